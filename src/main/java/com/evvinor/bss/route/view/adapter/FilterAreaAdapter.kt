/*
 * Lists third-level filter entries as selectable rows. FilterAreaAdapter creates a nested
 * ViewHolder for each row. The holder finds its text and icon views once in init, and in bindView
 * it shows the entry's value, colouring it and toggling the icon from isStatus.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.evvinor.bss.route.R
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.middle.bean.FilterEntity

class FilterAreaAdapter(private val context: Context) : BaseRecvAdapter<FilterEntity.SecondLevelEntity.ThirdLevelEntity>(context) {

    override fun createItemHolder(viewType: Int): ItemHolder<FilterEntity.SecondLevelEntity.ThirdLevelEntity> {
        return ViewHolder(context)
    }

    /**
     * Nested, not inner, so it keeps its own context instead of reaching the adapter's.
     */
    class ViewHolder(private val context: Context) : ItemHolder<FilterEntity.SecondLevelEntity.ThirdLevelEntity>(context) {
        private var filterItemText: TextView? = null
        private var filterItemIcon: ImageView? = null

        override fun getLayoutId(): Int {
            return R.layout.fragment_filter_select_item
        }

        override fun init() {
            super.init()
            filterItemText = findChildViewById(R.id.filterItemText)
            filterItemIcon = findChildViewById(R.id.filterItemIcon)
        }

        override fun bindView(data: FilterEntity.SecondLevelEntity.ThirdLevelEntity?, position: Int) {
            filterItemText?.text = data?.value
            // The text is in the 2D74DB colour when isStatus is true and in 3C3C3C otherwise. A
            // null status counts as false here.
            filterItemText?.setTextColor(context.resources.getColor(if (nonNull(data?.isStatus, false)) R.color.public_2D74DB else R.color.public_3C3C3C))
            if (nonNull(data?.isStatus, true)) {
                filterItemIcon?.makeVisible()
            } else {
                filterItemIcon?.makeGone()
            }
        }
    }
}
