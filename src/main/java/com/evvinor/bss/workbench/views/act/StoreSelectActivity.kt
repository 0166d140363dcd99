/*
 * Shows a searchable, paged list of shops and opens a store's detail screen when one is tapped.
 * initView creates the adapter and registers observers on the view model's list and error data. It
 * then starts the first refresh and wires up search, item clicks and the back button. Every
 * request goes through model.getStoreList with a page number, regionType as text and a keyword.
 * Results come back through outletsBean and are handed, with the adapter, to the recycler view,
 * and failures come back through error. Paging state lives on the recycler view, which each new
 * search resets to page 1.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import com.evvinor.bss.resource.edit.SearchEditText
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.Shop
import com.evvinor.bss.workbench.data.entity.StoresEntity
import com.evvinor.bss.workbench.data.model.StoreSelectModel
import com.evvinor.bss.workbench.databinding.ActivityWorkStoreSelectBinding
import com.evvinor.bss.workbench.views.adapter.StoreSelectItemAdapter
import com.evvinor.middle.router.route.RouteRouter
import com.evvinor.net.entity.BaseResponse
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class StoreSelectActivity : BaseActivity() {

    /**
     * Never reassigned here, so every request sends "-1" as the region.
     */
    private var regionType = -1

    private var adapter: StoreSelectItemAdapter? = null
    private var binding: ActivityWorkStoreSelectBinding? = null
    /**
     * Last text typed into the search box; refresh and load-more reuse it so that later pages
     * match the current filter.
     */
    private var keyword = ""
    override fun layoutId(): Int {
        return R.layout.activity_work_store_select
    }

    private val model: StoreSelectModel by lazy {
        viewModel(StoreSelectModel::class.java)
    }

    override fun initView() {
        // Created before the observers are registered, because both observers skip their work
        // while adapter is null.
        adapter = StoreSelectItemAdapter(this)
        bindViewModelObserve()

        recyclerViewLoadRefresh()

        adapter?.let {
            it.setOnItemClickListener { view: View?, data: Any?, position: Int ->
                if (data is Shop) {
                    // Tapped shops without an id open nothing; otherwise the detail route gets "0"
                    // and the shop id.
                    data.id?.let { it1 ->
                        RouteRouter.jumpToStoreDetailActivity(
                            "0",
                            it1
                        )
                    }
                }
            }
        }

        binding?.apply {
            // Each text change restarts the list: the page counter goes back to 1 and the
            // no-more-data state is cleared before page 1 is requested, so loading more starts
            // over for the new keyword.
            storeSearch?.setOnTxtChangedListener { v: SearchEditText, str: String ->
                binding?.recyclerView?.currentPage = 1
                binding?.recyclerView?.resetNoMoreData()
                keyword = str
                model?.getStoreList(
                    1,
                    regionType.toString(),
                    "",
                    keyword = keyword
                )
            }
        }

        binding?.apply {
            storeSearch?.isHideKeyBord = false
            // The search action queries with str directly and leaves keyword unchanged, so a later
            // refresh or load-more uses the text from the last change event instead.
            storeSearch?.setOnSearchActionListener { v: SearchEditText, str: String ->
                binding?.recyclerView?.currentPage = 1
                binding?.recyclerView?.resetNoMoreData()
                model?.getStoreList(
                    1,
                    regionType.toString(),
                    "",
                    keyword = str
                )
            }
        }

        binding?.apply {
            commonTitleBar?.setLeftButtonClickListener { v -> finish() }
        }

    }

    private fun recyclerViewLoadRefresh() {
        binding?.apply {
            recyclerView?.autoRefresh()
        }

        binding?.apply {
            recyclerView?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    model?.getStoreList(
                        1,
                        regionType.toString(),
                        keyword = keyword
                    )
                }

                // Requests whatever page the recycler view holds as currentPage; the page counter
                // is kept by the recycler view, not by this activity.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    binding?.apply {
                        recyclerView?.let {
                            val currentPage = it.currentPage
                            model?.getStoreList(
                                currentPage,
                                regionType.toString(),
                                keyword = keyword
                            )
                        }
                    }

                }
            })
        }
    }


    private fun bindViewModelObserve() {
        model?.let {

            model?.apply {
                outletsBean?.observe(this@StoreSelectActivity) { response: BaseResponse<StoresEntity>? ->
                    binding?.apply {
                        // A missing body or flag counts as not the last page, so load-more stays
                        // enabled.
                        recyclerView?.setLastPage(response?.body?.isLastPage.nonNull(false))
                        if (adapter != null) {
                            // The as? cast turns a list that is not a MutableList<Shop> into null
                            // before it reaches handlerSuccess.
                            recyclerView?.handlerSuccess(
                                adapter!!,
                                response?.body?.list?.let { it1 -> it1 as? MutableList<Shop> })
                        }

                    }
                }
            }

            model?.apply {
                // Any error from the model is passed to the recycler view along with the adapter;
                // the error value itself is not read.
                error?.observe(this@StoreSelectActivity) { e ->
                    binding?.apply {
                        if (adapter != null) {
                            recyclerView?.handlerError(adapter!!)
                        }
                    }
                }
            }

        }

    }

    override fun viewBinding(): View? {
        binding = ActivityWorkStoreSelectBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun dispatchKeyBoard(): Boolean {
        return true
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    companion object {
    }

}
