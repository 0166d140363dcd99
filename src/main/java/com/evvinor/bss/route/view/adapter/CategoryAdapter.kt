/*
 * Lists category choices, creating a CategoryViewHolder for every view type.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import com.evvinor.bss.route.view.entity.CategorySelectBean
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder

class CategoryAdapter(val ctx: Context) : BaseRecvAdapter<CategorySelectBean>(ctx) {

    override fun createItemHolder(viewType: Int): ItemHolder<CategorySelectBean> {
        return CategoryViewHolder(ctx)
    }
}
