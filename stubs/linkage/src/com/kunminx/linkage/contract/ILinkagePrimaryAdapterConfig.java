// Stand-in for Linkage-RecyclerView's ILinkagePrimaryAdapterConfig (com.kunminx.linkage.contract), which no registry serves.
// How the primary (group) list makes and binds its rows.
package com.kunminx.linkage.contract;

import android.content.Context;
import android.view.View;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;

public interface ILinkagePrimaryAdapterConfig {

    void setContext(Context context);

    int getLayoutId();

    int getGroupTitleViewId();

    int getRootViewId();

    int getGroupFlagId();

    /** Binds a group row; selected tells whether its group is the current one. */
    void onBindViewHolder(LinkagePrimaryViewHolder holder, boolean selected, String title);

    void onItemClick(LinkagePrimaryViewHolder holder, View view, String title);
}
