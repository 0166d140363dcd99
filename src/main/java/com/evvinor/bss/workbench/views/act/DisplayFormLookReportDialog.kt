/*
 * Dialog fragment that inflates its layout through view binding and fills it in bindView from the
 * bean given at construction. The title becomes the action report label, and the close button
 * dismisses the dialog.
 */
package com.evvinor.bss.workbench.views.act

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvinor.bss.resource.fragment.AbsDialogFragment
import com.evvinor.bss.sdk.ext.dp2px
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.ApplyDetailBean
import com.evvinor.bss.workbench.databinding.LayoutFeeApplyExplainDialogBinding
import com.evvinor.bss.workbench.views.act.FeeDetailActivity.Companion.setReportStatus

/**
 * Centered dialog showing the action report of one fee application: its review status (text and
 * colour as on the fee detail) and the activity and outlet it belongs to. A null detail shows
 * empty values.
 */
class DisplayFormLookReportDialog(private val detailBean: ApplyDetailBean?) : AbsDialogFragment() {

    /**
     * Public and nullable; it is assigned in viewBinding, so it stays null until the view is
     * created.
     */
    var binding: LayoutFeeApplyExplainDialogBinding? = null

    /**
     * Runs on every start, so the 300dp width (converted to pixels) and the centering are applied
     * again each time the dialog returns.
     */
    override fun onStart() {
        super.onStart()
        setWidth(300f.dp2px())
        setGravity(Gravity.CENTER)
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = LayoutFeeApplyExplainDialogBinding.inflate(inflater)
        return binding?.root
    }

    override fun getLayoutRes(): Int = R.layout.layout_fee_apply_explain_dialog

    override fun bindView(v: View?) {
        binding?.feeApplyTitle?.text = "动作申报"
        binding?.feeApplyInfo?.setReportStatus(detailBean?.reportStatus, requireContext())
        // Each missing value becomes an empty string, so a null bean gives three lines with
        // nothing after their colons.
        binding?.feeApplyMessage?.text =
            "活动名称：${detailBean?.activityName ?: ""}\n活动编码：${detailBean?.activityNo ?: ""}\n网点名称：${detailBean?.salesOutletsName ?: ""}"
        binding?.feeApplyClose?.setOnClickListener {
            dismiss()
        }
    }

    override fun isEnableViewBinding(): Boolean = true
}
