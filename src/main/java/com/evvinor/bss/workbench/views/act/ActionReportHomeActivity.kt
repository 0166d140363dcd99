/*
 * Builds its screen from LayoutDeviceDetailReportBinding, reusing the device report card layout,
 * and reads the application bean from the intent extra that redirect puts in. initView wires every
 * view from that one bean. An APPLY_ACTION_REPORT_SUCCESS event ends the activity.
 */
package com.evvinor.bss.workbench.views.act

import android.content.Intent
import android.view.View
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.ContextUtil
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.setDebouncedOnClickListener
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.ApplyDetailBean
import com.evvinor.bss.workbench.databinding.LayoutDeviceDetailReportBinding
import com.evvinor.bss.workbench.views.act.FeeDetailActivity.Companion.setReportStatus

/**
 * Action report card of one fee application, opened from the fee detail once its report was
 * reviewed. Like the device report card it shows the review status, offers a new report
 * (ActionReportActivity, only while the application can be edited) and opens the report records
 * (ActionReportRecordActivity) on a tap anywhere else.
 */
class ActionReportHomeActivity : BaseActivity() {

    private var binding: LayoutDeviceDetailReportBinding? = null
    private var applyDetail: ApplyDetailBean? = null

    override fun isEnableViewBinding(): Boolean = true

    override fun layoutId(): Int = R.layout.layout_device_detail_report

    override fun viewBinding(): View? {
        binding = LayoutDeviceDetailReportBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun initView() {
        // A missing extra, or one of another type, leaves applyDetail null; the button is then
        // gone, and a tap on the card does nothing because the record listener needs a number.
        applyDetail = intent.getSerializableExtra(APPLY_DETAIL) as? ApplyDetailBean
        // Replaces the shared layout's button text with the action report label.
        binding?.applyReport?.text = "动作申报"
        // Only an explicit true shows the button; false or a null flag hides it.
        if (applyDetail?.isCanEditor == true) {
            binding?.applyReport?.makeVisible()
        } else {
            binding?.applyReport?.makeGone()
        }
        binding?.applyReport?.setDebouncedOnClickListener(action = ActionReportClickAction(applyDetail))
        binding?.showReportRecord?.setReportStatus(applyDetail?.reportStatus, this)
        binding?.root?.setOnClickListener(ActionReportRecordClickListener(applyDetail))
    }

    // A submitted report (APPLY_ACTION_REPORT_SUCCESS) changes the status shown here; the fee
    // detail reloads on the same event, so this card closes.
    override fun onMessageEvent(event: EventEntity<*>?) {
        if (event?.flag == EventFlag.APPLY_ACTION_REPORT_SUCCESS) {
            finish()
        }
    }

    companion object {
        private const val APPLY_DETAIL = "applyDetail"

        fun redirect(applyDetail: ApplyDetailBean) {
            // Starts from the application context, which has no task of its own, so
            // FLAG_ACTIVITY_NEW_TASK is required.
            val context = ContextUtil.getAppContext()
            context.startActivity(
                Intent(context, ActionReportHomeActivity::class.java)
                    .putExtra(APPLY_DETAIL, applyDetail)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
