/*
 * Binds one Shop into a simple row showing its name, code, address and icon image. Views are
 * looked up once in init and filled in bindView.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.Shop

class DeviceSelectStoreHolder(val ctx: Context) : ItemHolder<Shop>(ctx) {

    private var tvName: TextView? = null
    private var tvId: TextView? = null
    private var tvAddress: TextView? = null
    private var iv: ImageView? = null

    override fun init() {
        tvName = findChildViewById(R.id.shopItemTitle)
        tvId = findChildViewById(R.id.shopItemID)
        tvAddress = findChildViewById(R.id.shopItemStreet)
        iv = findChildViewById(R.id.shopItemIcon)
    }

    override fun getLayoutId() = R.layout.layout_shop_simple_item

    override fun bindView(data: Shop?, position: Int) {
        // With null data nothing is assigned, so the views keep whatever the recycled row last
        // showed.
        data?.let {
            tvName?.text = it.name
            tvId?.text = it.code
            // The parts are joined with no separator. If any of them is null, the template prints
            // the text "null" in its place.
            tvAddress?.text = "${it.city}${it.area}${it.street}"

            iv?.let { icon ->
                ImageLoader.loadImageSafely(icon, it.avatorUrl)
            }
        }
    }
}
