/*
 * Runs a form where the user picks one report type from a wrapping list of chips, types a reason,
 * and submits an application through ActionReportModel. All form state lives in submitParams: the
 * adapter click handler writes reportType, the text listener writes activityReportReason, and the
 * submit button reads both. The submit button first checks that the record's number, activityNo
 * and salesOutletsNo are present, then asks for confirmation in a dialog. The result is handled in
 * viewModelObserve, which either posts a success event and closes the screen or shows a failure
 * toast. initView reads submitParams.reports, so submitParams must already be set when it runs.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import androidx.lifecycle.Observer
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.listener.YqTextChangeListener
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.model.ActionReportModel
import com.evvinor.bss.workbench.databinding.ActivityActionReportBinding
import com.evvinor.bss.workbench.views.adapter.ActionReportAdapter
import com.evvinor.middle.bean.ActionReportEntity
import com.evvinor.middle.bean.ActionReportType
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import org.greenrobot.eventbus.EventBus

class ActionReportActivity : BaseActivity() {

    /**
     * Set in viewBinding, and every later access uses safe calls, so a null binding silently skips
     * that step.
     */
    private var binding: ActivityActionReportBinding? = null

    private val loading by lazy { LoadingUtils() }
    private val model by lazy { viewModel(this, ActionReportModel::class.java) }

    private var actionReportAdapter: ActionReportAdapter? = null

    @JvmField
    var submitParams: ActionReportEntity? = ActionReportEntity()

    override fun isEnableViewBinding() = true

    override fun viewBinding(): View? {
        binding = ActivityActionReportBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun layoutId(): Int {
        return R.layout.activity_action_report
    }

    override fun initView() {
        binding?.actionReportSubmit?.enable()

        actionReportAdapter = ActionReportAdapter(this)
        // Row direction with wrapping lays the type items out left to right and moves them onto
        // new lines when a row fills.
        val manager = FlexboxLayoutManager(this)
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        binding?.actionReportRecyclerview?.layoutManager = manager
        binding?.actionReportRecyclerview?.adapter = actionReportAdapter

        // The reports are handed to the adapter once and then cleared, so the entity no longer
        // carries the list afterward.
        submitParams?.reports?.let {
            actionReportAdapter?.setData(submitParams?.reports)
            submitParams?.reports = null
        }

        actionReportAdapter?.onItemClickListener = object : OnItemClickListener<Any?> {

            override fun onItemClickListener(itemView: View?, data: Any?, position: Int) {
                // Non-null data of another type is ignored. Null data falls through: nothing is
                // put in the map, but select2 is true, so reportType becomes data?.key, which is
                // null.
                if (data != null && data !is ActionReportType) {
                    return
                }

                data as ActionReportType?
                // Single selection: toggle the clicked type and clear any other selection
                val select = actionReportAdapter?.selectedDataMap?.get(data?.key) ?: false
                val select2 = !select
                actionReportAdapter?.selectedDataMap?.clear()
                data?.key?.toInt()?.let { actionReportAdapter?.selectedDataMap?.put(it, select2) }
                if (select2) {
                    submitParams?.reportType = data?.key
                } else {
                    submitParams?.reportType = null
                }
                // A full refresh is used because clearing the map can change the look of any item.
                actionReportAdapter?.notifyDataSetChanged()
            }

        }

        binding?.actionReportReason?.addTextChangedListener(object : YqTextChangeListener() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                val txt = s?.toString()
                submitParams?.activityReportReason = txt
                // The counter is the text length over 1000, so 37 characters shows "37/1000". A
                // null text shows 0.
                binding?.actionReportReasonProgress?.setText("${txt?.length ?: 0}/1000")
            }

        })

        binding?.actionReportSubmit?.setOnClickListener {

            // If any of these ids is missing, the click does nothing and shows no message.
            if (submitParams != null && submitParams?.number != null && submitParams?.activityNo != null && submitParams?.salesOutletsNo != null) {
                if (submitParams?.reportType == null) {
                    ToastExt.show("\u8bf7\u9009\u62e9\u62a5\u5907\u7c7b\u578b")
                    return@setOnClickListener
                }
                // Only null or empty input is rejected, so a reason made only of spaces passes.
                if (submitParams?.activityReportReason == null || submitParams?.activityReportReason?.isEmpty() == true) {
                    ToastExt.show("\u8bf7\u586b\u5199\u62a5\u5907\u539f\u56e0")
                    return@setOnClickListener
                }

                val dialog = CommonAlertDialog.Builder(supportFragmentManager)
                    .setTitle("\u5373\u5c06\u63d0\u4ea4\u62a5\u5907\u7533\u8bf7\uff0c\u63d0\u4ea4\u6210\u529f\u540e\u8bf7\u7b49\u5f85\u4e3b\u7ba1\u5ba1\u6279\u3002")
                    .setLeftButton("\u53d6\u6d88") {}
                    .setRightButton("\u786e\u5b9a") {
                        // The loading indicator stays up until one of the observers in
                        // viewModelObserve hides it.
                        loading?.show(activity)
                        model?.submitActionReportApply(submitParams!!)
                    }
                dialog.show()
            }

        }

    }

    override fun viewModelObserve() {
        model?.reportApplyResult?.observe(this, Observer {
            loading?.hide()
            // An error code of 0 counts as success. Any other code shows the result's message, or
            // a fixed text when the message is null.
            if (it.error == 0) {
                ToastExt.show("\u63d0\u4ea4\u6210\u529f")
                EventBus.getDefault().post(EventEntity(EventFlag.APPLY_ACTION_REPORT_SUCCESS, null))
                finish()
            } else {
                ToastExt.show(it.message ?: "\u63d0\u4ea4\u5931\u8d25")
            }
        })

        // Any emission hides the loader and shows the same fixed failure text, whatever its
        // content.
        model?.error?.observe(this, Observer {
            loading?.hide()
            ToastExt.show("\u63d0\u4ea4\u5931\u8d25")
        })

    }

}
