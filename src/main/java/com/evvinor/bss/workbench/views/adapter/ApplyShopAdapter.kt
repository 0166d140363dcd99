/*
 * Shows the stores picked for a fee application as list rows. Each row binds one
 * ApplyStoreChildBean into an image, name, code, recent purchase amount and available fee ratio,
 * and it colours the ratio against a threshold read from the main config. The owner sets
 * deleteApplyStoreListener to learn which store's delete button was tapped.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.util.Number
import com.evvinor.bss.workbench.R
import com.evvinor.middle.MainConfigInfoExt
import com.evvinor.middle.bean.SelectStoreByApplyBean

class ApplyShopAdapter(private val context: Context) :
    BaseRecvAdapter<SelectStoreByApplyBean.ApplyStoreChildBean>(context) {
    override fun createItemHolder(viewType: Int): ItemHolder<SelectStoreByApplyBean.ApplyStoreChildBean> {
        return Holder(context)
    }

    inner class Holder(context: Context) :
        ItemHolder<SelectStoreByApplyBean.ApplyStoreChildBean>(context) {
        private var applyStoreChildImage: ImageView? = null
        private var applyStoreChildTitle: TextView? = null
        private var applyStoreChildId: TextView? = null
        private var totalMoney30DayLabel // 网点近N天进货金额标题
                : TextView? = null
        private var totalMoney30Day // 网点近N天进货金额
                : TextView? = null
        private var feeRatio // 可用费用占比
                : TextView? = null
        private var applyStoreDeleteBtn // 删除申请的网点
                : ImageView? = null

        override fun init() {
            super.init()
            applyStoreChildImage = findChildViewById(R.id.applyStoreChildImage)
            applyStoreChildTitle = findChildViewById(R.id.applyStoreChildTitle)
            applyStoreChildId = findChildViewById(R.id.applyStoreChildId)
            totalMoney30DayLabel = findChildViewById(R.id.totalMoney30DayLabel)
            totalMoney30Day = findChildViewById(R.id.totalMoney30Day)
            feeRatio = findChildViewById(R.id.feeRatio)
            applyStoreDeleteBtn = findChildViewById(R.id.applyStoreDeleteBtn)
        }

        /**
         * There is no early return for a null item: each field is read through a safe call, and
         * the delete listener runs only when data is present.
         */
        override fun bindView(data: SelectStoreByApplyBean.ApplyStoreChildBean?, position: Int) {
            applyStoreChildImage?.let { imageView ->
                ImageLoader.loadImageSafely(imageView, data?.avatorUrl)
            }
            applyStoreChildTitle?.text = data?.shopName
            applyStoreChildId?.text = data?.shopCode
            totalMoney30DayLabel?.text = "网点近${data?.day}天进货金额"
            totalMoney30Day?.text = "${data?.shopOrderPrice}元"
            // A budgetCost of -1.0 is shown as "100%"; any other value, null included, goes to
            // Number.doubleToPercentage.
            feeRatio?.text =
                (if (data?.budgetCost == -1.0) "100%" else Number.doubleToPercentage(
                    data?.budgetCost
                )).toString()

            val configInfo = MainConfigInfoExt.getConfigInfo()
            // The threshold is read on every bind, and a missing config or ratio counts as 0.0.
            val hintRate: Double? = configInfo?.shopActivityFeeRatio

            // The text is grey only when budgetCost is at most the threshold and is not -1.0;
            // otherwise it is red. With a threshold of 0.3, a budgetCost of 0.2 is grey, 0.5 is
            // red and -1.0 is red, while a null budgetCost counts as 0.0 and is grey.
            feeRatio?.setTextColor(
                ContextCompat.getColor(
                    this@ApplyShopAdapter.context,
                    if (!((hintRate
                            ?: 0.0) < (data?.budgetCost
                            ?: 0.0)) && data?.budgetCost != -1.0
                    )
                        R.color.public_787878
                    else
                        R.color.public_E62008
                )
            )

            // The listener is read at tap time, so setting it after the rows are bound still
            // works; if it is null, the tap does nothing.
            applyStoreDeleteBtn?.setOnClickListener {
                data?.let {
                    deleteApplyStoreListener?.invoke(it)
                }
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.layout_fee_apply_store_list_child_item
        }
    }

    var deleteApplyStoreListener: ((SelectStoreByApplyBean.ApplyStoreChildBean) -> Unit)? =
        null
}
