/*
 * A centred, full-width DialogFragment that shows a title, a message and a close icon.
 * onCreateDialog builds the window with the public_Bottom_Dialog style and lets a tap outside
 * cancel it. onCreateView binds the layout, wires the close icon to dismiss, and copies title and
 * message, so both must be assigned before the view is created. After a state restore it closes
 * itself, because the assigned text is not saved.
 */
package com.evvinor.bss.resource.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.evvinor.bss.resource.R
import com.evvinor.bss.resource.databinding.LayoutExplainDialogBinding
import com.evvinor.bss.sdk.log.LogUtils

class ExplainFragment : DialogFragment() {
    private lateinit var binding: LayoutExplainDialogBinding

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        LogUtils.logger("Dialog onViewStateRestored savedInstanceState: $savedInstanceState")
        if (savedInstanceState != null) {
            // 调用dismissAllowingStateLoss()关闭弹框，不要调用dismiss()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Defaults apply when the caller assigns nothing. Changing these after the view exists does
     * not update the shown text.
     */
    var message = "App端只支持查询最近3个月的记录"
    var title: String = "说明"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.public_Bottom_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // DialogFragment later sets the view returned by onCreateView as the dialog content, and
        // that view replaces this layout.
        dialog.setContentView(R.layout.layout_explain_dialog)
        dialog.setCanceledOnTouchOutside(true)
        val window: Window = dialog.window!!
        val params: WindowManager.LayoutParams = window.attributes
        params.gravity = Gravity.CENTER
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutExplainDialogBinding.inflate(inflater)
        binding.ivCloseHint.setOnClickListener {
            dismiss()
        }
        binding.message.text = message
        binding.title.text = title
        return binding.root
    }

}
