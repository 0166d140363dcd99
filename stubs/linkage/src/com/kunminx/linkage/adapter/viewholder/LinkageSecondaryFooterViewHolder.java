// Stand-in for Linkage-RecyclerView's LinkageSecondaryFooterViewHolder (com.kunminx.linkage.adapter.viewholder), which no registry serves.
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

/** A group footer row of the secondary list. */
public class LinkageSecondaryFooterViewHolder extends BaseViewHolder {

    public LinkageSecondaryFooterViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
