/*
 * Shows a paged, pull-to-refresh list of salesmen and acts on a tapped entry according to the
 * "from" extra of the launching intent. Depending on that extra, a tap opens route management,
 * asks to confirm a route handover, opens permissions or a day note view, or posts the selected
 * salesman on the event bus. Pages are requested through the view model's searchUserV1, and
 * results come back through its salesmen live data into the list widget, which keeps the paging
 * and error state. The companion person field holds the name stored in "workBenchRouteManage"
 * mode, which the "routeManage" confirmation text reads.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.isNotNullNotEmpty
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.model.SalesmenViewModel
import com.evvinor.bss.workbench.databinding.ActivitySalesmenBinding
import com.evvinor.middle.adapter.SalesmenAdapter
import com.evvinor.middle.bean.Route
import com.evvinor.middle.bean.SalesmanEntity
import com.evvinor.middle.bean.SalesmanLists
import com.evvinor.middle.router.home.HomeRouter
import com.evvinor.middle.router.route.RouteRouter
import com.evvinor.middle.router.users.UserRouter
import com.evvinor.middle.router.workbench.WorkbenchRouter
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.entity.Error
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class SalesmenActivity : BaseActivity() {
    private var binding: ActivitySalesmenBinding? = null
    private var viewModel: SalesmenViewModel? = null
    private var mAdapter: SalesmenAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Mode string from the intent; it picks the title and the tap behaviour.
     */
    private var from: String? = null
    private var routes: ArrayList<Route>? = null

    companion object {
        var person: String? = null
    }


    override fun layoutId() = R.layout.activity_salesmen

    override fun initView() {
        from = intent?.getStringExtra("from")
        // The as? cast leaves routes null when the extra is missing or is not an ArrayList.
        routes = intent?.getSerializableExtra("routes") as? ArrayList<Route>
        binding?.searchSalesmen?.editText?.hint = "搜索业务员"

        if (from == "selectAreaPerson") {
            binding?.titleSalesmen?.setTitle("选择片区负责人")
        }
        // Assigned before initRv because the refresh listener set up there calls into the view
        // model.
        viewModel = viewModel(SalesmenViewModel::class.java)

        layoutManager = LinearLayoutManager(this)
        initRv()

        // Forwards the current mode and routes to the search screen.
        binding?.searchSalesmen?.setOnCoverClickListener {
            UserRouter.jumpToSearchSalesmenActivity(from, routes)
        }
    }

    private fun initRv() {
        mAdapter = SalesmenAdapter(this)

        // The layout manager is set only when it is non-null.
        layoutManager?.let { binding?.rvSalesmen?.setLayoutManager(it) }

        refreshRecyclerview()

        mAdapter?.setOnItemClickListener(object : OnItemClickListener<SalesmanEntity> {
            override fun onItemClickListener(view: View, item: SalesmanEntity, position: Int) {
                when (from) {
                    "workBenchRouteManage" -> {
                        // Stored in the companion rather than on this instance, so the value is
                        // shared by every instance of this screen.
                        person = item.name
                        RouteRouter.jumpToRouteManage(item.userId)
                    }
                    "routeManage" -> {
                        // With one route the text names that route alone; with three routes it
                        // names the first route and adds the count 3.
                        CommonAlertDialog.Builder(this@SalesmenActivity.supportFragmentManager)
                            .setTitle("路线转交确认")
                            .setMessage(
                                if (routes?.size == 1) "您确认将${person}的“${routes?.get(0)?.routeName}”路线转交给${item.name}？"
                                else "您确认将${person}的“${routes?.get(0)?.routeName}”等${routes?.size}条路线转交给${item.name}？"
                            )
                            .setLeftButton("取消",
                                object : CommonAlertDialog.OnLeftButtonClickListener {
                                    override fun onClick(dialog: CommonAlertDialog) {
                                        // Dismisses without throwing if the host state is already
                                        // saved.
                                        dialog.dismissAllowingStateLoss()
                                    }
                                }).setRightButton("确定",
                                object : CommonAlertDialog.OnRightButtonClickListener {
                                    override fun onClick(dialog: CommonAlertDialog) {
                                        // The dialog stays open here; the outcome arrives through
                                        // the routeStateTransfer observer, which closes the screen
                                        // on success.
                                        viewModel?.routeStateTransfer(routes, item.userId)
                                    }
                                }).setCancelable(false).show()
                    }
                    "permissionManage" -> {
                        WorkbenchRouter.jumpToPermissionActivity(item.name, item.userId)
                    }
                    "workBench" -> {
                        HomeRouter.jumpTodayNoteView(item.userId, item.oldId, item.phone, item.name)
                    }
                    "selectAreaPerson" -> {
                        // This activity also receives the event in onMessageEvent and finishes
                        // itself.
                        EventBus.getDefault().post(EventEntity(EventFlag.SELECTED_SALESMAN, item))
                    }
                    else -> {
                        // A null or unknown mode falls back to the permission screen.
                        WorkbenchRouter.jumpToPermissionActivity(item.name, item.userId)
                    }
                }
            }
        })

    }

    private fun refreshRecyclerview() {
        binding?.rvSalesmen?.autoRefresh()
        binding?.rvSalesmen?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // 刷新
            override fun onRefresh(refreshLayout: RefreshLayout) {
                when (from) {
                    "workBenchRouteManage", "permissionManage", "routeManage" -> {
                        // A refresh always restarts at page 1, whatever the mode.
                        viewModel?.searchUserV1(1)
                    }
                    else -> {
                        viewModel?.searchUserV1(1)
                    }
                }
            }

            // 分页加载
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If the list widget yields no page, the return leaves the load-more without a
                // request.
                val currentPage = binding?.rvSalesmen?.getCurrentPage()
                when (from) {
                    "workBenchRouteManage", "permissionManage", "routeManage" -> {
                        viewModel?.searchUserV1(currentPage ?: return)
                    }
                    else -> {
                        viewModel?.searchUserV1(currentPage ?: return)
                    }
                }
            }
        })
    }

    override fun viewBinding(): View {
        // binding stays null until this runs, so every binding?. call made before it has no
        // effect.
        binding = ActivitySalesmenBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun isEnableViewBinding() = true

    override fun onMessageEvent(event: EventEntity<*>?) {
        // SELECTED_SALESMAN is the only event flag handled; all other flags are ignored.
        when (event?.flag) {
            EventFlag.SELECTED_SALESMAN -> {
                finish()
            }
        }
    }

    override fun viewModelObserve() {
        viewModel?.salesmen?.observe(this, object : Observer<BaseResponse<SalesmanLists>> {
            override fun onChanged(it: BaseResponse<SalesmanLists>?) {
                if (mAdapter == null) {
                    return
                }
                // A null response also takes this branch, since a null error is not equal to 0,
                // and the fallback toast text is shown.
                if (it?.error != 0) {
                    ToastExt.show(it?.message ?: "获取信息失败，请返回重试")
                    mAdapter?.clear()
                    binding?.rvSalesmen?.handlerError(mAdapter!!)
                } else if (it?.body?.list.isNotNullNotEmpty()) {
                    // The last-page flag is set before the rows are handed over so that the list
                    // widget knows whether to allow more loading.
                    binding?.rvSalesmen?.setLastPage(it.body.isLastPage)
                    binding?.rvSalesmen?.handlerSuccess(mAdapter!! as BaseRecvAdapter<SalesmanEntity>,
                        it.body.list as? MutableList<SalesmanEntity>)
                } else {
                    // A successful response with a null or empty list is shown as the error state.
                    binding?.rvSalesmen?.handlerError(mAdapter!!)
                }
            }
        })
        // A view-model error only switches the list to its error state and shows no toast.
        viewModel?.error?.observe(this, object : Observer<Error> {
            override fun onChanged(t: Error?) {
                if (mAdapter == null) {
                    return
                }
                binding?.rvSalesmen?.handlerError(mAdapter!!)
            }
        })

        viewModel?.routeStateTransfer?.observe(this, object : Observer<BaseResponse<*>> {
            override fun onChanged(response: BaseResponse<*>?) {
                // On success, two events are posted to notify the route-management screens before
                // this screen closes; on failure, the screen stays open.
                if (response?.error == 0) {
                    ToastExt.show("路线转交成功")
                    EventBus.getDefault().post(EventEntity<Any>(EventFlag.ROUTE_MANAGE_CALL_BACK, null))
                    EventBus.getDefault().post(EventEntity<Any>(EventFlag.REFRESH_ROUTE_MANAGE, null))
                    finish()
                } else {
                    ToastExt.show("路线转交失败")
                }
            }
        })

    }
}
