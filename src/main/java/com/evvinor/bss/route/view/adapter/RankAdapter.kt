/*
 * Supplies a RankViewHolder for every row of a RankBean list, ignoring viewType and passing its
 * context to each holder.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import com.evvinor.bss.route.view.entity.RankBean
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder

class RankAdapter(val ctx: Context) : BaseRecvAdapter<RankBean>(ctx) {
    override fun createItemHolder(viewType: Int): ItemHolder<RankBean> {
        return RankViewHolder(ctx)
    }
}
