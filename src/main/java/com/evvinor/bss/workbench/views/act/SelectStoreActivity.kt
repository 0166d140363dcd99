/*
 * Lets the user pick a shop from a searchable, paged list and hands the choice back over EventBus.
 * Requests go through StoresModel.getStoresList. Their results arrive on the outletsBean LiveData
 * that viewModelObserve watches, and successful pages are pushed into rvStores with mAdapter.
 * Searching, pull-to-refresh and load-more all send the same request shape and share the keyword
 * field, differing only in page number. Tapping a row posts a BIND_DEVICE_SELECTED_STORE event
 * carrying the Shop and closes the screen.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import androidx.lifecycle.Observer
import com.evvinor.bss.resource.edit.SearchEditText
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.Shop
import com.evvinor.bss.workbench.data.entity.StoresEntity
import com.evvinor.bss.workbench.data.model.StoresModel
import com.evvinor.bss.workbench.databinding.ActivitySelectStoreBinding
import com.evvinor.bss.workbench.views.adapter.DeviceSelectStoreAdapter
import com.evvinor.net.entity.BaseResponse
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class SelectStoreActivity : BaseActivity() {

    /**
     * Null until viewBinding runs; every later access uses safe calls, so view work before
     * inflation is skipped rather than failing.
     */
    private var binding: ActivitySelectStoreBinding? = null
    private val viewModel by lazy { StoresModel() }

    private var mAdapter = DeviceSelectStoreAdapter(this)

    /**
     * Latest trimmed search text; refresh and load-more read it so paging keeps the current
     * filter.
     */
    var keyword: String = ""

    override fun layoutId(): Int = R.layout.activity_select_store

    override fun initView() {
        mAdapter.setOnItemClickListener(object : OnItemClickListener<Shop> {
            override fun onItemClickListener(v: View?, data: Shop?, position: Int) {
                // A null row yields no event and leaves the screen open.
                data?.let {
                    EventBus.getDefault().post(EventEntity(EventFlag.BIND_DEVICE_SELECTED_STORE, it))
                    // The event is posted before finish, so subscribers are told of the shop as
                    // this screen closes.
                    finish()
                }
            }
        })

        configRv()
        viewModel?.getStoresList(1, null, null, "1", null, "")
        // Each text change clears the list and reloads page 1. This request passes "1" in the
        // fourth argument, like the refresh and load-more requests, which also keep "1"
        // and reuse this keyword.
        binding?.setSearchStore?.setOnTxtChangedListener { v: SearchEditText, txt: String ->
            keyword = txt.trim()
            mAdapter.clear()
            viewModel?.getStoresList(1, null, null, "1", null, keyword)
        }
    }

    override fun viewBinding(): View = with(ActivitySelectStoreBinding.inflate(layoutInflater)) {
        binding = this
        this.root
    }

    private fun configRv() {
        binding?.rvStores?.enableLoadMore(true)
        binding?.rvStores?.enableRefresh(true)
        mAdapter.clear()
        recyclerViewLoadRefresh()

    }

    override fun viewModelObserve() {
        viewModel?.outletsBean?.observe(this, object : Observer<BaseResponse<StoresEntity>?> {
            override fun onChanged(response: BaseResponse<StoresEntity>?) {
                // A null response or a non-zero error leaves the list and paging state untouched.
                if (response?.error == 0) {
                    binding?.rvStores?.setLastPage(nonNull(response.body.isLastPage, false))
                    binding?.rvStores?.handlerSuccess(
                        mAdapter,
                        response.body.list as? MutableList<Shop>
                    )
                }
            }

        })
    }

    /**
     * 加载跟下拉刷新
     */
    private fun recyclerViewLoadRefresh() {
        binding?.rvStores?.autoRefresh()
        binding?.rvStores?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel?.getStoresList(1, null, null, "1", null, keyword)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                binding?.rvStores?.let {
                    // The page to request comes from the currentPage of rvStores, not from a
                    // counter kept here.
                    val pageCurrent: Int = it.currentPage
                    viewModel?.getStoresList(pageCurrent, null, null, "1", null, keyword)
                }
            }

        });
    }

    override fun dispatchKeyBoard() = true

    override fun isEnableViewBinding(): Boolean = true
}
