/*
 * Shows a paged list of routes for a dealer and shop area, and lets the user pick routes to save
 * to a shop or to hand back through EventBus. initView builds the adapter, sets the paging
 * listener and registers the LiveData observers of RouteModel. Each query response pre-checks the
 * routes named in the launch bean and merges them into the selection. It then marks routes outside
 * the shop's area and renders the page. The save button branches on from.
 */
package com.evvinor.bss.route.view.act

import android.view.View
import androidx.lifecycle.Observer
import com.evvinor.bss.resource.dialog.bottomdialog.BottomDescFragment
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.SelectRouteByStoreRecordBean
import com.evvinor.bss.route.data.model.RouteModel
import com.evvinor.bss.route.databinding.ActivityRouteOwnBinding
import com.evvinor.bss.route.view.adapter.SelectRouteByStoreRecordAdapter
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.FragmentUtil
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.bean.IntentSelectRouteBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class RouteActivity : BaseActivity() {

    private val model: RouteModel by lazy {
        return@lazy RouteModel()
    }

    /**
     * The injector in RouteActivity$$ARouter$$Autowired sets this from the from extra; the value
     * "1" makes saving assign routes to shopId instead of posting them back.
     */
    @JvmField
    var from = ""

    @JvmField
    var shopId = ""

    private val loading: LoadingUtils by lazy { LoadingUtils() }

    /**
     * Launch bean from the intentRoute extra, null when that extra is missing or of another type;
     * then queries get a null dealer and area, and nothing is pre-checked or marked.
     */
    private var intentRoute: IntentSelectRouteBean? = null
    /**
     * Current selection; it stays null until the first query response or item click, so saving
     * before then posts null or sends an empty id list.
     */
    private var list: ArrayList<SelectRouteByStoreRecordBean>? = null

    private var adapter: SelectRouteByStoreRecordAdapter? = null

    private lateinit var binding: ActivityRouteOwnBinding

    override fun layoutId(): Int {
        return R.layout.activity_route_own;
    }

    /**
     * binding is lateinit and is assigned only here, so any use of it before this runs throws.
     */
    override fun viewBinding(): View = ActivityRouteOwnBinding.inflate(layoutInflater).also {
        binding = it
    }.root

    override fun initView() {
        intentRoute = intent.getSerializableExtra("intentRoute") as? IntentSelectRouteBean
        // Every observer does nothing while adapter is null, so the adapter is created before
        // anything else is wired.
        adapter = SelectRouteByStoreRecordAdapter(this)
        recyclerViewLoadRefresh()
        bindViewModelObserve()
        binding.titleRoute.setRightImageClickListener {
            FragmentUtil.showSafely(
                BottomDescFragment(
                    "不可选说明",
                    "1.路线被锁定时，不可加入。\n\n2.网点指定经销商与片区指定经销商相同时，可以加入片区内的路线；网点指定经销商与片区指定经销商不同时，不可以加入片区内的路线。"
                ),
                supportFragmentManager
            )
        }
        binding.saveRouteBtn.setOnClickListener {

            // Shop mode sends only the route ids and waits for setRouteForShopResult to close the
            // screen; otherwise the whole list is posted and the screen closes at once.
            if (from == "1") {
                val arrayList = ArrayList<String>()
                list?.let { list ->
                    list.forEach {
                        arrayList.add(it.routeId)
                    }
                }
                loading.show(this)
                model.setRouteForShop(shopId, arrayList)
            } else {
                EventBus.getDefault().post(EventEntity(EventFlag.STORE_RECORD_SELECT_ROUTE, list))
                finish()
            }
        }
        adapter?.setOnItemClickListener(object : OnItemClickListener<Any> {
            override fun onItemClickListener(v: View?, item: Any?, position: Int) {
                // The adapter's result for this click replaces the whole selection; it is not
                // merged the way query responses are.
                list = adapter?.convertDataList(item as? SelectRouteByStoreRecordBean, position)
                if (LogUtils.isDebug()) {
                    LogUtils.logD(LogUtils.generateLog().toString(),"RouteActivity selectItem list: $list")
                }
            }

        })

    }

    override fun isEnableViewBinding(): Boolean = true

    private fun recyclerViewLoadRefresh() {
        binding.rvRoutes.autoRefresh()
        binding.rvRoutes.customEmptyView(R.layout.empty_nothing_layout)
        binding.rvRoutes.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Refresh always restarts from page 1, while load-more below asks for the page held in
            // currentPage.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                model?.let {
                    val bean = intentRoute;
                    it.queryRouteListByStoreRecord(
                        1,
                        bean?.dealerCode,
                        bean?.shopAreaId
                    )
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                model?.let {
                    val bean = intentRoute;
                    it.queryRouteListByStoreRecord(
                        binding.rvRoutes.currentPage,
                        bean?.dealerCode,
                        bean?.shopAreaId
                    )
                }
            }
        })
    }

    private fun bindViewModelObserve() {
        model?.queryRouteList?.observe(this, Observer {
            adapter?.let { _ ->
                binding.rvRoutes.enableRefresh(false)
                intentRoute?.let { _ ->
                    val list = arrayListOf<SelectRouteByStoreRecordBean>()
                    // This starts as the launch area, but each pre-assigned route found overwrites
                    // it with its own area, so the last match on the page wins.
                    var shopAreaId = intentRoute?.shopAreaId;
                    var selectedRouteCount = 0;
                    // Pre-check the routes already assigned to the shop; locked routes stay unchecked
                    it?.body?.list?.forEach { i ->
                        intentRoute?.routeIds?.forEach { routeId ->
                            if (routeId == i.routeId) {
                                shopAreaId = i.shopAreaId;
                                // Locked routes stay unchecked and are neither counted nor copied,
                                // even when the shop already has them.
                                if (1 == i.locked) {
                                    i.checked = (false);
                                } else {
                                    i.checked = (true);
                                    selectedRouteCount += 1;
                                    list.add(
                                        SelectRouteByStoreRecordBean(
                                            i.locked,
                                            i.routeId,
                                            i.routeName,
                                            i.storeNumber,
                                            i.checked,
                                            isShopArea = i.isShopArea
                                        )
                                    );
                                }
                            }
                        }
                        // Every returned route records the launch area, whether it matched or not.
                        i.fromShopAreaId = (intentRoute?.shopAreaId)
                    }
                    // The first response sets the selection; later pages add their pre-checked
                    // routes to it, so clicks made on earlier pages are kept.
                    val selected = this@RouteActivity.list
                    this@RouteActivity.list = if (selected == null) list else ArrayList(selected).apply {
                        // Example: a selection of [A, B] and a page that pre-checks B and C gives
                        // [A, B, C], because entries with an existing routeId are skipped.
                        list.forEach { b -> if (none { s -> s.routeId == b.routeId }) add(b) }
                    }
                    // Routes of other areas are marked as outside the shop's area
                    it?.body?.list?.forEach { bean ->
                        if ((shopAreaId != bean.shopAreaId)) {
                            // selectedRouteCount covers only this response, so a page with no
                            // unlocked pre-assigned route falls through to the launch-area test
                            // even if earlier pages had some.
                            if (selectedRouteCount > 0) {
                                bean.isShopArea = 1;
                            } else {
                                // Example: with no match on this page and launch area "12", a
                                // route in area "7" is marked outside (1); with an empty or "-1"
                                // launch area it is marked 0.
                                if (StringExt.isNotNullNorEmpty(intentRoute?.shopAreaId)
                                    && "-1" != intentRoute?.shopAreaId
                                ) {
                                    bean.isShopArea = 1;
                                } else {
                                    bean.isShopArea = 0;
                                }
                            }
                        } else {
                            bean.isShopArea = 0;
                        }

                    }
                }
                // A missing isLastPage is treated as more pages being available.
                binding.rvRoutes.setLastPage(nonNull(it?.body?.isLastPage, false))
                // The page is rendered even when intentRoute is null, only without pre-checks or
                // area marks.
                binding.rvRoutes.handlerSuccess(adapter!!, it?.body?.list)
            }
        })

        model?.queryRouteListError?.observe(this, Observer {
            adapter?.let { _ ->
                binding.rvRoutes.enableRefresh(false)
                binding.rvRoutes.handlerError(adapter!!)
            }
        })

        model?.setRouteForShopResult?.observe(this, Observer {
            this@RouteActivity.loading.hide()
            // Error 0 means success, and the detail and outlet screens are told to refresh before
            // this one closes; any other code shows the server message and leaves the screen open.
            when (it.error) {
                0 -> {
                    EventBus.getDefault().post(EventEntity(EventFlag.ROUTES_IN_DETAIL_UPDATED, null))
                    EventBus.getDefault().post(EventEntity(EventFlag.REFRESH_OUTLETS_FRAGMENT, null))
                    finish()
                }
                else ->  ToastExt.show(it?.message)
            }
        })

        model?.setRouteForShopResultError?.observe(this, Observer {
            // This hides the dialog opened by the save button, so it does not stay on after a
            // failed request.
            this@RouteActivity.loading.hide()
            ToastExt.show(it?.message)
        })
    }

    override fun onMessageEvent(event: EventEntity<*>?) {
        super.onMessageEvent(event)
        when (event?.flag) {
            EventFlag.REFRESH_ROUTE_DETAIL -> {
                // This reloads page 1 without clearing the selection, so the routes it pre-checks
                // merge into the existing list.
                model?.queryRouteListByStoreRecord(
                    1,
                    intentRoute?.dealerCode,
                    intentRoute?.shopAreaId
                )
            }
        }
    }

}
