package com.syrator.garylianglib.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of items: subclasses make the holders (initHolder) and the
 * holders draw one item each.
 */
public abstract class NBaseAdapter<T, H extends BaseHolder<T>> extends RecyclerView.Adapter<H> {
    public List<T> datas = new ArrayList<>();

    public abstract H initHolder(ViewGroup parent, int viewType);

    @NonNull
    @Override
    public H onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return initHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {
        holder.position = position;
        holder.initData(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public List<T> getDatas() {
        return datas;
    }

    public T getItemData(int position) {
        return datas.get(position);
    }

    /** Replaces all items. */
    public void setDatas(List<T> data) {
        datas.clear();
        if (data != null) {
            datas.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** Inserts the items at the given index. */
    public void addData(int position, Collection<? extends T> data) {
        datas.addAll(position, data);
        notifyDataSetChanged();
    }
}
