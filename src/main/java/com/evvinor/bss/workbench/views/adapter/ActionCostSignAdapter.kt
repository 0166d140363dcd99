/*
 * Binds cost-sign entries into list rows for a recycler adapter. Each holder first caches its
 * child views in init, and bindView then fills them from one CostSignChildBean. It sets labelled
 * date, quantity and initiator text, the shop image, name and code, and a status whose text, color
 * and cancel-view visibility follow signState.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.workbench.R
import com.evvinor.middle.bean.CostSignChildBean

class ActionCostSignAdapter(private val context: Context) :
    BaseRecvAdapter<CostSignChildBean>(context) {

    override fun createItemHolder(viewType: Int): ItemHolder<CostSignChildBean> {
        // viewType is ignored, so every row uses the same holder and layout.
        return Holder(context)
    }

    inner class Holder(context: Context) : ItemHolder<CostSignChildBean>(context) {

        private var costSignItemDate: TextView? = null//发起时间
        private var costSignItemShopCount: TextView? = null//商品数量
        private var costSignItemType: TextView? = null//签收状态

        private var shopImage: ImageView? = null//门店图片
        private var shopName: TextView? = null//门店名称
        private var shopID: TextView? = null//门店编码
        private var orderCancel: TextView? = null //废弃

        private var tvSigner: TextView? = null

        /**
         * Caches the child views before binding so bindView can reuse them; each later update is a
         * null-checked call, so a null field simply skips its update.
         */
        override fun init() {
            super.init()
            costSignItemDate = findChildViewById(R.id.costSignItemDate)
            costSignItemShopCount = findChildViewById(R.id.costSignItemShopCount)
            costSignItemType = findChildViewById(R.id.costSignItemType)

            shopImage = findChildViewById(R.id.shopImage)
            shopName = findChildViewById(R.id.shopName)
            shopID = findChildViewById(R.id.shopID)
            orderCancel = findChildViewById(R.id.orderCancel)
            tvSigner = findChildViewById(R.id.costSigner)
        }

        override fun bindView(data: CostSignChildBean?, position: Int) {
            // A null value is printed as the word null inside these templates, unlike the
            // initiator line, which falls back to an empty string.
            costSignItemDate?.text = "发起时间：${data?.createdAt}"
            costSignItemShopCount?.text = "商品数量：${data?.summaryQuantity}件"

            shopImage?.let {
                ImageLoader.loadImageSafely(it, data?.avatorUrl)
            }
            shopName?.text = data?.shopName
            shopID?.text = data?.shopCode
            tvSigner?.text = "发起人：${data?.userName ?: ""}"
            // signState 1 means awaiting receipt, with blue text and the cancel view shown. A
            // value of 2 means received, with blue text and the cancel view hidden. Any other
            // value, including null data, shows cancelled in grey; for example, signState 3 lands
            // in the else branch.
            when (data?.signState) {
                1 -> {
                    costSignItemType?.text = "待签收"
                    costSignItemType?.setTextColor(context.resources.getColor(R.color.public_2D74DB))
                    // The cancel view is visible only in the awaiting state. Every branch sets its
                    // visibility, so a recycled row never keeps the previous row's setting.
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

        override fun getLayoutId(): Int {
            return R.layout.activity_cost_sign_item
        }

    }
}
