/*
 * Shows cart SKU rows as a count and a unit. The adapter hands each position a Holder, which
 * inflates the child item layout, finds its two text views once in init and writes them on each
 * bind.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context
import android.widget.TextView

import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.tour.R
import com.evvinor.middle.bean.cart.ShopSkuBean

class CostSignCartSkuAdapter(val context: Context) : BaseRecvAdapter<ShopSkuBean>(
    context
) {

    override fun createItemHolder(viewType: Int): ItemHolder<ShopSkuBean> {
        return Holder(context)
    }

    inner class Holder(val context: Context) : ItemHolder<ShopSkuBean>(context) {

        private var cartChildItemCount: TextView? = null
        private var cartChildItemUnit: TextView? = null

        override fun getLayoutId(): Int {
            return R.layout.activity_cost_sign_store_sku_child_item
        }

        override fun init() {
            super.init()
            cartChildItemCount = findChildViewById(R.id.cartChildItemCount)
            cartChildItemUnit = findChildViewById(R.id.cartChildItemUnit)
        }

        override fun bindView(data: ShopSkuBean?, position: Int) {
            // Count gets an x prefix and unit a slash prefix, so count 3 with unit box reads x3
            // and /box.
            cartChildItemCount?.text = "x${data?.count}"
            cartChildItemUnit?.text = "/${data?.unit}"
        }
    }
}
