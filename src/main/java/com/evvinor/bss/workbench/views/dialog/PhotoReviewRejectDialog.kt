/*
 * Collects a rejection reason of up to a displayed 50 characters and shows a live n/50 counter.
 * Two quick buttons append their label text to the reason. Confirm posts
 * CAN_BE_SUCCESSFULLY_REJECTED with the reason but leaves the dialog open. The owner calls
 * onSuccessDismiss afterwards to clear the text and close the dialog.
 */
package com.evvinor.bss.workbench.views.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvinor.bss.resource.fragment.AbsDialogFragment
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.listener.YqTextChangeListener
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.databinding.DialogPhotoReviewRejectBinding
import org.greenrobot.eventbus.EventBus

class PhotoReviewRejectDialog : AbsDialogFragment() {
    private var binding: DialogPhotoReviewRejectBinding? = null
    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        binding = DialogPhotoReviewRejectBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_photo_review_reject
    }

    override fun bindView(v: View?) {
        binding?.rejectReason?.addTextChangedListener(object : YqTextChangeListener() {
            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The counter reflects the full field length on every change, including changes
                // made by setText.
                binding?.rejectReasonCount?.text = "${charSequence?.length ?: 0}/50"
            }
        })
        binding?.confirmReject?.setOnClickListener {
            val text = binding?.rejectReason?.text
            when {
                text == null -> {}
                // A non-empty reason is sent as an event and the dialog stays open; empty input
                // only shows a prompt toast.
                text.length > 0 -> {
                    EventBus.getDefault().post(EventEntity(EventFlag.CAN_BE_SUCCESSFULLY_REJECTED, text.toString()))
                }
                else -> {
                    ToastExt.show("请输入驳回原因")
                }
            }

        }
        binding?.close?.setOnClickListener { dismiss() }
        binding?.quick1?.setOnClickListener {
            val text = binding?.quick1?.text ?: return@setOnClickListener
            // setText on the next line fires onTextChanged, which overwrites this value. If the
            // reason is "abc" and the label is "xy", the field becomes "abcxy" and the counter
            // ends at 5/50.
            binding?.rejectReasonCount?.text = "${text.length}/50"
            binding?.rejectReason?.setText("${binding?.rejectReason?.text}$text")
            // Moves the cursor to the end of the combined text so further typing continues after
            // the appended label.
            binding?.rejectReason?.setSelection(binding?.rejectReason?.text?.length?: 0)
        }
        binding?.quick2?.setOnClickListener {
            val text = binding?.quick2?.text ?: return@setOnClickListener
            binding?.rejectReasonCount?.text = "${text.length}/50"
            binding?.rejectReason?.setText("${binding?.rejectReason?.text}$text")
            binding?.rejectReason?.setSelection(binding?.rejectReason?.text?.length?: 0)
        }
    }

    /**
     * Clears the reason first so the field is empty if this instance is shown again, then
     * dismisses only while the dialog is visible.
     */
    fun onSuccessDismiss() {
        binding?.rejectReason?.setText(null)
        if (isVisible) {
            dismiss()
        }
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }
}
