/*
 * Shows a paged list of tour records for one query date and customer. The date comes from the
 * fragment arguments or a later date-changed event, and the customer id comes from the hosting
 * TodayDataActivity. Requests go to HomeTourModel, whose todayTourList LiveData feeds results back
 * into the refreshable list. Refresh asks for page 1 and load-more asks for the list's current
 * page.
 */
package com.evvinor.bss.home.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.TourRecordBean
import com.evvinor.bss.home.data.model.HomeTourModel
import com.evvinor.bss.home.databinding.FragmentTourListBinding
import com.evvinor.bss.home.view.activity.TodayDataActivity
import com.evvinor.bss.home.view.adapter.HomeTourListAdapter
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.nonNull
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class TodayTourListFragment : BaseFragment() {

    private var binding: FragmentTourListBinding? = null
    private var mAdapter: HomeTourListAdapter? = null
    /**
     * Empty string when no date argument was given; each HOME_DATA_DATE_CHANGED event replaces it.
     */
    private var queryDate: String? = null
    private val viewModel: HomeTourModel? by lazy { HomeTourModel() }
    //客户Id
    var userId: String = ""

    companion object {
        private const val QUERY_DATE = "queryDate"
        /**
         * A null date is still stored under the key, and bindingView turns it into an empty
         * string.
         */
        fun newInstance(queryDate: String? = null) = TodayTourListFragment().apply {
            arguments = bundleOf(QUERY_DATE to queryDate)
        }
    }

    override fun bindingView(rootView: View) {
        queryDate = arguments?.getString(Companion.QUERY_DATE).nonNull("")
        // Requires the host activity to be a TodayDataActivity; any other host makes this cast
        // throw.
        userId = (activity as TodayDataActivity).userId
        recyclerViewLoadRefresh()
        viewModel?.getTodayTourList("1", queryDate = queryDate, userId = userId)
    }

    override fun bindViewModelObserve(rootView: View) {
        viewModel?.todayTourList?.observe(this) {
            // Only error 0 counts as success; a missing isLastPage is treated as more pages to
            // come.
            if (it?.error == 0) {
                binding?.rvTourList?.setLastPage(it.body.isLastPage.nonNull(false))
                if (mAdapter != null) {
                    // If the body list is not a MutableList, the safe cast passes null to
                    // handlerSuccess.
                    binding?.rvTourList
                        ?.handlerSuccess(mAdapter!! as BaseRecvAdapter<TourRecordBean>, it.body.list as? MutableList<TourRecordBean>)
                }
            } else {
                // On failure the pending refresh or load-more is still completed.
                binding?.rvTourList?.refreshAndLoadMoreComplete()
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_tour_list
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTourListBinding.inflate(inflater)
        return binding?.root
    }

    override fun isEnableViewBinding(): Boolean = true

    private fun recyclerViewLoadRefresh() {
        // Each call replaces the adapter, so a date change starts from a new adapter.
        mAdapter = HomeTourListAdapter(requireContext())
        binding?.rvTourList?.autoRefresh()//第一次进入触发自动刷新
        binding?.rvTourList?.enableRefresh(true)
        binding?.rvTourList?.enableLoadMore(true)
        //监听加载更多
        binding?.rvTourList?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                binding?.rvTourList?.let { rvTourList: BaseRefreshRecyclerView ->
                    val currentPage = rvTourList.currentPage
                    viewModel?.getTodayTourList(currentPage.toString(), queryDate = queryDate, userId = userId)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel?.getTodayTourList("1", queryDate = queryDate, userId = userId)
            }
        })
    }

    override fun onMessageEvent(event: EventEntity<*>?) {
        if (event?.flag == EventFlag.HOME_DATA_DATE_CHANGED && event.data is String) {
            queryDate = event.data as String
            recyclerViewLoadRefresh()
        }
    }

}
