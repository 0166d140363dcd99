// Stand-in for Linkage-RecyclerView's LinkagePrimaryAdapter (com.kunminx.linkage.adapter), which no registry serves.
// The group list: one row per group title, one of them selected.
package com.kunminx.linkage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;

import java.util.ArrayList;
import java.util.List;

public class LinkagePrimaryAdapter extends RecyclerView.Adapter<LinkagePrimaryViewHolder> {

    /** Told when the user taps a group. */
    public interface OnLinkageListener {
        void onLinkageClick(LinkagePrimaryViewHolder holder, String title, int position);
    }

    private final List<String> strings = new ArrayList<>();
    private final ILinkagePrimaryAdapterConfig config;
    private final OnLinkageListener listener;
    private int selectedPosition;

    public LinkagePrimaryAdapter(ILinkagePrimaryAdapterConfig config, OnLinkageListener listener) {
        this.config = config;
        this.listener = listener;
    }

    public ILinkagePrimaryAdapterConfig getConfig() {
        return config;
    }

    public List<String> getStrings() {
        return strings;
    }

    public void initData(List<String> titles) {
        strings.clear();
        if (titles != null) strings.addAll(titles);
        if (selectedPosition >= strings.size()) selectedPosition = 0;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        if (position == selectedPosition) return;
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LinkagePrimaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        config.setContext(parent.getContext());
        View view = LayoutInflater.from(parent.getContext()).inflate(config.getLayoutId(), parent, false);
        return new LinkagePrimaryViewHolder(view, config);
    }

    @Override
    public void onBindViewHolder(@NonNull LinkagePrimaryViewHolder holder, int position) {
        String title = strings.get(position);
        holder.mLayout.setSelected(position == selectedPosition);
        config.onBindViewHolder(holder, position == selectedPosition, title);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            setSelectedPosition(pos);
            if (listener != null) listener.onLinkageClick(holder, strings.get(pos), pos);
            config.onItemClick(holder, v, strings.get(pos));
        });
    }

    @Override
    public int getItemCount() {
        return strings.size();
    }
}
