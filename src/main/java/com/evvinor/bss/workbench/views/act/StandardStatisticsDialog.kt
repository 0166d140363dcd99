/*
 * Dialog fragment that shows a fixed title, the activity id and a text body, with a close button
 * that dismisses it. The text and its size come from the constructor and setStringContent.
 * bindView copies them into the inflated binding, and onStart fixes the window at 300 dp wide and
 * centred.
 */
package com.evvinor.bss.workbench.views.act

import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvinor.bss.resource.fragment.AbsDialogFragment
import com.evvinor.bss.sdk.ext.dp2px
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.databinding.LayoutFeeApplyExplainDialogBinding

/**
 * Centered dialog with the standard (qualified tour) statistics of one fee application: the
 * activity id under the title and the text given to setStringContent, at contentTextSize sp.
 */
class StandardStatisticsDialog(
    private val contentTextSize: Int,
    private val activityId: String
) : AbsDialogFragment() {

    var binding: LayoutFeeApplyExplainDialogBinding? = null
    /**
     * Read only in bindView, so setStringContent must be called before the dialog's view is bound;
     * a later call changes nothing already on screen.
     */
    private var content: String = ""

    fun setStringContent(content: String) {
        this.content = content
    }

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
        binding?.feeApplyTitle?.text = "达标统计"
        binding?.feeApplyInfo?.text = activityId
        // Setting the size in sp units makes the text follow the user's font-size setting; a
        // contentTextSize of 14 gives 14 sp.
        binding?.feeApplyMessage?.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize.toFloat())
        binding?.feeApplyMessage?.text = content
        binding?.feeApplyClose?.setOnClickListener {
            dismiss()
        }
    }

    override fun isEnableViewBinding(): Boolean = true
}
