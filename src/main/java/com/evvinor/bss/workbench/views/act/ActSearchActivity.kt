/*
 * Implements an activity search screen. Each non-empty trimmed keystroke fetches page 1 through
 * ActivitiesModel, and pull-to-refresh repeats that query. Load-more asks for the list view's
 * current page. Every request uses the shared content keyword. Successful responses arrive in
 * viewModelObserve, which sets the last-page flag and hands the rows to mAdapter.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.ActivityBean
import com.evvinor.bss.workbench.data.model.ActivitiesModel
import com.evvinor.bss.workbench.databinding.ActivityActSearchBinding
import com.evvinor.bss.workbench.views.adapter.ActivitiesItemAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ActSearchActivity : BaseActivity() {

    private val viewModel: ActivitiesModel by lazy {
        ActivitiesModel()
    }

    private var binding: ActivityActSearchBinding? = null

    private lateinit var mAdapter: ActivitiesItemAdapter

    private var content: String = ""

    override fun layoutId(): Int = R.layout.activity_act_search

    override fun initView() {
        // Must run before the text listener is attached, because mAdapter is lateinit and an empty
        // input calls mAdapter.clear().
        recyclerViewLoadRefresh()
        binding?.setAct?.focusOn()
        binding?.setAct?.setOnTxtChangedListener { _, txt ->
            content = txt.trim().toString()
            if (content.isNotEmpty()) {
                //远程搜索接口
                viewModel.getActivitiesList(
                    flowState = "",
                    pageNo = "1",
                    keyword = content
                )
            } else {
                // Clearing the input empties the list without sending a request.
                mAdapter.clear()
            }
        }
        binding?.tvCancel?.setOnClickListener {
            finish()
        }
        binding?.setAct?.requestFocus()
        KeyboardUtils.showSoftInput()
    }

    override fun viewBinding(): View {
        binding = ActivityActSearchBinding.inflate(layoutInflater)
        // binding was assigned on the line above, so the non-null assertion holds here.
        return binding?.root!!
    }

    private fun recyclerViewLoadRefresh() {
        mAdapter = ActivitiesItemAdapter(this)
        binding?.rvSearchAct?.enableRefresh(true)
        binding?.rvSearchAct?.enableLoadMore(false)
        binding?.rvSearchAct?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.getActivitiesList(
                    flowState = "",
                    pageNo = 1.toString(),
                    keyword = content
                )
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Without a binding, no request is sent.
                val currentPage = binding?.rvSearchAct?.getCurrentPage() ?: return
                viewModel.getActivitiesList(
                    flowState = "",
                    pageNo = currentPage.toString(),
                    keyword = content
                )
            }
        })
    }

    override fun dispatchKeyBoard(): Boolean = true

    override fun isEnableViewBinding(): Boolean = true

    override fun viewModelObserve() {
        viewModel.activitiesList.observe(this) {
            // Only responses with error equal to 0 update the list, so any other response leaves
            // the current rows in place.
            if (it?.error == 0) {
                binding?.rvSearchAct?.setLastPage(it.body.isLastPage.nonNull(false))
                // The as? cast passes null instead of throwing when activitys is not a
                // MutableList<ActivityBean>.
                binding?.rvSearchAct?.handlerSuccess(mAdapter, it.body.activitys as? MutableList<ActivityBean>)
            }
        }
    }
}
