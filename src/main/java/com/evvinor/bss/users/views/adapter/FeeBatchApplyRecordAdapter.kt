/*
 * Shows a list of fee batch application records, one row per FeeApplyFailure. The base adapter
 * asks createItemHolder for a Holder for each row. Each Holder looks up its three TextViews once
 * in init, then fills them in bindView. The failure count is shown as a coloured number followed
 * by the 家 unit, or as a dash when there is no count.
 */
package com.evvinor.bss.users.views.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.users.R
import com.evvinor.bss.users.data.model.entity.FeeApplyFailure

/**
 * @desc ： 费用批量申请，申请记录 Adapter
 */
class FeeBatchApplyRecordAdapter(private val context: Context) :
    BaseRecvAdapter<FeeApplyFailure>(
        context
    ) {
    /**
     * Every view type gets the same Holder, so all rows use one layout.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<FeeApplyFailure> {
        return Holder()
    }

    /**
     * 这是一个Item holder
     */
    inner class Holder : ItemHolder<FeeApplyFailure>(context) {
        /**
         * These stay null until init runs, and bindView uses safe calls, so a view missing from
         * the layout is skipped rather than crashing.
         */
        private var feeApplyRecordSubmitTime: TextView? = null
        private var feeApplyRecordActionName: TextView? = null
        private var feeApplyRecordFailCount: TextView? = null
        override fun getLayoutId(): Int {
            return R.layout.item_fee_batch_apply_record
        }

        override fun init() {
            feeApplyRecordSubmitTime = findChildViewById(R.id.feeApplyRecordSubmitTime)
            feeApplyRecordActionName = findChildViewById(R.id.feeApplyRecordActionName)
            feeApplyRecordFailCount = findChildViewById(R.id.feeApplyRecordFailCount)
        }

        override fun bindView(data: FeeApplyFailure?, position: Int) {
            feeApplyRecordSubmitTime?.text = "提交时间：${data?.batchApproveTime}"
            feeApplyRecordActionName?.text = data?.activityName
            // The coloured count needs both a record and a non-null failCount; in any other case
            // the row shows the dash placeholder.
            if (null != data && data.failCount != null) {
                val failCount = data.failCount
                val failCountStr = SpannableString("$failCount 家")
                val colorSpan = ForegroundColorSpan(ActivityCompat.getColor(context,R.color.public_E62008))
                // The span runs from 0 up to the unit character, end excluded, so the number and
                // the space are coloured but the unit is not: for "3 家" lastIndexOf gives 2, so
                // characters 0 and 1 are coloured.
                failCountStr.setSpan(
                    colorSpan,
                    0,
                    failCountStr.lastIndexOf("家"),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                feeApplyRecordFailCount?.text=failCountStr
            }else{
                feeApplyRecordFailCount?.text = "- 家"
            }
        }
    }
}
