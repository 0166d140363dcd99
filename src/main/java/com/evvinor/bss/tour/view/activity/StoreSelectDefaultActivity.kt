/*
 * Shows outlets in a paged refresh list, narrows them by a search box, and posts the tapped shop
 * on the event bus before closing. initView builds the adapter, subscribes to the model's result
 * and error data, then starts an automatic refresh. A search replaces pageLoader, so later refresh
 * and load-more calls reuse the keyword. Results and errors reach the list through handlerSuccess
 * or handlerError.
 */
package com.evvinor.bss.tour.view.activity

import android.view.View
import androidx.lifecycle.Observer
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.Shop
import com.evvinor.bss.tour.data.model.StoreSelectModel
import com.evvinor.bss.tour.databinding.ActivityStoreSelectDefaultBinding
import com.evvinor.bss.tour.view.adapter.SelectStoreAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

/**
 * Description 门店选择
 */
class StoreSelectDefaultActivity : BaseActivity() {

    private val model: StoreSelectModel by lazy {
        StoreSelectModel()
    }

    private var binding: ActivityStoreSelectDefaultBinding? = null
    private var adapter: SelectStoreAdapter? = null
    /**
     * Stays null until the first text change; until then, refresh and load-more fall back to the
     * unfiltered query with the same fixed arguments.
     */
    private var pageLoader: ((Int) -> Unit)? = null

    override fun isEnableViewBinding(): Boolean=true

    override fun viewBinding(): View {
        binding = ActivityStoreSelectDefaultBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun layoutId(): Int = R.layout.activity_store_select_default

    override fun initView() {
        adapter = SelectStoreAdapter(this)
        bindViewModelObserve()
        recyclerViewLoadRefresh()
        adapter?.onItemClickListener = object : OnItemClickListener<Any> {
            override fun onItemClickListener(view: View?, data: Any, viewId: Int) {
                // A non-Shop item posts the event with a null shop.
                val vm: Shop? = data as? Shop
                EventBus.getDefault().post(EventEntity(EventFlag.STORE_SELECT_CALL_BACK, vm))
                finish()
            }
        }
        binding?.apply {
            // Each change stores a loader that captures str and loads page 1 at once; for example,
            // after typing "ab", a pull-to-refresh reloads page 1 filtered by "ab".
            storeSearch.setOnTxtChangedListener{ v, str ->
                pageLoader = { page -> model?.getOutletsList(page,"3",null,"1",null,1,str) }
                pageLoader?.invoke(1)
            }
        }

    }

    /**
     * 初始化分页
     */
    private fun recyclerViewLoadRefresh() {
        binding?.recyclerView?.autoRefresh()
        binding?.recyclerView?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // invoke returns Unit, never null, so the fallback runs only while pageLoader is
                // null.
                pageLoader?.invoke(1) ?: model?.getOutletsList(1,"3",null,"1",null,1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // No load is made if the list reports no current page.
                binding?.recyclerView?.currentPage?.let {
                    pageLoader?.invoke(it) ?: model?.getOutletsList(it,"3",null,"1",null,1)
                }
            }
        })
    }

    /**
     * viewModel 观察者
     */
    private fun bindViewModelObserve() {
        model?.outletsBean?.observe(this) { it ->
            binding?.recyclerView?.setLastPage(it?.body?.isLastPage ?: true)
            if (adapter != null) {
                // If the body's list is not a MutableList, null is passed instead.
                binding?.recyclerView?.handlerSuccess(adapter as BaseRecvAdapter<Shop>, it?.body?.list as? MutableList<Shop>)
            }
        }
        /**
         * 错误异常
         */
        model?.error?.observe(this) { it ->
            if (adapter != null) binding?.recyclerView?.handlerError(adapter!!)
        }
    }

    override fun dispatchKeyBoard(): Boolean {
        return true
    }
}
