package com.syrator.garylianglib.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of {@link NBaseAdapter}: initView runs once when the holder is made, initData on
 * every bind; position is the adapter position of the row being bound.
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {
    public int position;

    public BaseHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    public abstract void initView(View itemView);

    public abstract void initData(T data);
}
