/*
 * Shows the day's newly recorded shops as a paged list in a refreshable recycler view. Row 0 is a
 * statistics header, row 1 is a search header, and after them come shop rows or one empty row. New
 * day-top data from the parent activity, or a new search, rebuilds the headers, resets to page 1
 * and asks the TodayDataHolder model for shops. The model's list and error LiveData then rebuild
 * or extend the list. A scroll listener shows the parent's pinned search bar once the scroll
 * passes the measured top item height minus a fixed offset.
 */
package com.evvinor.bss.home.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.today.RegisterShopData
import com.evvinor.bss.home.data.entity.today.TodayNoteNewRecordDataConvertBean
import com.evvinor.bss.home.data.model.TodayDataHolder
import com.evvinor.bss.home.databinding.FragmentNoteTabNewrecordDayBinding
import com.evvinor.bss.home.view.adapter.today.TodayNoteNewRecordDataAdapter
import com.evvinor.bss.sdk.ext.FragmentUtil
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.isNotNullNotEmpty
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.middle.router.route.RouteRouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 日-新录网点
 */
class TodayNoteTabNewRecordDayFragment : TodayNoteTabFragment() {

    /**
     * Lazy, so requireActivity runs only on first use, after the fragment is attached.
     */
    private val adapter: TodayNoteNewRecordDataAdapter by lazy {
        TodayNoteNewRecordDataAdapter(requireActivity())
    }

    /**
     * Starts at 0, and with 0 the threshold at the scroll listener is 0 - 332 = -332, so any
     * scroll position shows the pinned bar until the adapter reports a real height.
     */
    private var measureTopItemViewHeight: Int? = 0

    /**
     * Taken from the parent's day-top response and placed in the type 0 statistics row.
     */
    private var registerBean: RegisterShopData? = null
    /**
     * Copied into the search header row and passed on load more, so later pages keep the same
     * filter.
     */
    private var searchString: String? = null
    private var binding: FragmentNoteTabNewrecordDayBinding? = null

    /**
     * Row order is type 0 statistics header, type 1 search header, then type 2 shop rows or a type
     * 3 empty row; the response observer keeps indices 0 and 1 as the headers.
     */
    private var list: MutableList<TodayNoteNewRecordDataConvertBean.Data> = mutableListOf()

    private val model: TodayDataHolder? by lazy {
        FragmentUtil.getViewModel(this, TodayDataHolder::class.java)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_note_tab_newrecord_day
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = FragmentNoteTabNewrecordDayBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    /**
     * recyclerViewLoadRefresh calls autoRefresh, whose onRefresh sends the first page request.
     */
    override fun bindingView(rootView: View) {
        searchAction()
        recyclerViewLoadRefresh()
        // Rebuilds both headers and resets to page 1 with no-more-data cleared before requesting,
        // so the response observer treats the result as a first page.
        adapter.searchClickListener = {
            searchString = it
            getParentActivity()?.binding?.dayTopSearchLayout?.searchLayout?.editText?.setText(
                searchString
            )
            addStatisticsHeaderList()
            addSearchHeaderList()
            binding?.recyclerView?.setCurrentPage(1)
            binding?.recyclerView?.resetNoMoreData()
            request(
                keyword = it
            )
        }
        adapter.setOnItemClickListener { view, data, position ->
            if (data is TodayNoteNewRecordDataConvertBean.Data) {
                // Only shop rows open the store detail; header and empty rows ignore taps.
                if (data.type == 2) {
                    if (data.shopRecordBean?.id != null) {
                        RouteRouter.jumpToStoreDetailActivity(
                            "0",
                            data.shopRecordBean?.id!!
                        )
                    }
                }
            }
        }

        binding?.nestedscrollview?.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (LogUtils.isDebug()) {
                LogUtils.logD(LogUtils.generateLog(), "nestedscrollview OnScrollListener current onScrolled dy:$scrollY；" +
                        " mDy:$oldScrollY")
            }
            // Example: with a measured height of 1000 the bar appears once scrollY reaches 1000 -
            // (296 + 36) = 668; a null height falls back to a threshold of 0.
            if (scrollY >= (measureTopItemViewHeight?.minus(296+36) ?: 0)) {
                getParentActivity()?.binding?.dayTopSearchLayout?.root?.makeVisible()
                getParentActivity()?.binding?.dayTopSearchLayout?.dayTopChildItemTitle?.text = "新录网点"
            } else {
                getParentActivity()?.binding?.dayTopSearchLayout?.root?.makeGone()
            }
        }

        // Feeds the scroll threshold above.
        adapter.measureViewHeightCallback = {
            measureTopItemViewHeight = it
        }
    }

