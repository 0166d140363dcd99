/*
 * Shows a title and a description in a full-width dialog pinned to the bottom of the screen. The
 * close icon and the confirm button both just dismiss it. onCreateDialog builds the window, and
 * onCreateView inflates the binding and fills in the constructor's strings. onViewStateRestored
 * dismisses any instance rebuilt from saved state.
 */
package com.evvinor.bss.resource.dialog.bottomdialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.evvinor.bss.resource.R
import com.evvinor.bss.resource.databinding.LayoutDescBottomBinding
import com.evvinor.bss.sdk.log.LogUtils

class BottomDescFragment(var title: String, var desc: String) : DialogFragment() {
    /**
     * The framework recreates fragments through a no-argument constructor, and that path leaves
     * title and desc empty.
     */
    constructor() : this("", "")

    private lateinit var binding: LayoutDescBottomBinding
    var onNormalClickListener: (() -> Unit)? = null
    var onAlertClickListener: (() -> Unit)? = null

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        LogUtils.logger("Dialog onViewStateRestored savedInstanceState: $savedInstanceState")
        // 状态恢复后不再保留弹窗
        if (savedInstanceState != null) {
            // The state-loss variant avoids the exception that dismiss() throws once the fragment
            // manager has saved its state.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.public_Bottom_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.layout_desc_bottom)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window!!
        val layoutParams = window.attributes
        // Bottom gravity with MATCH_PARENT width pins the dialog to the lower edge across the full
        // screen width.
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The returned root becomes the dialog's content, replacing the layout set in
        // onCreateDialog.
        binding = LayoutDescBottomBinding.inflate(inflater)
        binding.tvTitle.text = title
        binding.tvDesc.text = desc
        binding.tbConfirm.enable()
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.tbConfirm.setOnClickListener {
            dismissAllowingStateLoss()
        }
        return binding.root
    }

}
