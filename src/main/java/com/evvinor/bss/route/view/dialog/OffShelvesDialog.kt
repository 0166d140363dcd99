/*
 * Shows a centered, fixed-width dialog where the user types text to request taking a shop off the
 * shelves, then submits it through StoreDetailModel. Submit hides the keyboard and passes the shop
 * id from the fragment arguments plus the typed text to the view model. The dialog observes the
 * view model's result and picks an outcome by error code: close, open a follow-up alert, or show
 * the message inline. Use newInstance so the shop id argument is set.
 */
package com.evvinor.bss.route.view.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.fragment.AbsDialogFragment
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.model.StoreDetailModel
import com.evvinor.bss.route.databinding.DialogOffShelvesBinding
import com.evvinor.bss.sdk.ext.FragmentUtil
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.dp2px
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.MainConfigInfoExt

class OffShelvesDialog : AbsDialogFragment() {

    /**
     * Resolved lazily on first use, after the fragment is attached; it is nullable, so every use
     * below goes through a safe call.
     */
    private val viewModel by lazy { FragmentUtil.getViewModel(this, StoreDetailModel::class.java) }

    /**
     * Assigned in viewBinding and read with safe calls everywhere else.
     */
    private var binding: DialogOffShelvesBinding? = null

    override fun onStart() {
        super.onStart()
        this.setWidth(dp2px(290f))
        setCancelOutsides(false)
        // Outside taps and the back key are both disabled, so closing is left to the cancel button
        // and the result handling.
        isCancelable = false
        setGravity(Gravity.CENTER)
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogOffShelvesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun getLayoutRes() = R.layout.dialog_off_shelves

    override fun bindView(v: View) {
        // The configured explanation is shown under a fixed heading only when it is non-empty;
        // otherwise the layout's default tips text stays.
        val removeShopExplain = MainConfigInfoExt.getConfigInfo()?.removeShopExplain
        if (StringExt.isNotNullNorEmpty(removeShopExplain)) {
            binding?.offShelvesTips?.text =
                "网点有以下情况之一则无法下架：\n$removeShopExplain"
        }
        binding?.cancel?.setOnClickListener {
            dismiss()
        }
        binding?.submit?.setOnClickListener {
            // Focus is cleared and the keyboard hidden before the request is sent.
            binding?.offShelvesEditText?.apply {
                clearFocus()
                KeyboardUtils.hideSoftInput(this)
            }
            // The shop id is null if the dialog was not built through newInstance.
            viewModel?.shopOffShelves(arguments?.getString(SHOPID), binding?.offShelvesEditText?.text.toString())
        }
        viewModel?.offShelvesBean?.observe(this) {
            when (it.error) {
                0 -> {
                    ToastExt.show("提交成功，请等待审核")
                    dismissAllowingStateLoss()
                }

                // This code opens a separate alert on the activity's fragment manager, and this
                // dialog stays open underneath it.
                20107 -> {
                    CommonAlertDialog()
                        .setLeftButtonText("取消")
                        .setRightButtonText("确定")
                        .setTitle("此网点已提交了下架申请，请等待主管审核。")
                        .setRightButtonText("确定")
                        .setOnRightButtonClickListener {
                            it.dismissAllowingStateLoss()
                        }
                        .show(activity?.supportFragmentManager)
                }

                // These errors are shown inside the dialog, which stays open
                20104,
                20105,
                20106,
                20204,
                20246 -> {
                    // The user can edit the text and submit again.
                    binding?.offShelvesErrorMessage?.text = it.message
                }

                else -> {
                    // The server message is shown, or a fixed failure text if it is missing, and
                    // the dialog closes.
                    ToastExt.show(it.message.nonNull("下架失败，请重试"))
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun isEnableViewBinding() = true

    companion object {
        private const val SHOPID = "shopId"
        fun newInstance(
            shopId: String? = null
        ) = OffShelvesDialog().apply {
            // Keeping the id in the arguments lets it survive fragment recreation until it is read
            // at submit time.
            arguments = bundleOf(SHOPID to shopId)
        }
    }
}
