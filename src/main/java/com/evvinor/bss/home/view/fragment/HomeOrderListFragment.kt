/*
 * Shows a paged, pull-to-refresh list of orders for one user and one query date, hosted inside
 * TodayDataActivity. On setup, bindingView reads the date from the fragment arguments and the user
 * ids from the host activity, then wires the refresh and load-more callbacks to TodayDataHolder.
 * The view model's LiveData results flow back through the observers into the list widget and
 * adapter. Event-bus messages can change the date or force a reload, and tapping a row opens
 * OrderDetailActivity.
 */
package com.evvinor.bss.home.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.TodayOrderBean
import com.evvinor.bss.home.data.model.TodayDataHolder
import com.evvinor.bss.home.databinding.FragmentHomeOrderListBinding
import com.evvinor.bss.home.view.activity.OrderDetailActivity
import com.evvinor.bss.home.view.activity.TodayDataActivity
import com.evvinor.bss.home.view.adapter.TodayOrderListAdapter
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.nonNull
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HomeOrderListFragment : BaseFragment() {

    private var mAdapter: TodayOrderListAdapter? = null

    var userId = ""
    var oldId = ""
    private var queryDate: String? = null
    var phone = ""

    override fun layoutId(): Int = R.layout.fragment_home_order_list

    private var binding: FragmentHomeOrderListBinding? = null
    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeOrderListBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun bindingView(rootView: View) {
        queryDate = nonNull(arguments?.getString(QUERY_DATE), "")
        // The cast throws if the fragment is attached to any activity other than
        // TodayDataActivity, so this fragment must only be hosted there.
        userId = (activity as TodayDataActivity).userId
        oldId = (activity as TodayDataActivity).oldId
        mAdapter = TodayOrderListAdapter(requireContext())
        recyclerViewLoadRefresh()
        // 列表项点击事件
        mAdapter?.setOnItemClickListener(object : OnItemClickListener<TodayOrderBean?> {
            override fun onItemClickListener(
                view: View?,
                t: TodayOrderBean?,
                position: Int,
            ) {
                val intent = Intent(activity, OrderDetailActivity::class.java)
                // t is nullable, so the orderId extra can be null when no bean is passed.
                intent.putExtra("orderId", t?.orderId)
                intent.putExtra("userId", userId)
                startActivity(intent)

            }
        })
    }

    override fun isEnableViewBinding(): Boolean = true

    override fun bindViewModelObserve(rootView: View) {
        viewModel?.todayOrderList?.observe(this) {
            // An error code of 0 counts as success; any other code only ends the refresh or
            // load-more animation and leaves the current list as it is.
            if (it?.error == 0) {
                // isLastPage is set before the page is handed over, so the list knows whether
                // further load-more requests should follow.
                binding?.rvOrders?.isLastPage = nonNull(it.body.isLastPage, false)
                mAdapter?.apply {
                    // The safe cast yields null when the body list is not a MutableList, and that
                    // null is what handlerSuccess receives.
                    binding?.rvOrders?.handlerSuccess(this, it.body.list as? MutableList<TodayOrderBean>)
                }
            } else {
                binding?.rvOrders?.refreshAndLoadMoreComplete()
            }
        }
        viewModel?.error?.observe(this) {
            mAdapter?.apply {
                binding?.rvOrders?.handlerError(this)
            }
        }
    }

    /**
     * Created once per fragment on first use; both the observers and the refresh callbacks share
     * this instance.
     */
    private val viewModel: TodayDataHolder by lazy {
        TodayDataHolder()
    }

    /**
     * Called on setup and again by events, each time triggering a refresh and installing a new
     * listener over the previous one.
     */
    private fun recyclerViewLoadRefresh() {
        binding?.rvOrders?.autoRefresh()
        binding?.rvOrders?.enableRefresh(true)
        binding?.rvOrders?.enableLoadMore(true)
        binding?.rvOrders?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh always asks for page "1", with the current queryDate, ids and phone; the
                // null arguments are passed unset.
                viewModel?.getTodayOrderList(
                    1.toString(),
                    null,
                    queryDate,
                    userId,
                    oldId,
                    phone,
                    null
                )
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more asks for whatever page the list widget reports as current, sent as a
                // string.
                val pageIndex = binding?.rvOrders?.getCurrentPage()
                viewModel?.getTodayOrderList(
                    "$pageIndex",
                    null,
                    queryDate,
                    userId,
                    oldId,
                    phone,
                    null
                )
            }
        })
    }

    override fun onMessageEvent(event: EventEntity<*>?) {
        when(event?.flag) {
            EventFlag.HOME_DATA_DATE_CHANGED -> {
                // Only a String payload replaces the date and reloads; any other payload is
                // ignored.
                if (event.data is String) {
                    queryDate =  event.data as String
                    recyclerViewLoadRefresh()
                }

            }
            // Reloads from page 1 with the unchanged date.
            EventFlag.REFRESH_TODAY_ORDER_LIST -> {
                recyclerViewLoadRefresh()
            }
        }

    }


    companion object {

        private const val QUERY_DATE = "queryDate"

        /**
         * The date is stored under QUERY_DATE so that bindingView can read it back later.
         */
        fun newInstance(
            queryDate: String? = null
        ): HomeOrderListFragment {
            val fragment = HomeOrderListFragment()
            val bundle = bundleOf(
                QUERY_DATE to queryDate
            )
            fragment.arguments = bundle
            return fragment
        }
    }


}
