/*
 * Renders rows of cost sign-off records, each with the record's dates, codes, shop details and a
 * sign state that picks both the status label and its colour. The inner Holder reads the adapter's
 * fromHome flag and cancelClickListener directly, so a single adapter-level setting governs every
 * row. The cancel button appears only when the row is editable, in sign state 1, and the list was
 * not opened from home. A cancel tap is not handled here: the owner receives the row's
 * activitySignId and category.
 */
package com.evvinor.bss.home.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.home.R
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.loadImageSafely
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.middle.bean.CostSignChildBean

/**
 * fromHome is fixed at construction and hides the cancel button on every row, whatever the row's
 * own state.
 */
class CostSignListAdapter(private val context: Context, private val fromHome: Boolean = false) :
    BaseRecvAdapter<CostSignChildBean>(context) {
    /**
     * Set by the hosting screen. It is read when the button is tapped, not when the row is bound,
     * so it can be assigned after rows are already on screen.
     */
    var cancelClickListener: ((view: View, activitySignId: String?, category: String?) -> Unit)? =
        null

    override fun createItemHolder(viewType: Int): ItemHolder<CostSignChildBean> {
        return Holder(context)
    }

    inner class Holder(context: Context) : ItemHolder<CostSignChildBean>(context) {
        private var costSignItemDate: TextView? = null
        private var costSignItemTitle: TextView? = null
        private var costSignItemActionId: TextView? = null
        private var costSignItemShopCount: TextView? = null
        private var costSignItemType: TextView? = null
        private var shopName: TextView? = null
        private var shopID: TextView? = null
        private var shopImage: ImageView? = null
        private var orderCancel: TextView? = null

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
        }

        override fun bindView(data: CostSignChildBean?, position: Int) {
            costSignItemDate?.text = "发起时间：${data?.createdAt}"
            costSignItemTitle?.text = data?.activityName
            costSignItemActionId?.text = "活动编码：${data?.activityNum}"
            costSignItemShopCount?.text = "商品数量：${data?.summaryQuantity}件"
            shopImage?.run { loadImageSafely(data?.avatorUrl) }
            shopName?.text = data?.shopName
            shopID?.text = data?.shopCode
            // Only states 1 and 2 get the blue colour. Any other value, including a null bean or a
            // null state, falls through to the grey cancelled label.
            when (data?.signState) {
                1 -> {
                    costSignItemType?.text = "待签收"
                    costSignItemType?.setTextColor(context.resources.getColor(R.color.public_2D74DB))
                }

                2 -> {
                    costSignItemType?.text = "已签收"
                    costSignItemType?.setTextColor(context.resources.getColor(R.color.public_2D74DB))
                }

                else -> {
                    costSignItemType?.text = "已取消"
                    costSignItemType?.setTextColor(context.resources.getColor(R.color.public_A0A0A0))

                }
            }
            // A null isCanEditor counts as not editable, so the cancel button stays hidden.
            this.displayStatusReceipt(data?.signState, data?.isCanEditor?:false)
            // The listener is replaced on each bind so that the lambda captures the current row's
            // data. A recycled holder therefore never reports the ids of the item it showed
            // before.
            orderCancel?.setOnClickListener {
                cancelClickListener?.invoke(
                    it,
                    data?.activitySignId,
                    data?.category
                )
            }
        }

        /* *
         * 取消按钮：待签收、可编辑且不是从首页进入时展示
         */
        private fun displayStatusReceipt(signState: Int?, isCanEditor: Boolean) {
            // Example: state 1 and editable, with fromHome false, shows the button; the same row
            // with fromHome true hides it. Both branches set visibility because holders are
            // reused.
            if (isCanEditor && !fromHome && signState == 1) {
                orderCancel?.makeVisible()
            } else {
                orderCancel?.makeGone()
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.fragment_cost_sign_list_item
        }
    }
}
