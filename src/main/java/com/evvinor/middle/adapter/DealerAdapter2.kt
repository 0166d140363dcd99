/*
 * Lists dealers through DealerItemHolder; selectOne sets each dealer's checked flag by comparing
 * ids, and the holder turns that flag into a shown or hidden check icon.
 */
package com.evvinor.middle.adapter

import android.content.Context

import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.middle.bean.DealerEntity

class DealerAdapter2(private val ctx: Context) : BaseRecvAdapter<DealerEntity>(ctx) {

    override fun createItemHolder(viewType: Int): ItemHolder<DealerEntity> {
        return DealerItemHolder(ctx)
    }

    // Checks only the dealer with the given id and unchecks all others
    fun selectOne(id: String?) {
        // A null id returns early, so existing checks stay as they are and nothing is redrawn.
        id ?: return
        data.forEach {
            // Dealers sharing the given id would all end up checked.
            it.checked = it.id == id
        }
        notifyDataSetChanged()
    }

}
