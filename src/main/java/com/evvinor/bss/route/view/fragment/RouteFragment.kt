/*
 * Shows a paged, pull-to-refresh list of routes and opens the detail screen when a route is
 * tapped. bindingView builds the adapter from the fragment's context and connects refresh and
 * load-more to RouteModel.getRouteList. bindViewModelObserve passes the model's LiveData results
 * and errors back to the recycler view. Event-bus messages about route details, store records or
 * route locks reload page 1. The total route count is kept in a companion field that all instances
 * share.
 */
package com.evvinor.bss.route.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.model.RouteModel
import com.evvinor.bss.route.databinding.FragmentRouteBinding
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.middle.adapter.RouteListItemAdapter
import com.evvinor.middle.bean.Route
import com.evvinor.middle.router.route.RouteRouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RouteFragment : BaseFragment() {

    private val model: RouteModel by lazy { RouteModel() }
    private var binding: FragmentRouteBinding? = null
    private var adapter: RouteListItemAdapter? = null

    override fun layoutId(): Int = R.layout.fragment_route

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates with the fragment's own layoutInflater rather than the passed inflater and does
        // not attach to container; the binding is kept so later methods can reach recyclerView.
        binding = FragmentRouteBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun isEnableViewBinding(): Boolean = true

    override fun bindingView(rootView: View) {
        // The adapter stays null when the fragment has no context; every later use checks for
        // null, so no data reaches the list in that case.
        adapter = this@RouteFragment.context?.let {
            RouteListItemAdapter(it)
        }

        // autoRefresh inside this call fires onRefresh, which starts the first page-1 request.
        recyclerViewLoadRefresh()

        adapter?.setOnItemClickListener { view, data, position ->
            val entity = data
            // Items without a routeId are ignored on tap.
            entity?.routeId?.let {
                RouteRouter.jumToRouteDetailActivity(it)
            }
        }
    }

    private fun recyclerViewLoadRefresh() {

        // 默认刷新状态并触发刷新
        binding?.recyclerView?.autoRefresh()

        // 自定义被装饰者布局
        binding?.recyclerView?.customEmptyView(R.layout.empty_route_layout)
        // 监听RefreshLayout状态改变的事件
        binding?.recyclerView?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // 下来刷新回调
            override fun onRefresh(refreshLayout: RefreshLayout) {
                model.getRouteList(1)
            }

            // RV滑动到底部时触发的加载更多回调
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number comes from the recycler view's own paging state; if the binding
                // is gone, the load-more request is dropped.
                val currentPage =
                    binding?.recyclerView?.currentPage ?: return
                model.getRouteList(currentPage)
            }
        })

    }

    override fun setTotalBarLayoutParams(viewStatusBar: View?, viewContainer: View?) {

    }

    fun bindingResponse() {
    }

    override fun bindViewModelObserve(rootView: View) {
        model.routeListBean?.observe(this) {
            // Stores the reported total in the shared companion field before the list is updated.
            routeCount = it?.body?.total!!
            if (adapter != null) {
                // A missing isLastPage is treated as false, so load-more stays enabled.
                binding?.recyclerView?.setLastPage(nonNull(it.body.isLastPage, false))
                binding?.recyclerView?.handlerSuccess(adapter!!, it.body.list)
            }
        }

        // Errors are only handed to the list when an adapter exists.
        model.error?.observe(this) {
            if (adapter != null) {
                binding?.recyclerView?.handlerError(adapter!!)
            }
        }
    }


    override fun onMessageEvent(event: EventEntity<*>?) {
        super.onMessageEvent(event)
        when (event?.flag) {
            // Any of these three flags reloads from page 1; other flags get only the base class
            // handling.
            EventFlag.REFRESH_ROUTE_DETAIL, EventFlag.STORE_RECORD_SUCCESS, EventFlag.REFRESH_ROUTE_LOCK -> {
                model.getRouteList(1)
            }
        }
    }

    companion object {
        /**
         * Overwritten by every route-list response any instance observes.
         */
        var routeCount = 0
    }
}
