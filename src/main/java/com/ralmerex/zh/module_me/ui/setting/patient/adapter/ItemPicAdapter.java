/*
 * Shows patient pictures grouped by day: each outer row holds a date header and an inner
 * three-column grid fed by ItemPicChildAdpter. Tapping a picture opens either a plain zoom preview
 * or the UserWatcherHelper viewer. The viewer's delete, edit and select callbacks post LiveBus
 * events, open the edit screen, or update the shared selection list ConstantsUtils.mPicFloderLis.
 * Its behaviour also reads static state from PatientDetailsActivity: userJump, uploadMode,
 * orderStatus and selectMode. editable, mode and singlePreview are copied into each holder when it
 * is created, so they must be set before rows are first laid out.
 */
package com.ralmerex.zh.module_me.ui.setting.patient.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.entity.PicFloderCusDto;
import com.ralmerex.zh.module_me.ui.setting.patient.details.PatientDetailsActivity;
import com.hjq.toast.ToastUtils;
import com.hyphenate.library_im.L;
import com.syrator.garylianglib.ConstantsUtils;
import com.syrator.garylianglib.entity.PicFloderDto;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.GlideSimpleLoader;
import com.syrator.garylianglib.util.data.JsonUtils;
import com.syrator.garylianglib.widget.imgpreview.ImageWatcherHelper;
import com.syrator.garylianglib.widget.imgpreview.UserImageWatcher;
import com.syrator.garylianglib.widget.imgpreview.UserWatcherHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 外层：每日数据容器
 */
public class ItemPicAdapter extends RecyclerView.Adapter<ItemPicAdapter.ViewHolder> {

    /**
     * Null until setDataList is called; until then getItemCount reports zero.
     */
    public List<PicFloderCusDto> dataList;
    public Context context;
    public boolean editable = false;
    /**
     * Passed unchanged as the payload of EVENT_KEY_CHANGE_PIC when a picture's check state is
     * toggled.
     */
    public int mode = 1;
    public boolean singlePreview = false;


