/*
 * Shows a paged, searchable list of shops near the device's position, a today-route summary, a QR
 * scan entry for joining a cooperative route, and a location or permission error area. Most
 * refreshes go through checkPermission, which checks location permission and then calls
 * getCurrentLocation. The coordinate callback queries the list through request only while
 * isRefreshLocation is set, then clears it. TourTabModel publishes results on LiveData, and
 * bindViewModelObserve turns them into list, counter and label updates. searchKeyword is shared
 * state, so search text carries over into paging, refreshes, event handlers and the map screen.
 */
package com.evvinor.bss.tour.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.permission.PermissionPage
import com.evvinor.bss.resource.permission.showCheckLocationPermissionDialog
import com.evvinor.bss.route.pref.TourTabSharedPref
import com.evvinor.bss.sdk.AppStateHelper
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.base.frag.BaseLoadFragment
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.GsonUtls
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.showDialogSafely
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.permission.checkLocationPermission
import com.evvinor.bss.sdk.pref.TouringDataSharedPref
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.sdk.tracking.UMTracking
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.CooperativeDefenseRouteEntity
import com.evvinor.bss.tour.data.entity.Shop
import com.evvinor.bss.tour.data.model.TourTabModel
import com.evvinor.bss.tour.databinding.FragmentTourTabBinding
import com.evvinor.bss.tour.view.activity.MapTourActivity
import com.evvinor.bss.tour.view.activity.TodayTourActivity
import com.evvinor.bss.tour.view.activity.TourOperateActivity
import com.evvinor.bss.tour.view.adapter.TourItemAdapter
import com.evvinor.middle.activity.startScanCode
import com.evvinor.middle.amap.getCurrentLocationAddress
import com.evvinor.middle.amap.getCurrentLocationLatLng
import com.evvinor.middle.bean.QRCodeData
import com.evvinor.middle.dialog.NoticeDialog
import com.evvinor.middle.router.route.RouteRouter
import com.evvinor.middle.router.tour.TourRouter
import com.google.android.material.snackbar.Snackbar
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tbruyelle.rxpermissions3.RxPermissions
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TourTabFragment : BaseLoadFragment() {

    private var rxPermissions: RxPermissions? = null
    private var adapter: TourItemAdapter? = null
    /**
     * Means "query page 1 once fresh coordinates arrive". It is set before location requests and
     * cleared by the coordinate callback in getCurrentLocation; the one-second check there reads
     * it to show the list error state.
     */
    private var isRefreshLocation = false

    /**
     * Creates the model on first use; model below reads through this delegate.
     */
    private val modelDelegate = lazy { TourTabModel() }
    private val model by modelDelegate

    private var latlng: LatLng? = null
    private var address: String? = null

    /**
     * Starts true and becomes false after a permission check that was not granted. While false,
     * checkPermission takes the granted branch whatever the result. onHiddenChanged(false) and the
     * foreground event set it back to true.
     */
    private var appStates = true
    /**
     * Last-page flag from the latest response, reapplied when the cached list is replayed on
     * TOURING_REFRESH_TOUR_TAB.
     */
    private var isLastPage = false

    private var routeUserName: String = ""
    /**
     * Treated as true when a response omits it. It picks the today-view click target and the
     * wording of the scan confirm dialog.
     */
    private var hasTodayRoute: Boolean = false
    private var isVisitRoute = false

    /**
     * Latest list received from the model, replayed without a network call on
     * TOURING_REFRESH_TOUR_TAB.
     */
    private var touringList: MutableList<Shop> = ArrayList<Shop>()
    private var binding: FragmentTourTabBinding? = null


    override fun layoutId(): Int = R.layout.fragment_tour_tab

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Every other method reaches views through binding?., so calls made before this point
        // change nothing.
        binding = FragmentTourTabBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun isEnableViewBinding() = true

    override fun bindingView(rootView: View?) {
        // Must exist before checkPermission runs; otherwise rxPermissions?. skips the whole check.
        rxPermissions = RxPermissions(this)

        setTotalBarLayoutParams(null, null)

        // Stays null without a context, and then item clicks and all list success or error
        // handling are skipped.
        adapter = context?.let { TourItemAdapter(it) }
        // autoRefresh fires onRefresh, so the first page loads only after the permission check and
        // a location fix.
        recyclerViewLoadRefresh()

        setOnclickListener()

        adapter?.setOnItemClickListener(object : OnItemClickListener<Any> {
            override fun onItemClickListener(view: View?, t: Any?, position: Int) {
                val shop = t as? Shop
                // Taps on anything that is not a Shop with an id are ignored.
                if (shop == null || shop.id == null) return

                // A stored shop id marks an unfinished tour. Opening a different shop first shows
                // a confirm notice, naming the stored shop when its name is non-empty. The same
                // shop, or no stored id, opens the detail screen directly.
                if (StringExt.isNotNullNorEmpty(TouringDataSharedPref.shopIDPref) &&
                    shop.id != TouringDataSharedPref.shopIDPref
                ) {
                    val shopName = TouringDataSharedPref.shopName
                    val noticeStr = if (StringExt.isNotNullNorEmpty(shopName))
                        "「${shopName}」" + "还未完成巡店，您确定要巡新的网点吗？"
                    else
                        "有未完成的巡店，您确定要巡新的网点吗？"

                    val noticeDialog = NoticeDialog.newInstance(noticeStr)
                    noticeDialog.showDialogSafely(childFragmentManager, "TourTabNoticeDialog")
                    // Confirming opens the tapped shop's detail screen and dismisses with state
                    // loss allowed, so this works even after state has been saved.
                    noticeDialog.rightButtonClickListener = {
                        RouteRouter.jumpToStoreDetailActivity("1", shop.id)
                        it.dismissAllowingStateLoss()
                    }
                } else {
                    RouteRouter.jumpToStoreDetailActivity("1", shop.id)
                }
            }
        })

        // Pull-to-refresh is disabled while the box has text. Every change reloads page 1 with
        // page size 100 instead of the default 20.
        binding?.searchEditText?.setOnTxtChangedListener { _, text -> // 输入关键字后 搜索
            if (text.isNotEmpty()) binding?.recyclerView?.enableRefresh(false)
            else binding?.recyclerView?.enableRefresh(true)
            // search
            UMTracking.onEvent("XD_ShopTour_Search")
            // Stored untrimmed here. Load-more and the event handlers trim it, but the
            // post-location refresh and the map screen receive it as stored.
            searchKeyword = text
            request(1, text.trim(), 100)
        }

        binding?.searchEditText?.setOnSearchActionListener { _, text -> // 触发回车事件后，执行搜索
            if (text.isNotEmpty()) binding?.recyclerView?.enableRefresh(false)
            else binding?.recyclerView?.enableRefresh(true)

            searchKeyword = text.trim()
            request(1, text.trim(), 100)
            // The enter key stores the trimmed text, searches the same way as typing, and then
            // hides the keyboard.
            KeyboardUtils.hideSoftInput(requireActivity())
        }

        binding?.searchEditText?.setOnSearchCancelListener {
            UMTracking.onEvent("XD_ShopTour_Search_Cancel")
        }

        binding?.tourScanIcon?.setOnClickListener {
            // A scan result that fails to parse as QRCodeData becomes null and leads to the
            // invalid-code dialog, as does any type other than "1" or a missing dailyRouteId.
            startScanCode { scanResult ->
                val qrCodeData: QRCodeData? = try {
                    GsonUtls.gson.fromJson<QRCodeData>(scanResult, object : TypeToken<QRCodeData>() {}.type)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
                val dailyRouteId = qrCodeData?.dailyRouteId
                if (qrCodeData != null && qrCodeData.type == "1" && dailyRouteId != null) {

                    routeUserName = qrCodeData.routeUserName

                    // Takes a fresh location fix with a new client before confirming. The dialog
                    // either warns that today's route will be replaced or names the scanned user's
                    // route.
                    val client = AMapLocationClient(context)
                    client.getCurrentLocationLatLng(context = context, latLngListener = { latlng ->

                        CommonAlertDialog.Builder(parentFragmentManager)
                            .setTitle("确定协访该路线吗？")
                            .setMessage("${
                                if (hasTodayRoute) "您已设置今日路线，确定后会将其替换为当前扫码路线。" else "确定后会将${qrCodeData.routeUserName}的【${qrCodeData.routeName}】设为您今日协访路线。"
                            }")
                            .setRightButton("确定") {
                                // Sends the raw scan string with the fix as text coordinates. The
                                // outcome arrives in the cooperativeDefenseRoute observer.
                                model.createCooperativeDefenseRoute(
                                    CooperativeDefenseRouteEntity(
                                        jsonStr = scanResult,
                                        qRLng = latlng.longitude.toString(),
                                        qRLat = latlng.latitude.toString()
                                    )
                                )
                            }
                            .setLeftButton("取消") {}
                            .show()
                    }, errorCallback = {
                        ToastExt.show(it)
                    })
                } else {
                    // Shown for unparseable or wrong-type codes.
                    CommonAlertDialog.Builder(parentFragmentManager)
                        .setTitle("请扫描正确的二维码")
                        .setRightButton("确认") {}
                        .show()
                }
            }
        }
    }

    private fun setOnclickListener() {
        // 巡店地图
        binding?.tourMapIcon?.setOnClickListener {
            UMTracking.onEvent("XD_ShopTour_Map")
            // The map screen gets a source tag and the current keyword so it can start from the
            // same search.
            val intent = Intent(context, MapTourActivity::class.java)
            intent.putExtra("addFrom", "TourTabFragment")
            intent.putExtra("searchKeyword", searchKeyword)
            startActivity(intent)
        }

        // 设置今日路线
        binding?.todayView?.setOnClickListener {
            // No today route opens TodayTourActivity. A route marked as a visit route opens the
            // help-defense screen. Any other route opens TourOperateActivity tagged with
            // from=tourTab.
            if (hasTodayRoute) {
                if (isVisitRoute) {
                    TourRouter.jumpToHelpDefense()
                } else {
                    UMTracking.onEvent("XD_ShopTour_TodayRoute")
                    val intent = Intent(activity, TourOperateActivity::class.java)
                    intent.putExtra("from", "tourTab")
                    startActivity(intent)
                }
            } else {
                UMTracking.onEvent("XD_ShopTour_TodayRoute_Setting")
                startActivity(Intent(activity, TodayTourActivity::class.java))
            }
        }

        // 位置 刷新
        binding?.tourTabLocationAddress?.setOnClickListener {
            // Tapping the address repeats the whole permission, location and page-1 sequence.
            isRefreshLocation = true
            checkPermission()
        }

        binding?.locationErrorOpenSettingActivity?.setOnClickListener {
            // This button is shown only by the denied-permission path in checkPermission.
            PermissionPage(activity).jumpPermissionPage()
        }
    }

    private fun recyclerViewLoadRefresh() {
        binding?.recyclerView?.autoRefresh()
        binding?.recyclerView?.customEmptyView(R.layout.empty_tour_tab_layout)
        binding?.recyclerView?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh re-locates before reloading, so results always follow the newest
                // fix.
                isRefreshLocation = true
                checkPermission()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                binding?.recyclerView?.let {
                    // Load-more requests the list's current page. While a search is active it keeps
                    // the keyword and the search page size of 100; otherwise the default of 20.
                    val keyword = searchKeyword?.trim()
                    if (keyword.isNullOrEmpty()) request(it.currentPage) else request(it.currentPage, keyword, 100)
                }
            }
        })
    }

    /**
     * Each getCurrentLocation call assigns a new client. onDestroyView stops and destroys
     * whichever one is held at that point.
     */
    private var locationClient: AMapLocationClient? = null

    private var searchKeyword: String? = null
    private fun getCurrentLocation() {
        locationClient = AMapLocationClient(requireContext())

        // Placeholder until the address callback or the one-second check replaces it.
        binding?.tourTabLocationAddress?.text = "正在定位..."

        // The address callback updates the label; the coordinate callback hides the error view,
        // stores latlng and queries once; the error callback shows the error view without the
        // settings button, using text from model.locationError(code).
        locationClient?.getCurrentLocationAddress(context, locationListener = {
            address = it
            binding?.tourTabLocationAddress?.text = address

            if (LogUtils.isDebug()) {
                LogUtils.logD(LogUtils.generateLog().toString(), "TourTabFragment Latlng address: $address; isRefreshLocation: ${isRefreshLocation}")
            }
        }, latLngListener = { latlng ->
            binding?.locationErrorView?.makeGone()

            this.latlng = latlng
            if (LogUtils.isDebug()) {
                LogUtils.logD(LogUtils.generateLog().toString(), "TourTabFragment Latlng longitude: ${latlng.longitude}, latitude: ${latlng.latitude}" +
                        "; isRefreshLocation: ${isRefreshLocation}")
            }
            if (isRefreshLocation) {
                // Uses the default page size of 20, unlike the search paths that use 100.
                request(1, searchKeyword)
                isRefreshLocation = false
            }
        }, errorListener = { code ->
            binding?.locationErrorView?.makeVisible()
            binding?.locationErrorOpenSettingActivity?.makeGone()
            binding?.locationErrorText?.text = model.locationError(code)
        })

        if (LogUtils.isDebug()) {
            LogUtils.logD(LogUtils.generateLog().toString(), "TourTabFragment Latlng postDelay address: ${address}")
        }
        // Fallback label after one second. An address that arrived at 400 ms stays on screen, and
        // one that never arrives leaves the no-location text.
        binding?.tourTabLocationAddress?.postDelayed({
            if (address == null) {
                binding?.tourTabLocationAddress?.text = "暂无位置信息"
            } else {
                binding?.tourTabLocationAddress?.text = address
            }
        }, 1000)

        // The list is queried when fresh coordinates arrive. If none have arrived one second after
        // the location request starts, the list is put into its error state until they do.
        binding?.tourTabLocationAddress?.postDelayed({
            if (isRefreshLocation) {
                adapter?.let { binding?.recyclerView?.handlerError(it) }
            }
        }, 1000)
    }

    override fun bindViewModelObserve(rootView: View?) {
        // hasTodayRoute defaults to true and isLastPage to false when the body or field is
        // missing.
        model.tourTabBean?.observe(this, Observer {
            hasTodayRoute = it?.body?.hasTodayRoute.nonNull(true)

            val isLastPage = it?.body?.isLastPage.nonNull(false)
            binding?.recyclerView?.setLastPage(isLastPage)
            this.isLastPage = isLastPage

            if (it?.body?.hasTodayRoute.nonNull(true)) {
                // Shows toured over total shops; for example, 3 toured of 12 displays as 3/12.
                binding?.tourTabTodayNumber?.text = "${it?.body?.shopTourNumber}/${it?.body?.totalShopNumber}"
            } else {
                binding?.tourTabTodayNumber?.text = "未设置"
            }

            isVisitRoute = it?.body?.isVisitRoute == true
            if (it?.body?.isVisitRoute == true) {
                binding?.coDefenseLabel?.makeVisible()
            } else {
                binding?.coDefenseLabel?.makeGone()
            }

            // A non-null list is cached in touringList and handed over as a success; a null list
            // puts the list into its error state.
            if (adapter != null) {
                val list = it?.body?.list
                if (list != null) {
                    touringList = list as MutableList<Shop>
                    binding?.recyclerView?.handlerSuccess(adapter!!, list as? MutableList<Shop>)
                } else {
                    binding?.recyclerView?.handlerError(adapter!!)
                }
            }
        })

        model.cooperativeDefenseRoute?.observe(this, Observer {
            // Error 0 reloads page 1 with the current keyword and size 100, then opens the
            // help-defense screen. The listed codes get a dialog titled with the server message or
            // the fixed per-code fallback. Any other code gets a toast.
            when (it.error) {
                0 -> {
                    ToastExt.show("创建成功")
                    request(1, searchKeyword?.trim(), 100)
                    TourRouter.jumpToHelpDefense()
                }
                20007, 23012, 23006, 23007, 23008, 23009, 23010 -> {
                    CommonAlertDialog.Builder(parentFragmentManager)
                        .setTitle(it.message ?: when (it.error) {
                            20007 -> "此用户不存在"
                            23012 -> "请扫描正确的二维码"
                            23006 -> "协访路线不存在"
                            23007 -> "两台设备定位距离超过1千米,无法匹配。"
                            23008 -> "二维码已过期无法匹配，请刷新二维码后重试。"
                            23009 -> "您没有协访权限，该功能仅支持上级协访下级。"
                            23010 -> "当前路线已巡店，不可重新设置协访路线。"
                            else -> "创建失败"
                        })
                        .setRightButton("确认") {}
                        .show()
                }
                else -> ToastExt.show(it.message ?: "创建失败")
            }
        })

        // Any model error ends the refresh or load with the list's error state.
        model.error?.observe(this, Observer {
            if (adapter != null) {
                binding?.recyclerView?.handlerError(adapter!!)
            }
        })
    }


    override fun setTotalBarLayoutParams(viewStatusBar: View?, viewContainer: View?) {
        // Ignores its arguments and always passes the binding's status bar and container, which is
        // why bindingView can call it with nulls.
        super.setTotalBarLayoutParams(binding?.viewStatusBar, binding?.viewContainer)
    }

    /**
     * Events from elsewhere in the app trigger a full re-locate, a search by the event's data, a
     * replay of the cached list, or a page-1 reload.
     */
    override fun onMessageEvent(event: EventEntity<*>?) {
        super.onMessageEvent(event)
        when (event?.flag) {
            EventFlag.REFRESH_TOUR_TAB -> {
                isRefreshLocation = true
                checkPermission()
            }
            EventFlag.MAP_CALL_TOUR_LIST -> {
                val const = event?.data
                // Puts the map's value into the search box, then searches page 1 with size 100.
                binding?.searchEditText?.editText?.setText(const?.toString())
                request(1, const?.toString(), 100)
            }
            EventFlag.TOURING_REFRESH_TOUR_TAB -> {
                if (adapter != null) {
                    binding?.recyclerView?.setLastPage(isLastPage) // 只修改item
                    binding?.recyclerView?.handlerSuccess(adapter!!, touringList, false)
                }
            }
            // Reloads page 1 with the trimmed keyword and size 100, keeping the current
            // coordinates.
            300200 -> {
                request(1, searchKeyword?.trim(), 100)
            }
        }
    }

    /**
     * Coordinates are sent as text. Before any fix arrives latlng is null, and both values become
     * the string "null".
     */
    private fun request(pageNo: Int, keyWord: String? = null, pageSize: Int = 20) {
        model?.queryTourTabLists(latlng?.latitude.toString(), latlng?.longitude.toString(), pageNo, keyWord, pageSize)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (LogUtils.isDebug()) {
            LogUtils.logD(LogUtils.generateLog().toString(), "TourTabFragment onHiddenChanged hidden:$hidden")
        }
        // Showing the tab does not itself re-locate. It only makes the next coordinate fix reload
        // page 1 and clears the denied-permission state.
        if (!hidden) {
            isRefreshLocation = true
            appStates = true
        } else {
            binding?.locationErrorView?.makeGone()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onForeGroundEvent(message: AppStateHelper.Message) {
        // Acts only when the stored flag is false, and then stores true, so later foreground
        // events do nothing until that flag is cleared again.
        if (message == AppStateHelper.Message.FOREGROUNDED && !TourTabSharedPref.getStates()) {
            appStates = true
            isRefreshLocation = true
            checkPermission()
            TourTabSharedPref.putStates(true)
        }
    }

    private fun checkPermission() {
        // Without a network the snackbar appears but the permission and location steps still run.
        if (!NetworkUtils.isConnected()) {
            Snackbar.make(requireActivity().findViewById(android.R.id.content), "网络有误", Snackbar.LENGTH_SHORT)
                .show()
        }
        if (LogUtils.isDebug()) {
            LogUtils.logD(LogUtils.generateLog().toString(), "TourTabFragment checkPermission activity: $activity; latlng: $latlng")
        }
        // Throwables raised while starting the check are printed and swallowed.
        try {
            rxPermissions?.checkLocationPermission {
                if (it || !appStates) {
                    LogUtils.logger("TourTabFragment checkPermission 权限已开启")

                    binding?.locationErrorView?.makeGone()
                    binding?.emptyPermissionLayout?.emptyPermissionView?.makeGone()

                    getCurrentLocation()
                } else {
                    LogUtils.logger("TourTabFragment checkPermission 权限未开启")

                    // The dialog callback shows the settings button, the empty-permission view and
                    // the no-location text. appStates turns false right after the dialog is shown,
                    // so the next check proceeds to locate.
                    showCheckLocationPermissionDialog(requireActivity()) {
                        binding?.locationErrorView?.makeVisible()
                        binding?.locationErrorOpenSettingActivity?.makeVisible()
                        binding?.emptyPermissionLayout?.emptyPermissionView?.makeVisible()
                        binding?.tourTabLocationAddress?.text = "暂无位置信息"
                    }
                    appStates = false
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The held location client is stopped before it is destroyed, so updates end with the
        // view.
        locationClient?.stopLocation()
        locationClient?.onDestroy()
    }
}
