/*
 * Shows gift goods in the shared store goods row layout: image, name, spec and a quantity written
 * as "x" plus the count. The price view is always hidden, so no price is ever displayed. The
 * nested ViewHolder looks up its views from itemView once in init and fills them on each bind.
 */
package com.evvinor.bss.home.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.home.R
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.loadImageSafely
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.middle.bean.WechatCommodityChildBean

class OrderGiftDetailAdapter(private val context: Context) :
    BaseRecvAdapter<WechatCommodityChildBean>(context) {
    override fun createItemHolder(viewType: Int): ItemHolder<WechatCommodityChildBean> {
        return ViewHolder(context)
    }

    /**
     * Nested, not inner, so it takes the context as a parameter and cannot see the adapter.
     */
    class ViewHolder(context: Context) : ItemHolder<WechatCommodityChildBean>(context) {
        var title: TextView? = null
        var sku: TextView? = null
        var price: TextView? = null
        var count: TextView? = null
        var icon: ImageView? = null
        var line: View? = null

        override fun init() {
            // The base init runs first. The field lookups below then read from itemView.
            super.init()
            title = itemView.findViewById(R.id.confirmOrderItemTitle)
            sku = itemView.findViewById(R.id.confirmOrderItemSKU)
            price = itemView.findViewById(R.id.confirmOrderItemPrice)
            count = itemView.findViewById(R.id.confirmOrderItemCount)
            icon = itemView.findViewById(R.id.confirmOrderItemIcon)
            line = itemView?.findViewById(R.id.line)
        }

        override fun bindView(data: WechatCommodityChildBean?, position: Int) {
            // The price is hidden before the null check, so it is hidden even for a null item.
            // Using invisible rather than gone keeps its layout space, and the other views stay
            // aligned.
            price?.makeInvisible()
            if (data != null) {
                icon?.loadImageSafely(data.imgUrl)
                title?.text = data.name
                sku?.text = data.spec
                // Example: a quantity of 3 displays as "x3". The unit is not shown in this row.
                count?.text = "x${data.quantity}"
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.layout_store_goods_item
        }
    }
}
