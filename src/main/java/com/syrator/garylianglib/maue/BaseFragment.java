/*
 * Inflates a data-binding layout, wraps a content view in a LoadManager state layer when that view
 * exists, and creates the presenter, registering itself as its NoLoginListener. It then calls
 * initEventRespone and initView. lazyLoad runs at most once per instance: it runs on whichever of
 * onViewCreated, setUserVisibleHint(true) or onHiddenChanged(false) first finds the fragment
 * visible, so pager pages and hidden pages load only when shown. Page states flow over LiveBus as
 * in the activity base, and bus keys recorded by registerObserver are cleared when the view is
 * destroyed and again on detach.
 */
package com.syrator.garylianglib.maue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.DialogShowUtil;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.widget.stateview.ErrorState;
import com.syrator.garylianglib.widget.stateview.LoadingState;
import com.tqzhang.stateview.core.LoadManager;
import com.tqzhang.stateview.stateview.BaseStateControl;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment<P extends BaseAction,T extends ViewDataBinding> extends RxFragment implements BaseAction.NoLoginListener {
    public static final String TAG = "BaseFragment";

    public P presenter;
    public Context mContext;
    public RxAppCompatActivity mActivity;
    public View rootView;
    public T binding;
    public LoadManager loadManager;
    public boolean isLogin = false;
    /**
     * Stays true until lazyLoad has run once; this fragment never sets it back to true.
     */
    public boolean mIsFirstVisible = true;

    public abstract P createPresenter();

    public abstract int getContentResId();

    public P getPresenter() {
        return presenter;
    }

    public abstract int getLayoutResId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an RxAppCompatActivity, or this cast throws ClassCastException.
        mActivity = (RxAppCompatActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = (RxAppCompatActivity) getActivity();
        // The layout must be a data-binding layout, because binding.getRoot() is called with no
        // null check.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        rootView = binding.getRoot();
        View view = rootView.findViewById(getContentResId());
        L.e(TAG,"onCreateView...."+(view == null));
        // The state layer is built only when the layout contains getContentResId; otherwise
        // loadManager stays null and the show methods do nothing.
        if (view != null) {
            LoadManager.Builder builder = new LoadManager.Builder();
            builder.a(view);
            builder.a(refreshView -> onStateRefresh());
            loadManager = builder.a();
            showSuccess();
        }
        // The presenter is created once per fragment instance and kept when the view is recreated.
        if (presenter == null) {
            presenter = createPresenter();
            if (presenter != null) {
                presenter.setNoLoginListener(this);
            }
        }
        initEventRespone();
        initView(savedInstanceState);
        return rootView;

    }

    public void onStateRefresh() {

    }

    public void initView(Bundle savedInstanceState) {
    }

    public void showSuccess() {
        if(loadManager==null){
            return;
        }
        loadManager.a();
    }

    public void showError(Class<? extends BaseStateControl> status) {
        if(loadManager==null){
            return;
        }
        showError(status,null);
    }
 public void showError(Class<? extends BaseStateControl> status, Object msg) {
        if(loadManager==null){
            return;
        }
     loadManager.a(status, msg);
    }

    public void showLoading() {
        if(loadManager==null){
            return;
        }
        loadManager.a(LoadingState.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // eventKeys is not emptied, so onDetach clears the same keys again, and registrations made
        // after the view is recreated are added to the same list.
        if (!eventKeys.isEmpty()) {
            for (int i = 0; i < eventKeys.size(); i++) {
                Object object = eventKeys.get(i);
                LiveBus.getDefault().clear(object);
            }
        }
        // mActivity is null until the view is created again, so startActivity and the dialog
        // helpers need an attached view.
        mActivity = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
        if (!eventKeys.isEmpty()) {
            for (int i = 0; i < eventKeys.size(); i++) {
                Object object = eventKeys.get(i);
                LiveBus.getDefault().clear(object);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 隐藏或对用户不可见时都跳过首次懒加载
        boolean rootFragmentHide = isHidden() || !getUserVisibleHint();
        if (!rootFragmentHide && mIsFirstVisible) {
                lazyLoad();
                mIsFirstVisible = false;
        }
    }
    public void onVisible() {
        // The isResumed check covers a visibility hint that arrives before the view exists. In
        // that case onViewCreated loads instead, because getUserVisibleHint is then already true.
        if (mIsFirstVisible && isResumed()) {
            lazyLoad();
            mIsFirstVisible = false;
        }
    }
    public void lazyLoad() {
        L.e(TAG,"lazyLoad..");
    }

    public void onInVisible() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onVisible();
        } else {
            onInVisible();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onVisible();
        } else {
            onInVisible();
        }

    }
    /**
     * Same mapping as the activity's observer: "1" and "2" show errors, "3" shows loading and "4"
     * shows success, but each is a no-op when no loadManager was built.
     */
    public Observer observer = (Observer<String>) value -> {
        if (!TextUtils.isEmpty(value)) {
            if ("2".equals(value)) {
                showError(ErrorState.class, "2");
            } else if ("1".equals(value)) {
                showError(ErrorState.class, "1");
            } else if ("3".equals(value)) {
                showLoading();
            } else if ("4".equals(value)) {
                showSuccess();
            }
        }
    };

    //发送页面状态
    public void showPageState(Object key, String eventName) {
        sendData(key, eventName);
    }

    //发送页面状态
    public void showPageState(Object key, String eventName, String status) {
        sendData(key, eventName, status);
    }
    public List<Object> eventKeys = new ArrayList<>();

    public <T> MutableLiveData<T> registerObserver(Object key, Class<T> type) {
        return registerObserver(key, null, type);
    }

    /**
     * The key must be a String when the tag is empty, or the cast throws ClassCastException;
     * otherwise key and tag are concatenated into the recorded key.
     */
    public <T> MutableLiveData<T> registerObserver(Object key, String tag, Class<T> type) {
        String eventKey;
        if (TextUtils.isEmpty(tag)) {
            eventKey = (String) key;
        } else {
            eventKey = key + tag;
        }
        eventKeys.add(eventKey);

        return LiveBus.getDefault().subscribe(key, tag, type);
    }

    public  void sendData(Object key, Object event) {
        sendData(key, null, event);
    }


    public  void sendData(Object key, String tag, Object event) {
        LiveBus.getDefault().postEvent(key, tag, event);
    }
   public void initEventRespone() {

    }

    //跳转新Activity并结束本页面
    public void jumpmActivity(Context context, Class<?> c) {
            startActivity(new Intent(context, c));
            // Finishes the host activity, not just this fragment.
            getActivity().finish();
    }

    //跳转新Activity但不结束本页面
    public void jumpmActivityNotFinish(Context context, Class<?> c) {
        if (IsFastClick.isFastClick()) {
                startActivity(new Intent(context, c));
        }
    }
    public void getRemoteData(){
    }
public void showNormalToast(Object msg) {
    ToastUtils.b().cancel();
    ToastUtils.a(msg);
}

    /**
     * 隐藏键盘
     */
    public void hideInput(Activity activity) {
        // The activity is passed in, so this can be called when mActivity is null.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = activity.getWindow().getDecorView();
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // The transition is applied on mActivity, which must be non-null at the time of the call.
        mActivity.overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
    }
    @Override
    public void tologin() {
        /**
         * 处理未登录的情况
         */
        L.e("xx","要去登录了，已经过期.....");

    }

    public void loadDialog() {
        DialogShowUtil.loadDialog(mActivity);
    }
    public void loadDialog(String msg) {
        DialogShowUtil.loadDialog(mActivity,msg);
    }
    public void loadDiss() {
        DialogShowUtil.loadDiss();
    }

    public void loadSuccess(String msg) {
        DialogShowUtil.loadSuccess(mActivity,msg);
    }

    public void loadError(String msg) {
        DialogShowUtil.loadError(mActivity,msg);
    }


    public <T extends View> T getViewById(int id) {
        // The return type is inferred from the call site, so assigning the found view to the wrong
        // view type throws ClassCastException.
        return rootView.findViewById(id);
    }


}
