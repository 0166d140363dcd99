/*
 * Binds shop registration records to list rows: the adapter creates one holder kind per row, init
 * looks up six views in item_shop_register_list, and bindView fills them from a
 * TodayShopRegisterBean. The views show the registration time, the joined region fields, the shop
 * name, code and avatar, and a marker whose visibility follows the sign state.
 */
package com.evvinor.bss.home.view.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.TodayShopRegisterBean
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible

class TodayShopRegisterAdapter(val ctx: Context) :
    BaseRecvAdapter<TodayShopRegisterBean?>(ctx) {

    /**
     * The view type is ignored, so all rows share this holder and layout.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<TodayShopRegisterBean?> {
        return ShopRegisterListHolder(ctx)
    }

    inner class ShopRegisterListHolder(val ctx: Context) :
        ItemHolder<TodayShopRegisterBean?>(ctx) {

        private var tvTime: TextView? = null
        private var tvAddress: TextView? = null
        private var tvShopName: TextView? = null
        private var tvShopCode: TextView? = null
        private var ivShop: ImageView? = null
        private var tvUnSign: TextView? = null
        override fun init() {
            tvTime = findChildViewById(R.id.tvTime)
            tvAddress = findChildViewById(R.id.tvAddress)
            tvShopName = findChildViewById(R.id.shopName)
            tvShopCode = findChildViewById(R.id.shopID)
            ivShop = findChildViewById(R.id.shopImage)
            tvUnSign = findChildViewById(R.id.shopItemCpStatus)
        }

        override fun getLayoutId(): Int {
            return R.layout.item_shop_register_list
        }

        /**
         * A null bean changes nothing, so a reused row keeps whatever it showed before.
         */
        override fun bindView(data: TodayShopRegisterBean?, position: Int) {
            data?.let {
                tvTime?.text = "登记时间：" + data.createdAt
                // The four region parts are appended with no separator, and a null part is
                // appended as the text "null".
                tvAddress?.text = "所属区域：".plus(data.province)
                    .plus(data.city)
                    .plus(data.area)
                    .plus(data.street)
                tvShopName?.text = data.name
                tvShopCode?.text = data.code
                ivShop?.let {
                    ImageLoader.loadImageSafely(it, data.avatorUrl)
                }
                // signState is compared as a string, so only "0" shows the marker; any other
                // value, including null, takes the makeInvisible branch.
                if (data.signState == "0") {
                    tvUnSign?.makeVisible()
                } else {
                    tvUnSign?.makeInvisible()
                }
            }
        }
    }
}
