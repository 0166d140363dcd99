/*
 * Lists promotion tiers: each ChannelPromotionRule row states the purchase count that triggers it
 * and, below that, one inflated child view per gift showing its name, image and count. The child
 * views are rebuilt on every bind, so the container matches the current rule's giftInfos.
 */
package com.evvinor.bss.cart.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.evvinor.bss.cart.R
import com.evvinor.bss.cart.data.entity.ChannelPromotionRule
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.loadImageSafely

class PromotionActionLevelAdapter(private val context: Context) :
    BaseRecvAdapter<ChannelPromotionRule>(
        context
    ) {
    override fun createItemHolder(viewType: Int): ItemHolder<ChannelPromotionRule> {
        return Holder()
    }

    inner class Holder : ItemHolder<ChannelPromotionRule>(context) {
        private var levelCondition: TextView? = null
        private var levelGiftLayout: LinearLayout? = null
        override fun init() {
            levelCondition = findChildViewById(R.id.levelCondition)
            levelGiftLayout = findChildViewById(R.id.levelGiftLayout)
        }

        override fun bindView(data: ChannelPromotionRule?, position: Int) {
            // The string template prints a null item or a null count as "null".
            levelCondition?.text = "购买活动商品单笔满 ${data?.purchaseCount} 件，送以下赠品"
            // Clearing first matters because a reused holder would otherwise append this rule's
            // gifts after the previous rule's.
            levelGiftLayout?.removeAllViews()
            data?.giftInfos?.forEach {
                // Inflating with no parent ignores the layout_ attributes on the child layout's
                // root, so addView gives the child the container's default params.
                val childView = LayoutInflater.from(context)
                    .inflate(R.layout.item_promotion_action_level_child, null)
                childView?.findViewById<TextView>(R.id.levelGiftText)?.text = it.giftSkuName
                childView?.findViewById<ImageView>(R.id.levelGiftIcon)?.loadImageSafely(it.imgUrl)
                // A count of 2 shows as "x2".
                childView?.findViewById<TextView>(R.id.levelGiftCountText)?.text = "x" + it.giftCount
                levelGiftLayout?.addView(childView)
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.item_promotion_action_level
        }
    }
}
