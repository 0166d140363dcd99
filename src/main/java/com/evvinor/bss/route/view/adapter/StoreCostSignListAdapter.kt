/*
 * Lists cost sign records. Each row shows the start time, the activity name and number, the item
 * quantity, the shop's avatar, name and code, and a status label drawn from signState. Holder.init
 * looks up the views once. bindView fills them from one CostSignChildBean2 and decides whether the
 * cancel button is visible. Taps on that button are passed to cancelClickListener, which the
 * adapter's owner sets; the adapter does no cancelling itself.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.CostSignChildBean2
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader.loadImageSafely
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible

class StoreCostSignListAdapter constructor(
    private val context: Context,
    private val fromHome: Boolean = false
) : BaseRecvAdapter<CostSignChildBean2>(context) {

    override fun createItemHolder(viewType: Int): ItemHolder<CostSignChildBean2> {
        return Holder(context)
    }

    inner class Holder constructor(context: Context) :
        ItemHolder<CostSignChildBean2>(context) {

        private var costSignItemDate: TextView? = null
        private var costSignItemTitle: TextView? = null
        private var costSignItemActionId: TextView? = null
        private var costSignItemShopCount: TextView? = null
        private var costSignItemType: TextView? = null
        private var shopImage: ImageView? = null
        private var shopName: TextView? = null
        private var shopID: TextView? = null
        private var orderCancel: TextView? = null

        override fun getLayoutId(): Int {
            return R.layout.store_cost_sign_list_item
        }

        override fun init() {
            super.init()
            costSignItemDate = findChildViewById(R.id.costSignItemDate) as TextView?
            costSignItemTitle = findChildViewById(R.id.costSignItemTitle) as TextView?
            costSignItemActionId = findChildViewById(R.id.costSignItemActionId) as TextView?
            costSignItemShopCount = findChildViewById(R.id.costSignItemShopCount) as TextView?
            costSignItemType = findChildViewById(R.id.costSignItemType) as TextView?
            shopImage = findChildViewById(R.id.shopImage) as ImageView?
            shopName = findChildViewById(R.id.shopName) as TextView?
            shopID = findChildViewById(R.id.shopID) as TextView?
            orderCancel = findChildViewById(R.id.orderCancel) as TextView?
        }

        override fun bindView(data: CostSignChildBean2?, position: Int) {
            // String templates print a null bean or field as the text null after the fixed prefix.
            costSignItemDate?.text = "发起时间：${data?.createdAt}"
            costSignItemTitle?.text = data?.activityName
            costSignItemActionId?.text = "活动编码：${data?.activityNum}"
            costSignItemShopCount?.text = "商品数量：${data?.summaryQuantity}件"
            shopImage?.loadImageSafely(data?.avatorUrl)
            shopName?.text = data?.shopName
            shopID?.text = data?.shopCode

            // 1 means pending and 2 means signed. Any other value, null included, is shown as
            // cancelled in gray.
            val type = data?.signState

            if (type == 1) {  // 待签收
                costSignItemType?.text = "待签收"
                costSignItemType?.setTextColor(this@StoreCostSignListAdapter.context.resources.getColor(R.color.public_2D74DB))

                // Cancel is offered only for pending records marked editable. Both other branches
                // hide it, so a recycled row never keeps an old button.
                if (data != null && data.isCanEditor) {
                    orderCancel?.makeVisible()
                } else {
                    orderCancel?.makeGone()
                }
            } else if (type == 2) { // 已签收
                costSignItemType?.text = "已签收"
                costSignItemType?.setTextColor(this@StoreCostSignListAdapter.context.resources.getColor(R.color.public_2D74DB))

                orderCancel?.makeGone()
            } else {  // 已取消
                costSignItemType?.text = "已取消"
                costSignItemType?.setTextColor(this@StoreCostSignListAdapter.context.resources.getColor(R.color.public_A0A0A0))

                orderCancel?.makeGone()
            }

            // A fresh listener is set on every bind and captures this bind's data, so a recycled
            // row reports the bean it currently shows.
            orderCancel?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The listener is read at click time, so setting cancelClickListener after
                    // binding still takes effect. When it is null, the tap does nothing.
                    cancelClickListener?.invoke(
                        view,
                        data?.activitySignId,
                        data?.category
                    )
                }
            })
        }


    }

    /**
     * Receives the tapped view plus the row bean's activitySignId and category. Either value may
     * be null.
     */
    var cancelClickListener: ((View, String?, String?) -> Unit)? = null

}
