/*
 * Lists Detail items through BaseRecvAdapter, creating a RecognizeViewHolder with this adapter's
 * context for every view type.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.tour.data.entity.Detail

class RecognizeAdapter(val ctx: Context) : BaseRecvAdapter<Detail>(ctx) {
    override fun createItemHolder(viewType: Int): ItemHolder<Detail> {
       return RecognizeViewHolder(ctx)
    }

}
