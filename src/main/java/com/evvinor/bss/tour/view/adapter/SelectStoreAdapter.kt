/*
 * Adapter for the store picker list that creates a SelectStoreHolder with the adapter's context
 * for every view type.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context

import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.tour.data.entity.Shop

class SelectStoreAdapter(val ctx: Context) : BaseRecvAdapter<Shop>(ctx) {
    override fun createItemHolder(viewType: Int): ItemHolder<Shop> {
        return SelectStoreHolder(ctx)
    }

}
