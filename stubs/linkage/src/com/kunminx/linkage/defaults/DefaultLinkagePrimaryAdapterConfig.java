// Stand-in for Linkage-RecyclerView's DefaultLinkagePrimaryAdapterConfig (com.kunminx.linkage.defaults), which no registry serves.
// Group rows from the library's default layout: the title, with a flag and a white background on
// the selected group; the listeners are told of binds and taps.
package com.kunminx.linkage.defaults;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.kunminx.linkage.R;
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;

public class DefaultLinkagePrimaryAdapterConfig implements ILinkagePrimaryAdapterConfig {

    public interface OnPrimaryItemClickListner {
        void onItemClick(LinkagePrimaryViewHolder holder, View view, String title);
    }

    public interface OnPrimaryItemBindListener {
        void onBindViewHolder(LinkagePrimaryViewHolder holder, String title);
    }

    private Context context;
    private OnPrimaryItemClickListner clickListener;
    private OnPrimaryItemBindListener bindListener;

    public void setListener(OnPrimaryItemBindListener bindListener, OnPrimaryItemClickListner clickListener) {
        this.bindListener = bindListener;
        this.clickListener = clickListener;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.default_adapter_linkage_primary;
    }

    @Override
    public int getGroupTitleViewId() {
        return R.id.tv_group;
    }

    @Override
    public int getRootViewId() {
        return R.id.layout_group;
    }

    @Override
    public int getGroupFlagId() {
        return R.id.tv_flag;
    }

    @Override
    public void onBindViewHolder(LinkagePrimaryViewHolder holder, boolean selected, String title) {
        ((TextView) holder.mGroupTitle).setText(title);
        ((TextView) holder.mGroupTitle).setTextColor(selected ? Color.parseColor("#222222") : Color.parseColor("#888888"));
        holder.mGroupFlag.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.mLayout.setBackgroundColor(selected ? Color.WHITE : Color.parseColor("#F5F5F5"));
        if (bindListener != null) bindListener.onBindViewHolder(holder, title);
    }

    @Override
    public void onItemClick(LinkagePrimaryViewHolder holder, View view, String title) {
        if (clickListener != null) clickListener.onItemClick(holder, view, title);
    }
}
