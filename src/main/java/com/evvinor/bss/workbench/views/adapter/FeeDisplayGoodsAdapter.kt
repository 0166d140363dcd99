/*
 * Lists goods as rows of an image and a name, using one holder type for every position. Each
 * holder caches its two views when it is created and refills them from a Sku on every bind.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.loadImageSafely
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.Sku

class FeeDisplayGoodsAdapter(val ctx: Context) : BaseRecvAdapter<Sku>(ctx) {

    override fun createItemHolder(viewType: Int): ItemHolder<Sku> {
        return FeeDisplayGoodsItemHolder(ctx)
    }

    inner class FeeDisplayGoodsItemHolder(val ctx: Context) : ItemHolder<Sku>(ctx) {

        var goodsImgUrl: ImageView? = null
        var goodsName: TextView? = null

        override fun init() {
            initDataNode()
        }

        /**
         * A null item still runs both lines through safe calls, passing a null image address and
         * clearing the name text.
         */
        override fun bindView(data: Sku?, position: Int) {
            goodsImgUrl?.loadImageSafely(data?.skuImg)
            goodsName?.text = data?.name
        }

        override fun getLayoutId(): Int {
            return R.layout.item_display_form_goods
        }

        private fun initDataNode() {
            goodsImgUrl = itemView.findViewById(R.id.goodsImage)
            goodsName = itemView.findViewById(R.id.goodsName)
        }
    }
}