    public ItemPicAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    public void setSinglePreview(boolean singlePreview) {
        this.singlePreview = singlePreview;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public void setDataList(List<PicFloderCusDto> dataList) {
        this.dataList=dataList;
        // Replaces the whole list and redraws every row; nothing is diffed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_pic, parent, false);
        return new ViewHolder(view, context, editable, mode, singlePreview);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.headerText.setText(dataList.get(position).getDateStr());
        holder.itemView.setContentDescription(dataList.get(position).getDateStr());
        holder.bindPicList(dataList.get(position).getPicList());
        // Tags each row for header handling: 1 for the first row, 3 when the row equals the one
        // above and its header is hidden, and 2 otherwise with the header shown. For example, rows
        // A, A, B get tags 1, 3 and 2.
        if (position == 0) {
            holder.stickyHeader.setVisibility(View.VISIBLE);
            holder.itemView.setTag(1);
        } else if (dataList.get(position).equals(dataList.get(position - 1))){
            holder.stickyHeader.setVisibility(View.GONE);
            holder.itemView.setTag(3);
        } else {
            holder.stickyHeader.setVisibility(View.VISIBLE);
            holder.itemView.setTag(2);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout stickyHeader;
        public TextView headerText;
        public RecyclerView childRecycler;
        public ItemPicChildAdpter childAdapter;
        public UserWatcherHelper userWatcher;
        public ImageWatcherHelper imageWatcher;


        public ViewHolder(View itemView, Context context, boolean editable, int mode, boolean singlePreview) {
            super(itemView);
            stickyHeader = itemView.findViewById(R.id.sticky_header);
            headerText = itemView.findViewById(R.id.tv_header);
            childRecycler = itemView.findViewById(R.id.child_pic_view);
            childRecycler.setLayoutManager(new GridLayoutManager(context, 3));
            childAdapter = new ItemPicChildAdpter(context);
            childAdapter.setCheckable(editable);
            childRecycler.setAdapter(childAdapter);
            // Both watcher helpers cast the context to FragmentActivity, so the adapter must be
            // built with such an activity; any other Context throws ClassCastException while
            // holders are created.
            userWatcher = UserWatcherHelper.with((FragmentActivity) context);
            imageWatcher = ImageWatcherHelper.with((FragmentActivity) context, new GlideSimpleLoader());

            childAdapter.

                    setOnItemClickListener((adapter, view, position) -> {
                        try {
                            // The viewer always gets a one-item list holding only the tapped
                            // picture, so it opens at index 0.
                            ArrayList<String> imgList = new ArrayList<>();
                            imgList.add(((PicFloderDto.DataBean) adapter.getData().get(position)).getPictureUrl());
                            if (singlePreview) {
                                try {
                                    SparseArray<ImageView> imgViewMap = new SparseArray<>();
                                    // Relies on the cell's root being a LinearLayout whose first
                                    // child is a RelativeLayout, whose first child is the
                                    // ImageView. If the layout changes, the cast fails and the
                                    // preview is skipped with only a log line.
                                    LinearLayout picViewGroup = (LinearLayout) view;
                                    RelativeLayout picChildViewGroup = (RelativeLayout) picViewGroup.getChildAt(0);
                                    ImageView imageView = (ImageView) picChildViewGroup.getChildAt(0);
                                    imgViewMap.put(0, imageView);
                                    imageWatcher.show(imageView, imgViewMap, toUris(imgList));
                                } catch (Exception e) {
                                    Log.e("xx", e.toString());
                                }
                                return;
                            }
                            // Starts from the holder's editable value, with the viewer in preview
                            // mode.
                            boolean localeditable = editable;
                            boolean checkPhone = PatientDetailsActivity.userJump;
                            boolean isPreview = true;
                            // More than 50 shared selections, or arriving with userJump set,
                            // forces the viewer into editable, non-preview mode. For example, 51
                            // selections turn preview off even when the adapter is read-only.
                            if (ConstantsUtils.mPicFloderLis.size() > 50 || checkPhone) {
                                localeditable = true;
                                isPreview = false;
                            }
                            L.e("xx", " position " + position);
                            userWatcher.show(imgList, 0, localeditable, isPreview, new UserImageWatcher.UserClickListener() {
                                @Override
                                public void onDel() {
                                    // Sends only the tapped picture's caseFolderId; the deletion
                                    // itself is left to whoever observes this event.
                                    LiveBus.getDefault().postEvent("EVENT_KEY_CHANGE_DEL_PIC", ((PicFloderDto.DataBean) adapter.getData().get(position)).getCaseFolderId());
                                }

                                @Override
                                public void onEdit() {

                                    L.e("xx", position + " position " + JsonUtils.toJson(adapter.getData().get(position)));
                                    // Passes the tapped bean whole, cast to Serializable, under
                                    // the key "picfolder".
                                    ARouter.getInstance().build("/module_me/ui/setting/patient/AddPicActivity")
                                            .withSerializable("picfolder", (Serializable) adapter.getData().get(position))
                                            .navigation();
                                }

                                @Override
                                public void onSel() {
                                    // In upload mode an already checked picture cannot be
                                    // unchecked from the viewer; the handler returns before
                                    // toggling.
                                    if (PatientDetailsActivity.uploadMode) {
                                        if (((PicFloderDto.DataBean) adapter.getData().get(position)).isCheck()) {
                                            return;
                                        }
                                    }
                                    // When orderStatus is 2, selection is blocked with a toast.
                                    // Any showing toast is cancelled first so messages don't
                                    // queue.
                                    if (PatientDetailsActivity.orderStatus == 2) {
                                        ToastUtils.getToast().cancel();
                                        ToastUtils.show(context.getString(R.string.mime_patient_add_hit_10));
                                        return;
                                    }


                                    ((PicFloderDto.DataBean) adapter.getData().get(position)).setCheck(!((PicFloderDto.DataBean) (adapter.getData().get(position))).isCheck());
                                    // The check flag is flipped on the line above, and only this
                                    // cell is redrawn so its icon updates without rebinding the
                                    // grid.
                                    adapter.notifyItemChanged(position);

                                    //回显剔除图片
                                    if (!ConstantsUtils.mPicFloderLis.isEmpty()) {
                                        // Keeps the shared list in step by caseFolderId: if an
                                        // entry with the same id exists, the bean is removed;
                                        // otherwise it is added. The empty-list branch below
                                        // simply adds.
                                        boolean isCheck = false;
                                        for (int i = 0; i < ConstantsUtils.mPicFloderLis.size(); i++) {
                                            if (((PicFloderDto.DataBean) (adapter.getData().get(position))).getCaseFolderId() == ConstantsUtils.mPicFloderLis.get(i).getCaseFolderId()) {
                                                isCheck = true;
                                            }
                                        }
                                        if (!isCheck) {
                                            ConstantsUtils.mPicFloderLis.add((PicFloderDto.DataBean) adapter.getData().get(position));
                                        } else {
                                            ConstantsUtils.mPicFloderLis.remove((PicFloderDto.DataBean) adapter.getData().get(position));
                                        }
                                    } else {
                                        ConstantsUtils.mPicFloderLis.add((PicFloderDto.DataBean) adapter.getData().get(position));
                                    }


                                    // Tells observers the selection changed, tagged with this
                                    // adapter's mode; the add-picture event follows only when not
                                    // in select mode.
                                    LiveBus.getDefault().postEvent("EVENT_KEY_CHANGE_PIC", mode);
                                    if (!PatientDetailsActivity.selectMode) {
                                        LiveBus.getDefault().postEvent("EVENT_KEY_CHANGE_ADD_PIC", adapter.getData().get(position));
                                    }


                                }
                            });

                        } catch (Exception e) {
                            Log.e("xx", e.toString());
                        }
                    });

        }

        public void bindPicList(List<PicFloderDto.DataBean> picList) {
            // Swaps in this day's pictures on every bind, because holders are recycled between
            // days.
            childAdapter.replaceData(picList);
        }

        /**
         * Parses each URL with Uri.parse, keeping the order; an empty input gives an empty list.
         */
        public final List<Uri> toUris(List<String> imgList) {
            List<Uri> uris = new ArrayList<>();
            for (String s : imgList) {
                uris.add(Uri.parse(s));
            }
            return uris;
        }
    }
}
