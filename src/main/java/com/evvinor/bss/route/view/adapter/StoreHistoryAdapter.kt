/*
 * Shows a list of Shop rows, with each row backed by a new StoreHistoryViewHolder built from the
 * adapter's context.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import com.evvinor.bss.route.data.entity.Shop
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder

class StoreHistoryAdapter constructor(val ctx: Context) : BaseRecvAdapter<Shop>(ctx) {
    override fun createItemHolder(viewType: Int): ItemHolder<Shop> {
        return StoreHistoryViewHolder(ctx)
    }
}
