/*
 * Shows a paged list of salesmen and, when one is tapped, asks whether to hand over the routes
 * passed in the intent to that salesman. initView reads the extras, creates the view model, wires
 * up the adapter and starts loading the list. The refresh and load-more listeners record the
 * requested page in `page` and call searchUserV1. viewModelObserve then renders each result,
 * replacing the list on page 1 and appending on later pages. A successful transfer posts two
 * EventBus events and closes the screen.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.isNotNullNotEmpty
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.model.SalesmenViewModel
import com.evvinor.bss.workbench.databinding.ActivitySalesmenBinding
import com.evvinor.middle.adapter.SalesmenAdapter
import com.evvinor.middle.bean.Route
import com.evvinor.middle.bean.SalesmanEntity
import com.evvinor.middle.router.users.UserRouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class SalesmenActivity1 : BaseActivity() {
    private val mAdapter by lazy { SalesmenAdapter(this) }
    /**
     * Set only in viewBinding. Every use is null-safe, so calls made before it is set do nothing.
     */
    private var binding: ActivitySalesmenBinding? = null
    private lateinit var viewModel: SalesmenViewModel
    private lateinit var layoutManager: LinearLayoutManager
    private var from: String? = null
    private var routes: ArrayList<Route>? = null
    /**
     * Shared between the listeners, which set it, and the salesmen observer, which reads it to
     * decide between replacing and appending.
     */
    private var page = 1

    override fun layoutId() = R.layout.activity_salesmen

    override fun initView() {
        from = intent?.getStringExtra("from")
        // Stays null when the extra is absent.
        routes = intent?.getSerializableExtra("routes") as ArrayList<Route>?
        binding?.searchSalesmen?.editText?.hint = "搜索业务员"
        viewModel = viewModel(this, SalesmenViewModel::class.java)
        layoutManager = LinearLayoutManager(this)
        initRv()
        // The search screen gets the same from and routes, so the transfer can also start from
        // there.
        binding?.searchSalesmen?.setOnCoverClickListener {
            UserRouter.jumpToSearchSalesmenActivity1(from, routes)
        }
        refreshRecyclerview()

    }

    private fun initRv() {
        binding?.rvSalesmen?.setLayoutManager(layoutManager)
        mAdapter.setOnItemClickListener { view, item, i ->
            val salesmanEntity = item as SalesmanEntity
            // Exactly one route gives the wording that names that single route. Otherwise,
            // including null routes, the wording names the first route plus a count, e.g. three
            // routes show the first route's name and 3.
            val content = if (routes != null && routes?.size == 1) {
                "您确认将${SalesmenActivity.person}的“${routes?.get(0)?.routeName}”路线转交给${salesmanEntity.name}？"
            } else {
                "您确认将${SalesmenActivity.person}的“${routes?.firstOrNull()?.routeName}”等${routes?.size}条路线转交给${salesmanEntity.name}？"
            }
            CommonAlertDialog.Builder(supportFragmentManager).setTitle("路线转交确认")
                .setMessage(content)
                .setLeftButton("取消") {
                    // Only cancelling dismisses the dialog here. After a confirmed transfer
                    // succeeds, the observer finishes the screen.
                    it.dismissAllowingStateLoss()
                }
                .setRightButton("确定") {
                    viewModel.routeStateTransfer(routes, salesmanEntity.userId)
                }.setCancelable(false).show()
        }
    }

    override fun isEnableViewBinding() = true
    override fun viewBinding(): View? {
        binding = ActivitySalesmenBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun viewModelObserve() {
        viewModel.salesmen.observe(this) {
            // A null result also lands here, because `it?.error` is then null and not 0. The list
            // is cleared and the error state is shown.
            if (it?.error != 0) {
                mAdapter.clear()
                binding?.rvSalesmen?.handlerError(mAdapter)
                if (LogUtils.isDebug()) LogUtils.logD(LogUtils.generateLog().toString(), "qingqiushibaixxxx")
            } else {
                // Page 1 replaces the list; later pages are appended by handlerSuccess.
                if (page == 1) mAdapter.clear()
                // The last-page flag changes only when the page has items, so an empty page keeps
                // the previous flag.
                if (it.body.list.isNotNullNotEmpty()) {
                    binding?.rvSalesmen?.setLastPage(it.body.isLastPage)
                }
                binding?.rvSalesmen?.handlerSuccess(mAdapter, it.body.list as? MutableList<SalesmanEntity>)
            }
        }
        viewModel.routeStateTransfer.observe(this@SalesmenActivity1) {
            if (it.error == 0) {
                ToastExt.show("路线转交成功")
                // Both events are posted before finish so that route-management screens can react
                // to the transfer.
                EventBus.getDefault().post(EventEntity(EventFlag.ROUTE_MANAGE_CALL_BACK, null))
                EventBus.getDefault().post(EventEntity(EventFlag.REFRESH_ROUTE_MANAGE, null))
                finish()
            } else {
                ToastExt.show(nonNull(it.message, "路线转交失败"))
            }
        }
    }

    override fun onMessageEvent(event: EventEntity<*>?) {
        super.onMessageEvent(event)
            // A REFRESH_SALE_MEN event closes this screen as well.
            if (event?.flag == EventFlag.REFRESH_SALE_MEN) {
                finish()
            }

    }

    private fun refreshRecyclerview() {
        binding?.rvSalesmen?.autoRefresh()
        binding?.rvSalesmen?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting page before the request makes the observer clear the old items when
                // the results arrive.
                page = 1
                viewModel.searchUserV1(1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The search call runs only when currentPage is non-null. The list has already
                // moved currentPage on to the next page, which the request asks for.
                binding?.rvSalesmen?.currentPage?.run {
                    page = this
                    viewModel.searchUserV1(this)
                }
            }
        })
    }
}
