/*
 * Shows one report's details and lets the user cancel the report or end it early. initView shows a
 * loading indicator and asks ReportModel for the details of reportId; the reportDetail observer
 * hides the indicator and fills in the status, the report info, the device info and the action
 * button, in that order. The button opens a dialog that calls postReport. When the reportCancel
 * result arrives, the screen reloads the details and posts a refresh event over EventBus.
 * operationMode is written just before postReport and read when that result arrives, so it picks
 * which toast is shown.
 */
package com.evvinor.bss.workbench.views.act

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer

import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.dialog.CustomContentAlertDialog
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.listener.YqTextChangeListener
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.sdk.wrapper.ProfessionObserver
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.ReportDetailBean
import com.evvinor.bss.workbench.data.model.ReportModel
import com.evvinor.bss.workbench.databinding.ActivityReportDetailBinding
import com.evvinor.net.entity.BaseResponse

import java.util.Calendar

import org.greenrobot.eventbus.EventBus

class ReportDetailActivity : BaseActivity() {

    /**
     * Stays null until viewBinding() runs, which is why every view access below goes through `?.`.
     */
    private var binding: ActivityReportDetailBinding? = null
    private val loading by lazy {
        LoadingUtils()
    }
    private val model: ReportModel? by lazy {
        viewModel(this, ReportModel::class.java)
    }

    /**
     * 操作类型 0取消报备 1终止报备
     */
    private var operationMode: Int = 0

