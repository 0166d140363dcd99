/*
 * Shows the stores picked for a fee application as list rows with avatar, name, code, recent
 * purchase total and fee ratio. The fee ratio is colored against a threshold from the main config.
 * The adapter builds one inner Holder per row; init caches the child views, and bindView fills
 * them and wires the delete button to deleteApplyStoreListener. The checkbox icon shows whether a
 * store may be chosen and whether it is chosen.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.util.Number
import com.evvinor.bss.workbench.R
import com.evvinor.middle.MainConfigInfoExt
import com.evvinor.middle.bean.SelectStoreByApplyBean

class SelectShopByApplyAdapter(private val context: Context) :
    BaseRecvAdapter<SelectStoreByApplyBean.ApplyStoreChildBean>(context) {
    /**
     * Callback that receives the bound store when its delete button is clicked; while it is null,
     * clicks do nothing.
     */
    var deleteApplyStoreListener: ((SelectStoreByApplyBean.ApplyStoreChildBean) -> Unit)? = null

    override fun createItemHolder(viewType: Int):
            ItemHolder<SelectStoreByApplyBean.ApplyStoreChildBean> {
        return Holder(context)
    }

    inner class Holder(context: Context) : ItemHolder<SelectStoreByApplyBean.ApplyStoreChildBean>(context) {
        private var storeSelectChecked: ImageView? = null
        private var applyStoreChildImage: ImageView? = null
        private var applyStoreChildTitle: TextView? = null
        private var applyStoreChildId: TextView? = null
        private var totalMoney30DayLabel: TextView? = null
        private var totalMoney30Day: TextView? = null
        private var feeRatio: TextView? = null
        private var applyStoreDeleteBtn: ImageView? = null

        override fun init() {
            super.init()
            storeSelectChecked = findChildViewById(R.id.storeSelectChecked)
            applyStoreChildImage = findChildViewById(R.id.applyStoreChildImage)
            applyStoreChildTitle = findChildViewById(R.id.applyStoreChildTitle)
            applyStoreChildId = findChildViewById(R.id.applyStoreChildId)
            totalMoney30DayLabel = findChildViewById(R.id.totalMoney30DayLabel)
            totalMoney30Day = findChildViewById(R.id.totalMoney30Day)
            feeRatio = findChildViewById(R.id.feeRatio)
            applyStoreDeleteBtn = findChildViewById(R.id.applyStoreDeleteBtn)
        }

        override fun bindView(data: SelectStoreByApplyBean.ApplyStoreChildBean?, position: Int) {
            if (LogUtils.isDebug()) {
                LogUtils.logD(
                    LogUtils.generateLog().toString(),
                    "SelectStoreByApplyAdapter shopId: ${data?.shopId}, shopName: ${data?.shopName}"
                        .toString()
                )
            }
            applyStoreChildImage?.let { ImageLoader.loadImageSafely(it, data?.avatorUrl) }
            applyStoreDeleteBtn?.let { it.makeGone() }
            applyStoreChildTitle?.text = data?.shopName
            applyStoreChildId?.text = data?.shopCode
            totalMoney30DayLabel?.text = "网点近${data?.day}天进货金额"
            totalMoney30Day?.text = "${data?.shopOrderPrice}元"
            // A budgetCost of -1.0 is shown as "100%"; any other value, including null, is
            // formatted by Number.doubleToPercentage.
            feeRatio?.text = (if(data?.budgetCost == -1.0){
                "100%"
            }else{
                Number.doubleToPercentage(data?.budgetCost)
            }).toString()
            // The threshold is shopActivityFeeRatio from the main config and falls back to 0.0
            // when the config or the field is missing.
            val hasFeeRatio = MainConfigInfoExt.getConfigInfo()?.shopActivityFeeRatio
            // Elvis binds tighter than ==, so the test is threshold < cost or cost == -1.0. With a
            // threshold of 0.3, a cost of 0.5 or -1.0 uses public_E62008 and a cost of 0.2 uses
            // public_787878. A null cost counts as 0.0.
            feeRatio?.setTextColor(
                ContextCompat.getColor(
                    context,
                    if ((hasFeeRatio ?: 0.0) < (data?.budgetCost ?: 0.0) || data?.budgetCost?:0.0 == -1.0) R.color.public_E62008 else R.color.public_787878
                )
            )

            // Null items and optional stores get a round icon, selected or unselected according to
            // isSelected, with a null item counted as unselected. Stores that are not optional
            // always show the disabled checkbox.
            if(data==null||data.isOptional){
                storeSelectChecked?.setImageResource(
                    if (data!=null && data.isSelected) {
                        R.mipmap.icon_selected_round
                    } else {
                        R.mipmap.icon_unselected_round
                    })
            }else{
                storeSelectChecked?.setImageResource(R.mipmap.icon_checkbox_disabled)
            }
            // The click listener is set again on each bind so it captures the current item; a null
            // item skips the callback.
            applyStoreDeleteBtn?.setOnClickListener {
                if(data!=null){
                    deleteApplyStoreListener?.invoke(data)
                }
            }
        }


        override fun getLayoutId(): Int {
            return R.layout.layout_fee_apply_store_list_child_item_select
        }
    }
}
