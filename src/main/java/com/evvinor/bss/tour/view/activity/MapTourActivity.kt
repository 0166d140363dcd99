/*
 * Shows shops on a map for store touring, in one of three modes chosen by the "addFrom" intent
 * extra: a searchable, filterable shop list, or a route drawn as markers joined by a textured
 * line. Control runs from onCreate through the location permission check to a one-shot location
 * fix, whose callback calls request(); that picks the mode and asks one of two models for shops.
 * The observers set up in bindViewModelObserve store the shops in listShops, redraw the markers
 * and fill the detail panel. Marker titles carry a category string from markerType, which lets
 * click handlers swap each marker between small and large icons, while currentLatLng, data and
 * routeId are shared state read by search, navigation and the detail-page jump.
 */
package com.evvinor.bss.tour.view.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolylineOptions
import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.resource.dialog.bottomdialog.CommonBottomListDialog
import com.evvinor.bss.resource.dialog.bottomdialog.Item
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.resource.edit.SearchEditText
import com.evvinor.bss.resource.permission.showCheckLocationPermissionDialog
import com.evvinor.bss.resource.title.CommonTitleBar
import com.evvinor.bss.sdk.AppStateHelper
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.isNotNullNorEmpty
import com.evvinor.bss.sdk.ext.isNotNullNotEmpty
import com.evvinor.bss.sdk.ext.loadImageSafely
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.showDialogSafely
import com.evvinor.bss.sdk.ext.showSafely
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.permission.checkLocationPermission
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.sdk.tracking.UMTracking
import com.evvinor.bss.sdk.util.MapUtil
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.Shop
import com.evvinor.bss.tour.data.model.TourRouteDetailModel
import com.evvinor.bss.tour.data.model.TourTabModel
import com.evvinor.bss.tour.dialog.MapTourQuestionDialog
import com.evvinor.bss.tour.utils.customIsMyLocationEnabled
import com.evvinor.bss.tour.utils.customIsScaleControlsEnabled
import com.evvinor.bss.tour.utils.customIsZoomControlsEnabled
import com.evvinor.bss.tour.utils.customMoveCamera
import com.evvinor.bss.tour.xpop.showMapFilterPop
import com.evvinor.middle.amap.getCurrentLocationLatLng
import com.evvinor.middle.router.route.RouteRouter
import com.google.android.material.imageview.ShapeableImageView
import com.gyf.immersionbar.ImmersionBar
import com.tbruyelle.rxpermissions3.RxPermissions

import kotlin.math.floor

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * description：地图-巡店页面
 */
