/*
 * Shows one store's orders in a paged list that the user can refresh by pulling down, and lets the
 * user cancel or confirm each order. initView sets up the list and asks the model for page 1 with
 * whatever shopCode holds at that moment. Results come back through the model's LiveData, which
 * viewModelObserve feeds into the list's success or error handling. Cancel and confirm each go
 * through a dialog and then the model. When either succeeds, the code reloads page 1 and posts an
 * EventBus event that refreshes the home tabs.
 */
package com.evvinor.bss.route.view.act

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.evvinor.bss.resource.dialog.ExplainFragment
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.OrderListChildBean
import com.evvinor.bss.route.data.entity.OrdersOperateParamsBean
import com.evvinor.bss.route.data.model.StoreDetailOrderModel
import com.evvinor.bss.route.databinding.ActivityStoreDetailOrderBinding
import com.evvinor.bss.route.view.adapter.DetailOrderListAdapter
import com.evvinor.bss.route.view.dialog.cancelOrderDialog
import com.evvinor.bss.route.view.dialog.confirmOrderDialog
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.showSafely
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.router.home.HomeRouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class StoreDetailOrderActivity : BaseActivity() {

    private lateinit var binding: ActivityStoreDetailOrderBinding
    /**
     * Holds the store code sent with each order query, taken from the "shopCode" route extra. It
     * stays an empty string when that extra is absent.
     */
    @Autowired
    @JvmField
    var shopCode: String = ""
    private var adapter: DetailOrderListAdapter? = null
    private val model by lazy {
        StoreDetailOrderModel()
    }

    override fun layoutId(): Int {
        return R.layout.activity_store_detail_order
    }

    override fun viewBinding(): View {
        binding = ActivityStoreDetailOrderBinding.inflate(layoutInflater)
        return binding?.root!!
    }

    override fun initView() {
        binding?.titleBar?.setRightImageClickListener{
            ExplainFragment().showSafely(supportFragmentManager)
        }
        configRv()
        request(1)
    }

    private fun configRv() {
        adapter = DetailOrderListAdapter(this)
        adapter?.clear()
        // Tapping a row opens that order's detail screen. Rows with no data or no orderId do
        // nothing.
        adapter?.setOnItemClickListener(OnItemClickListener { itemView, data, position ->
            val bean = data ?: return@OnItemClickListener
            HomeRouter.jumpToOrderDetailActivity(bean.orderId ?: return@OnItemClickListener)
        })
        recyclerViewLoadRefresh()
    }

    private fun recyclerViewLoadRefresh() {
        binding?.rvDetailOrder?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Pulling down always starts again from page 1 rather than keeping the current page.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                request(1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request(binding?.rvDetailOrder?.currentPage ?: 1)
            }
        })
        // Cancel and confirm differ only in the status they send: 0 for cancel and 1 for confirm.
        // The model is called only from the dialog's callback, so nothing is sent unless the user
        // accepts the dialog. A null orderId skips the dialog entirely.
        adapter?.cancelClickListener = setCancelClickListener@{ v, orderId ->
            orderId ?: return@setCancelClickListener
            cancelOrderDialog {
                val params = OrdersOperateParamsBean(orderId = orderId, status = 0)
                model?.cancelOrder(params)
            }
        }
        adapter?.confirmClickListener = setConfirmClickListener@{ v, orderId ->
            orderId ?: return@setConfirmClickListener
            confirmOrderDialog {
                val params = OrdersOperateParamsBean(orderId = orderId, status = 1)
                model?.confirmOrder(params)
            }
        }
    }
    private fun request(pageNo: Int) {
        model?.queryOrderLists(pageNo, shopCode = shopCode)
    }

    override fun viewModelObserve() {
        model?.queryOrderLists?.observe(this) { response ->
            if (response?.error != 0) {
                adapter?.let {
                    binding?.rvDetailOrder?.handlerError(adapter!!)
                }
                return@observe
            }
            // A missing isLastPage defaults to false, so the list still allows loading more pages.
            binding?.rvDetailOrder?.isLastPage = nonNull(response?.body?.isLastPage, false)
            adapter?.let {
                // If body.list is not a MutableList, the safe cast gives null, and handlerSuccess
                // receives null.
                binding?.rvDetailOrder?.handlerSuccess(adapter!!, response?.body?.list as? MutableList<OrderListChildBean>)
            }
        }
        model?.cancelOrder?.observe(this){
            if(it?.error == 0){
                ToastExt.show("订单取消成功")
                // Reloading page 1 shows the order's new state here, and the posted
                // REFRESH_HOME_TAB event does the same for the home tabs.
                request(1)
                EventBus.getDefault().post(EventEntity(EventFlag.REFRESH_HOME_TAB, null))
                return@observe
            }
            // Shows the server's message when there is one, and a fixed failure text when the
            // message or the whole response is null.
            ToastExt.show(nonNull(it?.message, "订单取消失败"))
        }
        model?.confirmOrder?.observe(this){
            if(it?.error == 0){
                ToastExt.show("订单确认成功")
                // Same follow-up as a successful cancel: reload page 1 and refresh the home tabs.
                request(1)
                EventBus.getDefault().post(EventEntity(EventFlag.REFRESH_HOME_TAB, null))
                return@observe
            }
            ToastExt.show(nonNull(it?.message, "订单确认失败"))
        }
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }
}
