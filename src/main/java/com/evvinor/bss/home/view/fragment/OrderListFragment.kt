/*
 * Shows a paged, pull-to-refresh list of orders filtered by a status index and an optional date
 * string, and lets the user cancel an order or open its details. bindingView reads the arguments
 * set by newInstance, builds the adapter, wires refresh and load-more and sets the click handlers.
 * bindViewModelObserve then feeds the model's results back into the recycler view. Every reload
 * goes through request, which sends the status, date, page and the host activity's userId to the
 * model. A successful cancel or confirm, or a REFRESH_ORDER_LIST event, reloads page 1.
 */
package com.evvinor.bss.home.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.OrderListChildBean
import com.evvinor.bss.home.data.model.OrderListModel
import com.evvinor.bss.home.databinding.FragmentOrderListBinding
import com.evvinor.bss.home.view.activity.OrderAllListActivity
import com.evvinor.bss.home.view.adapter.OrderListAdapter
import com.evvinor.bss.home.widget.cancelOrderDialog
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.FragmentUtil
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.bean.OrdersOperateParamsBean
import com.evvinor.middle.router.main.MainRouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class OrderListFragment : BaseFragment() {
    private lateinit var binding: FragmentOrderListBinding
    /**
     * Null when the host is not an OrderAllListActivity, in which case request sends a null
     * userId.
     */
    val parentActivity by lazy { activity as? OrderAllListActivity }
    private val model: OrderListModel? by lazy { FragmentUtil.getViewModel(this, OrderListModel::class.java) }
    private var adapter: OrderListAdapter? = null
    private var screenTime: String? = null
    /**
     * Stays -1 until bindingView reads the INDEX argument.
     */
    private var status: Int = -1

    companion object {
        private const val INDEX = "index"
        private const val QUERY_DATE = "screenTime"
        /**
         * The index is used directly as the status filter, so newInstance(2) queries orders with
         * status 2.
         */
        fun newInstance(index: Int = 0, screenTime: String? = null) = OrderListFragment().apply {
            this.arguments = bundleOf(INDEX to index, QUERY_DATE to screenTime)
        }
    }

    override fun isEnableViewBinding() = true

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrderListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun layoutId() = R.layout.fragment_order_list

    override fun bindingView(rootView: View?) {
        // A missing date argument becomes an empty string rather than null.
        screenTime = nonNull(arguments?.getString(QUERY_DATE), "")
        // Bundle.getInt returns 0 for a missing key, so -1 is only used when arguments is null.
        status = nonNull(arguments?.getInt(INDEX), -1)

        // The adapter stays null without a context, which is why every later use checks it first.
        adapter = context?.let { OrderListAdapter(it) }
        recyclerViewLoadRefresh()

        adapter?.apply {
            // A null orderId returns early, so no confirmation dialog is shown.
            cancelClickListener = cancel@{ _, orderId ->
                orderId ?: return@cancel
                // The cancel request is sent only after the user accepts the dialog, with the
                // operate status fixed at 0.
                activity?.cancelOrderDialog { val params = OrdersOperateParamsBean(orderId = orderId, status = 0); model?.cancelOrder(params) }
            }
            setOnItemClickListener { _, data, _ -> MainRouter.jumpOrderDetailActivity(data?.orderId) }
        }
    }

    override fun bindViewModelObserve(rootView: View) {
        model?.queryOrderLists?.observe(this) {
            // A missing isLastPage counts as false, so load-more stays enabled.
            binding.recyclerView.setLastPage(nonNull(it?.body?.isLastPage, false))
            if (adapter != null) {
                // If the body list is not a MutableList, the cast yields null and that null is
                // passed on.
                binding.recyclerView.handlerSuccess(adapter!!, it?.body?.list as? MutableList<OrderListChildBean>)
            }
        }
        model?.error?.observe(this) {
            if (adapter != null) {
                binding.recyclerView.handlerError(adapter!!)
            }
        }
        model?.cancelOrder?.observe(this) {
            // Only a non-null response with error 0 counts as success; otherwise the server
            // message or a default text is shown.
            if (it != null && it.error == 0) {
                ToastExt.show("订单取消成功")
                // The whole list is reloaded from page 1, and the home tab is told to refresh as
                // well.
                request(pageNo = 1)
                EventBus.getDefault().post(EventEntity<Any?>(EventFlag.REFRESH_HOME_TAB, null))
            } else {
                ToastExt.show("${it?.message ?: "订单取消失败"}")
            }
        }
        model?.confirmOrder?.observe(this) {
            if (it != null && it.error == 0) {
                ToastExt.show("订单确认成功")
                request(pageNo = 1)
                EventBus.getDefault().post(EventEntity<Any?>(EventFlag.REFRESH_HOME_TAB, null))
            } else {
                ToastExt.show("${it?.message ?: "订单确认失败"}")
            }
        }
    }

    private fun recyclerViewLoadRefresh() {
        binding.recyclerView.autoRefresh()
        binding.recyclerView.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                request(pageNo = 1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number comes from whatever the recycler view holds in currentPage.
                request(pageNo = binding.recyclerView.currentPage)
            }
        })
    }

    override fun onMessageEvent(event: EventEntity<*>?) {
        super.onMessageEvent(event)
        // A null event is ignored, but only after the base class has already received it.
        event ?: return
        when (event.flag) {
            EventFlag.REFRESH_ORDER_LIST -> {
                request(pageNo = 1)
            }
        }
    }

    private fun request(pageNo: Int) {
        model?.queryOrderLists("", status, pageNo, screenTime, userId = parentActivity?.userId)
    }
}
