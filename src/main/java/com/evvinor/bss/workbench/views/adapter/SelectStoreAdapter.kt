/*
 * Supplies SelectStoreBean rows to a list by creating a standalone SelectStoreHolder for each row,
 * which does all view lookup and binding.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.workbench.data.entity.SelectStoreBean

class SelectStoreAdapter(val ctx: Context) : BaseRecvAdapter<SelectStoreBean>(ctx) {
    override fun createItemHolder(viewType: Int): ItemHolder<SelectStoreBean> {
        return SelectStoreHolder(ctx)
    }
}
