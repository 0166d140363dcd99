/*
 * Configures the primary (left) column of a linkage list. It supplies the layout and view ids the
 * library inflates, and styles each group title in onBindViewHolder. The title string carries an
 * optional promotion flag after '#'. Promotion titles get a fixed color, a left icon and a hidden
 * flag bar. Other titles change color and flag visibility with selection. Colors, icons and
 * background are applied only after setContext has given a context. The text, ellipsizing and
 * focus are set even without one.
 */
package com.evvinor.bss.cart.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.kunminx.linkage.R
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig

class CartLeftAdapter : ILinkagePrimaryAdapterConfig {

    /**
     * Stays null until setContext is called, and onBindViewHolder skips all coloring while it is
     * null.
     */
    private var context: Context? = null

    override fun setContext(context: Context) {
        this.context = context
    }

    override fun getLayoutId(): Int {
        return R.layout.default_adapter_linkage_primary
    }

    override fun getRootViewId(): Int {
        return R.id.layout_group
    }

    override fun getGroupTitleViewId(): Int {
        return R.id.tv_group
    }

    override fun getGroupFlagId(): Int {
        return R.id.tv_flag
    }

    @SuppressLint("WrongConstant")
    override fun onBindViewHolder(
        holder: LinkagePrimaryViewHolder, selected: Boolean, title: String
    ) {
        val mGroupFlag = holder.mGroupFlag as? TextView
        val mGroupTitle = holder.mGroupTitle as? TextView
        mGroupTitle?.run {
            // 标题格式: 名称#是否促销
            var type = "false"
            var titleInfo = title
            // Only the first two parts are used. "Fruit#true" shows "Fruit" as a promotion, while
            // "A#B#true" gives type "B" and "Fruit#" gives an empty type, so neither is a
            // promotion. A title without '#' keeps type "false".
            if (title.contains("#")) {
                titleInfo = title.split("#")[0]
                type = title.split("#")[1]
            }
            text = titleInfo
            // 设置文字颜色,且是显示的,类别,以及背景色
            this@CartLeftAdapter.context?.run {
                // 这里true就属于促销活动
                if (type == "true") {
                    // For promotion titles, selection changes only the background below, not the
                    // text color.
                    setTextColor(ContextCompat.getColor(this, com.evvinor.bss.cart.R.color.color_E66B08))
                    compoundDrawablePadding = 10
                    setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, com.evvinor.bss.cart.R.mipmap.icon_activity),
                        null,
                        null,
                        null
                    )
                    // 隐藏文字左边的小条
                    mGroupFlag?.visibility = View.GONE
                } else {
                    setTextColor(
                        ContextCompat.getColor(
                            this, if (selected) com.evvinor.bss.cart.R.color.selectTextColor
                            else com.evvinor.bss.cart.R.color.unselectTextColor
                        )
                    )
                    // Recycled views may still hold the promotion icon from an earlier bind, so it
                    // is cleared explicitly here.
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    mGroupFlag?.visibility = if (selected) View.VISIBLE else View.GONE
                }
                // 背景色
                setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        if (selected) com.evvinor.bss.cart.R.color.selectBgColor
                        else com.evvinor.bss.cart.R.color.unselectBgColor
                    )
                )
            }
            // 滚动
            ellipsize =
                if (selected) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
            // A marquee only scrolls on a focused view, so focus follows selection, and unselected
            // titles end with an ellipsis instead.
            isFocusable = selected
            isFocusableInTouchMode = selected
        }
    }

    /**
     * Taps on a group title run no extra code here.
     */
    override fun onItemClick(holder: LinkagePrimaryViewHolder, view: View, title: String) {

    }


}