class MapTourActivity : FragmentActivity(), View.OnClickListener, AMap.OnCameraChangeListener,
    AMapLocationListener, AMap.OnMarkerClickListener, AMap.OnMapClickListener {
    /**
     * Both models are created lazily, and bindViewModelObserve touches each of them in onCreate to
     * attach observers, so they exist before any request is sent.
     */
    private val model: TourTabModel by lazy { TourTabModel() }
    private val todayViewModel: TourRouteDetailModel by lazy { TourRouteDetailModel() }

    // 搜索
    private val mapSearch by lazy { findViewById<SearchEditText>(R.id.mapSearch) }

    // 地图控件
    private val mapView: MapView by lazy { findViewById(R.id.mapView) }

    /**
     * Set from mapView in initMap, which runs before setOnclickListener, so the map listeners
     * attached there find it non-null.
     */
    private var map: AMap? = null
    private val mapCompassOn: ImageView by lazy { findViewById(R.id.mapCompassOn) }
    private val mapCompassOff: ImageView by lazy { findViewById(R.id.mapCompassOff) }
    private val mapRefresh: ImageView by lazy { findViewById(R.id.mapRefresh) }
    private val mapLocation: ImageView by lazy { findViewById(R.id.mapLocation) }
    private val mapCompass: ImageView by lazy { findViewById(R.id.mapCompass) }
    /**
     * Built once in initMap and kept; the compass handlers change its location type and hand it
     * back to the map.
     */
    var myLocationStyle: MyLocationStyle? = null // 定位蓝点的显示样式

    // 详情内容
    private val mapLayout: ConstraintLayout by lazy { findViewById(R.id.mapLayout) }
    /**
     * The detail panel views below are filled only by bindingView, for the shop whose latitude
     * matches the position it is given.
     */
    private val mapItemIcon: ShapeableImageView by lazy { findViewById(R.id.mapItemIcon) }
    private val mapItemIconTag: ImageView by lazy { findViewById(R.id.mapItemIconTag) }
    private val mapItemTitle: TextView by lazy { findViewById(R.id.mapItemTitle) }
    private val mapItemID: TextView by lazy { findViewById(R.id.mapItemID) }
    private val mapItemCount: TextView by lazy { findViewById(R.id.mapItemCount) }
    private val mapItemDistance: TextView by lazy { findViewById(R.id.mapItemDistance) }
    private val mapItemStreet: TextView by lazy { findViewById(R.id.mapItemStreet) }
    private val mapItemRoutes: LinearLayout by lazy { findViewById(R.id.mapItemRoutes) }
    private val shopItemRouteBelongUserName: TextView by lazy {
        findViewById(R.id.shopItemRouteBelongUserName)
    }
    private val mapItemTime: TextView by lazy { findViewById(R.id.mapItemTime) }

    //顶部工具条
    private val ctbMap by lazy {
        findViewById<CommonTitleBar>(R.id.ctbMap)
    }
    private val mapItemNavigation: TextView by lazy { findViewById(R.id.mapItemNavigation) }

    // 空布局
    private val mapItemEmptyLayout: TextView by lazy { findViewById(R.id.mapItemEmptyLayout) }

    // 筛选
    private val mapFilterLayer: Layer by lazy { findViewById(R.id.mapFilterLayer) }
    /**
     * The filter background is the tap target that opens the filter popup, and mapFilter shows the
     * label chosen there.
     */
    private val mapFilterBg: TextView by lazy { findViewById(R.id.mapFilterBg) }
    private val mapFilter: TextView by lazy { findViewById(R.id.mapFilter) }
    /**
     * Index of the filter option last picked, passed back to the popup on the next open; option 1
     * adds the device filter "1" to the list request.
     */
    private var selectedMapFilterPosition = 0

    // 加载框
    private val loading: LoadingUtils by lazy { LoadingUtils() }

    private var rotateAnimation: RotateAnimation? = null
    /**
     * Target angle of the last compass rotation, so each new animation starts where the previous
     * one ended.
     */
    private var lastBearing = 0f

    /**
     * 当前选中的门店
     */
    private var data: Shop? = null

    /**
     * 当前的地址位置经纬度
     */
    private var currentLatLng: LatLng? = null
    /**
     * Caller tag from the intent; request() and bindingView branch on "TourTabFragment",
     * "TourOperateActivity" and "HelpDefenseActivity", and request() sends nothing for any other
     * value.
     */
    private var addFrom: String? = null
    /**
     * Prefilled from the intent, replaced on every search edit, sent with each list request and
     * posted back on exit by onBackPressed.
     */
    private var searchKeyword: String? = null
    /**
     * Shops currently drawn; replaced only when a response brings a non-empty list, so an empty
     * result keeps the previous shops.
     */
    private var listShops = arrayListOf<Shop>()

    // app状态
    private var appStates = true

    // 权限请求
    private var rxPermissions: RxPermissions? = null

    // 高德定位地图
    private var locationClient: AMapLocationClient? = null

    // 位置权限是否拒绝
    private var locationPermissionIsRefuse: Boolean = true

    // 路线id
    private var routeId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is pinned only when the activity starts in portrait; a landscape start leaves
        // the orientation unlocked.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so onForeGroundEvent receives app state
        // messages for the whole life of the activity.
        EventBus.getDefault().register(this)

        ImmersionBar.with(this).navigationBarColor(R.color.white)
            .statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true, 0.2f)
            .init()
        // The layout must be set before any lazy view property is read, since each one calls
        // findViewById on first access.
        setContentView(R.layout.activity_tour_map)

        // mapView.onCreate must run before initMap reads mapView.map, and initMap before
        // setOnclickListener attaches the map listeners.
        mapView.onCreate(savedInstanceState)
        addFrom = intent.getStringExtra("addFrom")
        searchKeyword = intent.getStringExtra("searchKeyword")
        rxPermissions = RxPermissions(this)
        initMap()
        // Starts the loading chain: permission, then a location fix, then request() for the
        // current mode.
        checkPermission()
        // Observers are attached once here; every later response of either model is handled
        // through them.
        bindViewModelObserve()
        setOnclickListener()
    }

    companion object {
        /**
         * Marker titles naming each shop's icon category, listed in the priority order
         * configMarkerOption checks; markerDefaultIcon and markerScaleIcon map the same titles
         * back to small and large icons.
         */
        private val markerType = arrayListOf<String>("hasTour", "todayTour", "copYesTour", "copNoTour")
    }

    private fun setOnclickListener() {
        mapCompassOn.setOnClickListener(this)
        mapCompassOff.setOnClickListener(this)
        mapRefresh.setOnClickListener(this)
        mapLocation.setOnClickListener(this)
        map?.setOnCameraChangeListener(this)
        map?.setOnMarkerClickListener(this)
        map?.setOnMapClickListener(this)
        mapLayout.setOnClickListener(this)
        mapItemNavigation.setOnClickListener(this)
        mapFilterBg.setOnClickListener(this)
        // The right title button logs a tracking event and opens the question dialog.
        ctbMap?.setRightImageClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                UMTracking.onEvent("XD_ShopTour_Map_MarginalData")
                val dialog = MapTourQuestionDialog()
                dialog.showDialogSafely(
                    supportFragmentManager,
                    "buzChoose"
                )
            }
        })
        ctbMap?.setLeftButtonClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })

        // The search action and every text change both send a page 1 list request with the trimmed
        // text, and only the action hides the keyboard. The keyword is stored afterwards so filter
        // changes reuse it and onBackPressed returns it.
        mapSearch.setOnSearchActionListener { _, content ->
            requestTourTab(1, content.trim())
            searchKeyword = content.trim()
            KeyboardUtils.hideSoftInput(this)
        }
        mapSearch.setOnTxtChangedListener { _, content ->
            requestTourTab(1, content.trim())
            searchKeyword = content.trim()
        }
    }

    /**
     * 地图移动需要设置的相关东西
     */
    private fun changeCamera(
        update: CameraUpdate,
        callback: AMap.CancelableCallback
    ) {
        // Animates the camera over 500 milliseconds and then reports to callback.
        map?.animateCamera(update, 500, callback)
    }

    /**
     * 初始化定位蓝点样式类myLocationStyle
     */
    private fun initialMyLocationStyle(): MyLocationStyle {
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.apply {
            // 设置小蓝点的图标
            myLocationIcon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.icon_map_needle
                    )
                )
            )
            // The accuracy circle is made invisible with transparent fill and stroke and zero
            // stroke width, so only the needle icon marks the user.
            strokeColor(Color.TRANSPARENT)
            // 设置定位蓝点精度圆圈的颜色的方法
            radiusFillColor(Color.TRANSPARENT)
            // 设置定位蓝点精度圆圈的边框的宽度的方法
            strokeWidth(0f)
            //定位一次，且将视角移动到地图中心点
            myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
        }
        return myLocationStyle
    }

    private fun initMap() {
        // The map is fetched only once, so a second initMap keeps the same AMap but rebuilds and
        // reapplies the location style.
        if (map == null) {
            map = mapView.map
        }
        //初始化定位蓝点样式类myLocationStyle
        myLocationStyle = initialMyLocationStyle()

        map?.setMyLocationStyle(myLocationStyle) //设置定位蓝点的Style
        // 显示室内地图
        map?.showIndoorMap(true)
        // 定位自己的位置
        map?.customIsMyLocationEnabled(true)
        // 缩放按钮
        map?.uiSettings?.customIsZoomControlsEnabled(false)
        // 标尺属性
        map?.uiSettings?.customIsScaleControlsEnabled(true)
    }

    /**
     * 显示区域内所有的地点（根据地点数量添加Marker）
     */
    private fun configMarkerOption() {
        // clear removes all markers and lines drawn before, so after this call the map holds only
        // markers for the current listShops.
        map?.clear()
        val markerLists = ArrayList<MarkerOptions>()
        for (shopObj in listShops) {
            val icon: Int
            val iconName: String
            // The first matching flag wins: a shop visited today shows as visited even when it is
            // also on the daily route, signState 1 picks the third category and any other value
            // the fourth.
            when {
                shopObj.todayIsVisit -> {
                    icon = R.mipmap.icon_local_cooperation_has_small
                    iconName = markerType[0]
                }
                shopObj.isDailyRoute -> {
                    icon = R.mipmap.icon_local_cooperation_today_small
                    iconName = markerType[1]
                }
                1 == shopObj.signState -> {
                    icon = R.mipmap.icon_local_cooperation_yes_small
                    iconName = markerType[2]
                }
                else -> {
                    icon = R.mipmap.icon_local_cooperation_no_small
                    iconName = markerType[3]
                }
            }
            // Anchor 0.5, 0.5 centers the icon on the shop position. The title stores the category
            // so later clicks can swap this marker's icon, and a shop whose coordinates fail to
            // parse is placed at (0, 0) by addLatLng.
            markerLists.add(
                MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .position(addLatLng(shopObj))
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(resources, icon)
                        )
                    )
                    .draggable(true)
                    .title(iconName)
                    .apply {
                        // A z-index of -1 draws shop markers below overlays with a higher z-index.
                        zIndex(-1f)
                    }
            )
        }
        map?.addMarkers(markerLists, true)
    }

    /**
     * 设置纹理贴图线line（带箭头的线）
     */
    private fun addPolylinesWithTexture() {
        // Three entries of the same arrow bitmap; the index list below assigns textures to the
        // line's segments in the order 0, 2, 1.
        val textureList: MutableList<BitmapDescriptor> = ArrayList()
        textureList.add(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_direction))
        textureList.add(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_direction))
        textureList.add(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_direction))

        val textureIndexList: MutableList<Int> = ArrayList()
        textureIndexList.add(0)
        textureIndexList.add(2)
        textureIndexList.add(1)
        val polylineOptions = PolylineOptions()
        polylineOptions.width(20f)
        // Only daily-route shops become points, joined in the order they appear in listShops; with
        // fewer than two such shops no segment can be drawn.
        for (shopObj in listShops) {
            if (shopObj.isDailyRoute) {
                if (LogUtils.isDebug()) {
                    LogUtils.logD(LogUtils.generateLog(), "addPolylinesWithTexture isDailyRoute")
                }
                polylineOptions.add(addLatLng(shopObj))
            }
        }
        polylineOptions.setCustomTextureList(textureList)
        polylineOptions.setCustomTextureIndex(textureIndexList)
        map!!.addPolyline(polylineOptions)
    }


    /**
     * 启动指南针
     */
    private fun startIvCompass(bearing: Float) {
        // The image turns opposite to the map bearing. Example: with lastBearing 0 and bearing 90,
        // it animates from 0 to 270 and stores 270 as the next start angle.
        val toRotation = 360 - bearing
        // fillAfter keeps the image at its final angle once the animation ends, instead of
        // snapping back.
        rotateAnimation = RotateAnimation(
            lastBearing, toRotation,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply { fillAfter = true }

        mapCompass.startAnimation(rotateAnimation)
        lastBearing = toRotation
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        when (v?.id) {
            // Tapping the visible compass icon swaps it for the other one and changes the location
            // style: this branch lets the map rotate with the device, and the Off branch goes back
            // to the compassOn style.
            R.id.mapCompassOn -> {
                // 收起指南针
                mapCompassOff.makeVisible()

                mapCompassOn.makeGone()

                map?.myLocationStyle = myLocationStyle?.myLocationType(
                    MyLocationStyle.LOCATION_TYPE_MAP_ROTATE
                )
            }

            R.id.mapCompassOff -> {
                // 打开指南针
                mapCompassOff.makeGone()

                mapCompassOn.makeVisible()

                compassOn()
            }

            // Refresh resets the compass mode, then takes a new location fix whose callback runs
            // request() again for the current mode.
            R.id.mapRefresh -> {
                // 刷新
                mapCompassOff.makeGone()

                mapCompassOn.makeVisible()

                compassOn()
                getCurrentLocation()
                UMTracking.onEvent("XD_ShopTour_Map_InspectionStep1_Refresh")
            }

            // Recenters only when a location is known; before the first fix the camera does not
            // move.
            R.id.mapLocation -> {
                // 回到当前位置
                mapCompassOff.makeGone()

                mapCompassOn.makeVisible()

                compassOn()
                currentLatLng?.let { map?.customMoveCamera(it) }
                UMTracking.onEvent("XD_ShopTour_Map_PositionRefresh")
            }

            R.id.mapLayout -> {
                //进入门店详情页面
                UMTracking.onEvent("XD_ShopTour_Map_Shop")
                // routeId holds the id of the shop last bound by bindingView; before any shop is
                // bound the tap opens nothing.
                routeId?.let { RouteRouter.jumpToStoreDetailActivity("1", it) }

            }

            // Each entry first checks that its map app is installed, starts navigation only when
            // both the current position and a selected shop exist, and closes the sheet in every
            // case. The destination label is the shop's formatted address, falling back to its
            // name.
            R.id.mapItemNavigation -> {
                //跳转到第三方地图
                CommonBottomListDialog().setData(
                    mutableListOf(
                        Item(
                            "高德地图",
                            { dialog ->
                                if (MapUtil.isGdMapInstalled()) {
                                    if (currentLatLng != null && data != null) {
                                        MapUtil.openGaoDeNavi(
                                            this, currentLatLng!!.latitude,
                                            currentLatLng!!.longitude,
                                            "我的位置",
                                            data?.lat!!.toDouble(),
                                            data?.lng!!.toDouble(),
                                            data?.formattedAddress ?: data?.name,
                                            "2"
                                        )
                                    }
                                } else {
                                    ToastExt.show("暂未安装「高德地图」，请安装后重试")
                                }
                                dialog?.dismissAllowingStateLoss()

                            }
                        ),
                        Item(
                            "腾讯地图",
                            { dialog ->
                                if (MapUtil.isTencentMapInstalled()) {
                                    if (currentLatLng != null && data != null) {
                                        MapUtil.openTencentMap(
                                            this, currentLatLng!!.latitude,
                                            currentLatLng!!.longitude,
                                            "我的位置",
                                            data?.lat!!.toDouble(),
                                            data?.lng!!.toDouble(),
                                            data?.formattedAddress ?: data?.name,
                                        )
                                    }
                                } else {
                                    ToastExt.show("暂未安装「腾讯地图」，请安装后重试")
                                }
                                dialog?.dismissAllowingStateLoss()
                            }
                        ),
                        Item(
                            "百度地图",
                            { dialog ->
                                if (MapUtil.isBaiduMapInstalled()) {
                                    if (currentLatLng != null && data != null) {
                                        MapUtil.openBaiDuNavi(
                                            this, currentLatLng!!.latitude,
                                            currentLatLng!!.longitude,
                                            "我的位置",
                                            data?.lat!!.toDouble(),
                                            data?.lng!!.toDouble(),
                                            data?.formattedAddress ?: data?.name,
                                        )
                                    }
                                } else {
                                    ToastExt.show("暂未安装「百度地图」，请安装后重试")
                                }
                                dialog?.dismissAllowingStateLoss()
                            }
                        )
                    )
                ).showSafely(supportFragmentManager)

            }

            R.id.mapFilterBg -> {
                // 筛选
                v?.showMapFilterPop(this, selectedMapFilterPosition) { position, keyword ->
                    selectedMapFilterPosition = position
                    mapFilter?.text = keyword
                    mapFilter.setTextColor(
                        ActivityCompat.getColor(
                            this,
                            R.color.public_2D74DB
                        )
                    )
                    loading?.show(this)
                    if (position != 1) requestTourTab(1, searchKeyword)
                    else requestTourTab(1, searchKeyword, "1")
                }
            }

        }
    }

    /**
     * 地图移动时回调，同步旋转指南针
     */
    override fun onCameraChange(cameraPosition: CameraPosition?) {
        // Called on every camera move, so the compass animation restarts from the last angle each
        // time the bearing is reported.
        cameraPosition?.bearing?.let {
            startIvCompass(it)
        }
    }

    /**
     * 实现AMapLocationListener接口复写onLocationChanged函数即可实现获取定位信息。
     */
    override fun onLocationChanged(location: AMapLocation?) {
        // Each update replaces currentLatLng, which later list requests, recentering and
        // navigation read.
        currentLatLng = LatLng(
            nonNull(location?.latitude, 0.0),
            nonNull(location?.longitude, 0.0)
        )
    }

    /**
     * 点击标记
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        // Markers with an empty title are ignored. For the rest, the panel is filled by matching
        // the marker position, the tapped marker is enlarged and the others reset, and the camera
        // centers on it; returning true marks the tap as handled.
        UMTracking.onEvent("XD_ShopTour_Map_ShopIcon")
        marker?.let {
            if (LogUtils.isDebug()) LogUtils.logD(
                LogUtils.generateLog(),
                "marker id: ${it.id}; title: ${it.title}"
            )
            if (it.title.isNotNullNorEmpty()) {
                mapLayout.makeVisible()
                bindingView(it.position)
                setMarkerType(it)
                // 自定义定位显示
                map?.customMoveCamera(marker.position)
                map?.customIsMyLocationEnabled(true)
            }
        }

        return true
    }

    private fun setMarkerType(marker: Marker) {
        // Only markers currently on screen are visited, so a marker outside the visible area keeps
        // whatever icon it had.
        map?.mapScreenMarkers?.let { screenMarkers ->
            screenMarkers.forEach { mapMarker ->
                if (marker.id == mapMarker.id) {
                    markerScaleIcon(mapMarker)
                } else {
                    markerDefaultIcon(mapMarker)

                }
            }
        }

    }

    private fun markerDefaultIcon(mapMarker: Marker) {
        // Maps a category title back to its small icon; any other title, including none, falls
        // back to the needle icon.
        val icon = when (mapMarker.title) {
            markerType[0] -> {
                R.mipmap.icon_local_cooperation_has_small
            }
            markerType[1] -> {
                R.mipmap.icon_local_cooperation_today_small
            }
            markerType[2] -> {
                R.mipmap.icon_local_cooperation_yes_small
            }
            markerType[3] -> {
                R.mipmap.icon_local_cooperation_no_small
            }
            else -> {
                R.mipmap.icon_map_needle
            }
        }
        mapMarker.setIcon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(resources, icon)
            )
        )
    }

    private fun markerScaleIcon(mapMarker: Marker) {
        // Same mapping as markerDefaultIcon, with the large icons used for the selected marker.
        val icon = when (mapMarker.title) {
            markerType[0] -> {
                R.mipmap.icon_local_cooperation_has
            }
            markerType[1] -> {
                R.mipmap.icon_local_cooperation_today
            }
            markerType[2] -> {
                R.mipmap.icon_local_cooperation_yes
            }
            markerType[3] -> {
                R.mipmap.icon_local_cooperation_no
            }
            else -> {
                R.mipmap.icon_map_needle
            }
        }
        mapMarker.setIcon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(resources, icon)
            )
        )
    }

    /**
     * 点击地图
     */
    override fun onMapClick(p0: LatLng) {
        // A tap on empty map hides the detail panel and returns every on-screen marker to its
        // small icon.
        mapLayout.makeGone()
        map?.mapScreenMarkers?.forEach { mapScreenMarker ->
            markerDefaultIcon(mapScreenMarker)
        }
    }

    private fun request() {
        // The caller tag sets the title, hides search and filter outside list mode and chooses
        // which model to query; an unrecognised tag sends no request.
        loading?.show(this)
        if (addFrom == "TourTabFragment") {
            ctbMap.setTitle("地图巡店")
            mapSearch.makeVisible()
            mapFilterLayer?.makeVisible()
            // A keyword passed in by the caller is echoed into the search box.
            if (searchKeyword != null) {
                mapSearch.editText.setText(searchKeyword)
            }
            requestTourTab(1, searchKeyword)
        } else if (addFrom == "TourOperateActivity") {
            ctbMap.setTitle("今日路线")
            mapSearch.makeGone()
            mapFilterLayer?.makeGone()
            requestToday()
        } else if (addFrom == "HelpDefenseActivity") {
            ctbMap.setTitle("协访路线")
            mapSearch.makeGone()
            mapFilterLayer?.makeGone()
            requestToday()
        }
    }

    /**
     * 请求巡店门店列表
     */
    private fun requestTourTab(
        pageNo: Int,
        keyWord: String? = null,
        deviceScreen: String? = null,
        activityFeeScreen: String? = null
    ) {
        // Coordinates go out as strings; with no fix yet, currentLatLng is null and each becomes
        // the text "null". Every call in this class asks for page 1 and passes 100 as the fifth
        // argument.
        model.queryTourTabLists(
            currentLatLng?.latitude.toString(),
            currentLatLng?.longitude.toString(),
            pageNo,
            keyWord,
            100,
            deviceScreen,
            activityFeeScreen
        )

    }

    /**
     * 查询今日路线列表
     */
    private fun requestToday() {
        // Takes no location or keyword; results arrive through the routeDailyDetails observer.
        todayViewModel.routeDailyDetails()

    }

    /**
     * 数据绑定
     */
    private fun bindViewModelObserve() {
        // On success with shops, the list replaces listShops and the panel is filled for the first
        // shop's position. Markers are redrawn and the panel shown even for an empty list, which
        // leaves the previous shops on the map; a non-zero error shows the server message or a
        // default text.
        model.tourTabBean?.observe(this) {
            loading?.hide()
            if (it?.error == 0) {
                if (it.body.list.isNotNullNotEmpty()) {
                    listShops = it.body.list as ArrayList<Shop>
                    bindingView(
                        LatLng(
                            it.body.list?.get(0)?.lat?.toDouble() ?: 0.0,
                            it.body.list?.get(0)?.lng?.toDouble() ?: 0.0
                        )
                    )
                }
                configMarkerOption()
                mapItemEmptyLayout?.makeGone()
                mapLayout.makeVisible()
                compassOn()
            } else {
                ToastExt.show(nonNull(it?.message, "数据获取失败，请重试"))
            }
        }
        // Failures reported here only hide the loading dialog; no message is shown.
        model.error?.observe(this) {
            loading?.hide()
        }

        // Route mode hides the panel until a marker is tapped and draws markers before the line,
        // because configMarkerOption clears the map and would erase a line drawn earlier. A
        // missing or empty shop list leaves the map unchanged.
        todayViewModel.routeDailyDetails?.observe(this) {
            loading?.hide()
            if (it?.body != null && it.body.shops.isNotNullNotEmpty()) {
                listShops = it.body.shops as ArrayList<Shop>
                mapLayout.makeGone()
                configMarkerOption()
                addPolylinesWithTexture()
                compassOn()
            }
        }
        todayViewModel.routeDailyDetailsError?.observe(this) {
            loading?.hide()
            ToastExt.show(nonNull(it.message, "数据获取失败，请重试"))
        }

    }

    /**
     * 门店信息绑定
     */
    private fun bindingView(latlng: LatLng) {
        // The shop is found by comparing latitude alone with latlng.latitude; when several shops
        // share that latitude each is bound in turn and the last one stays shown. No match leaves
        // the panel, data and routeId unchanged.
        listShops.forEachIndexed { index, shopObj ->
            if (LogUtils.isDebug()) LogUtils.logD(
                LogUtils.generateLog(), "shop.lat.toDouble(): ${shopObj.lat.toDouble()}; " +
                        "latlng.latitude: ${latlng.latitude}"
            )
            if (shopObj.lat.toDouble().equals(latlng.latitude)) {
                if (LogUtils.isDebug()) LogUtils.logD(
                    LogUtils.generateLog(),
                    "shop ${shopObj.lat.toDouble()}; latlng.latitude: ${latlng.latitude}"
                )
                data = listShops?.get(index)
                // 更新标注信息
                data?.let {
                    mapItemIcon.loadImageSafely(it.avatorUrl)
                    // The tag icon appears only for shops on the daily route.
                    if (it.isDailyRoute) mapItemIconTag.makeVisible() else mapItemIconTag.makeGone()
                    // Stored for the panel tap, which opens the store detail page with this id.
                    routeId = it.id
                    mapItemTitle.text = it.name
                    mapItemID.text = it.code
                    mapItemCount.text = it.orderCount.toString()
                    // Distance shows only in list mode: empty gives "-m", otherwise the value is
                    // floored, so "123.7" becomes "123m". Both route modes hide it but keep its
                    // space in the layout.
                    when (addFrom) {
                        "TourTabFragment" -> {
                            mapItemDistance.makeVisible()
                            if (it.distance.isNullOrEmpty()) {
                                mapItemDistance.text = "-m"
                            } else {
                                mapItemDistance.text = "${floor(it.distance!!.toDouble()).toInt()}m"
                            }
                        }
                        "TourOperateActivity",
                        "HelpDefenseActivity" -> {
                            mapItemDistance.makeInvisible()
                        }
                    }
                    // City, area and street are joined with no separator.
                    mapItemStreet.text = "${it.city}${it.area}${it.street}"
                    // Shows the last touring user and time, or a placeholder when tourAt is empty.
                    if (it.tourAt.isNotNullNorEmpty()) mapItemTime.text =
                        "上次巡店：${it.lastTourUserName} ${it.tourAt}" else mapItemTime.text =
                        "上次巡店：暂无"
                    mapItemRoutes.makeGone()

                    if (it.routeBelongUserName.isNotNullNorEmpty()) {
                        shopItemRouteBelongUserName.text = it.routeBelongUserName
                        shopItemRouteBelongUserName.makeVisible()
                    } else {
                        shopItemRouteBelongUserName.makeGone()
                    }

                }

            }


        }
    }

    /**
     * myLocationType is chained on the shared myLocationStyle and handed to the map twice; the
     * second call leaves LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER as the type set on it.
     */
    private fun compassOn() {
        // 初始状态
        map?.myLocationStyle = myLocationStyle?.myLocationType(
            MyLocationStyle.LOCATION_TYPE_SHOW
        )
        map?.myLocationStyle = myLocationStyle?.myLocationType(
            MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER
        )
    }

    /**
     * 添加经纬度
     */
    private fun addLatLng(shop: Shop?): LatLng {
        // A null shop, or lat and lng that fail to parse, yield (0, 0) instead of throwing, so one
        // bad record still gets a marker at that point.
        return try {
            shop?.let { LatLng(it.lat.toDouble(), it.lng.toDouble()) }
                ?: run { LatLng(0.0, 0.0) }
        } catch (e: Throwable) {
            e.printStackTrace()
            LatLng(0.0, 0.0)
        }
    }

    /**
     * APP进入前台
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onForeGroundEvent(message: AppStateHelper.Message) {
        // Only FOREGROUNDED is handled: it clears the flag that holds back the permission dialog
        // and, if permission was refused, checks again, so coming back from settings with
        // permission granted starts location and loading.
        when (message) {
            AppStateHelper.Message.FOREGROUNDED -> {
                appStates = true
                // 从权限管理中返回
                if (locationPermissionIsRefuse == true) {
                    checkPermission()
                }
            }
            else -> {
            }
        }
    }

    /**
     * 获取当前位置
     */
    private fun getCurrentLocation() {
        // Each call creates a new client and keeps the latest in locationClient, which onDestroy
        // releases. The callback stores the fix and then runs request(), so every refresh reloads
        // data for the current mode.
        locationClient = AMapLocationClient(this)
        locationClient?.getCurrentLocationLatLng(this, latLngListener = {
            this.currentLatLng = it
            request()
        })
    }

    /**
     * 检查权限
     */
    private fun checkPermission() {
        // A denial while appStates is true shows the dialog once and records the refusal;
        // appStates then stays false until onForeGroundEvent. Every other outcome, including a
        // denial while appStates is false, takes the else branch and starts location.
        rxPermissions?.checkLocationPermission {
            if (!it && appStates) {
                // 权限未开启
                LogUtils.logger("TourTabFragment checkPermission 权限未开启")
                showCheckLocationPermissionDialog(this)
                appStates = false
                locationPermissionIsRefuse = true
            } else {
                // 权限已开启
                LogUtils.logger("TourTabFragment checkPermission 权限已开启")
                locationPermissionIsRefuse = false
                getCurrentLocation()
            }
        }

    }

    override fun onCameraChangeFinish(p0: CameraPosition?) {

    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mapView.onResume ()，实现地图生命周期管理
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mapView.onPause ()，实现地图生命周期管理
        mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mapView.onSaveInstanceState(outState)
    }

    /**
     * After the map is destroyed, EventBus is unregistered to match onCreate, and the location
     * client is detached from this listener, stopped and destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
        EventBus.getDefault().unregister(this)
        locationClient?.let {
            it.unRegisterLocationListener(this)
            it.stopLocation()
            it.onDestroy()
        }
    }

    override fun onBackPressed() {
        // Posts the current keyword with MAP_CALL_TOUR_LIST so subscribers can bring their list
        // search in line with this screen.
        super.onBackPressed()
        EventBus.getDefault().post(
            EventEntity(
                EventFlag.MAP_CALL_TOUR_LIST,
                searchKeyword
            )
        )
        finish()
    }
}
