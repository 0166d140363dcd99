// Stand-in for Linkage-RecyclerView's LinkageSecondaryViewHolder (com.kunminx.linkage.adapter.viewholder), which no registry serves.
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

/** A item row of the secondary list. */
public class LinkageSecondaryViewHolder extends BaseViewHolder {

    public LinkageSecondaryViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
