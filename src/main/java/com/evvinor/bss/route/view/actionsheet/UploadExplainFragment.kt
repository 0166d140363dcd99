/*
 * Shows a centred, full-width explanation dialog that closes when its close icon or the area
 * outside the window is tapped. onCreateDialog sets up the window and onCreateView supplies the
 * content view. A recreated instance dismisses itself on restore.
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
import com.evvinor.bss.route.databinding.LayoutUploadExplainFragmentBinding
import com.evvinor.bss.sdk.log.LogUtils

class UploadExplainFragment : DialogFragment() {
    private lateinit var binding: LayoutUploadExplainFragmentBinding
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
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window!!
        val lp = window.attributes
        // CENTER keeps the dialog mid-screen while MATCH_PARENT stretches it to full width.
        lp.gravity = Gravity.CENTER
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = lp
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root returned here becomes the dialog's content, replacing the layout given to
        // setContentView above.
        binding = LayoutUploadExplainFragmentBinding.inflate(inflater)
        binding.ivCloseHint.setOnClickListener {
            // Plain dismiss commits a fragment transaction and throws IllegalStateException if
            // called after the host saved its state.
            dismiss()
        }
        return binding.root
    }
}
