/*
 * Shows a centered dialog that cannot be cancelled by touching outside it, holding a message with
 * cancel and submit buttons. newInstance stores the message in the fragment arguments, and
 * bindView reads it back into the title view. Cancel dismisses the dialog, but submit only calls
 * rightButtonClickListener with the dialog, so that listener must dismiss it. The listener is a
 * plain field and is not stored in the arguments, so a recreated instance starts with it null.
 */
package com.evvinor.middle.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.evvinor.bss.resource.R
import com.evvinor.bss.resource.databinding.DialogStoreMatchBinding
import com.evvinor.bss.resource.fragment.AbsDialogFragment
import com.evvinor.bss.sdk.ext.dp2px

class NoticeDialog : AbsDialogFragment() {

    companion object {
        private const val MESSAGE = "message"

        fun newInstance(
            message: String? = null,
        ) = NoticeDialog().apply {
            val bundle = Bundle()
            bundle.putString(MESSAGE, message)
            arguments = bundle
        }
    }

    /**
     * Set in viewBinding and read in bindView; it stays null until viewBinding runs.
     */
    private var binding: DialogStoreMatchBinding? = null
    var rightButtonClickListener: ((dialog: DialogFragment) -> Unit)? = null

    override fun onStart() {
        super.onStart()
        // Applied on every start: 290 dp converted to pixels, and the dialog cannot be cancelled
        // by back press or an outside touch.
        width = dp2px(290f)
        setCancelOutsides(false)
        setCancelable(false)
        setGravity(Gravity.CENTER)
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): View? {
        return DialogStoreMatchBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_store_match
    }

    override fun bindView(v: View?) {
        // With no message, the title keeps the layout's default text.
        arguments?.getString(MESSAGE)?.let{
            binding?.storeMatchTitle.apply { this?.text = it }
        }
        binding?.cancel?.setOnClickListener {
            dismiss()
        }
        // Does not dismiss; closing is left to the listener.
        binding?.submit?.setOnClickListener {
            rightButtonClickListener?.invoke(this)
        }
    }

    override fun isEnableViewBinding(): Boolean = true

}
