/*
 * Lists DetailCommondity goods, each row bound by an InStoreGoodsViewHolder.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.middle.bean.DetailCommondity

class InStoreGoodsAdapter(val context: Context) : BaseRecvAdapter<DetailCommondity>(context) {

    override fun createItemHolder(viewType: Int): ItemHolder<DetailCommondity> {
        // The cast only drops the nullability of the holder's type argument; generics are erased
        // at runtime, so it cannot fail.
        return InStoreGoodsViewHolder(context) as ItemHolder<DetailCommondity>
    }

}
