/*
 * Shows one photo review record and lets the reviewer approve or reject it. initView starts the
 * detail load for recordId and wires the two buttons. Results come back through the model's detail
 * and complaint LiveData, which viewModelObserve routes into render. render fills each section
 * from one bean and stores its id in mId, which both the approve dialog and the reject event need
 * before they can call toComplaint. A successful approval or rejection either closes the screen or
 * renders the next record from the response, and finish then posts a list-refresh event.
 */
package com.evvinor.bss.workbench.views.act

import androidx.recyclerview.widget.LinearLayoutManager
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.sdk.base.act.BaseViewBindingActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.workbench.data.entity.PhotoReviewDetailBean
import com.evvinor.bss.workbench.data.model.PhotoReviewModel
import com.evvinor.bss.workbench.databinding.ActivityPhotoReviewDetailBinding
import com.evvinor.bss.workbench.views.adapter.PhotoReviewGoodsAdapter
import com.evvinor.bss.workbench.views.dialog.PhotoReviewRejectDialog
import com.evvinor.bss.workbench.views.fragment.PhotoReviewFragment
import org.greenrobot.eventbus.EventBus

class PhotoReviewDetailActivity : BaseViewBindingActivity<ActivityPhotoReviewDetailBinding>() {

    /**
     * Progress indicator shown before the detail request and hidden when either detail or error
     * emits.
     */
    private val loading by lazy { LoadingUtils() }

    private val mModel: PhotoReviewModel by lazy { this.viewModel(PhotoReviewModel::class.java) }

    private var mAdapter: PhotoReviewGoodsAdapter? = null

    // Filled by PhotoReviewDetailActivity$$ARouter$$Autowired from the intent extras
    @JvmField
    var recordId: String? = null

    /**
     * Id of the record last rendered. It is null until the first render and is replaced by each
     * response body, so approve and reject act on the record currently on screen.
     */
    private var mId: Int? = null

    /**
     * Reject input dialog. Its text comes back through onMessageEvent as
     * CAN_BE_SUCCESSFULLY_REJECTED, and it is closed with onSuccessDismiss only after a successful
     * complaint response.
     */
    private var dialog: PhotoReviewRejectDialog? = null

    override fun bindingLayout(): ActivityPhotoReviewDetailBinding {
        return ActivityPhotoReviewDetailBinding.inflate(layoutInflater)
    }

    override fun showDefaultBackgroundColor(): Boolean {
        return true
    }

    override fun initView() {

        dialog = PhotoReviewRejectDialog()

        // With no recordId nothing is requested, so render never runs and the screen stays empty.
        recordId?.apply {
            loading?.show(this@PhotoReviewDetailActivity)
            mModel?.getPhotoReviewDetail(this)
        }

        mAdapter = PhotoReviewGoodsAdapter(this)

        // 通过审核
        binding?.adopt?.setOnClickListener {
            CommonAlertDialog.Builder(supportFragmentManager)
                .setTitle("\u786e\u5b9a\u8981\u901a\u8fc7\u5ba1\u6838\u5417\uff1f")
                .setMessage("\u82e5\u56e0\u4e1a\u52a1\u5458\u62cd\u7167\u4e0d\u89c4\u8303\u5bfc\u81f4\u7684\u8bc6\u522b\u4e0d\u51c6\uff0c\u5efa\u8bae\u9a73\u56de\u3002")
                .setLeftButton("\u53d6\u6d88") {

                }
                .setRightButton("\u786e\u5b9a") {
                    // If no detail has rendered yet, mId is null and confirming does nothing.
                    mId?.apply {
                        mModel?.toComplaint(this, "1", null)
                    }
                }
                .show()
        }

        // 驳回 弹出输入
        binding?.reject?.setOnClickListener {
            dialog?.show(supportFragmentManager)
        }

    }

    override fun onMessageEvent(event: EventEntity<*>?) {
        // 驳回输入
        when (event?.flag) {
            EventFlag.CAN_BE_SUCCESSFULLY_REJECTED -> {
                // Reject text can arrive before any detail has loaded, so this shows a toast
                // instead of calling with a null id.
                if (mId == null) {
                    ToastExt.show("\u56fe\u7247\u7684 id \u4e0d\u5b58\u5728")
                    return
                }
                // Rejection sends "0" with the dialog's event data as the reason. Approval sends
                // "1" with no reason.
                mModel?.toComplaint(mId!!, "0", event.data?.toString())
            }
        }
    }

