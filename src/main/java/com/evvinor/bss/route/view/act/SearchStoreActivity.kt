/*
 * Searches outlets by the typed text and, when the box is empty, shows locally stored search
 * history instead. Each text change asks OutletsModel for page 1. The model's searchOutletsBean
 * and error LiveData are observed in viewModelObserve and handed to rvStores through
 * handlerSuccess or handlerError. Load-more requests the page that rvStores reports as current,
 * using the text in the search box. Tapping a result stores the shop through SearchHistoryKit and
 * routes to the store detail screen.
 */
package com.evvinor.bss.route.view.act

import android.view.View
import androidx.lifecycle.Observer
import com.evvinor.bss.resource.divider.MyDecoration
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.OutletsItemEntity
import com.evvinor.bss.route.data.entity.Shop
import com.evvinor.bss.route.data.model.OutletsModel
import com.evvinor.bss.route.databinding.ActivitySearchStoreBinding
import com.evvinor.bss.route.view.adapter.OutletsItemAdapter
import com.evvinor.bss.route.view.adapter.StoreHistoryAdapter
import com.evvinor.bss.route.view.helper.SearchHistoryKit
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.tracking.UMTracking
import com.evvinor.middle.router.route.RouteRouter
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.entity.Error
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchStoreActivity : BaseActivity() {

    /**
     * Assigned in viewBinding. Every view access goes through safe calls, so a null binding
     * silently skips that step.
     */
    private var binding: ActivitySearchStoreBinding? = null

    private val model: OutletsModel? by lazy {
        OutletsModel()
    }


    private var adapter: OutletsItemAdapter? = null

    private lateinit var mHistoryAdapter: StoreHistoryAdapter

    override fun dispatchKeyBoard(): Boolean = true

    override fun layoutId(): Int {
        return R.layout.activity_search_store
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun viewBinding(): View? {
        binding = ActivitySearchStoreBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun initView() {
        // Must run before showHistoryData, because mHistoryAdapter is lateinit and reading it
        // earlier throws UninitializedPropertyAccessException.
        initHistoryRv()
        showHistoryData()
        initRv()
        binding?.rvStores?.makeGone()
        binding?.setSearch?.focusOn()
        // Non-empty input searches from the first page; empty input shows the history again
        binding?.setSearch?.setOnTxtChangedListener { _, str ->
            if (str.isNotEmpty()) {
                // Restarts paging for the new text: the current page goes back to 1, and load-more
                // is re-enabled even if an earlier query reached its last page.
                binding?.rvStores?.setCurrentPage(1)
                binding?.rvStores?.resetNoMoreData()
                // These fixed arguments match the ones in onLoadMore, so the first page and later
                // pages differ only in page number and text.
                model?.getSearchOutletsList(
                    1,
                    3.toString(),
                    "",
                    "-1",
                    "0",
                    str
                )
                binding?.boxHistory?.makeGone()
                binding?.rvStores?.makeVisible()
            } else {
                binding?.rvStores?.makeGone()
                // showHistoryData also hides rvStores and shows boxHistory, so clearing the input
                // swaps back to the history panel.
                showHistoryData()
            }
        }
        binding?.tvCancel?.setOnClickListener {
            UMTracking.onEvent("XD_Route_Shop_Search_Cancel")
            finish()
        }
        // Empties both the stored history and the visible list, while the history box stays on
        // screen.
        binding?.ivDeleteHistory?.setOnClickListener {
            SearchHistoryKit.clearHistory()
            SearchHistoryKit.getHistory()
            mHistoryAdapter.clear()
        }

    }

    private fun initHistoryRv() {
        mHistoryAdapter = StoreHistoryAdapter(this)
        binding?.rvStoreHistory?.addItemDecoration(MyDecoration(this, 16f))
        binding?.rvStoreHistory?.adapter = mHistoryAdapter
    }

    private fun showHistoryData() {
        val history = SearchHistoryKit.getHistory()
        // A null or empty history leaves the adapter's current items unchanged. Only the two
        // visibility calls below still run.
        if (!history.isNullOrEmpty()) {
            mHistoryAdapter.clear()
            mHistoryAdapter.addData(history)
        }
        binding?.rvStores?.makeGone()
        binding?.boxHistory?.makeVisible()
    }

    private fun initRv() {
        adapter = OutletsItemAdapter(this)
        recyclerViewLoadRefresh()
        adapter?.setOnItemClickListener(
            object : OnItemClickListener<Shop?> {
                override fun onItemClickListener(v: View?, data: Shop?, position: Int) {
                    if (data != null) {
                        // Saves the tapped shop before navigating, so a later showHistoryData call
                        // can list it.
                        SearchHistoryKit.addHistory(data)
                        RouteRouter.jumpToStoreDetailActivity("0", data.id)
                    }
                }
            }
        )
    }

    override fun viewModelObserve() {
        model?.searchOutletsBean?.observe(this,
            object : Observer<BaseResponse<OutletsItemEntity?>?> {
                override fun onChanged(t: BaseResponse<OutletsItemEntity?>?) {
                    // isLastPage falls back to false when the response or its body is null, which
                    // leaves load-more available.
                    binding?.rvStores?.isLastPage = t?.body?.isLastPage.nonNull(false)
                    binding?.rvStores?.isLastPage = t?.body?.isLastPage.nonNull(false)
                    if (adapter != null)
                        // The list is passed only when it is a MutableList<Shop>. Otherwise
                        // handlerSuccess receives null.
                        binding?.rvStores?.handlerSuccess(
                            adapter!!,
                            if (t != null && t.body?.list is MutableList<Shop>)
                                t.body?.list as MutableList<Shop> else null
                        )
                }
            }
        )
        model?.error?.observe(this,
            object : Observer<Error?> {
                override fun onChanged(e: Error?) {
                    // Failures are reported to rvStores only after the adapter exists, that is,
                    // once initRv has run.
                    if (adapter != null) binding?.rvStores?.handlerError(adapter!!)
                }
            }
        )
    }

    /**
     * txt defaults to null here, so each load-more reads the search box at that moment. A non-null
     * txt would fix every page to that text instead.
     */
    private fun recyclerViewLoadRefresh(txt: String? = null) {
        // Pull-to-refresh is switched off, and onRefresh below does nothing. Only load-more
        // triggers requests.
        binding?.rvStores?.enableRefresh(false)
        binding?.rvStores?.setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {}
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // If rvStores is null, the load-more is dropped without a request.
                    val page: Int = binding?.rvStores?.getCurrentPage() ?: return
                    model?.getSearchOutletsList(page, 3.toString(), "", "-1", "0", txt ?: binding?.setSearch?.editText?.text?.toString())
                }
            }
        )
    }


}
