/*
 * Lists PatrolRecord entries, and every entry is bound by a TourHistoryHolder built from ctx,
 * whatever the view type.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context

import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.middle.bean.PatrolRecord

class TourHistoryAdapter @JvmOverloads constructor(
    val ctx: Context
) : BaseRecvAdapter<PatrolRecord>(ctx) {

    override fun createItemHolder(viewType: Int): ItemHolder<PatrolRecord> {
        return TourHistoryHolder(ctx)
    }

}
