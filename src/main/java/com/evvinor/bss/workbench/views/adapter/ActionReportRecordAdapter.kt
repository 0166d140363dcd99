/*
 * Binds activity-report records into list rows. The applicant and submit time appear as labelled
 * text, the type and reason as given, and the approval status through a helper from
 * FeeDetailActivity. Each holder caches its text views in init and sets every one of them in
 * bindView, so a recycled row keeps nothing from its previous record.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.widget.TextView
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.ActionReportRecord
import com.evvinor.bss.workbench.views.act.FeeDetailActivity

class ActionReportRecordAdapter(private val context: Context) :
    BaseRecvAdapter<ActionReportRecord>(context) {

    override fun createItemHolder(viewType: Int): ItemHolder<ActionReportRecord> {
        return Holder()
    }

    inner class Holder : ItemHolder<ActionReportRecord>(context) {
        private var actionReportRecordName: TextView? = null
        private var actionReportRecordSubmitTime: TextView? = null
        private var actionReportRecordType: TextView? = null
        private var actionReportRecordReason: TextView? = null
        private var actionReportRecordStatus: TextView? = null
        override fun init() {
            actionReportRecordName = findChildViewById(R.id.actionReportRecordName)
            actionReportRecordSubmitTime = findChildViewById(R.id.actionReportRecordSubmitTime)
            actionReportRecordType = findChildViewById(R.id.actionReportRecordType)
            actionReportRecordReason = findChildViewById(R.id.actionReportRecordReason)
            actionReportRecordStatus = findChildViewById(R.id.actionReportRecordStatus)
        }

        override fun bindView(data: ActionReportRecord?, position: Int) {
            // A missing applicant name or time falls back to a dash, so the label never shows
            // null.
            actionReportRecordName?.text =
                "报备人：${data?.applicantName ?: ("-")}"

            actionReportRecordSubmitTime?.text =
                "提交时间：${data?.applicationTime ?: "-"}"

            // Type and reason are set as they are, so null values leave these views empty.
            actionReportRecordType?.text = data?.activityReportType
            actionReportRecordReason?.text =
                data?.activityReportReason
            actionReportRecordStatus?.let {
                // with(FeeDetailActivity) puts that class's companion object in scope. This lets
                // its setReportStatus extension be called on the status view with the approval
                // status and this adapter's context.
                with(FeeDetailActivity) { it.setReportStatus(
                    data?.approvalStatus,
                    context
                ) }
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.item_action_report_record
        }

    }
}
