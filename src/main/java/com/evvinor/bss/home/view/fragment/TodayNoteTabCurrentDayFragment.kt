/*
 * Shows the current day's tour records as a paged list whose first two rows are always a
 * statistics header and a search header, followed by record rows or a single empty-state row. A
 * page-1 query can start from the parent activity's top data, the search box, the adapter's search
 * click or a pull refresh. Every one of these paths except the pull refresh rebuilds the two
 * headers before asking the model for data. Results arrive through the model's LiveData, where
 * page 1 replaces the records and later pages only append. The shared list, search text and route
 * id are read by the header builders, the paging callbacks and the click handlers alike.
 */
package com.evvinor.bss.home.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.today.DailyTourData
import com.evvinor.bss.home.data.entity.today.TodayNoteCurrentDataConvertBean
import com.evvinor.bss.home.data.model.HomeTourModel
import com.evvinor.bss.home.databinding.FragmentNoteTabCurrentDayBinding
import com.evvinor.bss.home.view.activity.TodayNoteActivity
import com.evvinor.bss.home.view.activity.TodayNoteCurrentRouteActivity
import com.evvinor.bss.home.view.adapter.today.TodayNoteCurrentDataAdapter
import com.evvinor.bss.sdk.ext.FragmentUtil
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.isNotNullNotEmpty
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.log.LogUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 当天日期tab
 */
class TodayNoteTabCurrentDayFragment : TodayNoteTabFragment() {
    /**
     * Null until viewBinding runs, so every access goes through a safe call.
     */
    private var binding: FragmentNoteTabCurrentDayBinding? = null
    override fun layoutId() = R.layout.fragment_note_tab_current_day

    // region ViewModel
    private val model: HomeTourModel? by lazy { FragmentUtil.getViewModel(this, HomeTourModel::class.java) }

    // endregion

    // 搜索框中输入的字符串
    private var searchString: String?=null

    /**
     * Lazy because requireActivity only works once the fragment is attached; it is first built
     * when bindingView wires its callbacks.
     */
    private val adapter: TodayNoteCurrentDataAdapter by lazy {
        TodayNoteCurrentDataAdapter(requireActivity())
    }

    // 测量：顶部itemView的高度
    private var measureTopItemViewHeight:Int?=0

