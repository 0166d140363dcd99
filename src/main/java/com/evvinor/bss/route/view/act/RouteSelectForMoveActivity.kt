/*
 * Lets the user pick one destination route, then moves or copies the customer IDs passed in the
 * intent from routeId to that route. initView builds the adapter, starts an automatic refresh that
 * loads page 1 through the model, and registers observers that push results into the list.
 * Choosing an item records its route and enables confirm. Confirming sends a MoveOrCopyBean, and a
 * result with error 0 posts refresh events and closes the screen.
 */
package com.evvinor.bss.route.view.act

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.evvinor.bss.route.data.entity.MoveOrCopyBean
import com.evvinor.bss.route.data.entity.SelectRouteByStoreRecordBean
import com.evvinor.bss.route.data.model.RouteModel
import com.evvinor.bss.route.databinding.ActivityRouteSelectOrMoveBinding
import com.evvinor.bss.route.view.adapter.MoveSelectOneAdapter
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.toast.ToastExt
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class RouteSelectForMoveActivity : BaseActivity(), MoveSelectOneAdapter.OnItemChooseListener {

    private lateinit var binding: ActivityRouteSelectOrMoveBinding

    private val model by lazy { RouteModel() }
    private var adapter: MoveSelectOneAdapter? = null
    /**
     * Stays empty until onClicked stores a route; while it is empty, the confirm handler sends
     * nothing.
     */
    private var targetRouteId = ""

    /**
     * Null when the intent has no "list" extra, and in that case confirming does nothing.
     */
    var selectedIds: ArrayList<String>? = null

    @Autowired
    @JvmField
    var routeId = ""

    @Autowired
    @JvmField
    var type = 1

    @Autowired
    @JvmField
    var fromShopAreaId = ""

    override fun layoutId(): Int = com.evvinor.bss.route.R.layout.activity_route_select_or_move

    override fun isEnableViewBinding(): Boolean = true

    override fun initView() {
        selectedIds = intent.getStringArrayListExtra("list")
        // type 1 is treated as a move and any other value as a copy, both here and in the success
        // toast.
        binding.titleRoute.setCenterText(if (1 == type) {"移动至路线"} else {"复制至路线"} )

        adapter = MoveSelectOneAdapter(this,routeId,fromShopAreaId).apply {
            onItemChooseListener = this@RouteSelectForMoveActivity
        }

        recyclerViewLoadRefresh()

        bindViewModelObserve()

        binding.titleRoute.setLeftClickListener {
            finish()
        }

        binding.titleRoute.setRightClickListener {
            val ids = selectedIds
            if (targetRouteId.isNotEmpty() && ids != null) {
                // type is sent in its string form, so the default 1 becomes "1".
                val bean = MoveOrCopyBean(routeId,targetRouteId,type.toString(), ids)
                // 复制或移动客户至其他路线
                model.moveOrCopy2OtherRoutes(bean)
            }
        }

    }

    override fun viewBinding(): View {
        binding = ActivityRouteSelectOrMoveBinding.inflate(layoutInflater)
        return binding.root
    }

    private fun recyclerViewLoadRefresh() {
        binding.rvRoutes.autoRefresh()
        // With load-more disabled, the list is filled only by the page 1 request from onRefresh.
        binding.rvRoutes.enableLoadMore(false)
        binding.rvRoutes.customEmptyView(com.evvinor.bss.route.R.layout.empty_route_layout)
        binding.rvRoutes.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                model.routeSelectList(1)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                model.routeSelectList(binding.rvRoutes.currentPage)
            }
        })
    }

    private fun bindViewModelObserve() {
        // All three observers use the activity as lifecycle owner and are skipped if the model
        // exposes a null LiveData.
        model.routeSelectListBean?.observe(this) { response ->
            adapter?.let { adapter ->
                binding.rvRoutes.handlerSuccess(adapter, response?.body?.list)
            }
        }
        model.error?.observe(this) {
            adapter?.let { adapter ->
                binding.rvRoutes.handlerError(adapter)
            }
        }
        model.moveOrCopyResult?.observe(this) {

            // error 0 marks success; any other code only shows the result's message and keeps the
            // screen open.
            when (it.error) {
                0 -> {
                    ToastExt.show((if (type == 1) "移动" else "复制") + "成功")
                    // Listeners for these two flags are told to reload before this screen closes.
                    EventBus.getDefault().post(EventEntity<Any>(EventFlag.ROUTE_STORE_LIST_REFRESH, null))
                    EventBus.getDefault().post(EventEntity<Any>(EventFlag.REFRESH_ROUTE_DETAIL, null))
                    finish()
                }
                else -> {
                    ToastExt.show(it.message)
                }
            }

        }
    }

    /**
     * 选择路线
     */
    override fun onClicked(route: SelectRouteByStoreRecordBean) {
        // Only the last chosen route is kept; picking another replaces it.
        targetRouteId = route.routeId
        binding.titleRoute.enableConfirm()
    }

}
