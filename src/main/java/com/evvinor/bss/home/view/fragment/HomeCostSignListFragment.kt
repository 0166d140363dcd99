/*
 * Shows a paged list of cost-sign entries for one query date, fetched through a TodayDataHolder.
 * bindingView reads the date argument and the host activity's userId and oldId, falls back to the
 * stored user id when userId is empty, wires up the list and requests page 1. bindViewModelObserve
 * feeds each todaySignList result into rvCostSignList. Pull-to-refresh asks for page 1 and
 * load-more asks for the list's currentPage. Event-bus messages reload the list, and a date-change
 * message replaces queryDate first.
 */
package com.evvinor.bss.home.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.model.TodayDataHolder
import com.evvinor.bss.home.databinding.LayoutHomeCostSignBinding
import com.evvinor.bss.home.view.activity.CostSignDetailActivity
import com.evvinor.bss.home.view.activity.TodayDataActivity
import com.evvinor.bss.home.view.adapter.CostSignListAdapter
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.notEmpty
import com.evvinor.middle.bean.CostSignChildBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HomeCostSignListFragment : BaseFragment() {

    /**
     * Set in viewBinding; every use goes through ?. so a call made before inflation does nothing.
     */
    private var binding: LayoutHomeCostSignBinding? = null
    /**
     * Sent with every page request; replaced when a date-change event carries a String.
     */
    private var queryDate: String? = null
    private var mAdapter: CostSignListAdapter? = null
    /**
     * Public and sent with every request; userId also goes to the detail screen.
     */
    var userId = ""
    var oldId = ""

    override fun isEnableViewBinding() = true

    override fun layoutId() = R.layout.layout_home_cost_sign

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, so the root is not attached to a parent here.
        binding = LayoutHomeCostSignBinding.inflate(inflater)
        return binding?.root
    }

    override fun bindingView(rootView: View) {
        // A missing or null argument becomes "", so queryDate is never null after this line.
        queryDate = arguments?.getString(QUERY_DATE).nonNull("")
        // The host must be a TodayDataActivity; any other activity makes this cast throw
        // ClassCastException.
        userId = (activity as TodayDataActivity).userId
        oldId = (activity as TodayDataActivity).oldId
        // An empty userId from the host is replaced by the stored user id.
        if (userId.isEmpty()) {
            userId = notEmpty(UserDao.getId())

        }
        mAdapter = CostSignListAdapter(requireContext(), true)
        recyclerViewLoadRefresh()
        // Page numbers are passed as strings, so page 1 is sent as "1".
        viewModel.getTodaySignList(
            1.toString(),
            null,
            queryDate,
            userId,oldId
        )

        mAdapter?.run {
            setOnItemClickListener(object : OnItemClickListener<CostSignChildBean> {

                override fun onItemClickListener(
                    view: View?,
                    costSignChildBean: CostSignChildBean?,
                    position: Int
                ) {
                    val intent = Intent(activity, CostSignDetailActivity::class.java)
                    // A null row puts a null activitySignId into the intent.
                    intent.putExtra("activitySignId", costSignChildBean?.activitySignId)
                    intent.putExtra("userId", userId)
                    startActivity(intent)
                }
            })
        }
    }


    override fun bindViewModelObserve(rootView: View) {
        with(viewModel) {
            todaySignList.observe(this@HomeCostSignListFragment) {
                it?.run {
                    // An error of 0 means the page loaded; a null isLastPage counts as false, so
                    // load-more stays available.
                    if (error == 0) {
                        binding?.rvCostSignList?.setLastPage(
                            body.isLastPage.nonNull(false)
                        )
                        mAdapter?.run {
                            // A list that is not a MutableList is cast to null before it reaches
                            // handlerSuccess.
                            binding?.rvCostSignList?.handlerSuccess(
                                this, body.list as? MutableList<CostSignChildBean>
                            )
                        }
                    } else {
                        // A nonzero error only stops the refresh or load-more spinner and leaves
                        // the rows as they are.
                        binding?.rvCostSignList?.refreshAndLoadMoreComplete()
                    }
                }
            }
            // A failed request ends the refresh or load-more; a failed first page shows the empty view.
            error.observe(this@HomeCostSignListFragment) {
                mAdapter?.run { binding?.rvCostSignList?.handlerError(this) }
            }
        }
    }

    /**
     * 下拉刷新上拉加载
     */

    private fun recyclerViewLoadRefresh() {
        // Each call re-arms refresh and load-more on the one adapter (and its row click), so a date
        // change or event 28 starts the list again from page 1.
        binding?.rvCostSignList?.run {
            autoRefresh()
            enableRefresh(true)
            enableLoadMore(true)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.getTodaySignList(1.toString(), null, queryDate, userId,oldId)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page number comes from rvCostSignList's currentPage, not from a counter
                    // in this fragment.
                    viewModel.getTodaySignList(currentPage.toString(), null, queryDate, userId,oldId)

                }

            })

        }

    }






    override fun onMessageEvent(event: EventEntity<*>?) {
        when (event?.flag) {
            EventFlag.REFRESH_TODAY_COST_SIGN_LIST -> {
                recyclerViewLoadRefresh()
            }
            EventFlag.HOME_DATA_DATE_CHANGED -> {
                // 日期改变
                event.run {
                    // Data that is not a String is ignored, so the date stays the same and the
                    // list is not reloaded.
                    if (null != data && data is String) {
                        queryDate = data as String
                        recyclerViewLoadRefresh()
                    }
                }
            }
        }
    }

    /**
     * Created on first use, so the fragment keeps one holder for the requests and the observers.
     */
    private val viewModel by lazy {
        TodayDataHolder()
    }

    companion object {
        private const val QUERY_DATE = "queryDate"
        fun newInstance(
            queryDate: String? = null
        ) = HomeCostSignListFragment().apply {
            // A null date is stored as null and read back as "" in bindingView.
            arguments = bundleOf(QUERY_DATE to queryDate)
        }
    }

}
