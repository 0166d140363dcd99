/*
 * Shows the day's purchase orders as a paged list under two header rows, a type 0 statistics row
 * and a type 1 search row, followed by type 2 order rows or one type 3 empty row. Requests go
 * through the TodayDataHolder view model, and its todayOrderList and error LiveData rebuild or
 * extend the shared list that is handed to the recycler view together with the adapter. The header
 * helpers must run in order: addStatisticsHeaderList clears the list and puts its row at index 0,
 * then addSearchHeaderList inserts at index 1, and only then are order or empty rows appended.
 * Searches coming from the adapter or from the parent activity's search layout set paging back to
 * page 1 before they request.
 */
package com.evvinor.bss.home.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.today.OrderData
import com.evvinor.bss.home.data.entity.today.TodayNoteBuyDataConvertBean
import com.evvinor.bss.home.data.model.TodayDataHolder
import com.evvinor.bss.home.databinding.FragmentNoteTabBuyDayBinding
import com.evvinor.bss.home.view.activity.OrderDetailActivity
import com.evvinor.bss.home.view.adapter.today.TodayNoteBuyDataAdapter
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.ext.FragmentUtil
import com.evvinor.bss.sdk.ext.isNotNullNotEmpty
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.log.LogUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class TodayNoteTabBuyDayFragment : TodayNoteTabFragment() {
    /**
     * Null until viewBinding runs, so every access goes through safe calls.
     */
    private var binding: FragmentNoteTabBuyDayBinding? = null
    /**
     * Statistics data taken from the parent activity's responseTodayNoteDayTopBean; it is copied
     * into the type 0 row each time that header is rebuilt.
     */
    private var buyOrderData: OrderData? = null
    /**
     * Current query, or null when there is none. It is set by the adapter's search callback or by
     * search layout key 1, cleared when a tab is chosen, and sent as "" on load-more while null.
     */
    private var searchString: String? = null
    /**
     * Lazy because requireContext needs an attached fragment; it is first used in bindingView.
     */
    private val adapter by lazy {
        TodayNoteBuyDataAdapter(
            requireContext()
        )
    }
    private val viewModel: TodayDataHolder? by lazy {
        FragmentUtil.getViewModel(
            this,
            TodayDataHolder::class.java
        )
    }
    /**
     * Height reported by the adapter. It starts at 0, so until a height is measured the scroll
     * threshold is 0 - 332 = -332 and any scroll position shows the parent's top search bar.
     */
    private var measureTopItemViewHeight: Int? = 0
    /**
     * Rows in display order; once the headers are built, index 0 holds the statistics row and
     * index 1 the search row.
     */
    private var list: MutableList<TodayNoteBuyDataConvertBean.Data> = mutableListOf()

    override fun layoutId(): Int {
        return R.layout.fragment_note_tab_buy_day
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNoteTabBuyDayBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun bindingView(rootView: View) {
        // Registers the search-layout observer before the first load is started.
        searchAction()
        recyclerViewLoadRefresh()
        // recyclerview 点击事件
        adapter.searchClickListener = { query ->
            searchString = query
            parentActivity?.binding?.dayTopSearchLayout?.searchLayout?.editText?.setText(searchString)
            addStatisticsHeaderList()
            addSearchHeaderList()
            binding?.recyclerView?.currentPage = 1
            binding?.recyclerView?.resetNoMoreData()
            viewModel?.getTodayOrderList(
                1.toString(), time4Query = parentActivity?.time4Query,
                userId = parentActivity?.userId, search = query
            )
        }
        // Only type 2 rows open the order detail screen; clicks on headers and on the empty row do
        // nothing.
        adapter.onItemClickListener = object : OnItemClickListener<Any> {
            override fun onItemClickListener(view: View?, data: Any?, position: Int) {
                data?.run {
                    if (data is TodayNoteBuyDataConvertBean.Data && data.type == 2) {
                        // 跳转订单详情页
                        val intent = Intent(activity, OrderDetailActivity::class.java)
                        intent.putExtra("orderId", data.todayOrderBean?.orderId)
                        intent.putExtra("userId", parentActivity?.userId)
                        startActivity(intent)
                    }
                }
            }
        }
        // Shows the parent's sticky search bar once scrolling passes the measured header height
        // minus 332, and hides it otherwise. For example, a height of 900 shows it from scrollY
        // 568 onward.
        binding?.nestedscrollview?.setOnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
            LogUtils.logD("nestedscrollview OnScrollListener current onScrolled dy:$scrollY； mDy:$oldScrollY")
            if (scrollY >= (measureTopItemViewHeight?.minus(332) ?: 0)) {
                parentActivity?.binding?.dayTopSearchLayout?.root?.makeVisible()
                parentActivity?.binding?.dayTopSearchLayout?.dayTopChildItemTitle?.setText("订货记录")
            } else {
                parentActivity?.binding?.dayTopSearchLayout?.root?.makeGone()
            }
        }
        // The adapter reports the measured height here, and the scroll listener above reads it.
        adapter.measureViewHeightCallback = { height ->
            measureTopItemViewHeight = height
        }
    }

    private fun recyclerViewLoadRefresh() {
        // Triggers onRefresh, which requests page 1 as the first load.
        binding?.recyclerView?.autoRefresh()
        binding?.recyclerView?.enableRefresh(true)
        binding?.recyclerView?.enableLoadMore(true)
        binding?.recyclerView?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val currentPage = binding?.recyclerView?.currentPage
                // Load-more passes the current search term, so later pages are requested with the
                // active query.
                viewModel?.getTodayOrderList(
                    currentPage.toString(),
                    time4Query = parentActivity?.time4Query,
                    userId = parentActivity?.userId, search = searchString ?: ""
                )
            }

            // Refresh always requests page 1 and passes no search term.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel?.getTodayOrderList(
                    1.toString(), time4Query = parentActivity?.time4Query,
                    userId = parentActivity?.userId
                )
            }
        })
    }

    override fun bindViewModelObserve(rootView: View) {
        viewModel?.todayOrderList?.observe(this, Observer { totalOrderListResponse ->
            binding?.recyclerView?.enableLoadMore(true)
            // Every response turns refresh off and load-more on; the empty and error branches
            // below turn load-more off again.
            binding?.recyclerView?.enableRefresh(false)
            // The first page replaces the orders; a later page keeps the orders already loaded
            // and only its own rows go to the list.
            val firstPage = binding?.recyclerView?.currentPage == 1
            if (totalOrderListResponse?.error == 0) {
                // keep only the statistics and search header items
                if (firstPage) list = list.filterIndexed { index, _ ->
                    index < 2
                } as MutableList<TodayNoteBuyDataConvertBean.Data>
                // Row count before this page's orders are added. With 2 headers and 10 orders
                // already loaded, page 2 appends 10 more and drop(12) hands only those 10 new rows
                // to the recycler view.
                val loaded = list.size
                // On the first page an empty order list, like a nonzero error code, rebuilds the
                // headers and appends one type 3 empty item; load-more is switched off so no
                // further page is requested.
                if (totalOrderListResponse.body.list.isNotNullNotEmpty()) {
                    totalOrderListResponse.body.list.forEach {
                        list.add(
                            TodayNoteBuyDataConvertBean.Data(
                                buyOrderData = null,
                                todayOrderBean = it,
                                type = 2
                            )
                        )
                    }
                    // A missing isLastPage is treated as false, so more pages can still be
                    // requested.
                    binding?.recyclerView?.lastPage =
                        totalOrderListResponse.body.isLastPage.nonNull(false)
                    binding?.recyclerView?.handlerSuccess(
                        adapter,
                        if (firstPage) list else list.drop(loaded)
                    )
                } else {
                    binding?.recyclerView?.enableLoadMore(false)
                    if (firstPage) {
                        addStatisticsHeaderList()
                        addSearchHeaderList()
                        addEmptyList()
                    }
                    binding?.recyclerView?.handlerSuccess(
                        adapter,
                        if (firstPage) list else list.drop(loaded)
                    )
                }
            } else {
                // A nonzero error code is handled the same way as an empty order list.
                binding?.recyclerView?.enableLoadMore(false)
                if (firstPage) {
                    addStatisticsHeaderList()
                    addSearchHeaderList()
                    addEmptyList()
                }
                // On a later page nothing new is added, so the rows already shown are left in
                // place.
                binding?.recyclerView?.handlerSuccess(
                    adapter,
                    if (firstPage) list else emptyList()
                )
            }
        })
        // A request failure is shown the same way as an empty result: headers plus the empty row
        // on the first page (a later page keeps the orders already loaded), with refresh and
        // load-more both disabled.
        viewModel?.error?.observe(this, Observer { errorInfo ->
            binding?.recyclerView?.enableRefresh(false)
            binding?.recyclerView?.enableLoadMore(false)
            val firstPage = binding?.recyclerView?.currentPage == 1
            if (firstPage) {
                addStatisticsHeaderList()
                addSearchHeaderList()
                addEmptyList()
            }
            binding?.recyclerView?.handlerSuccess(
                adapter,
                if (firstPage) list else emptyList()
            )
        })
        // A response on the month tab position expands the app bar and scrolls this list back to
        // the top.
        parentActivity?.responseTabLayoutMonthPosition?.observe(this, Observer {
            parentActivity?.binding?.appBarLayout?.setExpanded(true)
            binding?.nestedscrollview?.smoothScrollTo(0, 0)
        })
        parentActivity?.tabLayoutChooseLiveData?.observe(this, Observer {
            // Choosing a tab drops the query, so the next load-more sends an empty search.
            searchString = null
        })
        // New top data replaces the statistics row, rebuilds both headers, resets paging and
        // requests page 1 without a search term.
        parentActivity?.responseTodayNoteDayTopBean?.observe(
            this,
            Observer { responseTodayNoteDayTopBean ->
                buyOrderData = responseTodayNoteDayTopBean.orderData
                addStatisticsHeaderList()
                addSearchHeaderList()
                binding?.recyclerView?.currentPage = 1
                binding?.recyclerView?.resetNoMoreData()
                viewModel?.getTodayOrderList(
                    1.toString(), time4Query = parentActivity?.time4Query,
                    userId = parentActivity?.userId
                )
            })
    }

    override fun addStatisticsHeaderList() {
        // Removes every row, orders included, so it has to run before addSearchHeaderList;
        // inserting at index 1 into an empty list would throw.
        list.clear()
        list.add(
            0,
            TodayNoteBuyDataConvertBean.Data(
                buyOrderData = buyOrderData,
                todayOrderBean = null,
                type = 0
            )
        )
    }

    override fun addSearchHeaderList() {
        list.add(
            1, TodayNoteBuyDataConvertBean.Data(
                buyOrderData = null,
                todayOrderBean = null,
                type = 1
            )
        )
        // Copies the current query onto every type 1 row so the search row shows it.
        list.filter {
            it.type == 1
        }.forEach {
            it.searchTextString = searchString
        }
    }

    override fun addEmptyList() {
        // Appended at the end, after both headers, as the single type 3 row.
        list.add(
            TodayNoteBuyDataConvertBean.Data(
                buyOrderData = null,
                todayOrderBean = null,
                type = 3
            )
        )
    }

    private fun searchAction() {
        // Of the map entries, only key 1 is handled and any other key is ignored; each key 1 entry
        // rebuilds the headers and requests page 1 with its value.
        parentActivity?.searchLayoutSelected?.observe(this) { map ->
            for (entry in map.entries) {
                val key = entry.key
                if (1 == key) {
                    searchString = entry.value
                    addStatisticsHeaderList()
                    addSearchHeaderList()
                    binding?.recyclerView?.currentPage = 1
                    binding?.recyclerView?.resetNoMoreData()
                    viewModel?.getTodayOrderList(
                        1.toString(), time4Query = parentActivity?.time4Query,
                        userId = parentActivity?.userId, search = entry.value
                    )
                }
            }
        }
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }
}
