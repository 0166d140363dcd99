// Stand-in for Linkage-RecyclerView's LinkagePrimaryViewHolder (com.kunminx.linkage.adapter.viewholder), which no registry serves.
// A group row of the primary list, with its title, flag and root views found by the config's ids.
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;

public class LinkagePrimaryViewHolder extends BaseViewHolder {

    public View mGroupTitle;
    public View mGroupFlag;
    public View mLayout;

    public LinkagePrimaryViewHolder(@NonNull View itemView, ILinkagePrimaryAdapterConfig config) {
        super(itemView);
        mGroupTitle = itemView.findViewById(config.getGroupTitleViewId());
        mGroupFlag = itemView.findViewById(config.getGroupFlagId());
        View root = itemView.findViewById(config.getRootViewId());
        mLayout = root != null ? root : itemView;
    }
}
