/*
 * Searches tours by keyword. Each text change in the search box asks HomeTourModel for page 1 with
 * up to 100 records. Observers set up in viewModelObserve then push the result or the error into
 * the RecyclerView through HomeTourListAdapter. Clearing the box empties the adapter without
 * making a request. Refresh and load-more are turned off, so only that first page is ever shown.
 * mAdapter is created in initView's initRv and must exist before a result or error arrives.
 */
package com.evvinor.bss.home.view.activity

import android.view.View
import androidx.lifecycle.Observer
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.TourRecordBean
import com.evvinor.bss.home.data.model.HomeTourModel
import com.evvinor.bss.home.databinding.ActivityTourListSearchBinding
import com.evvinor.bss.home.view.adapter.HomeTourListAdapter
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.isNotNullNorEmpty
import com.evvinor.bss.sdk.ext.nonNull

/**
 * 巡店搜索页面
 */
class TourListSearchActivity : BaseActivity() {

    override fun layoutId(): Int {
        return R.layout.fragment_tour_list
    }

    override fun viewBinding(): View? {
        binding = ActivityTourListSearchBinding.inflate(layoutInflater)
        return binding?.root
    }

    /**
     * Built on first access, so the observers and the first query share one instance.
     */
    private val viewModel: HomeTourModel by lazy {
        HomeTourModel()
    }

    private lateinit var mAdapter: HomeTourListAdapter

    private var binding: ActivityTourListSearchBinding? = null

    override fun initView() {
        initRv()
        binding?.search?.focusOn()
        // Fires on every change, so fast typing sends one request per keystroke. An empty or null
        // string clears the list instead of querying.
        binding?.search?.setOnTxtChangedListener { _, str ->
            if (str.isNotNullNorEmpty()) {
                queryTourList("1", str)
            } else {
                mAdapter.clear()
            }
        }

        binding?.tvCancel?.setOnClickListener {
            finish()
        }
    }

    override fun viewModelObserve() {
        super.viewModelObserve()
        // Both are disabled because each keyword only ever loads page 1.
        binding?.recyclerView?.enableRefresh(false)
        binding?.recyclerView?.enableLoadMore(false)
        viewModel.homeTourLis.observe(this, Observer {
            // Only error code 0 is handled; any other code, or a null response, leaves the list
            // unchanged.
            when (it?.error) {
                0 -> {
                    binding?.recyclerView?.setLastPage(
                        it.body.isLastPage.nonNull(false)
                    )
                    // The safe cast yields null when the list is not a MutableList.
                    binding?.recyclerView?.handlerSuccess(mAdapter, it.body.list as? MutableList<TourRecordBean>)
                }
            }
        })

        viewModel.error.observe(this, Observer {
            // Failures from the model's error stream go to the RecyclerView's error handling with
            // the same adapter.
            mAdapter.let { adapter ->
                binding?.recyclerView?.handlerError(adapter)
            }
        })
    }

    private fun initRv() {
        mAdapter = HomeTourListAdapter(this@TourListSearchActivity)
    }

    private fun queryTourList(pageNo: String, keyWord: String = "") {
        // The page size is fixed at "100", passed as a string like pageNo.
        viewModel.getHomeTourList(keyword = keyWord, pageNo = pageNo, pageSize = "100")
    }

    override fun dispatchKeyBoard(): Boolean {
        return true
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }
}