    /**
     * Set only after a successful complaint response. finish reads it to decide whether to post
     * the refresh event.
     */
    private var isSuccessOperation = false

    override fun viewModelObserve() {

        mModel?.detail?.observe(this) {

            loading?.hide()

            if (it.error == 0) {
                render(it.body)
            } else {
                ToastExt.show(it.message ?: "\u83b7\u53d6\u8be6\u60c5\u5931\u8d25")
            }

        }

        mModel?.complaint?.observe(this) {

            // An error response leaves the reject dialog open so the reviewer can try again.
            if (it.error == 0) {

                dialog?.onSuccessDismiss()

                isSuccessOperation = true

                // A body with a null id means no further record, so the screen closes. Otherwise
                // the body is the next record, and it is rendered in place, which also replaces
                // mId.
                if (it.body.id == null) {
                    ToastExt.show("\u5ba1\u6279\u5b8c\u6210")
                    finish()
                } else {
                    ToastExt.show("\u5ba1\u6279\u5b8c\u6210\uff0c\u5373\u5c06\u81ea\u52a8\u8df3\u8f6c\u4e0b\u4e00\u4e2a\u5ba1\u6279")
                    render(it.body)
                }

            } else {
                ToastExt.show(it.message ?: "\u83b7\u53d6\u8be6\u60c5\u5931\u8d25")
            }


        }


        // Clears the progress indicator on a model error. The detail observer also clears it for
        // both success and failure responses.
        mModel?.error?.observe(this) {

            loading?.hide()

        }

    }

    /**
     * Every field tolerates a null bean: texts get null or "-", the optional groups are hidden,
     * and mId becomes null, which disables approve.
     */
    private fun render(bean: PhotoReviewDetailBean?) {

        binding?.img?.apply {
            ImageLoader.loadImageSafely(this, bean?.url)
        }


        binding?.state?.apply {

            applyDisplayType.setText(bean?.photoTypeDesc)

            // A missing value shows "-". For example, littlesku null gives "-", and 12 gives "12".
            applySku.text = if (bean == null || bean?.littlesku == null) "-" else bean?.littlesku.toString()

            applyNoodles.text = if (bean == null || bean?.totalNum == null) "-" else bean?.totalNum.toString()

            // Pair holding the color (first) and the text (second) for the state code.
            val stateColorOrText = PhotoReviewFragment.Builder.getStateColorOrText(bean?.complaintState, activity)

            applyState.setText(stateColorOrText.second)

            applyState.setTextColor(stateColorOrText.first)

            // The reason line shows only when the state is 0 and the reason is non-empty. For
            // example, state 2 with a reason keeps it hidden.
            if (bean?.rejectReason != null && StringExt.isNotNullNorEmpty(bean.rejectReason) && bean?.complaintState == 0) {
                rejectReasonShow.makeVisible()

                rejectReasonShow.text = "\u9a73\u56de\u539f\u56e0\uff1a${bean.rejectReason}"
            } else {
                rejectReasonShow.makeGone()
            }

        }


        binding?.salesmanInfo?.apply {

            salesmanName.setText(bean?.salesmanName)

            phone.setText(bean?.salesmanPhone)

            tourTime.setText(bean?.tourAt)

            salesmanApplyTime.setText(bean?.createdAt)

            // The result group stays hidden until an auditor time exists.
            if (bean?.auditorTime == null) {
                resultGroup.makeGone()
            } else {
                resultGroup.makeVisible()
            }

            resultTime.setText(bean?.auditorTime)

        }


        binding?.goods?.apply {

            // 商品明细
            recyclerView?.layoutManager = LinearLayoutManager(this@PhotoReviewDetailActivity)

        }

        // The adapter data is updated before the adapter is attached, so the first attach already
        // has rows.
        mAdapter?.setData(bean?.detail)

        binding?.goods?.apply {

            // 商品明细
            recyclerView?.adapter = mAdapter

        }


        // The approve/reject bar shows only for state 2. After a next-record render, it follows
        // that record's state.
        if (bean?.complaintState == 2) {

            binding?.operationBottom?.makeVisible()

        } else {

            binding?.operationBottom?.makeGone()

        }

        // 给通过、驳回使用
        mId = bean?.id


    }

    /**
     * Runs both for back navigation and for the finish call made after the last approval.
     */
    override fun finish() {
        // 有操作才去更新列表
        if (isSuccessOperation) {
            // 更新列表
            EventBus.getDefault().post(EventEntity(300200, null))
        }
        super.finish()
    }

}
