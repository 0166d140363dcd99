/*
 * Shows a paged list of shop registrations for one query date and user, loaded through a
 * TodayDataHolder. bindingView reads the date from the arguments and the user id from the hosting
 * activity, sets up refresh and load-more, and asks for page one. bindViewModelObserve passes each
 * successful page to the list view, which tracks paging and the last-page flag. The refresh
 * listener, load-more and the date-change event all read the shared queryDate and userId fields,
 * so a new date applies to every later request. Tapping a row opens the store detail screen for
 * that row's id.
 */
package com.evvinor.bss.home.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.TodayShopRegisterBean
import com.evvinor.bss.home.data.model.TodayDataHolder
import com.evvinor.bss.home.databinding.FragmentShopRegisterListBinding
import com.evvinor.bss.home.view.activity.TodayDataActivity
import com.evvinor.bss.home.view.adapter.TodayShopRegisterAdapter
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.middle.router.route.RouteRouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 门店注册量列表
 */
class ShopRegisterListFragment : BaseFragment() {

    private var mAdapter: TodayShopRegisterAdapter? = null
    private var binding: FragmentShopRegisterListBinding? = null

    private var queryDate: String? = null

    var userId = ""

    override fun layoutId() = R.layout.fragment_shop_register_list

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentShopRegisterListBinding.inflate(inflater)
        return binding?.root
    }

    override fun isEnableViewBinding(): Boolean = true

    override fun bindingView(rootView: View?) {
        // A missing or null argument becomes an empty string, so requests never send a null date.
        queryDate = nonNull(arguments?.getString(QUERY_DATE), "")
        // Requires the host to be a TodayDataActivity; any other activity makes this cast throw
        // ClassCastException.
        userId = (activity as TodayDataActivity).userId
        mAdapter = TodayShopRegisterAdapter(requireContext())
        recyclerViewLoadRefresh()
        viewModel.getTodayShopRegisterList(
            pageNo = 1.toString(),
            queryDate = queryDate,
            userId = userId
        )

        // The one adapter is kept across date changes, so this listener stays on the shown list.
        mAdapter?.setOnItemClickListener { _, any, position ->
            val data = any
            // Rows with a null id do nothing when tapped.
            data?.id?.let { RouteRouter.jumpToStoreDetailActivity("0", it) }
        }
    }

    override fun bindViewModelObserve(rootView: View?) {
        viewModel.todayShopRegisterList?.observe(this) {
            // Responses with a non-zero error code only end the refresh or load-more, so the list
            // keeps its current rows.
            if (it?.error == 0) {
                // A null isLastPage counts as false, so load-more stays enabled.
                binding?.rvShopRegisterList?.setLastPage(nonNull(it.body.isLastPage, false))
                if (mAdapter != null) {
                    // If the body list is not a MutableList, the safe cast passes null to
                    // handlerSuccess.
                    binding?.rvShopRegisterList?.let { refreshView ->
                        refreshView.handlerSuccess(mAdapter!!, it.body.list as? MutableList<TodayShopRegisterBean>)
                    }
                }
            } else {
                binding?.rvShopRegisterList?.refreshAndLoadMoreComplete()
            }
        }
        // A failed request ends the refresh or load-more; a failed first page shows the empty view.
        viewModel.todayShopRegisterListError.observe(this) {
            mAdapter?.let { adapter -> binding?.rvShopRegisterList?.handlerError(adapter) }
        }
    }

    /**
     * Created on first use and then kept, so the observers and the refresh listeners share one
     * holder and its LiveData.
     */
    private val viewModel by lazy { TodayDataHolder() }

    private fun recyclerViewLoadRefresh() {
        binding?.rvShopRegisterList?.autoRefresh()
        binding?.rvShopRegisterList?.enableRefresh(true)
        binding?.rvShopRegisterList?.enableLoadMore(true)

        binding?.rvShopRegisterList?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.getTodayShopRegisterList(
                    pageNo = 1.toString(),
                    queryDate = queryDate,
                    userId = userId
                )
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The next page number comes from the list view's own paging state; if the binding
                // is gone, load-more sends no request.
                val currentPage: Int = binding?.rvShopRegisterList?.getCurrentPage() ?: return
                viewModel.getTodayShopRegisterList(
                    pageNo = currentPage.toString(),
                    queryDate = queryDate,
                    userId = userId
                )
            }
        })
    }


    override fun onMessageEvent(event: EventEntity<*>?) {
        // 收到新的查询日期后刷新列表
        if (event?.flag == EventFlag.HOME_DATA_DATE_CHANGED){
            if (event?.data is String){
                // Payloads that are not a String are ignored, and the old date stays.
                queryDate = event?.data as String
                // Calls autoRefresh again on the same adapter, so the list reloads from page one
                // with the new date.
                recyclerViewLoadRefresh()
            }
        }
    }

    companion object {
        private const val QUERY_DATE = "queryDate"

        /**
         * The default null date is turned into an empty string by bindingView.
         */
        fun newInstance(queryDate: String? = null): ShopRegisterListFragment = ShopRegisterListFragment().apply {
            arguments = bundleOf(QUERY_DATE to queryDate)
        }
    }

}
