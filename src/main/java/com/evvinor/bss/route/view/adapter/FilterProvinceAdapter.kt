/*
 * Shows FilterEntity items as rows of fragment_filter_select_item, the same row layout the other
 * filter adapters use. The adapter hands each row a ViewHolder, which finds its text and icon
 * views in init. In bindView the holder shows the item's value and lets the isStatus flag choose
 * both the icon's visibility and the text colour.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.route.R
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.middle.bean.FilterEntity

class FilterProvinceAdapter(private val context: Context) :
    BaseRecvAdapter<FilterEntity?>(context) {
    override fun createItemHolder(viewType: Int): ItemHolder<FilterEntity?> =
        ViewHolder(this.context)


    class ViewHolder(private val ctx: Context) :
        ItemHolder<FilterEntity?>(ctx) {
        private var filterItemText: TextView? = null
        private var filterItemIcon: ImageView? = null
        override fun init() {
            super.init()
            filterItemText = findChildViewById(R.id.filterItemText)
            filterItemIcon = findChildViewById(R.id.filterItemIcon)
        }

        override fun bindView(data: FilterEntity?, position: Int) {
            filterItemText?.text = data?.value
            // The icon and the colour below read isStatus through nonNull with the same second
            // argument, so for a given item they agree.
            if (nonNull(data?.isStatus, true))
                filterItemIcon?.makeVisible()
            else filterItemIcon?.makeGone()
            filterItemText?.setTextColor(
                ctx.resources.getColor(
                    if (nonNull(data?.isStatus, true))
                        R.color.public_2D74DB
                    else R.color.public_3C3C3C
                )
            )
        }

        override fun getLayoutId(): Int =
            R.layout.fragment_filter_select_item
    }


}
