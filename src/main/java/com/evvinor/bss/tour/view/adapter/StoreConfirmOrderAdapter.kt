/*
 * Lists the CartConvertBean entries of a store order for confirmation. Each row shows the product
 * image and title. It also hosts a nested RecyclerView that lists that entry's shop SKUs through a
 * CostSignCartSkuAdapter. init resolves the row views once, and bindView fills them from the
 * entry's info and rebuilds the nested list on every bind.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.tour.R
import com.evvinor.middle.bean.cart.CartConvertBean
import com.evvinor.middle.bean.cart.ShopSkuBean

class StoreConfirmOrderAdapter(private val context: Context) :
    BaseRecvAdapter<CartConvertBean?>(context) {
    override fun createItemHolder(viewType: Int): ItemHolder<CartConvertBean?> {
        return ViewHolder(context)
    }


    class ViewHolder(private val context: Context) : ItemHolder<CartConvertBean?>(context) {
        var icon: ImageView? = null
        var title: TextView? = null
        var sku: TextView? = null
        var line: View? = null
        var shopSkuRecyclerView: RecyclerView? = null

        override fun init() {
            // The base init runs before the lookups below.
            super.init()
            title  = itemView
                .findViewById<TextView>(R.id.confirmOrderItemTitle)
            sku = itemView
                .findViewById<TextView>(R.id.confirmOrderItemSKU)
            icon = itemView
                .findViewById<ImageView>(R.id.confirmOrderItemIcon)
            line = itemView?.findViewById<View>(R.id.line)
            shopSkuRecyclerView = findChildViewById<RecyclerView>(R.id.shopSkuRecyclerView)
        }

        public override fun bindView(data: CartConvertBean?, position: Int) {
            // The divider is hidden on every row, keeping its layout space.
            line?.makeInvisible()
            val info = data?.info

            // A null entry or info leaves the title empty and passes a null URL to the image
            // loader.
            icon?.let { ImageLoader.loadImageSafely(imageView = it, info?.imgUrl) }
            title?.text = info?.title
            // The nested SKU list is only filled when the row has that RecyclerView.
            shopSkuRecyclerView?.let {
                addShopSkuView(
                    it,
                    data?.info?.shopSkuList, context
                )
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.activity_cost_sign_store_sku_item
        }

        private fun addShopSkuView(
            recyclerView: RecyclerView?,
            skuList: MutableList<ShopSkuBean?>?,

            context: Context?
        ) {
            // Without a context, the nested list is left untouched.
            context?: return
            // A fresh adapter on each bind replaces the previous one, so a recycled row does not
            // keep another entry's SKUs.
            val adapter = CostSignCartSkuAdapter(context)
            recyclerView?.adapter = adapter
            adapter.setData(skuList)
        }
    }
}
