/*
 * Styles the group list of a kunminx linkage view, using the library's default primary layout and
 * view ids. Colors are applied only after setContext has supplied a Context and are skipped until
 * then. Each bind marks the selected group with a visible flag, selected colors and a scrolling
 * title. Unselected groups get plain colors and a title that ends in an ellipsis. Item clicks add
 * no behavior here.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig

class CartPrimaryAdapterConfig : ILinkagePrimaryAdapterConfig {

    private var context: Context? = null

    override fun setContext(context: Context) {
        this.context = context
    }

    override fun getGroupFlagId(): Int {
        return com.kunminx.linkage.R.id.tv_flag
    }

    override fun getRootViewId(): Int {
        return com.kunminx.linkage.R.id.layout_group
    }

    override fun getLayoutId(): Int {
        return com.kunminx.linkage.R.layout.default_adapter_linkage_primary
    }

    override fun getGroupTitleViewId(): Int {
        return com.kunminx.linkage.R.id.tv_group
    }

    override fun onBindViewHolder(holder: LinkagePrimaryViewHolder, selected: Boolean, title: String) {

        // Both holder views are cast to TextView, so the ids returned above must name text views.
        val mGroupTitle = holder.mGroupTitle as TextView
        val mGroupFlag = holder.mGroupFlag as TextView
        mGroupFlag.visibility = if (selected) View.VISIBLE else View.GONE
        mGroupTitle.text = title
        context?.resources?.let {
            mGroupTitle.setBackgroundColor(
                it.getColor(
                    if (selected) com.evvinor.bss.route.R.color.selectBgColor else com.evvinor.bss.route.R.color.unselectBgColor
                )
            )
        }
        context?.let {
            mGroupTitle.setTextColor(
                ContextCompat.getColor(
                    it,
                    if (selected) com.evvinor.bss.route.R.color.selectTextColor else com.evvinor.bss.route.R.color.unselectTextColor
                )
            )
        }
        // MARQUEE scrolls only while the title is selected or focused, so focusability follows the
        // selected state.
        mGroupTitle.ellipsize = if (selected) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
        mGroupTitle.isFocusable = selected
        mGroupTitle.isFocusableInTouchMode = selected
    }

    override fun onItemClick(
        holder: LinkagePrimaryViewHolder,
        view: View,
        title: String
    ) {
    }

}
