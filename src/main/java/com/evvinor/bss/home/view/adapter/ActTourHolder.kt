/*
 * Fills one tour-record row. init finds the views for the time, the person on the tour, the shop
 * name, the shop code and the shop image once. bindView copies the matching TourRecordBean fields
 * into them and loads avatorUrl into the image.
 */
package com.evvinor.bss.home.view.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.TourRecordBean
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader

class ActTourHolder(val ctx : Context) : ItemHolder<TourRecordBean>(ctx) {
    override fun getLayoutId() = R.layout.item_act_tour

    private var tvTourTime : TextView ?= null
    private var tvTourer : TextView ?= null
    private var tvShopName : TextView ?= null
    private var tvShopCode : TextView ?= null
    private var ivShop : ImageView ?= null

    override fun init() {
        tvTourTime = findChildViewById(R.id.tvTourListTime)
        tvTourer = findChildViewById(R.id.tvTourer)
        tvShopName = findChildViewById(R.id.shopName)
        tvShopCode = findChildViewById(R.id.shopID)
        ivShop = findChildViewById(R.id.shopImage)
    }

    override fun bindView(data: TourRecordBean?, position: Int) {
        // Null data skips every assignment, so the row keeps whatever an earlier bind put there.
        data?.let {
            tvTourTime?.text = it.endAt
            // String concatenation turns a null createdUserName into the text null after the
            // prefix.
            tvTourer?.text = "巡店人：" + it.createdUserName
            tvShopName?.text = it.name
            tvShopCode?.text = it.code
            ivShop?.let { iv ->
                ImageLoader.loadImageSafely(iv, it.avatorUrl)
            }
        }
    }
}
