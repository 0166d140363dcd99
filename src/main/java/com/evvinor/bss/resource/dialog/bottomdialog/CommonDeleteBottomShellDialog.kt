/*
 * Bottom dialog with a delete button and a cancel button. bindView can replace the delete text
 * with addDialogTitle, makes cancel dismiss and sends delete taps to callbackListener. It then
 * calls initView so subclasses can add setup after these defaults. Tapping delete does not dismiss
 * the dialog, so the callback must decide.
 */
package com.evvinor.bss.resource.dialog.bottomdialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvinor.bss.resource.R
import com.evvinor.bss.resource.databinding.PublicDialogDeleteBottomShellBinding
import com.evvinor.bss.resource.fragment.AbsDialogFragment

/**
 * 主要用于删除，布局为 R.layout.public_dialog_delete_bottom_shell
 */
open class CommonDeleteBottomShellDialog : AbsDialogFragment() {

    private var binding: PublicDialogDeleteBottomShellBinding? = null

    /**
     * Receives the delete button view that was tapped.
     */
    var callbackListener: ((view: View) -> Unit)? = null

    var addDialogTitle: String? = null
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = PublicDialogDeleteBottomShellBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun getLayoutRes(): Int {
        return R.layout.public_dialog_delete_bottom_shell
    }

    override fun bindView(v: View) {
        // A null title keeps the layout's own button text.
        if (addDialogTitle != null) {
            binding?.bottomDeleteBtn?.text = addDialogTitle
        }
        binding?.bottomCancelBtn?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding?.bottomDeleteBtn?.setOnClickListener {
            callbackListener?.invoke(it)
        }
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    open fun initView() {

    }

}
