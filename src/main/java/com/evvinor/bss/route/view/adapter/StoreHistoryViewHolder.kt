/*
 * Shows one Shop as a search-history row: each bind looks up the row's views again, fills name,
 * code and street when the shop is present, and sets a click listener on the row container that
 * opens the store detail screen with that shop's id.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.Shop
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.middle.router.route.RouteRouter

class StoreHistoryViewHolder(private val ctx: Context) : ItemHolder<Shop>(ctx) {

    private var viewBox: View? = null
    private var tvName: TextView? = null
    private var tvId: TextView? = null
    private var tvAddress: TextView? = null

    override fun bindView(data: Shop?, position: Int) {
        viewBox = findChildViewById(R.id.clStoreHistory)
        tvName = findChildViewById(R.id.tvName)
        tvId = findChildViewById(R.id.tvId)
        tvAddress = findChildViewById(R.id.tvAddress)
        data?.let {
            tvName?.text = it.name
            tvId?.text = it.code
            tvAddress?.text = it.street
        }
        // The listener is attached even when data is null; in that case the click does nothing,
        // because the jump only runs inside data?.let.
        viewBox?.setOnClickListener {
            data?.let {
                RouteRouter.jumpToStoreDetailActivity("0", data.id)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.route_item_search_history
    }
}
