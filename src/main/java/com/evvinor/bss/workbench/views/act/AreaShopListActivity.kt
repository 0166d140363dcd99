/*
 * Shows the paged, searchable list of shops belonging to one area, identified by shopAreaId, and
 * lets the user open, remove or move each shop. Pull-to-refresh, load-more and search edits all go
 * through request, which asks the view model for a page; results come back through LiveData
 * observers and are handed to the refresh list view. Remove and move actions arrive as event-bus
 * messages carrying a shop id and an adapter position. The position is kept in a field until the
 * server confirms removal or a move-success event arrives, and then that row is dropped.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.AreaShop
import com.evvinor.bss.workbench.data.entity.AreaShopListBean
import com.evvinor.bss.workbench.data.model.AreaShopListModel
import com.evvinor.bss.workbench.databinding.ActivityAreaShopListBinding
import com.evvinor.bss.workbench.views.adapter.AreaShopListAdapter
import com.evvinor.middle.router.route.RouteRouter
import com.evvinor.middle.router.workbench.WorkbenchRouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class AreaShopListActivity : BaseActivity() {
    private val model by lazy {
        viewModel(AreaShopListModel::class.java)
    }
    private var binding: ActivityAreaShopListBinding? = null
    private var areaShopListAdapter: AreaShopListAdapter? = null

    // Filled from the "shopAreaId" intent extra by the ARouter injector
    @JvmField
    var shopAreaId = -1

    /**
     * Sent with every page request, so any change to it restarts paging from page 1.
     */
    private var searchText: String = ""

    /**
     * Adapter position of the row whose removal was last posted; -1 until a removal is confirmed
     * in the dialog.
     */
    private var currentDeleteItem: Int = -1

    /**
     * Adapter position of the row last sent to area selection; -1 until a move starts.
     */
    private var currentMoveItem: Int = -1

    override fun isEnableViewBinding() = true

    override fun layoutId() = R.layout.activity_area_shop_list

    override fun initView() {
        areaShopListAdapter = AreaShopListAdapter(this)
        initRefreshRecyclerView()

        // Every text change reloads from page 1 with the new filter.
        binding?.areaShopSearchText?.setOnTxtChangedListener { _, text ->
            searchText = text
            refreshReset()
        }

        areaShopListAdapter?.setOnItemClickListener { _, item, _ ->
            if (item is AreaShop) {
                item.shopId?.apply {
                    // Items without a shopId do nothing on click.
                    RouteRouter.jumpToStoreDetailActivity("0", this.toString())
                }
            }
        }
    }

    override fun viewBinding(): View? {
        binding = ActivityAreaShopListBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun viewModelObserve() {
        model?.areaShopList?.observe(this) {
            // Results that arrive while no adapter exists are ignored.
            if (areaShopListAdapter == null) return@observe
            // error 0 means success; any other code shows the server message, or a fallback text
            // when there is none.
            if (it.error == 0) {
                render(it.body)
            } else {
                binding?.recyclerView?.handlerError(areaShopListAdapter)
                ToastExt.show(it.message ?: "获取网点信息失败")
            }
        }

        model?.removeShop?.observe(this) {
            if (it.error == 0) {
                ToastExt.show("删除成功")
                // Stays -1 only if no removal was confirmed, so no row is removed then.
                if (currentDeleteItem != -1) {
                    areaShopListAdapter?.runNotifyItemRemoved(currentDeleteItem)
                }
            } else {
                ToastExt.show(it.message ?: "删除失败")
            }
        }

        model?.error?.observe(this) {
            if (areaShopListAdapter == null) return@observe
            binding?.recyclerView?.handlerError(areaShopListAdapter)
        }
    }

    override fun onMessageEvent(event: EventEntity<*>?) {
        when (event?.flag) {
            EventFlag.MOVE_TO_OTHER_AREA -> {
                val pair = event.data as? Pair<Int, Int>
                // pair.first is the shop id passed on, and pair.second is the row position.
                // Nothing happens until shopAreaId has been injected.
                if (shopAreaId != -1 && pair != null) {
                    currentMoveItem = pair.second
                    WorkbenchRouter.jumpToSelectArea(shopAreaId, arrayListOf(pair.first))
                }
            }
            EventFlag.MOVE_SUCCESS_REFRESH_SHOP_LIST -> {
                if (currentMoveItem != -1) {
                    areaShopListAdapter?.runNotifyItemRemoved(currentMoveItem)
                }
            }
            EventFlag.AREA_REMOVE_SHOP -> {
                // Removal waits for confirmation: cancel does nothing, and confirm posts the
                // removal and remembers the row for the removeShop observer.
                CommonAlertDialog.Builder(supportFragmentManager)
                    .setTitle("确定要移出片区吗")
                    .setMessage("若网点在片区的路线中，将网点移出后，则路线中的网点也被删除。")
                    .setLeftButton("取消") {
                    }
                    .setRightButton("确定") {
                        val pair = event.data as? Pair<Int, Int>
                        if (shopAreaId != -1 && pair != null) {
                            currentDeleteItem = pair.second
                            model?.postRemoveShop(shopAreaId, arrayListOf(pair.first))
                        }
                    }.show()
            }
        }
    }

    private fun initRefreshRecyclerView() {
        binding?.recyclerView?.run {
            autoRefresh()
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    request(1)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Load-more asks for the page number the list view itself currently holds.
                    request(currentPage)
                }
            })
        }
    }

    fun request(pageNo: Int) {
        // -1 means no area id came with the intent, so no request is sent.
        if (-1 != shopAreaId) {
            model?.getAreaList(shopAreaId, pageNo, searchText = searchText)
        }
    }

    private fun render(bean: AreaShopListBean?) {
        // A missing body counts as not the last page and is passed on with a null list.
        binding?.recyclerView?.setLastPage(bean?.isLastPage == true)
        binding?.recyclerView?.handlerSuccess(areaShopListAdapter!!, bean?.list as? MutableList<AreaShop>)
    }

    private fun refreshReset() {
        // Page 1 is requested explicitly, so resetting the view's page counter afterwards does not
        // change this request.
        request(1)
        binding?.recyclerView?.currentPage = 1
        binding?.recyclerView?.resetNoMoreData()
    }
}
