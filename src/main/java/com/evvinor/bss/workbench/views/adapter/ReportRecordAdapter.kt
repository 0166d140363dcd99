/*
 * Shows one card per ReportRecord with submitter, status, submit time, type, reason and the
 * reporting period. The holder finds its views once in init. bindView writes text from the record
 * and sets the status colour from reportState.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.ReportRecord

class ReportRecordAdapter(private val context: Context) :
    BaseRecvAdapter<ReportRecord>(context) {

    inner class Holder : ItemHolder<ReportRecord>(context) {
        private var reportRecordStatus: TextView? = null
        private var reportRecordName: TextView? = null
        private var reportRecordSubmitTime: TextView? = null
        private var reportRecordType: TextView? = null
        private var reportRecordReason: TextView? = null
        private var reportRecordTime: TextView? = null

        override fun init() {
            super.init()
            reportRecordName = findChildViewById(R.id.reportRecordName)
            reportRecordStatus = findChildViewById(R.id.reportRecordStatus)
            reportRecordSubmitTime = findChildViewById(R.id.reportRecordSubmitTime)
            reportRecordType = findChildViewById(R.id.reportRecordType)
            reportRecordReason = findChildViewById(R.id.reportRecordReason)
            reportRecordTime = findChildViewById(R.id.reportRecordTime)
        }

        override fun bindView(data: ReportRecord?, position: Int) {
            reportRecordName?.text = "报备人：" + data?.reportName
            // Maps the reportState codes 1 through 5 to label strings. A null or other code gives
            // empty text.
            reportRecordStatus?.text =
                when (data?.reportState) {
                    1 -> "审核中"
                    2-> "审核通过"
                    3 -> "已取消"
                    4-> "审核驳回"
                    5-> "报备终止"
                    else -> {
                        ""
                    }
                }
            reportRecordStatus?.apply {
                // Codes 1, 2 and 5 are blue, 4 is red and 3 is grey. Any other code sets no
                // colour, so a recycled row keeps the colour from its previous bind.
                when (data?.reportState) {
                    1, 2, 5 -> {
                        setTextColor(ActivityCompat.getColor(context, R.color.public_2D74DB))
                    }
                    4 -> {
                        setTextColor(ActivityCompat.getColor(context, R.color.public_E62008))
                    }
                    3 -> {
                        setTextColor(ActivityCompat.getColor(context, R.color.public_A0A0A0))
                    }
                }
            }
            // If the record is null, string concatenation inserts "null" after the label.
            reportRecordSubmitTime?.text = "提交时间：" + data?.createTime
            reportRecordType?.text = data?.reportType
            reportRecordReason?.text = data?.reportReason
            // Joins startDate and endDate around a fixed separator. A missing date shows up as
            // "null" in the text.
            reportRecordTime?.text = data?.startDate + " 至 " + data?.endDate
        }

        override fun getLayoutId(): Int {
            return R.layout.item_report_record
        }
    }

    /**
     * Every row uses the same holder and item_report_record layout.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<ReportRecord> {
        return Holder()
    }

}
