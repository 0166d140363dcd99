/*
 * Lists the goods in a cost-sign detail as rows of image, name, spec and quantity. The ViewHolder
 * uses the store-goods item layout and finds its views in init. In bindView it hides the price and
 * the divider, then fills the other views from CostSignDetailShopChildBean.
 */
package com.evvinor.bss.home.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.CostSignDetailShopChildBean
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeInvisible

class CostSignDetailAdapter (private val context: Context):
BaseRecvAdapter<CostSignDetailShopChildBean>(context){
    override fun createItemHolder(viewType: Int): ItemHolder<CostSignDetailShopChildBean> {
        return ViewHolder(context)
    }

    /**
     * Nested rather than inner, so it keeps its own context and holds no reference to the adapter.
     */
    class ViewHolder(private val context: Context) : ItemHolder<CostSignDetailShopChildBean>(context) {
        override fun getLayoutId() = R.layout.layout_store_goods_item

        var title: TextView? = null
        var sku: TextView? = null
        var price: TextView? = null
        var line: View? = null
        var count: TextView? = null
        var icon: ImageView? = null

        override fun init() {
            super.init()
            title = itemView.findViewById(R.id.confirmOrderItemTitle)
            sku = itemView.findViewById(R.id.confirmOrderItemSKU)
            price = itemView.findViewById(R.id.confirmOrderItemPrice)
            count = itemView.findViewById(R.id.confirmOrderItemCount)
            icon = itemView.findViewById(R.id.confirmOrderItemIcon)
            line = itemView.findViewById(R.id.line)
        }

        override fun bindView(data: CostSignDetailShopChildBean?, position: Int) {
            // Runs before the null check, so these two views are hidden on every row, including a
            // row bound with null data.
            price?.makeInvisible()
            line?.makeGone()
            data?.run {
                icon?.let {ivImg ->
                    ImageLoader.loadImageSafely(ivImg,this.imgUrl)
                }
                title?.text = this.commodityName
                sku?.text = this.spec
                // Joins quantity and unit with no space, so a quantity of 2 and a unit of pcs give
                // x2pcs.
                count?.text = "x${this.quantity}${this.unit}"
            }
        }
    }
}
