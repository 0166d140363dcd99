/*
 * Shows a refreshable list of qualified tour records for the received number and opens a tour's
 * detail page when a row with an id is tapped. initView builds the adapter and starts an automatic
 * refresh. onRefresh asks the view model to load the list for number. viewModelObserve then passes
 * each result or error to the list view's success or error handling, together with the adapter.
 */
package com.evvinor.bss.tour.view.activity

import android.view.View
import androidx.lifecycle.Observer
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.QualifiedTourList
import com.evvinor.bss.tour.data.entity.QualifiedTourListBean
import com.evvinor.bss.tour.data.model.FeeQualifiedTourModel
import com.evvinor.bss.tour.databinding.ActivityFeeQualifiedTourBinding
import com.evvinor.bss.tour.view.adapter.FeeQualifiedTourAdapter
import com.evvinor.middle.router.OutRouter
import com.evvinor.net.entity.BaseResponse
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FeeQualifiedTourActivity : BaseActivity() {


    private var adapter: FeeQualifiedTourAdapter? = null
    private var binding: ActivityFeeQualifiedTourBinding? = null

    @JvmField
    var number : String ?= null

    /**
     * Created on first access, which happens in onRefresh or viewModelObserve.
     */
    private val model: FeeQualifiedTourModel by lazy {
        viewModel(FeeQualifiedTourModel::class.java)
    }


    override fun isEnableViewBinding(): Boolean = true


    override fun layoutId(): Int {
        return R.layout.activity_fee_qualified_tour
    }


    override fun initView() {
        // The adapter is created before the refresh starts; the list observer ignores every
        // response while adapter is null.
        adapter = FeeQualifiedTourAdapter(this)
        refreshOrLoadMoreRecyclerview()
        adapter?.setOnItemClickListener { v, itemData, position ->
            if (itemData is QualifiedTourList) {
                // Tapping a row without a tourPatrolId does nothing.
                itemData.tourPatrolId?.let {
                    OutRouter.jump2TourDetail(it)
                }
            }
        }
    }

    override fun viewBinding(): View? {
        // If binding is still null when initView runs, every safe call in
        // refreshOrLoadMoreRecyclerview is skipped and no load starts.
        binding = ActivityFeeQualifiedTourBinding.inflate(layoutInflater)
        return binding?.root
    }



    private fun refreshOrLoadMoreRecyclerview() {
        // 手动触发刷新
        binding?.qualifiedTourRecordRecyclerView?.autoRefresh()
        // 禁用加载更多
        binding?.qualifiedTourRecordRecyclerView?.enableLoadMore(false)
        // 设置下拉刷新和加载更多监听
        binding?.qualifiedTourRecordRecyclerView?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // With a null number, no request is sent.
                number?.let {
                    model.getQualifiedTourList(it)
                }
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val currentPage = binding?.qualifiedTourRecordRecyclerView?.currentPage
            }
        })
    }


    override fun viewModelObserve() {
        model.feeQualifiedList?.observe(
            this,
            Observer<BaseResponse<QualifiedTourListBean>> { response ->
                if (adapter == null) return@Observer
                // A null response or any nonzero error code counts as a failure; the toast shows
                // the server message when there is one and a fixed fallback text otherwise.
                if (response == null || response.error != 0) {
                    ToastExt.show(
                        response?.message ?: "获取信息失败，请返回重试"
                    )
                    binding?.qualifiedTourRecordRecyclerView?.handlerError(adapter as BaseRecvAdapter<QualifiedTourList>)
                } else {
                    // The safe cast yields null when body.list is not a MutableList, and that null
                    // is what handlerSuccess receives.
                    binding?.qualifiedTourRecordRecyclerView?.handlerSuccess(
                        adapter!!,
                        response.body.list as? MutableList<QualifiedTourList>
                    )
                }
            })

        // Errors on this separate stream get the same list error handling as failed responses, but
        // no toast.
        model.error?.observe(this) {
            binding?.qualifiedTourRecordRecyclerView?.handlerError(adapter as BaseRecvAdapter<QualifiedTourList>)
        }
    }


}
