/*
 * Lists the Commodity items on the confirm-order page, with each row showing an image, name, spec,
 * price and quantity with unit. The single ViewHolder finds its views by id once in init and fills
 * them on each bindView. The divider view is hidden on every row.
 */
package com.evvinor.bss.cart.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.cart.R
import com.evvinor.bss.cart.data.entity.Commodity
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.format
import com.evvinor.bss.sdk.ext.makeInvisible

/**
 * 确认订单页面适配器
 */
class ConfirmOrderAdapter(private val context: Context) : BaseRecvAdapter<Commodity>(context) {
    override fun createItemHolder(viewType: Int): ItemHolder<Commodity> {
        return ViewHolder(context)
    }

    /**
     * 条目视图
     */
    class ViewHolder(private val context: Context) : ItemHolder<Commodity>(context) {
        /**
         * These fields stay null until init runs, and the layout may lack any one id, so each is
         * nullable and written with safe calls.
         */
        var title: TextView? = null
        var sku: TextView? = null
        var price: TextView? = null
        var count: TextView? = null
        var icon: ImageView? = null
        var line: View? = null

        /**
         * super.init() runs first so that itemView is ready before the lookups below.
         */
        override fun init() {
            super.init()
            title = itemView.findViewById(R.id.confirmOrderItemTitle)
            sku = itemView.findViewById(R.id.confirmOrderItemSKU)
            price = itemView.findViewById(R.id.confirmOrderItemPrice)
            count = itemView.findViewById(R.id.confirmOrderItemCount)
            icon = itemView.findViewById(R.id.confirmOrderItemIcon)
            line = itemView?.findViewById(R.id.line)
        }

        override fun bindView(data: Commodity?, position: Int) {
            // The divider is hidden before the data check, so it is hidden even for a null
            // Commodity.
            this.line?.let { makeInvisible(it) }
            data?.let {
                this.icon?.let { op ->
                    ImageLoader.loadImageSafely(
                        iv = op,
                        url = data.imgUrl
                    )
                }
                title?.text = data.name
                sku?.text = data.spec
                // The price is shown with a ¥ prefix and formatted through the format extension; a
                // null price keeps only the prefix and its "null" text.
                price?.text = "¥${data.price?.format()}"
                // Quantity and unit are joined with no separator, so quantity 3 with unit "件"
                // shows "x3件".
                count?.text = "x${data.quantity}${data.unit}"
            }

        }

        override fun getLayoutId(): Int {
            return R.layout.layout_store_goods_item
        }

    }
}
