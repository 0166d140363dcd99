/*
 * Binds one DetailCommondity to a route_item_goods row, filling in the name, the price per unit,
 * the spec and an image loaded from imgUrl.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.route.R
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.middle.bean.DetailCommondity

class InStoreGoodsViewHolder(private val ctx: Context) :
    ItemHolder<DetailCommondity?>(ctx) {
    private var tvName: TextView? = null
    private var tvPrice: TextView? = null
    private var tvCount: TextView? = null
    private var ivAvatar: ImageView? = null


    override fun bindView(data: DetailCommondity?, position: Int) {
        tvName = findChildViewById(R.id.tvName)
        tvPrice = findChildViewById(R.id.tvPrice)
        tvCount = findChildViewById(R.id.tvCount)
        ivAvatar = findChildViewById(R.id.ivAvatar)
        if (data != null) {
            tvName?.text = data.name
            // A null or empty price shows as a dash: price "12" with unit "box" gives "¥ 12/box",
            // and an empty price gives "¥ -/box".
            tvPrice?.text = "¥ ${if (data.price.isNullOrEmpty()) "-" else data.price}" +
                    "/" +
                    data.unit
            tvCount?.text = data.spec
            // The field is a mutable var, so Kotlin cannot smart-cast it after the null check, and
            // the !! is needed to pass it as non-null.
            if (ivAvatar != null) ImageLoader.loadImageSafely(ivAvatar!!, data.imgUrl)
        }
    }

    override fun getLayoutId(): Int =
        R.layout.route_item_goods
}
