/*
 * Screen shown after a tour is finished, letting the user open that tour's detail page or leave.
 * The finish button, the title bar's left button and the system back key all go through
 * finishToHome. It records a tracking event, posts two EventBus events with no payload and then
 * closes the activity. tourId comes from the intent through the matching injector.
 */
package com.evvinor.bss.tour.view.activity

import android.view.View
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.tracking.UMTracking
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.databinding.ActivityTourSucceedBinding
import com.evvinor.middle.router.OutRouter
import org.greenrobot.eventbus.EventBus

/**
 * 巡店成功页面
 */
class TourSucceedActivity : BaseActivity() {

    @JvmField
    var tourId: String = ""

    override fun isEnableViewBinding() = true

    override fun layoutId() = R.layout.activity_tour_succeed

    private var binding: ActivityTourSucceedBinding? = null

    override fun initView() {
        binding?.tbFinish?.enable()

        binding?.tvGoDetail?.setOnClickListener {
            UMTracking.onEvent("XD_FinishedShop_ViewDetails")
            // Passes tourId, which is still "" if the intent carried no such extra.
            OutRouter.jump2TourDetail(tourId)
        }
        binding?.tbFinish?.setOnClickListener {
            finishToHome()
        }
        binding?.titleSucceed?.setLeftButtonClickListener {
            finishToHome()
        }
    }

    override fun viewBinding(): View? {
        binding = ActivityTourSucceedBinding.inflate(layoutInflater)
        return binding?.root
    }

    /**
     * Back does not call super, so it takes the same path as the buttons and the events are posted
     * before closing.
     */
    override fun onBackPressed() {
        finishToHome()
    }

    private fun finishToHome() {
        UMTracking.onEvent("XD_FinishedShop_Close")
        // Both events are posted before finish(), so their subscribers are notified while this
        // screen is still open.
        EventBus.getDefault().post(EventEntity<Any?>(EventFlag.TODAY_ROUTE_LIST_REFRESH, null))
        EventBus.getDefault().post(EventEntity<Any?>(EventFlag.CLOSE_START_TOUR, null))
        finish()
    }
}
