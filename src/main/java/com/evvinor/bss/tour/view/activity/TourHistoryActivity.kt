/*
 * Shows a paged list of one shop's tour records, filtered by the shop id, shop code, query date
 * and time range held in the public fields. initView prepares the list, requests page 1 and makes
 * the title bar's right image open an explain dialog. viewModelObserve hands each successful
 * response to the list view together with the shared adapter. Pull-to-refresh asks for page 1
 * again, and load-more asks for the page number that the list view reports as current.
 */
package com.evvinor.bss.tour.view.activity

import androidx.lifecycle.Observer
import com.evvinor.bss.resource.dialog.ExplainFragment
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.showSafely
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.model.TourDetailModel
import com.evvinor.bss.tour.databinding.ActivityTourHistoryBinding
import com.evvinor.bss.tour.view.adapter.TourHistoryAdapter
import com.evvinor.middle.bean.PatrolRecord
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.view.View

/**
 * 巡店历史记录
 */
class TourHistoryActivity : BaseActivity() {

    @JvmField
    var shopId: String = ""

    @JvmField
    var shopCode: String = ""

    /**
     * queryDate, startTime and endTime are passed unchanged to every getTourActivities call, so
     * all pages share the same filter.
     */
    @JvmField
    var queryDate: String = ""

    @JvmField
    var startTime: String = ""

    @JvmField
    var endTime: String = ""

    override fun isEnableViewBinding() = true

    override fun layoutId() = R.layout.activity_tour_history

    private var binding: ActivityTourHistoryBinding? = null

    /**
     * Created on first access, which happens in initView or viewModelObserve.
     */
    private val viewModel by lazy { TourDetailModel() }

    /**
     * A single adapter holds the rows of every page that handlerSuccess delivers.
     */
    private val mAdapter = TourHistoryAdapter(this@TourHistoryActivity)

    override fun initView() {
        configRv()
        // Initial request always starts at page 1.
        viewModel?.getTourActivities(shopId, 1, shopCode, queryDate, startTime, endTime)
        binding?.titleBar?.setRightImageClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val explainFragment = ExplainFragment()
                explainFragment.showSafely(supportFragmentManager)
            }
        })
    }

    override fun viewBinding(): View? {
        binding = ActivityTourHistoryBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun viewModelObserve() {
        // Only a response whose error is 0 reaches the list; any other value leaves the list
        // unchanged.
        viewModel?.historyList?.observe(this, Observer { response ->
            if (response?.error == 0) {
                // A missing isLastPage flag is treated as false.
                binding?.rvTourHistory?.isLastPage = response.body.isLastPage.nonNull(false)
                // If the body list is not a MutableList, the safe cast yields null and null is
                // passed on.
                binding?.rvTourHistory?.handlerSuccess(mAdapter, response.body.list as? MutableList<PatrolRecord>)
            }
        })
    }

    private fun configRv() {
        binding?.rvTourHistory?.enableLoadMore(true)
        binding?.rvTourHistory?.enableRefresh(true)
        // Rows are cleared before the first refresh.
        mAdapter.clear()
        recyclerViewLoadRefresh()
    }

    private fun recyclerViewLoadRefresh() {
        binding?.rvTourHistory?.autoRefresh()
        binding?.rvTourHistory?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            /**
             * 刷新
             */
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel?.getTourActivities(shopId, 1, shopCode, queryDate, startTime, endTime)
            }

            /**
             * 加载
             */
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If the binding or list view is gone, load-more returns without sending a
                // request.
                val currentPage = binding?.rvTourHistory?.currentPage ?: return
                viewModel?.getTourActivities(shopId, currentPage, shopCode, queryDate, startTime, endTime)
            }
        })
    }
}
