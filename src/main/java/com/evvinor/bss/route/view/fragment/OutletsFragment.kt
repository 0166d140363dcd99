/*
 * Shows a paged, pull-to-refresh list of outlets inside a parent RouteTabFragment and lets the
 * user narrow it with three filter tabs: area, routing status and sort order. Area options come
 * from OutletsModel.queryTourStoreArea and are appended after a fixed "全部片区" entry, while the
 * status and sort options are read from asset JSON when the fragment is constructed. Choosing an
 * option stores its label in areaLabel, coperateLabel/routeShopScreen or sortLabel, and
 * queryRequest then reloads page 1 with those values. The model's LiveData results fill the
 * recycler view and the parent's count text. The filter bar is only built once the area query
 * succeeds or fails, so the observers must be registered before that result arrives.
 */
package com.evvinor.bss.route.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.Shop
import com.evvinor.bss.route.data.model.OutletsModel
import com.evvinor.bss.route.databinding.FragmentOutletsBinding
import com.evvinor.bss.route.view.RouteTabFragment
import com.evvinor.bss.route.view.adapter.OutletsItemAdapter
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.FragmentUtil
import com.evvinor.bss.sdk.ext.GsonUtls
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.notEmpty
import com.evvinor.bss.sdk.ext.readTextAssets
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.wrapper.ProfessionObserver
import com.evvinor.middle.bean.FilterEntity
import com.evvinor.middle.router.route.RouteRouter
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OutletsFragment : BaseFragment() {

    companion object {
        /**
         * Held in the companion object, so every instance shares one value and it outlives any
         * single fragment.
         */
        var isFirstEnterPage = true
    }

    private var binding: FragmentOutletsBinding? = null
    private var adapter: OutletsItemAdapter? = null
    private var bottomTabLayoutMaskView: View? = null

    /**
     * Tab titles by index; the same indices 0, 1 and 2 select the branches in the show callback
     * and are passed to changeFilterTitle.
     */
    val filterList = arrayListOf("全部片区", "排线状态", "默认排序")
    /**
     * Holds the options list of the tab opened last; the selection callback indexes it with the
     * chosen position.
     */
    var filterBean: MutableList<FilterEntity>? = null
    private val model: OutletsModel? by lazy {
        FragmentUtil.getViewModel(this, OutletsModel::class.java)
    }
    private val loading by lazy { LoadingUtils() }

    override fun layoutId(): Int {
        return R.layout.fragment_outlets
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOutletsBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun bindingView(rootView: View) {
        adapter = context?.let { OutletsItemAdapter(it) }
        // The !! makes this throw if the host activity has no view with the tabLayoutMask id.
        bottomTabLayoutMaskView =
            activity?.findViewById<View>(com.evvinor.bss.resource.R.id.tabLayoutMask)!!
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun setTotalBarLayoutParams(viewStatusBar: View?, viewContainer: View?) {
    }

    fun bindingResponse() {
        // The response or error observer for this query is what calls bindingFilterContainer.
        model?.queryTourStoreArea()//获取网点片区
        recyclerViewLoadRefresh()
        adapter?.setOnItemClickListener(object : OnItemClickListener<Shop> {
            override fun onItemClickListener(v: View?, data: Shop?, position: Int) {
                if (data != null) {
                    RouteRouter.jumpToStoreDetailActivity("0",data.id)
                }
            }
        })
    }

    override fun bindViewModelObserve(rootView: View) {
        model?.responseTourStoreArea?.observe(
            this@OutletsFragment,
            ProfessionObserver { response ->
                // 片区列表追加到片区筛选项中
                response?.body?.list?.forEach { bean ->
                    val entity = FilterEntity()
                    // The label carries the area id that is later sent as shopAreaId, and the
                    // value carries the name shown as the tab title.
                    entity.label = bean.shopAreaId
                    entity.value = bean.shopAreaName
                    // Entries go after the default entry that init put at index 0.
                    filterEntities?.add(entity)
                }
                bindingFilterContainer()
            }
        )
        // On failure the filter bar is still built, with only the default area entry available.
        model?.responseTourStoreAreaError?.observe(
            this@OutletsFragment,
            Observer {
                bindingFilterContainer()
            }
        )
        model?.outletsBean?.observe(this@OutletsFragment, Observer { response ->
            loading.hide()
            // A missing isLastPage counts as false, so load-more stays enabled.
            binding?.outletsRecyclerView?.setLastPage(response?.body?.isLastPage.nonNull(false))
            if (parentFragment is RouteTabFragment) {
                (parentFragment as RouteTabFragment).binding?.apply {
                    outletsCountMsg?.text = "共${response?.body?.total}家网点"
                }
            }
            adapter?.let {
                // The safe cast turns a list of any other type into null before it reaches the
                // recycler view.
                binding?.outletsRecyclerView?.handlerSuccess(it, response?.body?.list as? MutableList<Shop>)
            }
        })
        model?.error?.observe(this@OutletsFragment, Observer {
            loading.hide()
            adapter?.let {
                binding?.outletsRecyclerView?.handlerError(it)
            }
        })

    }

    private fun recyclerViewLoadRefresh() {
        //下拉刷新，上拉加载更多
        binding?.outletsRecyclerView?.autoRefresh()
        binding?.outletsRecyclerView?.customEmptyView(R.layout.empty_outlets_layout)
        binding?.outletsRecyclerView?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //上拉加载
                val currentPage = binding?.outletsRecyclerView?.getCurrentPage()
                if (currentPage != null) {
                    queryRequest(currentPage)
                }

            }

            // Refresh always requests page 1 with the current filter labels.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                //下拉刷新
                queryRequest()
            }
        })
    }


    /**
     * Called by EventBus on the main thread and also directly with null after a filter pick. In
     * both cases it hides and removes the dropdown fragment and hides the bottom tab mask; the
     * entity is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabLayoutClickEvent(entity: EventEntity<*>?) {
        binding?.fragmentContainer?.makeGone()
        val fragment =
            activity?.supportFragmentManager?.findFragmentById(R.id.fragmentContainer)
        if (fragment != null) {
            FragmentUtil.remove(fragment, activity?.supportFragmentManager)
        }
        if (bottomTabLayoutMaskView != null && bottomTabLayoutMaskView!!.visibility == View.VISIBLE) {
            bottomTabLayoutMaskView.makeGone()
        }
        if (LogUtils.isDebug()) {
            LogUtils.logD(
                LogUtils.generateLog().toString(),
                "OutletsFragment eventBus entity: ${entity}"
            )
        }
    }
    /**
     * Filter state sent with every list request: an empty area means all areas, sort starts at "0"
     * and status "-1" means no status filter.
     */
    var areaLabel: String? = ""
    var sortLabel: String? = "0"
    var coperateLabel: String? = "-1"//默认状态 -1
    var routeShopScreen: String? = null

    /**
     * Property initializers and init blocks run in source order, so this list already exists when
     * the init block below inserts into it.
     */
    private var filterEntities: MutableList<FilterEntity>? = mutableListOf()
    private var  copreateStateEntities: MutableList<FilterEntity>? = null
    private var  sortEntities: MutableList<FilterEntity>? = null

    init {
        copreateStateEntities = readFilterAssets("copreate_state.json")

        sortEntities = readFilterAssets("sort.json")
        val entity = FilterEntity()
        entity.label = ""
        entity.value = "全部片区"
        entity.status = true
        // The "all areas" entry has an empty label and is marked selected, so it is the default
        // choice.
        filterEntities?.add(0, entity)
    }

    /**
     * 读取 assets 中的筛选项列表，解析失败时返回空列表
     */
    private fun readFilterAssets(fileName: String): MutableList<FilterEntity>? {
        // The list starts empty and the read callback replaces it. Null content leaves null, a
        // parse failure or null Gson result leaves an empty list, and an exception thrown by
        // readTextAssets itself keeps the list as it was.
        var list: MutableList<FilterEntity>? = ArrayList()
        try {
            readTextAssets(fileName) { content ->
                list = if (content != null) {
                    try {
                        // A TypeToken is used because the element type of a generic list is erased
                        // at runtime.
                        GsonUtls.gson.fromJson<MutableList<FilterEntity>>(
                            content, object : TypeToken<List<FilterEntity>>() {}.type
                        ) ?: ArrayList()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ArrayList()
                    }
                } else {
                    null
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return list
    }


    private fun bindingFilterContainer() {
        // Each step in the chain is skipped once an earlier one yields null.
        binding?.filterContainer
            ?.setFragmentContainerView(binding?.fragmentContainer)
            ?.setDataList(filterList)
            ?.setLayout(R.layout.fragment_outlets_filter_item)
            ?.addViews()
        // it is the index of the tapped tab; the matching options list is stored in filterBean
        // before the dropdown opens over the list.
        binding?.filterContainer?.show = {

            when (it) {
                0 -> {
                    filterBean = filterEntities
                }

                1 -> {
                    filterBean = copreateStateEntities
                }

                2 -> {
                    filterBean = sortEntities
                }
            }

            val show = FilterSelectFragment.newInstance(filterList[it], filterBean)
            FragmentUtil.show(show, activity?.supportFragmentManager, R.id.fragmentContainer)
            bottomTabLayoutMaskView.makeVisible()
            show.filterItemSelectListener = { position, firstPosition, secondPosition, tab ->
                if (-1 != position) {
                    // Only runs when a row was picked (position not -1), but the reload and
                    // dropdown close below happen either way.
                    when (it) {
                        0 -> {
                            areaLabel = filterBean?.get(position)?.label.notEmpty()
                            // Inside forEach, it refers to each entry, while the when above still
                            // switches on the tab index.
                            filterEntities?.forEach {
                                if (areaLabel == it.label) {
                                    // The tab title becomes the name of the entry whose label
                                    // matches, for example an area labelled with id 12 shows that
                                    // area's name.
                                    binding?.filterContainer?.changeFilterTitle(it.value, 0)
                                }
                            }
                        }

                        1 -> {
                            coperateLabel = filterBean?.get(position)?.label.notEmpty()
                            // A status of "-1" sends a null routeShopScreen, so no status filter
                            // is applied, while "2" sends "2".
                            routeShopScreen = if(coperateLabel == "-1"){
                                null
                            }else{
                                coperateLabel
                            }
                            copreateStateEntities?.forEach {
                                if (coperateLabel == it.label) {
                                    // Choosing the "全部网点" entry puts back the tab's default title
                                    // instead of showing that text.
                                    val current = if(it.value == "全部网点") "排线状态" else it.value
                                    binding?.filterContainer?.changeFilterTitle(current, 1)
                                }
                            }
                        }

                        2 -> {
                            // The sort label replaces the default "0" and is sent as sort on the
                            // next request.
                            sortLabel = filterBean?.get(position)?.label.notEmpty()
                            sortEntities?.forEach {
                                if (sortLabel == it.label) {
                                    binding?.filterContainer?.changeFilterTitle(it.value, 2)
                                }
                            }
                        }
                    }
                }
                loading.show(this@OutletsFragment)//刷新数据（接口調用）
                queryRequest()
                onTabLayoutClickEvent(null)
            }
        }
        // Closing the dropdown without a pick removes it and hides the mask, but does not reload
        // the list.
        binding?.filterContainer?.hide = {
            val fragment =
                activity?.supportFragmentManager?.findFragmentById(R.id.fragmentContainer)
            if (fragment != null) {
                FragmentUtil.remove(fragment, activity?.supportFragmentManager)
            }
            bottomTabLayoutMaskView.makeGone()
        }
    }

    /**
     * Each listed event reloads page 1 with the current filter labels.
     */
    override fun onMessageEvent(entity: EventEntity<*>?) {
        // 相关事件到达时重新加载网点列表
        when (entity?.flag) {
            EventFlag.STORE_XIAJIA, EventFlag.STORE_RECORD_SUCCESS -> {
                queryRequest()
            }
            EventFlag.REFRESH_OUTLETS_FRAGMENT -> {
                queryRequest()
            }
        }
    }

    /**
     * 网点列表
     */
    private fun queryRequest(currentPage: Int = 1) {

        // A refresh puts the recycler view back on page 1 and clears its no-more-data flag, so an
        // earlier end of list does not block loading more.
        if (currentPage <= 1) {//刷新时 初始化状态
            binding?.outletsRecyclerView?.setCurrentPage(1)
            binding?.outletsRecyclerView?.resetNoMoreData()
        }
        // All three filter values are read at call time, so a reload always reflects the latest
        // selections.
        model?.getOutletsList(pageNo = currentPage,
            sort = sortLabel, shopAreaId = areaLabel,  routeShopScreen = routeShopScreen)

    }

}
