/*
 * Styles the left-hand group list of the linkage view. It uses the library's default group layout
 * and view ids and marks each group title as selected or unselected. setContext must run before
 * binding for the colors to apply; without a context, the flag, text and ellipsis are still set
 * but background and text colors are skipped.
 */
package com.evvinor.bss.tour.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.kunminx.linkage.R
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig

class StockPrimaryAdapterConfig : ILinkagePrimaryAdapterConfig {

    private var context: Context? = null

    override fun getGroupTitleViewId(): Int {
        return com.kunminx.linkage.R.id.tv_group
    }

    override fun getRootViewId(): Int {
        return com.kunminx.linkage.R.id.layout_group
    }

    override fun getLayoutId(): Int {
        return com.kunminx.linkage.R.layout.default_adapter_linkage_primary
    }

    override fun setContext(context: Context) {
        this.context = context
    }

    override fun getGroupFlagId(): Int {
        return com.kunminx.linkage.R.id.tv_flag
    }

    /**
     * Group clicks need no extra handling here.
     */
    override fun onItemClick(holder: LinkagePrimaryViewHolder, view: View, title: String) {
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(
        holder: LinkagePrimaryViewHolder,
        selected: Boolean,
        title: String
    ) {
        // These casts throw if the library's title or flag view is not a TextView.
        val title2 = holder.mGroupTitle as TextView
        val flag = holder.mGroupFlag as TextView
        // Only the selected group shows its flag.
        flag.visibility = if (selected) View.VISIBLE else View.GONE
        title2.text = title
        // Background comes from the selectBgColor or unselectBgColor resource, and text color from
        // selectTextColor or unselectTextColor.
        context?.resources?.getColor(
            if (selected) com.evvinor.bss.tour.R.color.selectBgColor
            else com.evvinor.bss.tour.R.color.unselectBgColor
        )?.let {
            title2.setBackgroundColor(
                it
            )
        }
        context?.let {
            ContextCompat.getColor(
                it,
                if (selected) com.evvinor.bss.tour.R.color.selectTextColor
                else com.evvinor.bss.tour.R.color.unselectTextColor
            )
        }?.let {
            title2.setTextColor(
                it
            )
        }
        // A marquee only scrolls on a focused view, so the selected title is made focusable.
        // Unselected titles lose focus and are cut with an ellipsis at the end.
        title2.ellipsize = if (selected) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
        title2.isFocusable = selected
        title2.isFocusableInTouchMode = selected
    }
}
