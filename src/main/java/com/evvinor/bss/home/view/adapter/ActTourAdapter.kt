/*
 * Binds TourRecordBean rows for a RecyclerView. Each row gets a new ActTourHolder built with the
 * adapter's context, whatever the viewType.
 */
package com.evvinor.bss.home.view.adapter

import android.content.Context
import com.evvinor.bss.home.data.entity.TourRecordBean
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder

class ActTourAdapter(val ctx : Context) : BaseRecvAdapter<TourRecordBean>(ctx) {

    override fun createItemHolder(viewType: Int): ItemHolder<TourRecordBean> {
        return ActTourHolder(ctx)
    }
}
