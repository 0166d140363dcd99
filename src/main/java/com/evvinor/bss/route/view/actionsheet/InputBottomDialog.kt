/*
 * Shows a full-width dialog anchored to the bottom of the screen, holding a text field with cancel
 * and confirm buttons. onCreateDialog builds the window and onCreateView inflates the binding,
 * focuses the field and asks for the soft keyboard. Both buttons hide the keyboard and then
 * dismiss.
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
import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.route.R
import com.evvinor.bss.route.databinding.RouteLayoutBottomInputBinding
import com.evvinor.bss.sdk.log.LogUtils

class InputBottomDialog : DialogFragment() {

    private lateinit var binding: RouteLayoutBottomInputBinding

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        LogUtils.logger("Dialog onViewStateRestored savedInstanceState: $savedInstanceState")
        // A dialog recreated from saved state is closed rather than shown again
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is not attached to an activity;
        // setCanceledOnTouchOutside(false) leaves the buttons and the back key as the ways to
        // close it.
        val dialog = Dialog(activity!!, R.style.public_Bottom_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.route_layout_bottom_input)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        // The attributes are read, changed and assigned back, since that assignment is what
        // applies the bottom gravity and full width.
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
        // Inflated without a parent; DialogFragment puts the returned root into the dialog in
        // place of the layout set in onCreateDialog.
        binding = RouteLayoutBottomInputBinding.inflate(inflater)
        binding.etContent.requestFocus()
        KeyboardUtils.showSoftInput()
        binding.tvCancel.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.root)
            dismissAllowingStateLoss()
        }
        binding.tvConfirm.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.root)
            dismissAllowingStateLoss()
        }
        return binding.root
    }

}
