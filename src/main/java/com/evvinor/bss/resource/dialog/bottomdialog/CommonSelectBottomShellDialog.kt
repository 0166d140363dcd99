/*
 * Bottom dialog with a header holding a title, cancel and OK, above a wheel picker. viewBinding
 * inflates the layout and keeps the included header's binding apart from the main one. bindView
 * sets the title, makes cancel dismiss and sends OK taps to submitCallbackListener. initView runs
 * between wiring those two buttons. Subclasses can override addItemRootView to supply another
 * wheel and initView to fill it.
 */
package com.evvinor.bss.resource.dialog.bottomdialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvinor.bss.resource.R
import com.evvinor.bss.resource.databinding.PublicDialogSelectBottomShellBinding
import com.evvinor.bss.resource.databinding.PublicDialogSelectBottomShellHeaderBinding
import com.evvinor.bss.resource.fragment.AbsDialogFragment
import com.evvinor.bss.sdk.log.LogUtils
import com.wx.wheelview.widget.WheelView

open class CommonSelectBottomShellDialog : AbsDialogFragment() {

    private var binding: PublicDialogSelectBottomShellBinding? = null
    private var bindingHeader: PublicDialogSelectBottomShellHeaderBinding? = null
    var submitCallbackListener: ((view: View) -> Unit)? = null
    var addDialogTitle: String? = null

    /**
     * 返回弹窗中的滚轮选择控件
     */
    open fun addItemRootView(): WheelView<*>? {
        // Null before viewBinding has run and after onDestroyView.
        return binding?.dialogSelectBottomShellLayout
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = PublicDialogSelectBottomShellBinding.inflate(inflater, container, false)
        // The header is an included layout, so its binding comes from the parent binding and not
        // from a second inflate.
        bindingHeader = binding?.includeSelectBottomShell
        return binding?.root
    }

    override fun getLayoutRes(): Int {
        return R.layout.public_dialog_select_bottom_shell
    }

    override fun bindView(v: View) {
        // A null title leaves the header text empty.
        bindingHeader?.dialogHeaderTitle?.text = addDialogTitle
        addItemRootView()
        bindingHeader?.dialogHeaderCancel?.setOnClickListener {
            dismissAllowingStateLoss()
            // Logs only when LogUtils reports debug mode.
            if (LogUtils.isDebug()) {
                LogUtils.logD(LogUtils.generateLog().toString(), "bindingHeader?.dialogHeaderCancel click")
            }
        }
        initView()
        bindingHeader?.dialogHeaderOk?.setOnClickListener {
            // OK does not dismiss; the callback gets the tapped view and decides what happens.
            submitCallbackListener?.invoke(it)
            if (LogUtils.isDebug()) {
                LogUtils.logD(LogUtils.generateLog().toString(), "bindingHeader?.dialogHeaderCancel click")
            }
        }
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
