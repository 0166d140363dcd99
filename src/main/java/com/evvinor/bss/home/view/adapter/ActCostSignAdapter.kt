/*
 * Lists cost-sign requests as one card per CostSignChildBean, showing the start time, activity,
 * item count, shop and initiator. The adapter creates a Holder for each row. The Holder looks up
 * its views once in init and fills them in bindView. There, signState picks the status label, its
 * color and whether the cancel view is shown.
 */
package com.evvinor.bss.home.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.home.R
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.middle.bean.CostSignChildBean

class ActCostSignAdapter (private val context: Context, private val fromHome : Boolean = false):
    BaseRecvAdapter<CostSignChildBean>(context){
    var cancelClickListener : ((View, String)->Unit)?= null

    override fun createItemHolder(viewType: Int): ItemHolder<CostSignChildBean> {
        return Holder(context)
    }

    /**
     * Declared inner so that context inside bindView reaches the adapter's context property. The
     * constructor parameter is only passed on to ItemHolder and is not visible in member
     * functions.
     */
    inner class Holder(context: Context) : ItemHolder<CostSignChildBean>(context) {

        override fun getLayoutId() = R.layout.act_cost_sign_item

        private var costSignItemDate: TextView? = null
        private var costSignItemTitle: TextView? = null
        private var costSignItemActionId: TextView? = null
        private var costSignItemShopCount: TextView? = null
        private var costSignItemType: TextView? = null
        private var shopImage: ImageView? = null
        private var shopName: TextView? = null
        private var shopID: TextView? = null
        private var orderCancel: TextView? = null
        private var tvSigner : TextView?= null

        override fun init() {
            super.init()
            costSignItemDate = findChildViewById(R.id.costSignItemDate)
            costSignItemTitle = findChildViewById(R.id.costSignItemTitle)
            costSignItemActionId = findChildViewById(R.id.costSignItemActionId)
            costSignItemShopCount = findChildViewById(R.id.costSignItemShopCount)
            costSignItemType = findChildViewById(R.id.costSignItemType)
            shopImage = findChildViewById(R.id.shopImage)
            shopName = findChildViewById(R.id.shopName)
            shopID = findChildViewById(R.id.shopID)
            orderCancel = findChildViewById(R.id.orderCancel)
            tvSigner = findChildViewById(R.id.costSigner)
        }

        override fun bindView(data: CostSignChildBean?, position: Int) {
            costSignItemDate?.text = "发起时间：${data?.createdAt}"
            costSignItemTitle?.text = data?.activityName
            costSignItemActionId?.text = "活动编码：${data?.activityNum}"
            // For a summaryQuantity of 3 this reads 商品数量：3件.
            costSignItemShopCount?.text = "商品数量：${data?.summaryQuantity}件"
            shopImage?.let { ImageLoader.loadImageSafely(it, data?.avatorUrl) }
            shopName?.text = data?.shopName
            shopID?.text = data?.shopCode
            // Falls back to an empty name, so a missing userName leaves only the prefix.
            tvSigner?.text = "发起人："+ (data?.userName ?: "")

            // Every branch sets the label, the color and the cancel view's visibility, so a reused
            // holder never keeps the previous row's state. State 1 is the only case that shows the
            // cancel view. State 2 uses the same color with a different label. Any other value,
            // including null data or a null signState, gets the third label in grey.
            when (data?.signState) {
                1 -> {
                    costSignItemType?.text = "待签收"
                    costSignItemType?.setTextColor(context.resources.getColor(R.color.public_2D74DB))
                    orderCancel?.makeVisible()
                }
                2 -> {
                    costSignItemType?.text = "已签收"
                    costSignItemType?.setTextColor(context.resources.getColor(R.color.public_2D74DB))
                    orderCancel?.makeGone()
                }
                else -> {
                    costSignItemType?.text = "已取消"
                    costSignItemType?.setTextColor(context.resources.getColor(R.color.public_A0A0A0))
                    orderCancel?.makeGone()
                }
            }
        }

    }
}
