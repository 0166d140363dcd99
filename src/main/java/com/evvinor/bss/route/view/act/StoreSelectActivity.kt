/*
 * Lets the user pick stores to add to the route given by routeId. The store list is fetched page
 * by page from StoreSelectModel on pull-to-refresh, on load-more and on every search-text change,
 * always with the current regionType and keyWord. The replies come back through LiveData observers
 * that fill the recycler view. The adapter reports the chosen shops and enables the confirm
 * button; confirming sends their ids with routeId through addStoreInfo, and a successful reply
 * posts a route-detail refresh event and closes the screen. The filter bar opens a
 * FilterSelectFragment built from the bundled sort.json tree and only toasts the chosen path.
 */
package com.evvinor.bss.route.view.act

import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.OutletsItemEntity
import com.evvinor.bss.route.data.entity.Shop
import com.evvinor.bss.route.data.entity.StoreAddEntity
import com.evvinor.bss.route.data.model.StoreSelectModel
import com.evvinor.bss.route.databinding.ActivityStoreSelectBinding
import com.evvinor.bss.route.view.adapter.StoreSelectItemAdapter
import com.evvinor.bss.route.view.fragment.FilterSelectFragment
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.FragmentUtil
import com.evvinor.bss.sdk.ext.GsonUtls
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.notEmpty
import com.evvinor.bss.sdk.ext.readTextAssets
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.bean.FilterEntity
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.entity.Error
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class StoreSelectActivity : BaseActivity() {

    @JvmField
    @Autowired(name = "routeId")
    var routeId: String? = null

    /**
     * Created in initView; both list observers return early while it is null.
     */
    private var adapter: StoreSelectItemAdapter? = null

    private var binding: ActivityStoreSelectBinding? = null
    /**
     * Replaced as a whole on each adapter callback; confirming does nothing while it is null or
     * empty.
     */
    private var lists: List<Shop>? = null

    /**
     * The last search text, reused by refresh and load-more so that paging keeps the same query.
     */
    private var keyWord: String? = null
    /**
     * Sent as the region argument of every list request; nothing shown here changes it from -1.
     */
    private var regionType: Int = -1
    /**
     * Rebuilt from the asset each time the filter panel opens; the selection listener indexes into
     * it.
     */
    var filterLists: MutableList<FilterEntity>? = null

    companion object {
        /**
         * Tab labels for the filter bar, shared by all instances; the tab index passed to show
         * picks the label handed to the fragment.
         */
        val filterList = arrayListOf("全部地区")
        private var isFirstEnterPage = true
    }

    override fun layoutId(): Int {
        return R.layout.activity_store_select
    }

    private val model by lazy { StoreSelectModel() }
    private val loading by lazy { LoadingUtils() }

    override fun initView() {
        // The adapter is created before the observers and the first refresh, so the list observer
        // finds it non-null.
        adapter = StoreSelectItemAdapter(this@StoreSelectActivity)
        // Observers are registered before recyclerViewLoadRefresh, whose autoRefresh starts the
        // first load.
        bindViewModelObserve()
        recyclerViewLoadRefresh()
        adapter?.onClickedListener = object : StoreSelectItemAdapter.OnItemClickedListener {
            override fun onClicked(list: List<Shop>) {
                lists = list
                binding?.commonTitleBar?.enableConfirm()
            }
        }
        // Each text change reloads page 1 and resets the page counter and no-more-data state, so
        // load-more restarts on the new query; typing "ab" sends one request for "a" and another
        // for "ab".
        binding?.storeSearch?.setOnTxtChangedListener { v, str ->
            keyWord = str
            routeId?.let { route ->
                model?.getStoreList(1, regionType, "", route, str)
                binding?.recyclerView?.setCurrentPage(1)
                binding?.recyclerView?.resetNoMoreData()
            }
        }
        // The search action repeats the same page-1 reload with the submitted text.
        binding?.storeSearch?.setOnSearchActionListener { v, str ->
            keyWord = str
            routeId?.let { route ->
                model?.getStoreList(1, regionType, "", route, str)
                binding?.recyclerView?.setCurrentPage(1)
                binding?.recyclerView?.resetNoMoreData()
            }
        }
        binding?.commonTitleBar?.setLeftClickListener {
            finish()
        }
        binding?.commonTitleBar?.setRightClickListener {
            if (lists != null && lists?.size!! > 0) {
                // A shop with a null id adds a null entry, so the count of ids always matches the
                // selection.
                val array = arrayListOf<String?>()
                lists?.forEach { value ->
                    run {
                        array.add(value?.id)
                    }
                }
                // entity is null when routeId is null, so neither the spinner nor the request
                // happens.
                val entity = routeId?.let { route ->
                    StoreAddEntity(array, route)
                }
                entity?.let { body ->
                    loading?.show(this)
                    model?.addStoreInfo(body)
                }
            }
        }

        binding?.filterContainer
            ?.setFragmentContainerView(binding?.fragmentContainer)
            ?.setDataList(filterList)
            ?.setLayout(R.layout.fragment_outlets_filter_item)
            ?.addViews()
        // The lambda receives the index of the tapped tab as it.
        binding?.filterContainer?.show = {

            // Filter options come from the bundled sort.json asset
            var parsedList: MutableList<FilterEntity>? = arrayListOf()
            try {
                readTextAssets("sort.json") { s ->
                    run {
                        parsedList = if (s == null) {
                            null
                        } else {
                            try {
                                val type = object : TypeToken<List<FilterEntity>>() {}.type
                                // Gson returns null for empty input, which is replaced by an empty
                                // list.
                                GsonUtls.getGson().fromJson<MutableList<FilterEntity>>(s, type) ?: arrayListOf()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                arrayListOf()
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            filterLists = parsedList

            val fragment =
                FilterSelectFragment.newInstance(StoreSelectActivity.filterList[it], filterLists)
            FragmentUtil.show(fragment, supportFragmentManager, R.id.fragmentContainer)
            fragment.filterItemSelectListener = { firstIndex, secondIndex, thirdIndex, fourthIndex ->
                run {
                    if (-1 != firstIndex) {
                        ToastExt.show(notEmpty(filterLists?.get(firstIndex)?.getLabel()))
                    }

                    if (-1 != secondIndex) {
                        ToastExt.show("${filterLists?.get(firstIndex)?.getLabel()}${filterLists?.get(firstIndex)?.getChildren()?.get(secondIndex)?.getLabel()}")
                    }

                    if (-1 != thirdIndex) {
                        ToastExt.show("${filterLists?.get(firstIndex)?.getLabel()}${filterLists?.get(firstIndex)?.getChildren()?.get(secondIndex)?.getLabel()}${filterLists?.get(firstIndex)?.getChildren()?.get(secondIndex)?.getChildren()?.get(thirdIndex)?.getLabel()}")
                    }

                    if (-1 != fourthIndex) {
                        ToastExt.show("${filterLists?.get(firstIndex)?.getLabel()}${filterLists?.get(firstIndex)?.getChildren()?.get(secondIndex)?.getLabel()}${filterLists?.get(firstIndex)?.getChildren()?.get(secondIndex)?.getChildren()?.get(thirdIndex)?.getLabel()}${filterLists?.get(firstIndex)?.getChildren()?.get(secondIndex)?.getChildren()?.get(thirdIndex)?.getChildren()?.get(fourthIndex)?.getLabel()}")

                    }

                }
            }

        }
        // Removes whatever fragment currently sits in the container.
        binding?.filterContainer?.hide = {
            supportFragmentManager.findFragmentById(R.id.fragmentContainer)
                ?.let { FragmentUtil.remove(it, supportFragmentManager) }
        }

    }

    private fun recyclerViewLoadRefresh() {
        // Triggers onRefresh, which requests page 1.
        binding?.recyclerView?.autoRefresh()
        binding?.recyclerView?.customEmptyView(R.layout.empty_store_select_layout)
        binding?.recyclerView?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                routeId?.let {
                    model?.getStoreList(
                        1,
                        regionType,
                        "",
                        it,
                        keyWord
                    )
                }
            }

            // Requests the page number the recycler view reports for the next load.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                binding?.recyclerView?.let { recyclerView ->
                    val currentPage = recyclerView.getCurrentPage()
                    routeId?.let {
                        model?.getStoreList(
                            currentPage,
                            regionType,
                            "",
                            it,
                            keyWord
                        )
                    }
                }
            }
        })
    }

    private fun bindViewModelObserve() {
        model?.outletsBean?.observe(this, object : Observer<BaseResponse<OutletsItemEntity>> {
            override fun onChanged(response: BaseResponse<OutletsItemEntity>?) {
                if (response?.error == 0) {
                    // When the body or its flag is missing, the list is not treated as the last
                    // page, so load-more stays enabled.
                    binding?.recyclerView?.setLastPage(nonNull(response.body?.isLastPage, false))
                    if (adapter == null) return
                    // as? yields null when the body or list is missing or is not a MutableList;
                    // element types are not checked at runtime.
                    binding?.recyclerView?.handlerSuccess(adapter!!, response.body?.list as? MutableList<Shop>)
                } else {
                    // Ends the load-more state and shows the server message, or a fallback text
                    // when the message is null.
                    binding?.recyclerView?.loadMoreComplete()
                    ToastExt.show(nonNull(response?.message, "数据获取异常"))
                }
            }
        })
        model?.getError()?.observe(this, object : Observer<Error> {
            override fun onChanged(error: Error?) {
                if (adapter == null) return
                binding?.recyclerView?.handlerError(adapter!!)
            }
        })
        // On success the event carries no payload; route-detail listeners use it to reload before
        // this screen closes.
        model?.addStoreBean?.observe(this, object : Observer<BaseResponse<*>> {
            override fun onChanged(response: BaseResponse<*>?) {
                loading?.hide()
                if (response?.error == 0) {
                    ToastExt.show("添加网点成功")
                    EventBus.getDefault().post(EventEntity<Any>(EventFlag.REFRESH_ROUTE_DETAIL, null))
                    finish()
                } else {
                    ToastExt.show(nonNull(response?.message, "添加网点失败"))
                }
            }
        })
        // A failed add request also hides the spinner, so the user can confirm again.
        model?.addStoreBeanError?.observe(this, object : Observer<Error> {
            override fun onChanged(error: Error?) {
                loading?.hide()
                ToastExt.show(nonNull(error?.message, "添加网点失败"))
            }
        })
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun viewBinding(): View? {
        // initView reaches the views only through binding, so this inflation must happen before it
        // for any listener to be attached.
        binding = ActivityStoreSelectBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun dispatchKeyBoard(): Boolean {
        return true
    }

}
