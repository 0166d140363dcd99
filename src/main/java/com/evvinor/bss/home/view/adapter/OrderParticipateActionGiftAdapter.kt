/*
 * Renders the activity entries attached to an order, one WechatCommodityChildBean per row, through
 * the BaseRecvAdapter and ItemHolder pair. init looks up the name, count and divider views.
 * bindView then chooses between a discount row and a gift row by the activityType string, and
 * hides the divider on the first row only.
 */
package com.evvinor.bss.home.view.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evvinor.bss.home.R
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.middle.bean.WechatCommodityChildBean

class OrderParticipateActionGiftAdapter(private val context: Context) :
    BaseRecvAdapter<WechatCommodityChildBean>(context) {

    override fun createItemHolder(viewType: Int) = Holder()

    inner class Holder : ItemHolder<WechatCommodityChildBean>(context) {

        private var giftName: TextView? = null
        private var giftCount: TextView? = null
        private var giftLine: View? = null

        override fun init() {
            super.init()
            giftName = findChildViewById(R.id.giftName) as TextView?
            giftCount = findChildViewById(R.id.giftCount) as TextView?
            giftLine = findChildViewById(R.id.giftLine)
        }

        override fun bindView(data: WechatCommodityChildBean?, position: Int) {
            // A discount row shows a fixed label and the price as a negative amount in orange, so
            // a price of 5 reads -￥5. Any other activityType, null included, shows the activity
            // label with the name and quantity in grey, so a quantity of 2 reads x2.
            when (data?.activityType) {
                "满减促销" -> {
                    giftName?.text = "优惠金额"
                    giftCount?.text = "-￥${data.price}"
                    giftCount?.setTextColor(ContextCompat.getColor(context,R.color.public_E66B08))
                }
                else -> {
                    giftName?.text =
                        "${context.resources.getString(R.string.public_activityType)} ${data?.name}"
                    giftCount?.text = "x${data?.quantity}"
                    giftCount?.setTextColor(ContextCompat.getColor(context,R.color.public_787878))
                }
            }
            //第一个隐藏
            if (position == 0) giftLine?.makeGone() else giftLine?.makeVisible()
        }

        override fun getLayoutId() = R.layout.item_order_participate_action_gift
    }
}
