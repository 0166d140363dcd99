/*
 * A fixed-size, centered help dialog for the tour search screen that can only be closed with its
 * close button. It turns on view binding, inflates its layout in viewBinding, and bindView
 * attaches the close listener to the stored binding.
 */
package com.evvinor.bss.tour.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvinor.bss.resource.fragment.AbsDialogFragment
import com.evvinor.bss.sdk.ext.dp2px
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.databinding.DialogMapTourQuestionBinding

/**
 * 巡店搜索问号
 */
class MapTourQuestionDialog : AbsDialogFragment() {

    private var binding: DialogMapTourQuestionBinding? = null

    /**
     * The size is 295 by 420 dp, converted with dp2px. Tapping outside and pressing back are both
     * turned off, so the close icon is the only way out.
     */
    override fun onStart() {
        super.onStart()
        setWidth(dp2px(295F))
        setHeight(dp2px(420f))
        setCancelOutsides(false)
        setCancelable(false)
        setGravity(Gravity.CENTER)
    }

    override fun getLayoutRes(): Int = R.layout.dialog_map_tour_question

    override fun bindView(v: View?) {
        // The binding is nullable, so if viewBinding has not run yet, no listener is attached and
        // the dialog has no way to close.
        binding?.mapDialogClose.run {
            this?.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun isEnableViewBinding(): Boolean = true

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): View? {
        // The view is inflated with the container but not attached to it. The returned root is the
        // dialog's content.
        binding = DialogMapTourQuestionBinding.inflate(inflater, container, false)
        return binding?.root
    }
}
