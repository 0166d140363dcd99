/*
 * Shows a fixed explanation dialog with a close button. The dialog is 300 dp wide and centred;
 * both settings are applied in onStart each time it becomes visible.
 */
package com.evvinor.bss.workbench.views.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvinor.bss.resource.fragment.AbsDialogFragment
import com.evvinor.bss.sdk.ext.dp2px
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.databinding.LayoutFeeApplyExplainDialogBinding

class NewExplainFragment : AbsDialogFragment() {

    var binding: LayoutFeeApplyExplainDialogBinding? = null
    /**
     * Size and gravity go here rather than in bindView so they are reapplied whenever the dialog
     * starts.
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

    override fun getLayoutRes(): Int {
        return R.layout.layout_fee_apply_explain_dialog
    }

    override fun bindView(v: View?) {
        binding?.feeApplyClose?.setOnClickListener{
            dismiss()
        }
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

}
