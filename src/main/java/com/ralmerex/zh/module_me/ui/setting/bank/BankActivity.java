/*
 * Shows and saves the user's bank card. On start it builds an AddCardPost with card type 1 and
 * asks PatientAction for the user's cards; the first card returned, if any, fills both the post
 * object (including its id) and the four text fields. On submit the four fields are checked in
 * order, copied into the same post object with the stored user token, and sent through
 * updateUserCards when the network check passes. Results arrive through two registered observers:
 * one fills the form, the other shows the server message and closes the screen 800 ms later.
 */
package com.ralmerex.zh.module_me.ui.setting.bank;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.ralmerex.zh.module_me.databinding.MeActivityBankBinding;
import com.ralmerex.zh.module_me.entity.BankDto;
import com.ralmerex.zh.module_me.entity.post.AddCardPost;
import com.ralmerex.zh.module_me.ui.setting.action.PatientAction;
import com.hyphenate.library_im.L;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.res.base.MySharedPreferencesUtil;

import java.lang.ref.WeakReference;

@Route(path = "/module_me/ui/bank/patient/BankActivity")
public class BankActivity extends DataBingActivity<PatientAction, MeActivityBankBinding> {

    /**
     * Shared by the load observer and the submit handler: an id copied from a fetched card stays
     * on it, so a later submit carries that id, while a user with no card submits without an id
     * being set here.
     */
    public AddCardPost cardPost;
    @Override
    public int getLayoutId() {
        return com.ralmerex.zh.module_me.R.layout.me_activity_bank;
    }

    @Override
    public void finish() {
        super.finish();
        // hideInput runs after super.finish; the activity is also removed from ActivityStack,
        // matching the add in init.
        hideInput();
        ActivityStack.getInstance().removeActivity(new WeakReference<>(BankActivity.this));
    }

    @Override
    public void init() {
        mImmersionBar.i(R.id.top_view);
        mImmersionBar.a(true, 0.2f);
        mImmersionBar.o();
        ActivityStack.getInstance().addActivity(new WeakReference<>(BankActivity.this));
        ARouter.getInstance().inject(this);
        mActivity = this;
        mContext = this;
        cardPost = new AddCardPost();
        // Card type is fixed to 1 before anything is loaded or submitted.
        cardPost.setCardType(1);
        // The fetch must come after cardPost is created, because the cards observer writes into
        // it.
        baseAction.getUserBankCards();
        binding.back.setOnClickListener(v -> mActivity.finish());
    }

    @Override
    public PatientAction initAction() {
        return new PatientAction(this);
    }

    @Override
    public void initEventRespone() {
        // The update result is cast to BaseResultEntity; any other type throws, is only logged,
        // and leaves the dialog dismissed but the screen open.
        registerObserver("EVENT_KEY_ME_UPDATE_USER_CARDS_BANK", Object.class).observe(this, data -> {
            loadDiss();
            try {
                BaseResultEntity res = (BaseResultEntity) data;
                showNormalToast(res.getMessage());
                // The 800 ms delay keeps the screen up briefly after the toast appears before
                // finishing.
                new Handler().postDelayed(() -> mActivity.finish(), 800);
            } catch (Exception e) {
                L.e("xx", e.toString());
            }
        });
        registerObserver("EVENT_KEY_ME_USER_CARDS_BANK", Object.class).observe(this, data -> {
            loadDiss();
            try {
                // A BankDto means the fetch returned card data; anything else is treated as an
                // error entity carrying a message.
                if (data instanceof BankDto) {
                    BankDto bankDto = (BankDto) data;
                    // An empty result list leaves the form blank and cardPost without card
                    // details; a null data or results throws and is caught below.
                    if (!bankDto.getData().getResults().isEmpty()) {
                        // Only the first card is used; with three cards returned, the other two
                        // are ignored.
                        BankDto.DataBean.ResultsBean bean = bankDto.getData().getResults().get(0);
                        cardPost.setBankBranch(bean.getBankBranch());
                        cardPost.setBankName(bean.getBankName());
                        cardPost.setCardNo(bean.getCardNo());
                        // Concatenating with an empty string turns the id into its text form, so
                        // 42 becomes "42".
                        cardPost.setId(bean.getId()+"");
                        cardPost.setUserName(bean.getUserName());
                        binding.etUserName.setText(bean.getUserName());
                        binding.etCardNo.setText(bean.getCardNo());
                        binding.etBankName.setText(bean.getBankName());
                        binding.etBankBranch.setText(bean.getBankBranch());
                    }
                } else {
                    BaseResultEntity res = (BaseResultEntity) data;
                    showNormalToast(res.getMessage());
                }
            } catch (Exception e) {
                L.e("xx", e.toString());
            }
        });
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding.submit.setOnClickListener(v -> {
            // Fields are checked in on-screen order and the first empty one shows its hint and
            // stops; text of only spaces passes, since isEmpty checks only for length zero.
            if (TextUtils.isEmpty(binding.etUserName.getText().toString())) {
                showNormalToast(getString(com.ralmerex.zh.module_me.R.string.mime_bank_hit_2));
                return;
            }
            if (TextUtils.isEmpty(binding.etCardNo.getText().toString())) {
                showNormalToast(getString(com.ralmerex.zh.module_me.R.string.mime_bank_hit_4));
                return;
            }
            if (TextUtils.isEmpty(binding.etBankName.getText().toString())) {
                showNormalToast(getString(com.ralmerex.zh.module_me.R.string.mime_bank_hit_6));
                return;
            }
            if (TextUtils.isEmpty(binding.etBankBranch.getText().toString())) {
                showNormalToast(getString(com.ralmerex.zh.module_me.R.string.mime_bank_hit_8));
                return;
            }
            // Read at submit time; the form values overwrite anything copied from the loaded card,
            // while the id and card type set earlier are kept.
            cardPost.setUserToken(MySharedPreferencesUtil.getUserToken(mContext));
            cardPost.setUserName(binding.etUserName.getText().toString());
            cardPost.setCardNo(binding.etCardNo.getText().toString());
            cardPost.setBankName(binding.etBankName.getText().toString());
            cardPost.setBankBranch(binding.etBankBranch.getText().toString());
            // With no network nothing is sent; otherwise the loading dialog opens first and is
            // closed by loadDiss in the update observer.
            if (CheckNetwork.checkNetwork2(mContext)) {
                loadDialog();
                baseAction.updateUserCards(cardPost);
            }
        });
    }
}
