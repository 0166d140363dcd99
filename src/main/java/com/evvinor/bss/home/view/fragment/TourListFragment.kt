/*
 * Shows a paged list of tour records filtered by a type and a month, using a refresh/load-more
 * list widget. When the view is bound, it reads the type argument, picks the query month, wires
 * the widget's listeners and requests page 1. Refresh and load-more send the same month, type,
 * keyword and user id to the view model, differing only in page number. The live-data observer
 * passes each successful page to the adapter, or just stops the spinners on error.
 */
package com.evvinor.bss.home.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.TourRecordBean
import com.evvinor.bss.home.data.model.HomeTourModel
import com.evvinor.bss.home.databinding.FragmentTourListBinding
import com.evvinor.bss.home.view.activity.TourListActivity
import com.evvinor.bss.home.view.adapter.HomeTourListAdapter
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.ext.dateFormat
import com.evvinor.bss.sdk.ext.nonNull
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class TourListFragment : BaseFragment() {

    private val viewModelLazy: HomeTourModel by lazy { HomeTourModel() }
    /**
     * Null when the host is not a TourListActivity, so user id and month lookups then yield null.
     */
    private val parentActivityLazy by lazy { activity as? TourListActivity }

    private var binding: FragmentTourListBinding? = null

    private lateinit var mAdapter: HomeTourListAdapter

    private var keyword: String = ""

    // 查询月份，格式为 "年份-月份"
    private var queryDate: String = ""

    private var type: Int = 0

    companion object {

        private const val TYPE = "type"

        /**
         * The type goes into the arguments bundle, so it survives the fragment being recreated.
         */
        fun newInstance(
            type: Int = 0
        ): TourListFragment {
            return TourListFragment().apply {
                arguments = bundleOf(
                    TYPE to type
                )
            }
        }
    }

    override fun layoutId() = R.layout.fragment_tour_list

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTourListBinding.inflate(inflater)

        return binding?.root
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun bindingView(rootView: View) {

        // newInstance always sets arguments, so a fragment built another way throws here.
        type = arguments?.getInt(TYPE, 0)!!

        //the data struct is: year-month
        if (getParentActivity()?.intentTimeMonthQueryMillisecond != 0L) {
            // With no TourListActivity parent, the check above is null != 0L, which is true, so
            // millis falls back to now and the current month is queried for every type.
            val millis = getParentActivity()?.intentTimeMonthQueryMillisecond ?: System.currentTimeMillis()
            queryDate = dateFormat("yyyy-MM", millis)
        } else if (2 == type) {
            // 未指定查询月份时，type 为 2 默认查询当月
            queryDate = dateFormat("yyyy-MM", System.currentTimeMillis())
        }

        initRv()
        recyclerViewLoadRefresh()

        // The first load always asks for page 1 and leaves the keyword argument at its default.
        getViewModel()?.getHomeTourList(queryDate, easydlState = type.toString(), pageNo = 1.toString(), userId = getParentActivity()?.userId)
    }

    private fun initRv() {
        mAdapter = HomeTourListAdapter(
            requireContext()
        )
    }

    private fun recyclerViewLoadRefresh() {
        binding?.rvTourList?.apply {
            autoRefresh()
            enableRefresh(true)
            enableLoadMore(true)

            // 设置刷新加载的监听
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The next page number comes from the widget, and the request is skipped if
                    // the binding is gone.
                    val loadMore = binding?.rvTourList?.currentPage ?: return
                    getViewModel()?.getHomeTourList(queryDate, easydlState = type.toString(), keyword, loadMore.toString(), getParentActivity()?.userId)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    getViewModel()?.getHomeTourList(queryDate, easydlState = type.toString(), keyword, 1.toString(), getParentActivity()?.userId)
                }
            })
        }
    }

    fun getTourListOfTargetMonth(month: String) {
        binding?.rvTourList?.autoRefresh()
        // Clears the previous month's rows so they don't mix with the new results.
        mAdapter.setData(mutableListOf())
        queryDate = month
    }

    private fun getViewModel() = viewModelLazy

    fun getParentActivity() = parentActivityLazy

    override fun bindViewModelObserve(rootView: View) {
        getViewModel()?.homeTourLis?.observe(this) { baseResponse ->
            if (baseResponse?.error == 0) {
                binding?.let {
                    with(baseResponse) {
                        // The widget's last-page flag decides whether load-more continues, with
                        // false as the fallback.
                        it.rvTourList.lastPage = nonNull(body.isLastPage, false)
                        // The safe cast passes null if the body list is not a MutableList.
                        it.rvTourList.handlerSuccess(mAdapter, body.list as? MutableList<TourRecordBean>)
                    }
                }
            } else {
                // A nonzero or missing error code only ends both animations and leaves the shown
                // data unchanged.
                binding?.rvTourList?.refreshAndLoadMoreComplete()
            }
        }
    }
}
