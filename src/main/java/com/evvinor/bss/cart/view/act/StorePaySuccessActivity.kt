/*
 * Shows the order-submitted screen, logs a tracking event, and asks PaySuccessModel for share text
 * for the order id passed in the intent. The share text comes back later through a LiveData
 * observer and is cached in copySharedMessage, where the copy button reads it. The submit button,
 * the close button and the back key all post STORE_CONFIRM_ORDER_SUCCESS over EventBus and then
 * finish.
 */
package com.evvinor.bss.cart.view.act

import android.view.View

import androidx.lifecycle.Observer

import com.evvinor.bss.cart.R
import com.evvinor.bss.cart.data.model.PaySuccessModel
import com.evvinor.bss.cart.databinding.ActivityStorePaySuccessBinding
import com.evvinor.bss.resource.dialog.BottomCopyShareDialog
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.dateFormat
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.ext.showSafely
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.sdk.tracking.UMTracking

import org.greenrobot.eventbus.EventBus

class StorePaySuccessActivity : BaseActivity() {

    private var binding: ActivityStorePaySuccessBinding? = null
    /**
     * Share text for the order; it stays null until the query returns a response with error 0.
     */
    private var copySharedMessage: String? = null
    private val model: PaySuccessModel by lazy {
        viewModel(PaySuccessModel::class.java)
    }

    companion object {
        const val PAYMENT_SUCCESS_DATA = "paymentSuccessData"
        const val ORDER_ID = "orderId"
    }

    override fun layoutId(): Int {
        return R.layout.activity_store_pay_success
    }

    override fun initView() {
        UMTracking.onEvent("XD_ShopDetail_Order_Submit_Success")
        val orderId = intent.getStringExtra(ORDER_ID)
        // The order id may be null if the extra is missing, and it is passed on unchanged.
        model.queryCopySharedMessage(orderId)

        binding?.successDate?.text = dateFormat()//时间格式化

        binding?.successSubmit?.setOnClickListener {
            EventBus.getDefault().post(EventEntity<Any>(EventFlag.STORE_CONFIRM_ORDER_SUCCESS, null))
            finish()
        }

        binding?.successClose?.setOnClickListener {
            EventBus.getDefault().post(EventEntity<Any>(EventFlag.STORE_CONFIRM_ORDER_SUCCESS, null))
            finish()
        }
        binding?.successCopyOrder?.setOnClickListener {
            // If the query has not returned yet, or did not succeed, a toast is shown instead of
            // the share dialog.
            copySharedMessage?.let {
                val fragment = BottomCopyShareDialog.newInstance(it)
                fragment.showSafely(supportFragmentManager)
            } ?: ToastExt.show("暂无可分享订单信息")
        }
    }

    override fun viewModelObserve() {
        super.viewModelObserve()
        model.apply {
            copySharedMessage.observe(this@StorePaySuccessActivity, Observer {
                //复制分享
                if (it?.error == 0) {
                    this@StorePaySuccessActivity.copySharedMessage = it.body.shareContent
                }
            })
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Posts the same event as the two buttons, so listeners are told on every way of leaving
        // this screen.
        EventBus.getDefault().post(EventEntity<Any>(EventFlag.STORE_CONFIRM_ORDER_SUCCESS, null))
        finish()
    }

    override fun viewBinding(): View {
        binding = ActivityStorePaySuccessBinding.inflate(layoutInflater)
        return binding?.root!!
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }
}
