/*
 * Shows a user's routes in a pull-to-refresh list and, for users who are not grassroots, offers a
 * batch mode where routes are selected and submitted for a transfer check. Refreshing calls
 * request(), and the routeListBean observer stores the reply in routeList before handing it to the
 * adapter. routeList is the shared state: the batch toggle, item taps and select-all change
 * isShowAll or isSelected on its Route items and then push the same list back to the adapter.
 * Submitting sends the selected ids to checkRouteStateTransfer, whose reply shows a blocking
 * alert, opens the next screen with the selected routes, or toasts a message.
 */
package com.evvinor.bss.route.view.act

import android.view.View
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.model.RouteManageModel
import com.evvinor.bss.route.databinding.ActivityRouteListBinding
import com.evvinor.bss.route.view.adapter.RouteManageAdapter
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.bean.Route
import com.evvinor.middle.router.route.RouteRouter
import com.evvinor.middle.router.users.UserRouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RouteManageActivity : BaseActivity() {

    /**
     * Created on first access, so each observer and request in this class shares one model
     * instance.
     */
    private val model: RouteManageModel by lazy { viewModel(RouteManageModel::class.java) }
    private var binding: ActivityRouteListBinding? = null
    private var adapter: RouteManageAdapter? = null
    /**
     * Replaced only by a reply whose error is 0, and all batch and selection flags live on its
     * Route items.
     */
    private var routeList: List<Route>? = null
    /**
     * Read from the "userId" extra and passed to the list request, the add screen and the detail
     * screen.
     */
    private var userId: String? = null

    override fun layoutId(): Int = R.layout.activity_route_list
    override fun initView() {

        isCanAddRoute()
        userId = intent?.getStringExtra("userId")
        recyclerViewLoadRefresh()
        bindViewModelObserve()
        adapter = RouteManageAdapter(this)

        binding?.navigationBarClose?.setOnClickListener {
            finish()
        }
        binding?.routeBottomAdd?.setOnClickListener {
            RouteRouter.jumpAddRouteActivity(userId)
        }

        // The button's own label holds the mode. When it reads "批量操作", tapping enters batch mode
        // and marks every route isShowAll. Any other label leaves batch mode and restores the
        // toolbar through isCanAddRoute. Leaving does not clear isSelected.
        binding?.navigationBarDone?.setOnClickListener {
            val text = binding?.navigationBarDone?.text
            if ("批量操作" == text) {
                binding?.routeGroup?.makeGone()
                binding?.routeBottomLayout?.makeVisible()
                binding?.navigationBarDone?.text = "完成"
                routeList?.forEach {
                    it.isShowAll = true
                }
            } else {
                isCanAddRoute()
                binding?.routeBottomLayout?.makeGone()
                binding?.navigationBarDone?.text = "批量操作"
                routeList?.forEach {
                    it.isShowAll = false
                }
            }
            adapter?.setData(routeList)
        }

        // Flips isSelected on the route whose routeId matches the tapped entity. Submit is then
        // enabled only while at least one route is selected, with 0 as the fallback count. For
        // example, selecting two routes and deselecting one keeps submit enabled, and deselecting
        // both disables it.
        adapter?.routItemSelectedListener = { _, entity ->
            routeList?.forEach {
                if (it.routeId == entity?.routeId) {
                    it.isSelected = !it.isSelected
                }
                adapter?.setData(routeList)
            }

            val filter =
                routeList?.filter {
                    it.isSelected
                }
            if (nonNull(filter?.size, 0) > 0) {
                binding?.routeBottomSubmit?.enable()
                if (LogUtils.isDebug()) {
                    LogUtils.logD(
                        LogUtils.generateLog().toString(),
                        "filter enable"
                    )
                }
            } else {
                binding?.routeBottomSubmit?.disable()
                if (LogUtils.isDebug()) {
                    LogUtils.logD(
                        LogUtils.generateLog().toString(),
                        "filter disable"
                    )
                }
            }
        }

        // The select-all button's isSelected is its state. If it is set, every route is cleared
        // and submit is disabled. Otherwise only routes with locked == 0 are selected. If all
        // routes are locked, nothing is marked, the button stays unselected and a toast is shown.
        binding?.routeBottomSelected?.setOnClickListener {
            if (nonNull(binding?.routeBottomSelected?.isSelected, false)) {
                routeList?.forEach {
                    it.isSelected = false
                }
                binding?.routeBottomSelected?.isSelected = false
                binding?.routeBottomSubmit?.disable()
            } else {
                var flag = false
                routeList?.forEach {
                    if (it.locked == 0) {
                        it.isSelected = true
                        flag = true
                    }
                }
                if (flag) {
                    binding?.routeBottomSelected?.isSelected = true
                    binding?.routeBottomSubmit?.enable()
                } else {
                    ToastExt.show("无选择路线")
                }
            }
            adapter?.setData(routeList)
        }

        // Sends the ids built by getRouteIds, which follow the current isSelected flags.
        binding?.routeBottomSubmit?.setOnClickListener {
            model.checkRouteStateTransfer(getRouteIds())
        }

        adapter?.setOnItemClickListener(object : OnItemClickListener<Any?> {
            override fun onItemClickListener(view: View?, entity: Any?, position: Int) {
                entity as Route
                RouteRouter.jumpToRouteManageDetail(entity, userId)
            }
        })
    }

    private fun recyclerViewLoadRefresh() {
        binding?.routeRecyclerView?.autoRefresh()
        // Load-more is switched off and onLoadMore is empty, so only a refresh triggers request().
        binding?.routeRecyclerView?.enableLoadMore(false)
        binding?.routeRecyclerView?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }
        })
    }

    private fun bindViewModelObserve() {
        model.routeListBean.observe(this) {
            // Replies with any other error code leave the previous routeList and adapter contents
            // in place.
            if (it != null && it.error == 0) {
                routeList = it.body.list
                if (adapter != null) {
                    binding?.routeRecyclerView?.handlerSuccess(adapter!!, routeList)
                }
            }
        }

        model.getError().observe(this) {
            if (adapter != null) {
                binding?.routeRecyclerView?.handlerError(adapter!!)
            }
        }

        model.checkRouteStateTransfer.observe(this) {
            //失败
            if (it != null && 20203 == it.error) {
                CommonAlertDialog.Builder(supportFragmentManager)
                    .setTitle("此用户其他路线中存在重复网点，不可转交")
                    .setRightButton("确定") {
                        it.dismissAllowingStateLoss()
                    }.setCancelable(false)
                    .show()
            }
            //成功
            else if (it != null && it.error == 0) {
                // Passes only the currently selected routes, tagged "routeManage", to the next
                // screen.
                val filter = routeList?.filter { it.isSelected } as ArrayList<Route>?
                UserRouter.jumpToSalesmenActivity1("routeManage", filter)
            } else {
                it?.message?.let { message -> ToastExt.show(message) }
            }
        }
    }

    override fun viewBinding(): View {
        // Stores the inflated binding in the field before returning its root, and every binding?.
        // access in this class reads that field.
        return ActivityRouteListBinding.inflate(layoutInflater).let {
            binding = it
            return@let binding!!.root
        }
    }

    private fun request() {
        // Always asks for page 1 with a size of 50, and no later page is ever requested.
        model.getRouteList(1, userId, 50)
    }

    override fun onMessageEvent(event: EventEntity<*>?) {
        super.onMessageEvent(event)
        when (event?.flag) {
            // Resets the batch UI (label, bottom bar, select-all and submit) and then reloads.
            // REFRESH_ROUTE_DETAIL below only reloads.
            EventFlag.REFRESH_ROUTE_MANAGE -> {
                isCanAddRoute()
                binding?.navigationBarDone?.text = "批量操作"
                binding?.routeBottomLayout?.makeGone()
                binding?.routeBottomSelected?.isSelected = false
                binding?.routeBottomSubmit?.disable()
                request()
            }

            EventFlag.REFRESH_ROUTE_DETAIL -> {
                request()
            }
        }
    }

    /**
     * Collects the routeId of each selected route in list order, converted with toInt. For
     * example, selected ids 12 and 40 give [12, 40].
     */
    private fun getRouteIds(): ArrayList<Int> = ArrayList<Int>().apply {
        routeList?.forEach {
            if (it.isSelected) {
                add(it.routeId.toInt())
            }
        }
    }

    /**
     * 更新status
     */
    private fun isCanAddRoute() {
        val isGrassroots = UserDao.getIsGrassroots()
        // Grassroots users have the group and the batch button hidden, so batch mode cannot be
        // entered from the toolbar. Other users get the add button enabled and both views shown.
        if (isGrassroots) {
            binding?.routeGroup.makeGone()
            binding?.navigationBarDone?.makeGone()
        } else {
            binding?.routeBottomAdd?.enable()
            binding?.routeGroup.makeVisible()
            binding?.navigationBarDone?.makeVisible()
        }
    }
}