    override fun bindViewModelObserve(rootView: View) {
        // Every response turns load more back on and keeps pull refresh off.
        model?.todayShopRegisterList?.observe(this, Observer { registerListBean ->
            binding?.recyclerView?.enableLoadMore(true)
            binding?.recyclerView?.enableRefresh(false)
            // The first page replaces the shops; a later page keeps the shops already loaded and
            // only its own rows go to the list.
            val firstPage = binding?.recyclerView?.currentPage == 1
            // A non-zero error code, or a null response, shows the two headers plus an empty row
            // on the first page and turns off load more.
            if (registerListBean?.error != 0) { //接口异常
                binding?.recyclerView?.enableLoadMore(false)

                if (firstPage) {
                    addStatisticsHeaderList()
                    addSearchHeaderList()
                    addEmptyList()
                }
                binding?.recyclerView?.handlerSuccess(adapter, if (firstPage) list else emptyList())
            } else {
                //只保留统计头和搜索头
                if (firstPage) list = list.filterIndexed { index, _ -> index < 2 } as MutableList<TodayNoteNewRecordDataConvertBean.Data>
                // Size before appending. Example: 2 headers plus 20 shops gives 22; page 2 adds 20
                // more, and drop(22) hands only those 20 new rows to handlerSuccess.
                val loaded = list.size
                if (registerListBean.body.list.isNotNullNotEmpty()) {
                    registerListBean.body.list.forEach { shopRegisterBean ->
                        list.add(
                            TodayNoteNewRecordDataConvertBean.Data(
                                null,
                                shopRegisterBean,
                                type = 2
                            )
                        )
                    }
                    // A null isLastPage counts as not the last page.
                    binding?.recyclerView?.setLastPage(nonNull(registerListBean.body.isLastPage, false))
                    binding?.recyclerView?.handlerSuccess(adapter, if (firstPage) list else list.drop(loaded))
                } else {
                    binding?.recyclerView?.enableLoadMore(false)
                    if (firstPage) {
                        addStatisticsHeaderList()
                        addSearchHeaderList()
                        addEmptyList()
                    }
                    binding?.recyclerView?.handlerSuccess(adapter, if (firstPage) list else list.drop(loaded))
                }
            }

        })
        // On a request failure, refresh and load more are both turned off and only the headers and
        // an empty row are shown on the first page; a later page keeps the shops already loaded.
        model?.todayShopRegisterListError?.observe(this, Observer { error ->
            binding?.recyclerView?.enableRefresh(false)
            binding?.recyclerView?.enableLoadMore(false)

            val firstPage = binding?.recyclerView?.currentPage == 1
            if (firstPage) {
                addStatisticsHeaderList()
                addSearchHeaderList()
                addEmptyList()
            }
            binding?.recyclerView?.handlerSuccess(adapter, if (firstPage) list else emptyList())

        })


        // New day-top data replaces the statistics bean and restarts at page 1. request() sends no
        // keyword here, though the search header still shows searchString.
        getParentActivity()?.responseTodayNoteDayTopBean?.observe(
            this,
            Observer { responseTodayNoteDayTopBean ->
                registerBean = responseTodayNoteDayTopBean.registerShopData
                addStatisticsHeaderList()
                addSearchHeaderList()
                binding?.recyclerView?.setCurrentPage(1)
                binding?.recyclerView?.resetNoMoreData()
                request()
            })

        // A change of month tab position expands the app bar and scrolls this list back to the
        // top.
        getParentActivity()?.responseTabLayoutMonthPosition?.observe(this, Observer {
            getParentActivity()?.binding?.appBarLayout?.setExpanded(true)
            binding?.nestedscrollview?.smoothScrollTo(0, 0)
        })

        // Clearing the search string here does not send a new request.
        getParentActivity()?.tabLayoutChooseLiveData?.observe(this, Observer {
            searchString = null
        })
    }

    private fun recyclerViewLoadRefresh() {
        // autoRefresh triggers onRefresh, which requests page 1.
        binding?.recyclerView?.autoRefresh()
        binding?.recyclerView?.enableRefresh(true)
        binding?.recyclerView?.enableLoadMore(true)
        binding?.recyclerView?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull refresh requests page 1 without a keyword, even when searchString is set.
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Requests the page the recycler view currently holds, carrying searchString so
                // the filter applies to later pages.
                val currentPage = binding?.recyclerView?.currentPage
                currentPage?.let { request(it, searchString) }
            }

        })
    }

    /**
     * The keyword is only sent when it is non-empty; otherwise the overload without a keyword is
     * used.
     */
    private fun request(pageNo: Int = 1, keyword: String? = null) {
        if (StringExt.isNotNullNorEmpty(keyword)) {
            model?.getTodayShopRegisterList(
                pageNo.toString(),
                queryDate = getParentActivity()?.getTime4Query(),
                userId = getParentActivity()?.userId,
                keyword = keyword!!
            )
        } else {
            model?.getTodayShopRegisterList(
                pageNo.toString(),
                queryDate = getParentActivity()?.getTime4Query(),
                userId = getParentActivity()?.userId
            )
        }
    }

    /**
     * Clears the whole list, so it must run before addSearchHeaderList, which inserts at index 1
     * and needs this row already present.
     */
    override fun addStatisticsHeaderList() {
        list.clear()
        list.add(
            0,
            TodayNoteNewRecordDataConvertBean.Data(registerBean, null, type = 0)
        )
    }

    override fun addSearchHeaderList() {
        // After inserting, every type 1 row gets the current searchString, so the header shows the
        // active keyword.
        list.add(1, TodayNoteNewRecordDataConvertBean.Data(null, null, type = 1))
        list.forEach { data ->
            if (data.type == 1){
                data.searchTextString = searchString
            }
        }
    }

    override fun addEmptyList() {
        // Appended after the two headers; callers add it only on first page paths.
        list.add(TodayNoteNewRecordDataConvertBean.Data(null, null, type = 3))
    }

    private fun searchAction() {
        // The map is walked for its side effects: only the entry keyed 2 acts here, setting
        // searchString, rebuilding headers and requesting page 1 with that value.
        getParentActivity()?.searchLayoutSelected?.observe(this, Observer { map ->
            map.map { entry ->
                if (2 == entry.key) {
                    searchString = entry.value
                    addStatisticsHeaderList()
                    addSearchHeaderList()
                    binding?.recyclerView?.setCurrentPage(1)
                    binding?.recyclerView?.resetNoMoreData()
                    request(
                        keyword = entry.value
                    )
                }
            }
        })

    }
}
