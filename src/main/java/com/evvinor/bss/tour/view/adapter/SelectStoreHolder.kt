/*
 * Fills one store row from a Shop. init finds the title, code, address and icon views, and
 * bindView writes the shop's name, code, joined address and avatar into whichever of them exist.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.Shop

class SelectStoreHolder(val ctx: Context) : ItemHolder<Shop>(ctx) {
    private var tvName: TextView? = null
    private var tvId: TextView? = null
    private var tvAddress: TextView? = null
    private var shopItemIcon: ImageView? = null

    override fun init() {
        tvName = findChildViewById(R.id.shopItemTitle)
        tvId = findChildViewById(R.id.shopItemID)
        tvAddress = findChildViewById(R.id.shopItemStreet)
        shopItemIcon = findChildViewById(R.id.shopItemIcon)
    }

    override fun bindView(data: Shop?, position: Int) {
        // A null Shop returns early, leaving the row's previous content in place.
        data?:return
        tvName?.text = data.name
        tvId?.text = data.code
        // The parts are joined with no separator, so city A, area B and street C show as ABC.
        tvAddress?.text = data.city + data.area + data.street
        // The image load is only started when the icon view was found.
        shopItemIcon?.let { ImageLoader.loadImageSafely(imageView = it, data.avatorUrl) }

    }

    override fun getLayoutId(): Int {
        return R.layout.layout_shop_simple_item
    }
}
