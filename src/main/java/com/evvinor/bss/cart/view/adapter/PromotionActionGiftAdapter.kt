/*
 * Shows each ChannelPromotionInfo as a gift row, with its image loaded through loadImageSafely
 * from imgUrl and purchaseSkuName as the caption. init finds the two child views and bindView
 * fills them.
 */
package com.evvinor.bss.cart.view.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.evvinor.bss.cart.R
import com.evvinor.bss.cart.data.entity.ChannelPromotionInfo
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.loadImageSafely

class PromotionActionGiftAdapter(private val context: Context) :
    BaseRecvAdapter<ChannelPromotionInfo>(
        context
    ) {

    override fun createItemHolder(viewType: Int): ItemHolder<ChannelPromotionInfo> {
        return Holder()
    }

    inner class Holder : ItemHolder<ChannelPromotionInfo>(
        context
    ) {
        /**
         * Null until init assigns them; the ?. calls in bindView skip any that remain null.
         */
        private var giftCommodityImg: ImageView? = null
        private var giftCommodityName: TextView? = null
        override fun init() {
            giftCommodityImg = findChildViewById(R.id.giftCommodityImg)
            giftCommodityName = findChildViewById(R.id.giftCommodityName)
        }

        override fun bindView(data: ChannelPromotionInfo?, position: Int) {
            // A null item binds nothing, and both views keep their current content.
            data?.run {
                giftCommodityImg?.loadImageSafely(imgUrl)
                giftCommodityName?.text = purchaseSkuName
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.item_promotion_action_gift
        }
    }
}
