package com.ralmerex.zh.module_mdt.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of a MyRecyclerViewBannerBase: besides the items it reports their measured size, which
 * the banner uses to tell how far the first visible item has been dragged (0 = not measured yet).
 */
public abstract class MyBaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract int getItemWidth();

    public abstract int getItemHeight();
}
