/*
 * Shows a bottom-anchored dialog with a message passed through its arguments, a close button, and
 * a button that copies the message to the clipboard. After copying, that button opens a specific
 * launcher activity of another app when isPackageVerification passes for that package. newInstance
 * puts the message in the arguments bundle, so it survives fragment recreation. The view binding
 * is created in viewBinding, read in bindView and cleared in onDestroyView.
 */
package com.evvinor.bss.resource.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvinor.bss.resource.R
import com.evvinor.bss.resource.databinding.LayoutBottomCopyShareDialogBinding
import com.evvinor.bss.resource.fragment.AbsDialogFragment
import com.evvinor.bss.sdk.ext.copyClipboard
import com.evvinor.bss.sdk.ext.isPackageVerification
import com.evvinor.bss.sdk.ext.openComponentApp

/**
 * 底部复制分享弹窗
 */
class BottomCopyShareDialog : AbsDialogFragment() {

    companion object {
        private const val COPY_SHARED_MESSAGE = "copySharedMessage"
        private const val COMPONENT_PACKAGE_NAME = "com.tencent.mm"
        private const val COMPONENT_CLASS_NAME = "com.tencent.mm.ui.LauncherUI"

        /**
         * A null message is stored as is; it later shows as empty text and is passed unchanged to
         * copyClipboard.
         */
        fun newInstance(copySharedMessage: String?): BottomCopyShareDialog {
            val dialog = BottomCopyShareDialog()
            val bundle = Bundle()
            bundle.putString(COPY_SHARED_MESSAGE, copySharedMessage)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Non-null only between viewBinding and onDestroyView; the ?. calls skip any access outside
     * that window.
     */
    var binding: LayoutBottomCopyShareDialogBinding? = null

    override fun isEnableViewBinding(): Boolean = true

    override fun getLayoutRes() = R.layout.layout_bottom_copy_share_dialog

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = LayoutBottomCopyShareDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun bindView(v: View?) {
        setGravity(Gravity.BOTTOM)
        val copySharedMessage = arguments?.getString(COPY_SHARED_MESSAGE)
        binding?.dialogMessage?.text = copySharedMessage
        binding?.dialogClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding?.dialogButton?.setOnClickListener {
            copyClipboard(copySharedMessage)
            // The other app is opened only when its package passes isPackageVerification;
            // otherwise only the copy happens, and in neither case is the dialog dismissed.
            if (context.isPackageVerification(COMPONENT_PACKAGE_NAME)) {
                context.openComponentApp(COMPONENT_PACKAGE_NAME, COMPONENT_CLASS_NAME)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy while the fragment
        // instance itself lives on.
        binding = null
    }

}
