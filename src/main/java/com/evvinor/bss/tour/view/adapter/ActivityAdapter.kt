/*
 * Lists PatrolActivity entries. It creates one standalone ActivityViewHolder per row, and that
 * holder does all view lookup and binding.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.tour.data.entity.PatrolActivity

class ActivityAdapter(val ctx: Context) : BaseRecvAdapter<PatrolActivity>(ctx) {

    override fun createItemHolder(viewType: Int): ItemHolder<PatrolActivity> {
        return ActivityViewHolder(ctx)
    }
}
