/*
 * Feeds Shop items to a RecyclerView and builds every row with DeviceSelectStoreHolder using this
 * adapter's context.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.workbench.data.entity.Shop

class DeviceSelectStoreAdapter(val ctx: Context) : BaseRecvAdapter<Shop>(ctx) {
    override fun createItemHolder(type: Int): ItemHolder<Shop> {
        return DeviceSelectStoreHolder(ctx)
    }

}
