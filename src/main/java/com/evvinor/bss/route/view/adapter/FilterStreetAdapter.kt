/*
 * Shows FourLevelEntity items, nested under FilterEntity's second and third levels, as rows of
 * fragment_filter_select_item. The adapter creates one ViewHolder per row, and the holder keeps
 * the text and icon views it finds in init. Its bindView writes the item's value and maps the
 * isStatus flag to a text colour and to the icon's visibility.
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

class FilterStreetAdapter(private val context: Context) :
    BaseRecvAdapter<FilterEntity.SecondLevelEntity.ThirdLevelEntity.FourLevelEntity?>(context) {
    /**
     * One holder type serves every view type, so viewType is ignored.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<FilterEntity.SecondLevelEntity.ThirdLevelEntity.FourLevelEntity?> =
        ViewHolder(this.context)


    class ViewHolder(private val ctx: Context) :
        ItemHolder<FilterEntity.SecondLevelEntity.ThirdLevelEntity.FourLevelEntity?>(ctx) {
        private var filterItemText: TextView? = null
        private var filterItemIcon: ImageView? = null
        override fun init() {
            super.init()
            filterItemText = findChildViewById(R.id.filterItemText)
            filterItemIcon = findChildViewById(R.id.filterItemIcon)
        }

        override fun bindView(data: FilterEntity.SecondLevelEntity.ThirdLevelEntity.FourLevelEntity?, position: Int) {
            filterItemText?.text = data?.value
            // The colour is set before the icon here; the two steps are independent, so their
            // order does not matter.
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
