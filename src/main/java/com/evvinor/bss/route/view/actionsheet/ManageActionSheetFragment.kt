/*
 * Offers a bottom action sheet with three choices, each forwarded to an optional callback the
 * caller sets before showing. The window is built in onCreateDialog and the binding's view
 * replaces its content in onCreateView. Each tap runs its callback first and then closes the
 * sheet. Restored instances close themselves, and the callbacks live only in fields, so they are
 * not kept across recreation.
 */
package com.evvinor.bss.route.view.actionsheet

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.evvinor.bss.route.R
import com.evvinor.bss.route.databinding.LayoutManageStoreBinding
import com.evvinor.bss.sdk.log.LogUtils

class ManageActionSheetFragment : DialogFragment() {


    /**
     * Each callback may stay null; the click handlers call them with ?. so an unset one is
     * skipped.
     */
    var onAlertClickListener: (() -> Unit)? = null
    var onNormalClickListener: (() -> Unit)? = null
    var onCancelClickListener: (() -> Unit)? = null
    private lateinit var binding: LayoutManageStoreBinding

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        LogUtils.logger("Dialog onViewStateRestored savedInstanceState: $savedInstanceState")
        // A dialog recreated from saved state is closed rather than shown again
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.public_Bottom_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.layout_upload_explain_fragment)
        // Tapping outside cancels the sheet without running any of the three callbacks.
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window!!
        val lp = window.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = lp
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutManageStoreBinding.inflate(inflater)
        binding.apply {
            tvCancel.setOnClickListener {
                onCancelClickListener?.invoke()
                // dismissAllowingStateLoss does not throw if the host has already saved its state,
                // while the dismiss calls below throw IllegalStateException in that case.
                dismissAllowingStateLoss()
            }
            tvDown.setOnClickListener {
                onAlertClickListener?.invoke()
                dismiss()
            }
            tvUpdateStoreInfo.setOnClickListener {
                onNormalClickListener?.invoke()
                dismiss()
            }
        }
        return binding.root
    }
}
