/*
 * A bottom sheet dialog for entering an actual SKU count and an actual facing count for a photo,
 * whose id comes in through newInstance. It builds its own full-width Dialog anchored to the
 * bottom, inflates the binding in onCreateView, and then, in onViewCreated, observes
 * photoRecognizeAppeal on a lazily obtained TourAppealModel. That observer shows a success toast
 * and closes, shows a dialog for the expired-appeal code, or shows the server message.
 */
package com.evvinor.bss.tour.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.sdk.ext.getViewModel
import com.evvinor.bss.sdk.ext.textSpan
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.model.TourAppealModel
import com.evvinor.bss.tour.databinding.DialogBottomRegognizeBinding

class BottomRecognizeDialogFragment : DialogFragment() {

    /**
     * The label texts start with star, so textSpan can find the asterisk to color inside each
     * label.
     */
    companion object {
        const val star = "*"
        const val msg1 = "*实际SKU数"
        const val msg2 = "*实际排面数"

        /**
         * 参数带photoId
         */
        fun newInstance(photoId: String): BottomRecognizeDialogFragment {
            // photoId is stored under the key "photoId" and is read back as a String in the
            // confirm handler.
            val fragment = BottomRecognizeDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("photoId", photoId)
            fragment.arguments = bundle
            return fragment
        }

    }

    private lateinit var binding: DialogBottomRegognizeBinding
    /**
     * Created on first access, which here is the observer set up in onViewCreated.
     */
    private val model by lazy {
        getViewModel(TourAppealModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog uses the public_Bottom_Dialog style, has no title bar, and can be closed by
        // tapping outside it.
        val dialog = Dialog(requireActivity(), R.style.public_Bottom_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_bottom_regognize)
        dialog.setCanceledOnTouchOutside(true)
        // The window is read right after the Dialog is built, so it can be resized to full width
        // at the bottom.
        val window = dialog.window!!
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT //横向铺满
        window.attributes = params
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogBottomRegognizeBinding.inflate(inflater)
        //设置titles星号颜色
        val sku = SpannableString(msg1)
        // Gives textSpan the label, its text, the asterisk and the public_E62008 color, so only
        // the star is styled.
        textSpan(sku, msg1, star, resources.getColor(R.color.public_E62008))
        binding.skuTips.text = sku
        val typesetting = SpannableString(msg2)
        textSpan(typesetting, msg2, star, resources.getColor(R.color.public_E62008))
        binding.typesettingTips.text = typesetting

        // The confirm button is enabled at once, so the empty-field checks below are what stop a
        // blank submit.
        binding.tbConfirm.enable()

        //关闭，退出弹框
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // todo confirm
        binding.tbConfirm.setOnClickListener {
            // 当实际SKU数字段为空时，系统提示“请填写实际SKU数”，当实际排面数字段为空时，提示“请填写实际排面数”
            if (binding.skuEdit.text.isNullOrEmpty()) {
                ToastExt.show("请填写实际SKU数")
            } else if (binding.typesettingEdit.text.isNullOrEmpty()) {
                ToastExt.show("请填写实际排面数")
            }
            else {
                val photoId = arguments?.getString("photoId")
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment itself is the lifecycle owner, so the observer stays until the fragment is
        // destroyed, not just until its view is.
        model?.photoRecognizeAppeal?.observe(this) {
            if (it?.error == 0) {
                ToastExt.show("提交申诉成功")
                dismissAllowingStateLoss()
            } else if (it?.error == 20245) {
                CommonAlertDialog()
                    .setRightButtonText("确定")
                    .setTitle("已超过可申诉日期")
                    .setMessage("巡店记录创建后在当月最后一天24点前可发起申诉，超过后不可发起申诉。")
                    .setOnRightButtonClickListener {
                        it.dismissAllowingStateLoss()
                    }.show(childFragmentManager)
            } else {
                // For any other code, the server message is shown, or a generic failure text when
                // the message or response is null.
                ToastExt.show(it?.message ?: "提交申诉失败")

            }

        }
    }
}
