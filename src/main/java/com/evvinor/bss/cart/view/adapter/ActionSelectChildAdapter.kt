/*
 * Renders the gift or discount lines of one promotion, with the text chosen by activityType, which
 * the parent row sets on each bind. Type 2 shows a fixed discount label and the subAmount as a
 * negative price; type 1 hides the count and puts the spending threshold and discount in one line;
 * any other type, including null, shows the gift name with its quantity.
 */
package com.evvinor.bss.cart.view.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.evvinor.bss.cart.R
import com.evvinor.bss.cart.data.entity.ActivityGiftCommodity
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible

class ActionSelectChildAdapter(private val context: Context) : BaseRecvAdapter<ActivityGiftCommodity>(context) {
    /**
     * Shared by all rows of this list; the default 0 and null both fall through to the gift
     * branch.
     */
    var activityType: Int? = 0
    override fun createItemHolder(viewType: Int): ItemHolder<ActivityGiftCommodity> {
        return Holder()
    }

    inner class Holder : ItemHolder<ActivityGiftCommodity>(context) {
        var giftCount: TextView? = null
        private var giftLine: View? = null
        var giftName: TextView? = null
        override fun getLayoutId(): Int = R.layout.item_order_participate_action_gift

        override fun init() {
            giftLine = findChildViewById(R.id.giftLine)
            giftName = findChildViewById(R.id.giftName)
            giftCount = findChildViewById(R.id.giftCount)

        }

        override fun bindView(data: ActivityGiftCommodity?, position: Int) {
            when (activityType) {
                ACTIVITY_TYPE_2 -> {
                    this.giftCount?.makeVisible()
                    this.giftName?.text = "优惠金额"
                    this.giftCount?.text ="-￥${data?.subAmount}"
                    this.giftCount?.setTextColor(ContextCompat.getColor(context, R.color.public_E66B08))
                }
                ACTIVITY_TYPE_1 -> {
                    // Invisible rather than gone, so the count keeps its space; its old text and
                    // color are left as they were, since they are not shown.
                    this.giftCount?.makeInvisible()
                    this.giftName?.text = "已满 ￥${data?.purchaseCount}，可优惠 ￥${data?.subAmount}"
                }
                else -> {
                    this.giftCount?.makeVisible()
                    this.giftName?.text = "${context.resources.getString(R.string.public_activityType)} ${data?.name}"
                    this.giftCount?.text ="x${data?.quantity}"
                    this.giftCount?.setTextColor(ContextCompat.getColor(context, R.color.public_787878))
                }
            }
            // The separator line is hidden only on the first row, so lines appear only between
            // items.
            if (position == 0){
                this.giftLine?.makeGone()
            }else{
                this.giftLine?.makeVisible()
            }
        }
    }

    companion object {
        const val ACTIVITY_TYPE_1 = 1
        const val ACTIVITY_TYPE_2 = 2
    }
}
