/*
 * Lists candidate records that may match one store, lets the user link the store to one of them,
 * and reloads the list when asked. The public fields carry the store's identifiers from the
 * launch. initView wires the search box, the adapter click handler and the refresh layout.
 * viewModelObserve turns model results into list updates, toasts and events. The text in keyWord
 * decides whether pages come from the plain list query or the keyword search, and a successful
 * match posts two refresh events and closes the screen.
 */
package com.evvinor.bss.route.view.act

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.StoreMatchListItemBean
import com.evvinor.bss.route.data.model.StoreMatchListModel
import com.evvinor.bss.route.databinding.ActivityStoreMatchListBinding
import com.evvinor.bss.route.view.adapter.StoreMatchListAdapter
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.isNotNullNotEmpty
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.router.route.RouteRouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class StoreMatchListActivity : BaseActivity() {

    /**
     * Identifiers of the store being matched, each empty unless the launch supplies it; shopId and
     * shopCode go into the match request, while shopName, bossMobile and clientCode go into the
     * list queries.
     */
    @JvmField
    var shopId: String = ""

    @JvmField
    var shopCode: String = ""

    @JvmField
    var shopName: String = ""

    @JvmField
    var bossMobile: String = ""

    @JvmField
    var clientCode: String = ""

    /**
     * Null until viewBinding runs; every other use goes through ?. so calls made before that do
     * nothing.
     */
    private var binding: ActivityStoreMatchListBinding? = null
    private val model by lazy { viewModel(StoreMatchListModel::class.java) }
    private val loading by lazy { LoadingUtils() }
    private var adapter: StoreMatchListAdapter? = null
    /**
     * Last text from the search box; null or empty means the full list is shown, anything else
     * sends paging to search.
     */
    private var keyWord: String? = null

    override fun layoutId(): Int {
        return R.layout.activity_store_match_list
    }

    override fun initView() {
        adapter = StoreMatchListAdapter(this)
        // The first load has no keyword, so the plain list query fills page 1.
        recyclerViewLoadRefresh(null)

        binding?.searchLayout?.setOnTxtChangedListener { _, text ->
            keyWord = text
            // 刷新列表
            refreshRecyclerView()
        }

        // An item already matched opens its store detail page, but only when matchShopId is
        // present; an unmatched item asks for confirmation, then sends the match with this store's
        // ids and the item's erpShopId, id and sapCode.
        adapter?.matchClickListener = {
            if (it?.matchState == true) {
                //跳转到详情
                if (it.matchShopId != null) {
                    RouteRouter.jumpToStoreDetailActivity("0", it.matchShopId)
                }
            } else {
                CommonAlertDialog()
                    .setTitle("确定为同一家网点吗？")
                    .setMessage("匹配后网点的订货单会推送给经销商系统，如果匹配错误会导致订单混乱，影响订单正常流转。")
                    .setLeftButtonText("取消")
                    .setRightButtonText("确定")
                    .setOnLeftButtonClickListener { dialog -> dialog.dismissAllowingStateLoss() }
                    .setOnRightButtonClickListener { dialog ->
                        dialog.dismissAllowingStateLoss()
                        // The loading dialog stays up until storeMatchResult or
                        // storeMatchResultError arrives, and both observers hide it.
                        loading.show(this as AppCompatActivity, "正在匹配")
                        model.storeMatch(
                            shopId = shopId,
                            shopCode = shopCode,
                            erpShopId = it?.erpShopId,
                            erpId = it?.id,
                            sapCode = it?.sapCode
                        )
                    }
                    .show(supportFragmentManager)
            }
        }
    }

    override fun viewBinding(): View {
        binding = ActivityStoreMatchListBinding.inflate(layoutInflater)
        return binding!!.root
    }

    /**
     * Each call replaces the refresh listener, and the keyword captured here, not the field,
     * decides the source of every later refresh and page load until the next call; for example,
     * after a search for "a", a pull to refresh calls search(1, "a").
     */
    private fun recyclerViewLoadRefresh(keyWord: String?) {
        binding?.recyclerView?.autoRefresh()
        binding?.recyclerView?.customEmptyView(R.layout.empty_store_match_layout)
        binding?.recyclerView?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (keyWord == null) request(1) else search(1, keyWord)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // When the current page is null, no request is sent for this load.
                val currentPage = binding?.recyclerView?.getCurrentPage()
                if (currentPage != null) {
                    if (keyWord == null) request(currentPage) else search(currentPage, keyWord)
                }
            }
        })
    }

    override fun viewModelObserve() {
        super.viewModelObserve()
        model.storeMatchList.observe(this) {
            if (it.error == 0) {
                // A missing isLastPage counts as not last, so paging stays open.
                binding?.recyclerView?.setLastPage(it?.body?.isLastPage.nonNull(false))
                if (adapter != null) {
                    binding?.recyclerView?.handlerSuccess(
                        adapter as BaseRecvAdapter<StoreMatchListItemBean>,
                        it?.body?.list as? MutableList<StoreMatchListItemBean>
                    )
                }
                // The top tip shows only while no keyword is set and the returned page has items;
                // any search hides it.
                if (!keyWord.isNullOrEmpty()) {
                    binding?.matchTopTips?.makeGone()
                } else {
                    if (it?.body?.list.isNotNullNotEmpty()) {
                        binding?.matchTopTips?.makeVisible()
                    } else {
                        binding?.matchTopTips?.makeGone()
                    }
                }
            } else {
                // A nonzero error code still ends the load-more state, then shows the server
                // message or a default text.
                binding?.recyclerView?.loadMoreComplete()
                ToastExt.show(it?.message.nonNull("数据获取异常"))
            }
        }
        // Both failure streams put the list into its error state through the same adapter, and
        // only once the adapter exists.
        model.error.observe(this) {
            if (adapter != null) {
                binding?.recyclerView?.handlerError(adapter as BaseRecvAdapter<StoreMatchListItemBean>)
            }
        }

        //网点搜索
        model.searchStoreMatchListError.observe(this) {
            if (adapter != null) {
                binding?.recyclerView?.handlerError(adapter as BaseRecvAdapter<StoreMatchListItemBean>)
            }
        }

        //网点匹配
        model.storeMatchResult.observe(this) {
            loading.hide()
            if (it.error == 0) {
                ToastExt.show("匹配成功")
                // Two events let other screens reload before this one closes.
                EventBus.getDefault().post(EventEntity<Any?>(EventFlag.REFRESH_COOPERATION_DETAIL, null))
                EventBus.getDefault().post(EventEntity<Any?>(EventFlag.REFRESH_IS_MATCH_STORE, null))
                finish()
            } else {
                ToastExt.show(it?.message.nonNull("匹配失败"))
            }
        }
        model.storeMatchResultError.observe(this) {
            loading.hide()
            ToastExt.show(it?.message.nonNull("匹配失败"))
        }
    }

    private fun request(pageNo: Int) {
        model.queryStoreMatchList(
            pageNo = pageNo,
            shopName = shopName,
            bossMobile = bossMobile,
            clientCode = clientCode
        )
    }

    private fun search(pageNo: Int, keyWord: String) {
        model.searchStoreMatchList(
            pageNo = pageNo,
            keyword = keyWord,
            bossMobile = bossMobile,
            clientCode = clientCode
        )
    }

    override fun onMessageEvent(event: EventEntity<*>?) {
        super.onMessageEvent(event)
        event?.let {
            when (it.flag) {
                // Another screen can post this flag to reload the list with the current keyword.
                EventFlag.REFRESH_MATCH_LIST_DETAIL -> {
                    refreshRecyclerView()
                }

                else -> {}
            }
        }
    }

    private fun refreshRecyclerView() {
        // An empty keyword maps to null, so the plain list query runs instead of a search with
        // empty text.
        if (!keyWord.isNullOrEmpty()) {
            recyclerViewLoadRefresh(keyWord)
        } else {
            recyclerViewLoadRefresh(null)
        }
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun dispatchKeyBoard(): Boolean {
        return true
    }

}
