/*
 * Shows MiddlemanEntity items in a list, giving every row a new Holder on the adapter's context
 * whatever the viewType.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import com.evvinor.bss.route.data.entity.MiddlemanEntity
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder

class StoreRecordMiddlemanAdapter(private val ctx: Context) :
    BaseRecvAdapter<MiddlemanEntity>(ctx) {
    override fun createItemHolder(viewType: Int): ItemHolder<MiddlemanEntity?> {
        return Holder(ctx)
    }
}
