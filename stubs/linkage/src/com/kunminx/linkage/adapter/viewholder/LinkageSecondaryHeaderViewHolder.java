// Stand-in for Linkage-RecyclerView's LinkageSecondaryHeaderViewHolder (com.kunminx.linkage.adapter.viewholder), which no registry serves.
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

/** A group header row of the secondary list. */
public class LinkageSecondaryHeaderViewHolder extends BaseViewHolder {

    public LinkageSecondaryHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