    override fun isEnableViewBinding() = true
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNoteTabCurrentDayBinding.inflate(layoutInflater)
        return binding?.root
    }

    /**
     * Sets up paging and the search observer first, then wires the adapter's callbacks to this
     * fragment's state.
     */
    override fun bindingView(rootView: View) {
        recyclerViewLoadRefresh()
        searchAction()

        // A search from inside the list copies the text into the parent's pinned search box,
        // rebuilds the headers so the search row shows it, and restarts paging at page 1 with that
        // text.
        adapter?.searchClickListener = { searchString ->
            this@TodayNoteTabCurrentDayFragment.searchString=searchString

            // 设置：搜索框中输入的文字
            parentActivity?.binding?.dayTopSearchLayout?.searchLayout?.editText?.setText(searchString)

            addStatisticsHeaderList()
            addSearchHeaderList()

            // 设置：未加载之前的 当前页码为第一页
            binding?.recyclerView?.currentPage = 1
            // 重置：无更多数据
            binding?.recyclerView?.resetNoMoreData()

            model?.getTodayTourList(1.toString(), null,parentActivity?.getTime4Query(),parentActivity?.userId,searchString)
        }
        // Opens the route screen only when the day data supplied a non-empty route id; otherwise
        // the click does nothing.
        adapter?.routeClickListener = {
            if (dailyRouteId != null && StringExt.isNotNullNorEmpty(dailyRouteId)) {
                val intent = Intent(requireActivity(), TodayNoteCurrentRouteActivity::class.java)
                intent.putExtra("intentDailyRouteId", dailyRouteId)
                startActivity(intent)
            }
        }
        // The height reported by the adapter sets the scroll threshold used by the scroll listener
        // below.
        adapter?.measureViewHeightCallback = {
            measureTopItemViewHeight=it
        }
    }

    /**
     * Index 0 holds the statistics header (type 0) and index 1 the search header (type 1); records
     * are type 2 and the empty-state row is type 3.
     */
    private var list = mutableListOf<TodayNoteCurrentDataConvertBean.Data>()
    /**
     * Both are filled from the parent activity's top data; the route click reads the route id and
     * the statistics header carries the day data.
     */
    private var dailyRouteId: String? = null
    private var dailyTourData: DailyTourData? = null

    override fun bindViewModelObserve(rootView: View) {
        // Each response turns refresh off and load more back on, until one of the cases below
        // turns load more off.
        model?.todayTourList?.observe(this@TodayNoteTabCurrentDayFragment) { it ->
            binding?.recyclerView?.enableLoadMore(true)
            binding?.recyclerView?.enableRefresh(false)
            // The first page replaces the records; a later page keeps the records already loaded
            // and only its own rows go to the list.
            val firstPage = binding?.recyclerView?.currentPage == 1
            when (it?.error) {
                0 -> {
                    // 保留统计头部和搜索头部
                    if (firstPage) list = list.take(2).toMutableList()
                    // Counts the rows before this page; with 2 headers and 10 records loaded, a
                    // page 2 of 5 rows gives loaded 12, and drop(12) hands only the 5 new rows to
                    // handlerSuccess.
                    val loaded = list.size
                    if (it.body?.list.isNotNullNotEmpty()) {
                        // 巡店记录
                        it.body?.list?.forEach { tourRecordBean ->
                            list.add(
                                TodayNoteCurrentDataConvertBean.Data(
                                    null,
                                    tourRecordBean,
                                    type = 2
                                )
                            )
                        }
                        // A missing flag is read as false, so more pages are assumed.
                        binding?.recyclerView?.setLastPage(it?.body?.isLastPage.nonNull(false))
                        if (adapter != null) adapter?.let { it1 -> binding?.recyclerView?.handlerSuccess(it1, if (firstPage) list else list.drop(loaded)) }


                    } else {
                        // An empty first page rebuilds the headers and appends one empty-state row,
                        // so the header rows stay visible with the placeholder beneath them; an
                        // empty later page keeps the records already loaded.
                        binding?.recyclerView?.enableLoadMore(false)

                        if (firstPage) {
                            addStatisticsHeaderList()
                            addSearchHeaderList()
                            addEmptyList()
                        }

                        // On a later page nothing was added, so loaded equals the size and the
                        // dropped list is empty.
                        if (adapter != null) adapter?.let { it1 -> binding?.recyclerView?.handlerSuccess(it1, if (firstPage) list else list.drop(loaded)) }
                    }
                }
                else -> {
                    // Any non-zero error code is handled like an empty result: loading stops, and
                    // page 1 shows the headers with the empty row.
                    binding?.recyclerView?.enableLoadMore(false)

                    if (firstPage) {
                        addStatisticsHeaderList()
                        addSearchHeaderList()
                        addEmptyList()
                    }

                    if (adapter != null) adapter?.let { it1 -> binding?.recyclerView?.handlerSuccess(it1, if (firstPage) list else emptyList()) }
                }
            }
        }
        model?.todayTourListError?.observe(this@TodayNoteTabCurrentDayFragment) {
            // A failed first page shows the headers plus the empty-state row, with both refresh and
            // load more turned off; a failed later page keeps the records already loaded.
            binding?.recyclerView?.enableRefresh(false)
            binding?.recyclerView?.enableLoadMore(false)

            val firstPage = binding?.recyclerView?.currentPage == 1
            if (firstPage) {
                addStatisticsHeaderList()
                addSearchHeaderList()
                addEmptyList()
            }

            if (adapter != null) adapter?.let { it1 -> binding?.recyclerView?.handlerSuccess(it1, if (firstPage) list else emptyList()) }
        }

        // New top data updates the statistics header and the route id, then reloads page 1 without
        // passing the search text.
        parentActivity?.responseTodayNoteDayTopBean?.observe(this@TodayNoteTabCurrentDayFragment) {
            dailyRouteId = it.dailyTourData?.dailyRouteId
            dailyTourData = it.dailyTourData

            addStatisticsHeaderList()
            addSearchHeaderList()
            // 设置：未加载之前的 当前页码为第一页
            binding?.recyclerView?.currentPage = 1
            binding?.recyclerView?.resetNoMoreData()

            model?.getTodayTourList(1.toString(), null,parentActivity?.getTime4Query(),parentActivity?.userId)
        }

        // 月份改变，页面滚动到顶部
        parentActivity?.responseTabLayoutMonthPosition?.observe(this@TodayNoteTabCurrentDayFragment){
            // Expands the app bar as well, so the list and its headers start fully shown.
            parentActivity?.binding?.appBarLayout?.setExpanded(true)
            binding?.nestedscrollview?.smoothScrollTo(0, 0)
        }

        // 监听：日期变化
        parentActivity?.tabLayoutChooseLiveData?.observe(this@TodayNoteTabCurrentDayFragment){
            // 当日期变化时，将 searchString 值置为空
            searchString=null
        }

        // 监听：滑动的 nestedscrollview，实现对标题的显示和隐藏
        binding?.nestedscrollview?.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (LogUtils.isDebug()) LogUtils.logD(LogUtils.generateLog().toString(),"nestedscrollview OnScrollListener current onScrolled dy:${scrollY}； mDy:${oldScrollY}")
            // Shows the pinned search bar once the scroll passes the measured top item height less
            // 332. With a height of 500 the bar appears from scrollY 168. While the height is
            // still 0 the threshold is -332, so the bar shows at any position.
            if (scrollY >= (measureTopItemViewHeight?.minus(332) ?: 0)) {
                parentActivity?.binding?.dayTopSearchLayout?.root?.makeVisible()
                parentActivity?.binding?.dayTopSearchLayout?.dayTopChildItemTitle?.text = "巡店记录"
            } else {
                parentActivity?.binding?.dayTopSearchLayout?.root?.makeGone()
            }
        })

    }

    /** 上拉加载，下拉刷新 **/
    private fun recyclerViewLoadRefresh() {
        // Refresh and load more start enabled here; each response later turns refresh off again.
        binding?.recyclerView?.autoRefresh()
        binding?.recyclerView?.enableRefresh(true)
        binding?.recyclerView?.enableLoadMore(true)
        binding?.recyclerView?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull refresh asks for page 1 without the search text, while load more below
                // sends the current text, or an empty string when none is set.
                model?.getTodayTourList(1.toString(), null,parentActivity?.getTime4Query(),parentActivity?.userId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                binding?.recyclerView?.let {
                    // Requests whatever page number the recycler view currently holds.
                    model?.getTodayTourList(it.currentPage.toString(), null,parentActivity?.getTime4Query(),parentActivity?.userId,searchString ?: "")
                }
            }
        })
    }

    /**
     * Clearing here means this must run before addSearchHeaderList, which inserts at index 1 and
     * would fail on an empty list.
     */
    override fun addStatisticsHeaderList() {
        list.clear()
        // 统计头部
        list.add(0,TodayNoteCurrentDataConvertBean.Data(dailyTourData, null, type = 0))
    }

    /**
     * Always inserts at index 1, so the statistics header must already sit at index 0.
     */
    override fun addSearchHeaderList() {
        // 搜索头部
        list.add(1, TodayNoteCurrentDataConvertBean.Data(null, null, type = 1))
        // Copies the current search text onto every search header row so the adapter can show it.
        list.forEachIndexed { index, data ->
            if (data.type==1){
                data.searchTextString = searchString
            }
        }
    }

    /**
     * Appended at the end, after the two headers.
     */
    override fun addEmptyList() {
        // 空数据项
        list.add(TodayNoteCurrentDataConvertBean.Data(null, null, type = 3))
    }

    /** 搜索 **/
    private fun searchAction() {
        // Only key 0 starts a search; entries with any other key are ignored, and each key-0 entry
        // in the map triggers its own reload.
        parentActivity?.searchLayoutSelected?.observe(this@TodayNoteTabCurrentDayFragment) {
            it.forEach { it1 ->
                when (it1.key) {
                    0 -> {
                        searchString = it1.value
                        addStatisticsHeaderList()
                        addSearchHeaderList()

                        // 设置：未加载之前的 当前页码为第一页
                        binding?.recyclerView?.currentPage = 1
                        // 重置：无更多数据
                        binding?.recyclerView?.resetNoMoreData()
                        model?.getTodayTourList(1.toString(), null,parentActivity?.getTime4Query(),parentActivity?.userId,it1.value)
                    }
                    else -> { }
                }
            }
        }
    }
}
