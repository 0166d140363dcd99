/*
 * Shows the tracking history of one order in a refreshable list. initView builds the adapter and
 * starts an automatic refresh, and the refresh callback asks the view model for the track list of
 * orderId. viewModelObserve routes each result back into the list: a response with error 0 goes to
 * handlerSuccess with the body's list, while a non-zero code or a model error goes to
 * handlerError. Load-more is switched off, so each refresh reloads the whole list.
 */
package com.evvinor.bss.cart.view.act

import android.view.View
import androidx.lifecycle.Observer
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.middle.bean.OrderStatus
import com.evvinor.middle.bean.OrderStatusList
import com.evvinor.net.entity.BaseResponse
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class OrderTrackActivity : BaseActivity() {

    private var binding: com.evvinor.bss.cart.databinding.ActivityOrderTrackBinding? =
        null

    // Filled from the intent extras by the ARouter syringe
    @JvmField
    var orderId: String? = null

    private var orderTrackAdapter: com.evvinor.bss.cart.view.adapter.OrderTrackAdapter? = null

    /**
     * Nullable, and every use goes through ?., so a null view model silently skips both the
     * request and the observers.
     */
    private val model: com.evvinor.bss.cart.data.model.OrderTrackModel? by lazy {
        viewModel(
            this,
            com.evvinor.bss.cart.data.model.OrderTrackModel::class.java
        )
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun viewBinding(): View? {
        // Keeps the inflated binding for initRecyclerView and the observers; until this runs,
        // every binding?. call does nothing.
        binding = com.evvinor.bss.cart.databinding.ActivityOrderTrackBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun layoutId(): Int {
        return com.evvinor.bss.cart.R.layout.activity_order_track
    }

    override fun initView() {
        orderTrackAdapter = com.evvinor.bss.cart.view.adapter.OrderTrackAdapter(this)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding?.orderTrackRecyclerview?.run {
            autoRefresh()
            enableLoadMore(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // With a null orderId the refresh sends no request, so nothing reaches the
                    // observers.
                    orderId?.let { model?.getOrderTrackList(it) }
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {}
            })
        }
    }

    override fun viewModelObserve() {
        model?.orderTrackList?.observe(
            this,
            Observer<BaseResponse<OrderStatusList>> { baseResp ->
                if (orderTrackAdapter == null) return@Observer
                if (baseResp.error == 0) {
                    // The safe cast passes null to handlerSuccess when the body or its list is
                    // null, or when the list is not a MutableList.
                    binding?.orderTrackRecyclerview?.handlerSuccess(
                        orderTrackAdapter!!, baseResp?.body?.list as? MutableList<OrderStatus>
                    )
                } else {
                    binding?.orderTrackRecyclerview?.handlerError(orderTrackAdapter!!)
                }
            })
        // Failures reported on the model's error stream end the load the same way as a non-zero
        // error code.
        model?.error?.observe(this, Observer<com.evvinor.net.entity.Error> { error ->
            if (orderTrackAdapter == null) return@Observer
            binding?.orderTrackRecyclerview?.handlerError(orderTrackAdapter!!)
        })
    }
}
