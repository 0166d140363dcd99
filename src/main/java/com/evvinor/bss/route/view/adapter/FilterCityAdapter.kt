/*
 * Shows FilterEntity.SecondLevelEntity items as rows of the fragment_filter_select_item layout.
 * The adapter only supplies a ViewHolder for each row. The holder looks up its text and icon views
 * in init, then in bindView writes the item's value and uses its isStatus flag to pick the text
 * colour and to show or hide the icon.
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

class FilterCityAdapter(private val context: Context) :
    BaseRecvAdapter<FilterEntity.SecondLevelEntity?>(context) {
    /**
     * Every view type gets the same holder, built from the adapter's context.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<FilterEntity.SecondLevelEntity?> =
        ViewHolder(this.context)


    class ViewHolder(private val ctx: Context) :
        ItemHolder<FilterEntity.SecondLevelEntity?>(ctx) {
        private var filterItemText: TextView? = null
        private var filterItemIcon: ImageView? = null
        // The views are found here and kept in fields, so bindView only writes to them; the safe
        // calls there leave a missing view untouched.
        override fun init() {
            super.init()
            filterItemText = findChildViewById(R.id.filterItemText)
            filterItemIcon = findChildViewById(R.id.filterItemIcon)
        }

        override fun bindView(data: FilterEntity.SecondLevelEntity?, position: Int) {
            filterItemText?.text = data?.value
            filterItemText?.setTextColor(
                ctx.resources.getColor(
                    if (nonNull(data?.isStatus, false))
                        R.color.public_2D74DB
                    else R.color.public_3C3C3C
                )
            )
            if (nonNull(data?.isStatus, true))
                filterItemIcon?.makeVisible()
            else filterItemIcon?.makeGone()
        }

        override fun getLayoutId(): Int =
            R.layout.fragment_filter_select_item
    }


}