    /**
     * ### 报备id
     */
    @JvmField
    var reportId: String? = null

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.activity_report_detail
    }

    /**
     * If reportId is null, no request is sent, so nothing hides the loading indicator.
     */
    override fun initView() {
        loading.show(this)
        reportId?.let {
            model?.getReportDetail(it)
        }
    }

    override fun viewBinding(): View? {
        binding = ActivityReportDetailBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun viewModelObserve() {

        // error 0 means success. A null body renders nothing. The button is rendered last because
        // renderReportButton can return early.
        model?.reportDetail?.observe(this, Observer {
            loading.hide()
            if (it.error == 0) {
                val data = it.body
                data?.apply {
                    renderReportStatus(data.reportState, data.rejectReason)
                    renderReportInfo(data)
                    renderDeviceInfo(data)
                    renderReportButton(data.reportState, data.isCanEditor, data.startDate, data.endDate)
                }
            } else {
                ToastExt.show(it.message ?: "获取报备详情失败")
            }
        })

        // Fires after either postReport call. It reloads the details so the status and button
        // match the new state. For example, operationMode 1, which the stop dialog sets, gives the
        // "terminated" toast.
        model?.reportCancel?.observe(this, ProfessionObserver<Any?> {
            reportId?.let {
                model?.getReportDetail(it)
            }
            ToastExt.show(
                    when (operationMode) {
                        0 -> "报备已取消!"
                        1 -> "报备已终止!"
                        else -> ""
                    }
            )
            EventBus.getDefault().post(EventEntity(EventFlag.REFRESH_REPORT_RECORD, null))
        })
    }

    /**
     * Picks the button label and click action from the state and the date range. For example,
     * state 2 with today between startDate and endDate gives "end early" with a reason dialog,
     * state 1 gives "cancel", and state 2 after the end day hides the button.
     */
    private fun renderReportButton(reportState: Int?, canEditor: Boolean?, startDate: String?, endDate: String?) {
        binding?.apply {
            reportOpeContainer?.apply {
                // The `return` inside these inline `apply` blocks leaves renderReportButton
                // itself. Any state other than 1 or 2 hides and disables the button, and no click
                // listener is set.
                if (reportState == 1 || reportState == 2) {
                    makeVisible()
                    reportOpe?.enable()
                } else {
                    // 仅审核中、审核通过的报备可操作
                    makeGone()
                    reportOpe?.disable()
                    return
                }
            }
        }

        // When canEditor is not true, the container stays hidden, but the code below still sets
        // the label and the listener.
        if (canEditor == true) {
            binding?.reportOpeContainer?.makeVisible()
        } else {
            binding?.reportOpeContainer?.makeGone()
        }

        //报备开始时间
        val calendarStart = Calendar.getInstance()
        //报备结束时间
        val calendarEnd = Calendar.getInstance()

        // Expects three numeric parts split on "-", with the month decremented because Calendar
        // months start at 0. set() keeps the current time of day. A null or unparsable date leaves
        // the calendar at the moment of the getInstance() call.
        startDate?.split("-")?.let {
            try {
                calendarStart.set(it[0].toInt(), it[1].toInt() - 1, it[2].toInt())
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        endDate?.split("-")?.let {
            try {
                calendarEnd.set(it[0].toInt(), it[1].toInt() - 1, it[2].toInt())
                // Moving one day past endDate makes the end day inclusive: `now` is before
                // calendarEnd all through endDate and fails only from the next day onward.
                calendarEnd.add(Calendar.DAY_OF_MONTH, 1)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        // A no-op by default, so a click does nothing in the branch where the range has ended.
        var reportOperation: () -> Unit = {}

        val now = Calendar.getInstance()

        // Only state 2 reaches here, since 1 goes to the else branch. An approved report whose
        // start day has arrived can only be stopped; a pending one, or one that has not started,
        // can be cancelled.
        if (reportState != 1 && now.before(calendarStart).not()) {
            //今天晚于报备开始时间
            if (now.before(calendarEnd)) {
                //今天早于报备结束时间
                binding?.apply {
                    reportOpe?.text = "提前终止报备"
                }
                // The dialog view is inflated fresh on each click. stopReason is a local that the
                // text watcher keeps updated and the submit button reads.
                reportOperation = {
                    val stopDialog = LayoutInflater.from(this@ReportDetailActivity).inflate(R.layout.layout_stop_reason_dialog, null)
                    val stopReasonEdit = stopDialog.findViewById<EditText>(R.id.stopReason)
                    val stopReasonIndex = stopDialog.findViewById<TextView>(R.id.stopReasonIndex)
                    var stopReason = ""
                    stopReasonEdit?.addTextChangedListener(object : YqTextChangeListener() {
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            super.onTextChanged(s, start, before, count)
                            // Shows the current length against 50; for example, 12 typed
                            // characters show "12/50".
                            stopReasonIndex?.text = "${s?.length ?: 0}/50"
                            stopReason = s.toString()
                        }
                    })

                    CustomContentAlertDialog.Builder(supportFragmentManager)
                        .setTitle("终止原因")
                        .setMessage(stopDialog)
                        .dismissOnButtonClicked(false)
                        .setLeftButton("取消", object : CustomContentAlertDialog.OnLeftButtonClickListener {
                            override fun onClick(dialog: CustomContentAlertDialog?) {
                                dialog?.dismiss()
                            }
                        })
                        .setRightButton("提交", object : CustomContentAlertDialog.OnRightButtonClickListener {
                            // With dismissOnButtonClicked(false), an empty reason shows a toast
                            // and leaves the dialog open. Otherwise operationMode becomes 1 before
                            // the request, so the result observer shows the "terminated" message.
                            override fun onClick(dialog: CustomContentAlertDialog?) {
                                stopReason.isEmpty().apply {
                                    if (this) {
                                        ToastExt.show("请输入终止原因")
                                    } else {
                                        operationMode = 1
                                        reportId?.let { id ->
                                            model?.postReport(id, stopReason)
                                        }
                                        dialog?.dismiss()
                                    }

                                }
                            }
                        })
                        .show()
                }
            } else {
                //今天晚于报备结束时间
                binding?.reportOpeContainer?.makeGone()
            }
        } else {
            // 审核中，或今天早于报备开始时间
            reportOperation = {
                CommonAlertDialog.Builder(supportFragmentManager)
                    .setTitle("确定要取消报备吗？")
                    .setLeftButton("取消") {}
                    .setRightButton("确定") {
                        // Set to 0 before posting. This cancel call passes no reason, unlike the
                        // stop call.
                        operationMode = 0
                        reportId?.let { id ->
                            model?.postReport(id)
                        }
                    }
                    .show()
            }

            binding?.apply {
                reportOpe?.text = "取消报备"
            }
        }

        // Set on every render, so the listener created after a reload replaces the old action.
        binding?.reportOpe?.setOnClickListener {
            reportOperation()
        }
    }

    private fun renderDeviceInfo(reportDetailBean: ReportDetailBean?) {
        binding?.apply {
            deviceInfo?.apply {
                deviceInfoShopName.text = reportDetailBean?.shopName
                deviceInfoShopCode.text = reportDetailBean?.shopCode
                deviceInfoAssetCode.text = reportDetailBean?.code
            }
        }
    }

    private fun renderReportInfo(reportDetailBean: ReportDetailBean?) {
        binding?.apply {
            reportInfo?.apply {
                // Every field takes the value as is, and a null bean or field leaves the text
                // empty.
                reportInfoReportType.text = reportDetailBean?.reportType
                reportInfoReportReason.text = reportDetailBean?.reportReason
                reportInfoReportTime.text = "${reportDetailBean?.startDate} 至 ${reportDetailBean?.endDate}"
                reportInfoMan.text = reportDetailBean?.reportName
                reportInfoSubmitTime.text = reportDetailBean?.createTime

                // In branches 5 and 3, reportDetailBean is smart-cast to non-null because the
                // `when` subject matched a number. State 5 shows the stop group, and 3 shows the
                // cancel group.
                when (reportDetailBean?.reportState) {
                    5 -> {
                        reportInfoStopInfoGroup.makeVisible()
                        reportInfoStopTime.text = reportDetailBean.stopTime
                        reportInfoStopMan.text = reportDetailBean.stopName
                        reportInfoStopReason.text = reportDetailBean.stopReason
                    }
                    3 -> {
                        reportInfoCancelInfoGroup.makeVisible()
                        reportinfoCancelMan.text = reportDetailBean.cancelName
                        reportinfoCancelTime.text = reportDetailBean.cancelTime
                    }
                    else -> {
                        reportInfoCancelInfoGroup.makeGone()
                        reportInfoStopInfoGroup.makeGone()
                    }
                }
            }
        }
    }

    /**
     * Sets the status label, the reject reason and the icon, and colours the label, all from the
     * same state code. The label is empty for any code outside 1 to 5.
     */
    private fun renderReportStatus(reportState: Int?, rejectReason: String?) {
        binding?.apply {
            reportDetailStatus?.text = when (reportState) {
                1 -> "审核中"
                2 -> "审核通过"
                3 -> "已取消"
                4 -> "审核驳回"
                5 -> "报备终止"
                else -> ""
            }
        }

        // The reject reason is shown only for state 4 (rejected), with the label text prefixed to
        // rejectReason.
        if (reportState == 4) {
            binding?.apply {
                reportDetailRejectReason?.makeVisible()
                reportDetailRejectReason?.text = "驳回原因：$rejectReason"
            }
        } else {
            binding?.reportDetailRejectReason?.makeGone()
        }

        binding?.apply {
            reportDetailStatusIcon?.let {
                it.makeVisible()
                // The icon is first made visible and then hidden again for any code outside 1 to
                // 5, so a previous icon cannot remain.
                when (reportState) {
                    1 -> it.setImageResource(R.mipmap.icon_status_doing)
                    2 -> it.setImageResource(R.mipmap.icon_status_done)
                    4 -> it.setImageResource(R.mipmap.icon_status_failed)
                    5 -> it.setImageResource(R.mipmap.icon_status_failed_blue)
                    3 -> it.setImageResource(R.mipmap.icon_status_failed_grey)
                    else -> it.makeGone()
                }
            }
        }

        binding?.apply {
            reportDetailStatus?.apply {
                when (reportState) {
                    // States 1, 2 and 5 share one colour. A state outside 1 to 5 matches no
                    // branch, so the text keeps its current colour.
                    1, 2, 5 -> setTextColor(ActivityCompat.getColor(activity, R.color.public_2D74DB))
                    4 -> setTextColor(ActivityCompat.getColor(activity, R.color.public_E62008))
                    3 -> setTextColor(ActivityCompat.getColor(activity, R.color.public_787878))
                }
            }
        }
    }
}
