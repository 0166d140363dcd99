/*
 * Shows a list of route name strings as plain text labels, one Holder per string.
 * RouteManageDetailAdapter places one inside each shop row with a horizontal layout. init finds
 * the label view, and bindView writes the string into it.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import android.widget.TextView
import com.evvinor.bss.route.R
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder

class RouteNameLabelAdapter constructor(private val context: Context) :
    BaseRecvAdapter<String>(context) {
    override fun createItemHolder(viewType: Int): ItemHolder<String> {
        return Holder()
    }

    inner class Holder : ItemHolder<String>(this@RouteNameLabelAdapter.context) {

        private var routeItemSelectTour: TextView? = null

        override fun init() {
            routeItemSelectTour = findChildViewById(R.id.routeItemSelectTour) as TextView?
        }

        override fun getLayoutId(): Int {
            return R.layout.layout_shop_item_sku
        }

        override fun bindView(data: String?, position: Int) {
            // A null string leaves the label empty.
            routeItemSelectTour?.text = data
        }
    }
}
