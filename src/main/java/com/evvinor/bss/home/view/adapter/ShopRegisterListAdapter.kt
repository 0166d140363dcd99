/*
 * Shows one shop registration record per row using item_shop_register_list; the adapter builds the
 * holder and the holder fills its views in bindView.
 */
package com.evvinor.bss.home.view.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.ShopRegisterListBean
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader

class ShopRegisterListAdapter(val ctx: Context) :
    BaseRecvAdapter<ShopRegisterListBean>(ctx) {

    /**
     * viewType is ignored, and the holder receives the adapter's ctx.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<ShopRegisterListBean> {
        return ShopRegisterListHolder(ctx)
    }

    inner class ShopRegisterListHolder(val ctx: Context) :
        ItemHolder<ShopRegisterListBean>(ctx) {
        private var tvTime: TextView? = null
        private var tvAddress: TextView? = null
        private var tvShopName: TextView? = null
        private var tvShopCode: TextView? = null
        private var ivShop: ImageView? = null

        /**
         * The shop name, code and image views reuse the ids shopName, shopID and shopImage, so the
         * layout must declare those ids.
         */
        override fun init() {
            tvTime = findChildViewById(R.id.tvTime) as TextView?
            tvAddress = findChildViewById(R.id.tvAddress) as TextView?
            tvShopName = findChildViewById(R.id.shopName) as TextView?
            tvShopCode = findChildViewById(R.id.shopID) as TextView?
            ivShop = findChildViewById(R.id.shopImage) as ImageView?
        }
        override fun bindView(data: ShopRegisterListBean?, position: Int) {
            // With null data nothing is written, so the row keeps whatever its views held before,
            // including text from a recycled item.
            if (data != null) {
                tvTime?.text=data.time
                tvAddress?.text=data.address
                tvShopName?.text=data.shopName
                tvShopCode?.text=data.shopCode
                // The image load runs only when the ImageView was found in init.
                ivShop?.let { ImageLoader.loadImageSafely(it,data.imgUrl) }
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.item_shop_register_list
        }
    }

}
