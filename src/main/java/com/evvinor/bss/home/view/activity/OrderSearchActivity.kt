/*
 * Searches orders as the user types and lets each listed order be cancelled or confirmed. A
 * non-empty keyword goes through request to OrderListModel, and the queryOrderLists observer loads
 * the returned page into the adapter, while the error observer reports failures to the list view.
 * Cancel and confirm clicks open a dialog and then send an OrdersOperateParamsBean to the model.
 * Their observers repeat the stored search and post refresh events when the call succeeds. binding
 * is assigned in viewBinding, and initView and the observers read it, so viewBinding must run
 * first.
 */
package com.evvinor.bss.home.view.activity

import android.view.View
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.OrderListChildBean
import com.evvinor.bss.home.data.model.OrderListModel
import com.evvinor.bss.home.databinding.ActivityOrderSearchBinding
import com.evvinor.bss.home.view.adapter.OrderListAdapter
import com.evvinor.bss.home.widget.cancelOrderDialog
import com.evvinor.bss.home.widget.confirmOrderDialog
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.isNotNullNorEmpty
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.bean.OrdersOperateParamsBean
import com.evvinor.middle.router.main.MainRouter
import org.greenrobot.eventbus.EventBus

class OrderSearchActivity : BaseActivity() {

    /**
     * Passed unchanged to every query; nothing in this class reassigns it.
     */
    private var status: Int = -1

    /**
     * Updated on every text change, including to empty, so the refresh after a cancel or confirm
     * repeats whatever the box currently holds.
     */
    private var searchKeyword: String? = null

    private var adapter: OrderListAdapter? = null

    private val model: OrderListModel? by lazy {
        viewModel(OrderListModel::class.java)
    }

    private lateinit var binding: ActivityOrderSearchBinding

    override fun layoutId(): Int = R.layout.activity_order_search

    override fun initView() {
        adapter = OrderListAdapter(this)
        // Paging and pull-to-refresh are off, so a search shows one page of at most 100 rows.
        binding.recyclerView.enableLoadMore(false)
        binding.recyclerView.enableRefresh(false)

        binding.search.focusOn()

        binding.search.setOnTxtChangedListener { v, str ->
            searchKeyword = str
            // Empty or null text clears the rows without a request, so stale results never stay
            // under a blank box.
            if (str.isNotNullNorEmpty()) {
                request(1, str)
            } else {
                adapter?.clear()
            }
        }

        binding.tvCancel.setOnClickListener { finish() }

        adapter?.cancelClickListener = { view, s ->
            s?.apply {
                //取消点击
                cancelOrderDialog {
                    // The cancel and confirm beans differ only in the fourth argument, which is 0
                    // here and 1 for confirm.
                    val bean =
                        OrdersOperateParamsBean(null, s, null, 0, 0, null, null)
                    model?.cancelOrder(bean)
                }
            }
        }
        adapter?.confirmClickListener = { view, s ->
                s?.apply {
                // 确认点击
                confirmOrderDialog {
                    val bean =
                        OrdersOperateParamsBean(null, s, null, 1, 0, null, null)
                    model?.confirmOrder(bean)
                }
            }
        }

        adapter?.setOnItemClickListener { view, data, i ->
            // A row with no bean still opens the detail page, with a null orderId.
            MainRouter.jumpOrderDetailActivity(data?.orderId)
        }
    }

    override fun viewBinding(): View {
        binding = ActivityOrderSearchBinding.inflate(layoutInflater)
        return binding.getRoot()
    }

    override fun viewModelObserve() {
        super.viewModelObserve()

        model?.queryOrderLists?.observe(this) {
            // A missing body or isLastPage counts as false.
            binding.recyclerView.setLastPage((it?.body?.isLastPage).nonNull(false))
            if (adapter != null) {
                // The cast gives null when the list is missing or is not a MutableList, and that
                // null is what handlerSuccess receives.
                binding.recyclerView.handlerSuccess(adapter!!, it?.body?.list as? MutableList<OrderListChildBean>)
            }
        }

        model?.error?.observe(this) {
            if (adapter != null) {
                binding.recyclerView.handlerError(adapter!!)
            }
        }

        //取消订单
        model?.cancelOrder?.observe(this) {
            // On success the list reloads page 1 with the current search keyword, and both events 60006 and
            // 60005 are posted, the same as after a confirm.
            if (it?.error == 0) {
                ToastExt.show("订单取消成功")
                request(1, searchKeyword)
                EventBus.getDefault().post(EventEntity(EventFlag.REFRESH_ORDER_LIST, null))
                EventBus.getDefault().post(EventEntity(EventFlag.REFRESH_HOME_TAB, null))
            } else {
                // When the message is null, the default text is shown instead.
                ToastExt.show(it?.message.nonNull(it?.message ?: "订单取消失败"))
            }
        }

        //确认订单
        model?.confirmOrder?.observe(this) {
            if (it?.error == 0) {
                ToastExt.show("订单确认成功")
                request(1, searchKeyword)
                EventBus.getDefault().post(EventEntity(EventFlag.REFRESH_ORDER_LIST, null))
                EventBus.getDefault().post(EventEntity(EventFlag.REFRESH_HOME_TAB, null))
            } else {
                ToastExt.show(it?.message.nonNull(it?.message ?: "订单确认失败"))
            }
        }
    }

    private fun request(pageNo: Int, keyword: String? = null) {
        // Always asks for page size 100. The two null arguments are never filled in from here.
        model?.queryOrderLists(keyword, status, pageNo, null, 100, null)
    }

    override fun isEnableViewBinding(): Boolean = true

    override fun dispatchKeyBoard(): Boolean = true
}
