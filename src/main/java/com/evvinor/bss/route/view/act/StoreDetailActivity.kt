/*
 * Shows the detail screen for one store and acts as the starting point for a store tour or an
 * order. initView asks for location access, starts the location client and requests the detail for
 * shopId. The storeDetail2 observer stores the body in updateBean, renders it through
 * renderDetailInfo2, and builds the tab pager once through initVp. The from field picks between
 * two modes: store lookup and new tour. The start-tour button sends the current latLng to a server
 * distance check. Its result either resumes the tour for this shop or takes a storefront photo
 * first, then opens the start-tour screen.
 */
package com.evvinor.bss.route.view.act

import android.annotation.SuppressLint
import android.os.Build
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.SizeUtils
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.resource.xpop.doOnLongCopy
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.model.StoreDetailModel
import com.evvinor.bss.route.databinding.ActivityStoreDetailBinding
import com.evvinor.bss.route.pref.StoreDetailSharedPref
import com.evvinor.bss.route.view.adapter.StoreInfoAdapter
import com.evvinor.bss.route.view.fragment.ChartWebViewFragment
import com.evvinor.bss.route.view.fragment.CooperaInfoFragment
import com.evvinor.bss.route.view.fragment.InfoFragment
import com.evvinor.bss.sdk.AppStateHelper
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.ActivityUtil
import com.evvinor.bss.sdk.ext.clickDelay
import com.evvinor.bss.sdk.ext.copyClipboard
import com.evvinor.bss.sdk.ext.DialogFragmentUtils
import com.evvinor.bss.sdk.ext.imagePreview
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.setDebouncedOnClickListener
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.ext.loadImageSafely
import com.evvinor.bss.sdk.ext.notEmpty
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.permission.checkLocationPermission
import com.evvinor.bss.sdk.pref.TouringDataSharedPref
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.sdk.tracking.UMTracking
import com.evvinor.middle.amap.getCurrentLocationAddress
import com.evvinor.middle.bean.Device
import com.evvinor.middle.bean.FeeApplyNavigateBean
import com.evvinor.middle.bean.IntentSelectRouteBean
import com.evvinor.middle.bean.StoreRecordSubmitBean
import com.evvinor.middle.bean.touring.TouringDataCacheBean
import com.evvinor.middle.dialog.StoreMatchDialog
import com.evvinor.middle.photo.PhotoDataSaver
import com.evvinor.middle.photo.PhotoSaveUtils
import com.evvinor.middle.pref.MatchErpStateSharedPref
import com.evvinor.middle.pref.TouringCurrentPagePref
import com.evvinor.middle.router.OutRouter
import com.evvinor.middle.router.cart.CartRouter
import com.evvinor.middle.router.route.RouteRouter
import com.evvinor.middle.router.tour.TourRouter
import com.evvinor.middle.router.workbench.WorkbenchRouter
import com.google.android.material.appbar.AppBarLayout
import com.tbruyelle.rxpermissions3.RxPermissions

import java.util.ArrayList

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * initView reads from and shopId to choose the mode and load the detail, so both public fields
 * must be set before it runs.
 */
class StoreDetailActivity : BaseActivity() {

    companion object {
        /**
         * Shared by every instance: set to 2 just before opening order confirmation and reset to 1
         * in each onResume.
         */
        var type = 1//1-巡店 2-下单
    }

    private var binding: ActivityStoreDetailBinding? = null

    private lateinit var viewModel: StoreDetailModel
    /**
     * Holds the latest detail body and stays null until the first response. shopId and dealerCode
     * are written into it before routing.
     */
    var updateBean: StoreRecordSubmitBean? = null
    /**
     * Set only when a non-null body arrives. The avatar preview, the collapsed title and the saved
     * shop name read from it.
     */
    private var storeBean: StoreRecordSubmitBean? = null
    private var cooperaInfoFragment: CooperaInfoFragment? = null
    var hasDeviceBinded = false //是否已绑定设备
    /**
     * Makes initVp run only on the first detail response, so later refreshes re-render the header
     * without rebuilding the tabs.
     */
    var viewPagerInited = false//viewPager是否初始化完成
    /**
     * Filled asynchronously by the location listener. While it is null, the start-tour button
     * shows the no-location dialog instead of running the distance check.
     */
    private var latLng: LatLng? = null
    /**
     * Caches the last collapsed state so the title is rewritten only when the state flips.
     */
    private var uFlag = false
    private var flag = false
    private var canEdit = false
    /**
     * Becomes true on a non-null detail body and false on a request error. A successful distance
     * check still refuses to start a tour while it is false.
     */
    private var responseSuccess = false
    private var cooperationResponseSuccess = false
    private var locationAddress: String? = null

    private var rxPermissions: RxPermissions? = null
    private var appStates = true
    private var locationClient: AMapLocationClient? = null
    private var locationPermissionIsRefuse = true

    var devices: ArrayList<Device> = arrayListOf()

    /**
     * "1" means cooperating. It falls back to "0" when the body has no signState.
     */
    var signState = "0" //否为已合作状态 默认未合作0
    @JvmField
    var from = "0" //0-网点查询 1-新起巡店
    @JvmField
    var shopId = ""
    var shopName = ""

    private val photoDataSaver: PhotoDataSaver? by lazy { viewModel(PhotoDataSaver::class.java) }
    /**
     * Two separate loaders: loading covers the detail fetch and loadingText covers the distance
     * check, so hiding one never hides the other.
     */
    private val loadingText: LoadingUtils? by lazy { LoadingUtils() }
    private val loading: LoadingUtils? by lazy { LoadingUtils() }

    /**
     * Replaced by the detail's route list. Its route ids seed the selection when the route detail
     * screen is opened.
     */
    var routes: ArrayList<StoreRecordSubmitBean.Route> = arrayListOf()

    override fun layoutId(): Int = R.layout.activity_store_detail

    /**
     * Starts the permission check first so a location may be ready by the time the user taps
     * start. The loading dialog shown here is hidden by the storeDetail2 or error observer.
     */
    override fun initView() {
        rxPermissions = RxPermissions(this)
        checkPermission()
        UMTracking.onEvent("XD_ShopDetail")
        //数据初始化
        viewModel = viewModel(StoreDetailModel::class.java)
        loading?.show(this)
        viewModel.getStoreDetail2(shopId)

        when (from) {
            "1" -> {
                binding?.llOperate.makeVisible()
                binding?.shopToDetail?.makeGone()
                binding?.ivCart?.makeGone()//新起巡店进入此页面时右上角按钮不显示
                // A stored touring shop id that matches shopId means a tour for this shop is
                // already underway, so the button offers to continue it.
                val matchShopIdPref = TouringDataSharedPref.shopIdEqual(shopId)
                if (matchShopIdPref) binding?.tbBook?.text = "继续巡店"
                else binding?.tbBook?.text = "拍摄门头/自拍开始巡店"
                binding?.tbBook?.enable()
                binding?.tbBook?.clickDelay {
                    UMTracking.onEvent("XD_ShopDetail_Tour")
                    // The tracking event is chosen by comparing the button text. The label strings
                    // here, at initialization and in onMessageEvent must stay identical.
                    if (binding?.tbBook?.text == "拍摄门头/自拍开始巡店") {
                        UMTracking.onEvent("XD_ShopDetail_StartShopTour")
                    } else {
                        UMTracking.onEvent("XD_ShopDetail_ContinueShopTour")
                    }
                    if (latLng != null) {
                        loadingText?.show(this, "正在获取位置信息")
                        // Longitude is passed before latitude. The answer arrives in the
                        // checkDistanceResult observer in viewModelObserve.
                        viewModel.checkDistanceResult(shopId, latLng?.longitude.toString(), latLng?.latitude.toString())
                    } else {
                        CommonAlertDialog.Builder(supportFragmentManager)
                            .setTitle("未获取到当前位置信息，可能是由以下原因导致：")
                            .setMessage("1.位置权限未开启\n2.当前位置信号弱 ")
                            .setRightButton("确定") { }
                            .setCancelable(false)
                            .show()
                    }
                }
            }

            "0" -> {
                binding?.llOperate.makeGone()
                when (updateBean?.signState) {
                    "1" -> binding?.shopToDetail?.makeVisible()
                    else -> binding?.shopToDetail?.makeGone()
                }
                binding?.shopOrder?.setDebouncedOnClickListener {
                    UMTracking.onEvent("XD_ShopDetail_Order")
                    updateBean?.shopId = shopId
                    // Ordering proceeds only for a cooperating store (signState "1").
                    if (updateBean?.signState == "1") jumpStoreCartOrShowMatchDialog()
                }
                binding?.feeApply?.setOnClickListener {
                    WorkbenchRouter.jumpToFeeApply(FeeApplyNavigateBean(updateBean?.id, updateBean?.name, updateBean?.code, updateBean?.avatorUrl, updateBean?.dealerName, updateBean?.dealerId))
                }
            }
        }
        ActivityUtil.changeStatusBarColor(this, R.color.public_2D74DB)
        binding?.titleDetail?.setLeftButtonClickListener { finish() }
        // The right-hand manage text does nothing unless the detail marked the store as editable.
        binding?.titleDetail?.setRightTxtClickListener { if (canEdit) jump2EditStoreDetail(updateBean) }
        binding?.tvTourHistory?.setOnClickListener { OutRouter.jump2RecHistoryActivity(shopId) }
        binding?.tvFeeRecordList?.setOnClickListener { WorkbenchRouter.jumpToFeeRecord(updateBean?.code ?: "", updateBean?.dealerCode ?: "") }
        //跳转路线
        binding?.clRoutes?.setOnClickListener {
            if (canEdit) {
                // Route ids are added through a safe call, so nothing is added if routeIds is
                // null.
                val bean = IntentSelectRouteBean(dealerCode = updateBean?.dealerCode, shopAreaId = updateBean?.shopAreaId)
                for (route in routes) bean.routeIds?.add(route.routeId)
                RouteRouter.jumpToRouteDetail(bean, "1", shopId)
            }
        }
        //长按复制
        binding?.tvName?.doOnLongCopy(this@StoreDetailActivity, "网点名称已复制到剪切板") {
            binding?.tvName?.text.toString().copyClipboard()
        }
        binding?.tvId?.doOnLongCopy(this@StoreDetailActivity, "网点编码已复制到剪切板") {
            binding?.tvId?.text.toString().copyClipboard()
        }
        removeAppbarShadow()
        // The offset is zero when expanded and grows negative as the bar collapses. For example,
        // -300 gives abs 300 > 250, so the store name becomes the title; -100 restores the default
        // title.
        binding?.mAppBarLayout?.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout?, i: Int ->
                flag = abs(i) > 250
                compareAndChange(flag)
            })
        binding?.tvOrder?.setDebouncedOnClickListener {
            if (updateBean?.signState == "1") {
                UMTracking.onEvent("XD_ShopDetail_Order")
                updateBean?.shopId = shopId
                jumpStoreCartOrShowMatchDialog()
            }
        }
        binding?.ivImg?.setOnClickListener { storeBean?.avatorUrl?.imagePreview(this@StoreDetailActivity) }
        binding?.tvCostSignBtn?.setOnClickListener {
            WorkbenchRouter.jumpToFeeApply(FeeApplyNavigateBean(updateBean?.id, updateBean?.name, updateBean?.code, updateBean?.avatorUrl, updateBean?.dealerName, updateBean?.dealerId))
        }
        binding?.tvLaunchCostSignBtn?.setDebouncedOnClickListener {
            TourRouter.jumpCostSignActivity(from = "startTour", shopId = updateBean?.id, codeId = updateBean?.code, shopName = updateBean?.name, dealerCode = updateBean?.dealerId, dealerName = updateBean?.dealerName)
        }
        binding?.feeSignFor?.setDebouncedOnClickListener {
            TourRouter.jumpCostSignActivity(from = "startTour", shopId = updateBean?.id, codeId = updateBean?.code, shopName = updateBean?.name, dealerCode = updateBean?.dealerId, dealerName = updateBean?.dealerName)
        }
    }

    /**
     * If isMatchStore is true, it shows the ERP match dialog with the cooperation tab's
     * clientCode. Otherwise it sets type to 2 and opens order confirmation, but only when
     * cooperaInfoFragment exists, which initVp creates for signed stores only.
     */
    private fun jumpStoreCartOrShowMatchDialog() {
        if (isMatchStore()) {
            val dialogFragment = StoreMatchDialog.newInstance(
                shopId, updateBean?.code, shopName, updateBean?.bossMobile, cooperaInfoFragment?.clientCode
            )
            DialogFragmentUtils.showDialogSafely(dialogFragment, supportFragmentManager, "StoreMatchDialog")

        } else {
            type = 2
            if (cooperaInfoFragment != null
                || cooperaInfoFragment?.matchErpState != null
            ) {
                // A missing matchErpState is passed as false.
                CartRouter.jumpToStoreConfirmOrder(shopId, mShopMatchErpState = cooperaInfoFragment?.matchErpState ?: false)
            }
        }
    }

    /**
     * Changes the title only on a transition. Collapsing shows the subtitle (the store code) with
     * the store name; expanding hides it and restores the fixed title.
     */
    private fun compareAndChange(state: Boolean) {
        if (uFlag != state) {
            uFlag = state
            if (uFlag) {
                binding?.titleDetail?.showSubtitle(true)
                binding?.titleDetail?.setTitle(storeBean?.name)
            } else {
                binding?.titleDetail?.showSubtitle(false)
                binding?.titleDetail?.setTitle("网点详情")
            }
        }
    }

    private fun removeAppbarShadow() {
        // outlineProvider exists only from API 21. Clearing it removes the elevation shadow of the
        // app bar and collapsing toolbar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding?.mAppBarLayout?.outlineProvider = null
            binding?.mCollapsingToolbarLayout?.outlineProvider = null
        }
    }

    /**
     * binding stays null until this inflates it, which is why every view access uses safe calls.
     */
    override fun viewBinding(): View? {
        binding = ActivityStoreDetailBinding.inflate(layoutInflater)
        return binding?.root
    }

    /**
     * 初始化viewPager
     */
    private fun initVp(detailBean: StoreRecordSubmitBean?) {
        // The three titles are fixed. The fragment list holds one page for a store that is not
        // cooperating and three for a cooperating one.
        val tabTitleArray = listOf(
            "网点信息",
            "合作信息",
            "销量统计"
        )

        val list: ArrayList<Fragment> = ArrayList()
        // Receives whatever coordinates exist at this moment; they are null if the location has
        // not arrived yet.
        list.add(InfoFragment.newInstance(detailBean, latLng?.longitude, latLng?.latitude))
        if (detailBean?.signState == "1") {
            //只有  已合作  的网点 才显示 合作，销量统计页
            cooperaInfoFragment = CooperaInfoFragment.newInstance(shopId, detailBean.code)
            cooperaInfoFragment?.let { list.add(it) }
            list.add(ChartWebViewFragment())
        }
        // A limit of 2 keeps up to all three pages alive while switching tabs.
        binding?.vp?.offscreenPageLimit = 2
        binding?.vp?.adapter = StoreInfoAdapter(supportFragmentManager, list, tabTitleArray)
        binding?.vp?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding?.tab?.setupWithViewPager(binding?.vp)
        viewPagerInited = true
    }

    /**
     * 订阅事件
     */
    override fun viewModelObserve() {
        // Each detail response refreshes updateBean and signState and re-renders the screen. The
        // pager is built only the first time.
        viewModel.storeDetail2.observe(this) {
            loading?.hide()
            updateBean = it.body
            signState = it.body?.signState ?: "0"
            renderDetailInfo2(it.body)
            if (!viewPagerInited) initVp(it.body)
        }
        // A failed request also marks the data unusable, so the start-tour path shows the re-enter
        // toast.
        viewModel.error.observe(this) {
            loading?.hide()
            responseSuccess = false
        }
        viewModel.checkError.observe(this) { loadingText?.hide() }
        // Only error 0 can lead to a tour. 20102 shows the distance dialog, and any other code
        // toasts the server message.
        viewModel.checkDistanceResult.observe(this) {
            //0 可巡店 20102 距离过远 其他提示错误信息
            loadingText?.hide()
            when (it.error) {
                0 ->
                    if (responseSuccess) {
                        // Resuming the tour for this shop skips the photo, passes a null photo and
                        // copies the cooperation tab's clientCode into dealerCode first.
                        if (TouringDataSharedPref.shopIdEqual(shopId)) {
                            if (updateBean != null) {
                                updateBean?.dealerCode = cooperaInfoFragment?.clientCode
                                RouteRouter.jump2StartTourActivity(null, shopId, shopName, signState, storeBean?.isCanEdit ?: "0", latLng?.latitude.toString(), latLng?.longitude.toString(), locationAddress, isMatchStore(), updateBean!!)
                            }
                        } else {
                            // A tour for a different shop, or no tour at all, goes through the
                            // storefront photo first.
                            prepareToStartTour()
                        }
                    } else {
                        ToastExt.show("数据请求异常，请退出网点详情页并重新进入")
                    }

                20102 ->
                    showDistanceDialog()

                else ->
                    ToastExt.show(it?.message ?: "数据请求异常，请退出网点详情页并重新进入")
            }
        }
    }

    /**
     * Takes one photo. On a non-null result it clears the saved current page, saves this shop's id
     * and name, resets cached touring data to an empty bean, opens the start-tour screen and posts
     * an event with flag 1. Because the shop id is saved, the button offers to continue next time.
     */
    private fun prepareToStartTour() {
        //点击按钮后，拍摄门头
        //拍摄成功后再调用完善后的逻辑
        PhotoSaveUtils.takePhotos(this@StoreDetailActivity, 1) {
            if (it != null) {
                if (LogUtils.isDebug()) {
                    LogUtils.logD(LogUtils.generateLog().toString(), "NewStartTour StoreDetail takePhotos")
                }
                TouringCurrentPagePref.clear()
                TouringDataSharedPref.saveShopIDPref(shopId)
                TouringDataSharedPref.putShopName(storeBean?.name)
                photoDataSaver?.saveToData(TouringDataCacheBean())
                if (updateBean != null) {
                    RouteRouter.jump2StartTourActivity(
                        it, shopId, shopName, signState,
                        storeBean?.isCanEdit ?: "0",
                        latLng?.latitude.toString(),
                        latLng?.longitude.toString(), locationAddress,
                        isMatchStore(),
                        updateBean!!
                    )
                }
                EventBus.getDefault().post(EventEntity(1, null));
            }
        }
    }


    /**
     * Ignores a null body, so a failed fetch leaves the previous rendering and the responseSuccess
     * value set by the error observer.
     */
    private fun renderDetailInfo2(storeDetailBean: StoreRecordSubmitBean?) {
        if (storeDetailBean != null) {
            responseSuccess = true
            storeBean = storeDetailBean
            //0不可编辑 1可编辑
            canEdit = storeDetailBean.isCanEdit == "1"
            shopName = storeDetailBean.name.notEmpty()
            binding?.titleDetail?.setSubtitleText(storeDetailBean.code)
            binding?.ivImg?.loadImageSafely(storeDetailBean.avatorUrl)
            binding?.tvName?.text = storeDetailBean.name
            binding?.tvId?.text = storeDetailBean.code
            // Runs before the mode block below, which can override the operation bar visibility
            // set here.
            changeSignState(storeDetailBean.signState == "1")
            binding?.ratingBar?.rating = storeDetailBean.grade
            routes.clear()
            // The field is cleared first, so a body without routes leaves it empty rather than
            // keeping the old list.
            storeDetailBean.routes?.let {
                routes = storeDetailBean.routes as ArrayList<StoreRecordSubmitBean.Route>
            }
            // This local value is the display text and shadows the routes field.
            val routes = getRoutes(storeDetailBean)
            binding?.tvRoutes?.text = routes
            // The no-route placeholder is shown in the accent color and real route names in gray.
            if ("未设置路线" == routes) {
                binding?.tvRoutes?.setTextColor(ActivityCompat.getColor(activity, R.color.public_2D74DB))
            } else {
                binding?.tvRoutes?.setTextColor(ActivityCompat.getColor(activity, R.color.public_A0A0A0))
            }
            binding?.titleDetail?.setRightText(if (canEdit) "管理" else "")
            //如果可编辑,显示三个点
            if (canEdit) {
                // Only editable stores get the trailing 14dp icon on the routes line, matching the
                // route click handler that also requires canEdit.
                val drawable = getDrawable(R.mipmap.default_more)
                drawable?.setBounds(0, 0, SizeUtils.dp2px(14f), SizeUtils.dp2px(14f))
                binding?.tvRoutes?.setCompoundDrawables(null, null, drawable, null)
            } else {
                binding?.tvRoutes?.setCompoundDrawables(null, null, null, null)
            }
            binding?.tvTimes?.text = storeDetailBean.tourShopCount
            binding?.tvCount?.text = storeDetailBean.orderCount
            // In lookup mode the order and fee buttons stay hidden, and the operation bar shows
            // only for an editable cooperating store. In new-tour mode those buttons show only
            // when the store is editable and cooperating.
            when (from) {
                "0" -> {
                    binding?.tvCostSignBtn?.makeGone()
                    binding?.tvOrder?.makeGone()
                    binding?.tvLaunchCostSignBtn?.makeGone()
                    if (storeDetailBean.isCanEdit == "0" && from == "0") {
                        binding?.llOperate.makeGone()
                        binding?.shopToDetail.makeGone()
                    } else {
                        when (updateBean?.signState) {
                            "1" -> {
                                binding?.shopToDetail?.makeVisible()
                                binding?.llOperate.makeVisible()
                            }

                            else -> {
                                binding?.shopToDetail?.makeGone()
                                binding?.llOperate.makeGone()
                            }
                        }
                    }
                }

                else -> {
                    if (canEdit) {
                        when (signState) {
                            "1" -> {
                                binding?.tvCostSignBtn?.makeVisible()
                                binding?.tvOrder?.makeVisible()
                                binding?.tvLaunchCostSignBtn?.makeVisible()
                            }

                            else -> {
                                binding?.tvCostSignBtn?.makeGone()
                                binding?.tvOrder?.makeGone()
                                binding?.tvLaunchCostSignBtn?.makeGone()
                            }
                        }
                    } else {
                        binding?.tvCostSignBtn?.makeGone()
                        binding?.tvOrder?.makeGone()
                        binding?.tvLaunchCostSignBtn?.makeGone()
                    }
                }
            }
            // Posts each rendered detail with STORE_DETAIL_INFO so subscribers receive every
            // refresh, not just the first.
            EventBus.getDefault().post(EventEntity(EventFlag.STORE_DETAIL_INFO, storeDetailBean));
            if (storeDetailBean.areaName == null) {
                binding?.tvArea?.text = "暂无"
            } else {
                binding?.tvArea?.text = storeDetailBean.areaName
            }
        }
    }

    /**
     * 获取线路
     */
    private fun getRoutes(it: StoreRecordSubmitBean): String {
        // Example: routes A and B build "A；B；", then the trailing separator is deleted, giving
        // "A；B". Null or empty routes give the placeholder text.
        var routes = StringBuilder()
        //   路线数据
        it.routes?.forEach { route -> routes.append("${route.routeName}；") }
        var route = routes.toString()
        if (route.isEmpty()) {
            route = "未设置路线"
        } else {
            routes.deleteCharAt(routes.lastIndex)
            route = routes.toString()
        }
        return route
    }

    /**
     * 修改合作/未合作状态
     */
    private fun changeSignState(signed: Boolean) {
        val grayDrawable =
            resources.getDrawable(R.drawable.public_shape_1a2d74db_corner_2dp)
        val yellowDrawable =
            resources.getDrawable(R.drawable.public_shape_1ae38f1d_bg_radius_2)
        //未合作-黄色，合作后-蓝色
        if (signed) {
            binding?.tvSignState?.text = "合作中"
            binding?.tvSignState?.background = grayDrawable
            binding?.tvSignState?.setTextColor(resources.getColor(R.color.public_2D74DB))
            binding?.tvOrderList?.makeVisible()
            binding?.tvFeeRecordList?.makeVisible()
            binding?.tvCostSign?.makeVisible()
            binding?.clCounts?.makeVisible()
            binding?.tab?.makeVisible()
            binding?.llOperate?.makeVisible()
        } else {
            binding?.tvSignState?.text = "未合作"
            binding?.tvSignState?.background = yellowDrawable
            binding?.tvSignState?.setTextColor(resources.getColor(R.color.public_E38F1D))
            binding?.tvOrderList?.makeInvisible()
            binding?.tvFeeRecordList?.makeGone()
            binding?.tvCostSign?.makeInvisible()
            when (from) {
                "1" -> {
                    binding?.llOperate?.makeVisible()
                    binding?.tvCostSignBtn?.makeGone()
                    binding?.tvLaunchCostSignBtn?.makeGone()
                    binding?.tvOrder?.makeGone()
                }

                "0" -> {//网点查询
                    binding?.llOperate?.makeGone()
                }
            }
        }
    }

    /**
     * Shown for distance-check error 20102. It has one confirm button and cannot be cancelled.
     */
    private fun showDistanceDialog() {
        CommonAlertDialog.Builder(supportFragmentManager)
            .setTitle("您的当前位置距离网点实际定位较远，不可巡店。")//不可新起巡店
            .setRightButton("确定") { }
            .setCancelable(false)
            .show()
    }

    private fun jump2EditStoreDetail(bean: StoreRecordSubmitBean?) {
        RouteRouter.jumpStoreRecordActivity(from = "storeDetail", shopAreaId = updateBean?.shopAreaId.toString(), bean = bean)
    }

    /**
     * Route updates refetch the detail, and viewPagerInited keeps the tabs intact, then ask the
     * tour tab to refresh. A touring refresh re-evaluates the start button label.
     */
    override fun onMessageEvent(event: EventEntity<*>?) {
        when (event?.flag) {
            EventFlag.ROUTES_IN_DETAIL_UPDATED -> {
                viewModel.getStoreDetail2(shopId)
                EventBus.getDefault().post(EventEntity(EventFlag.REFRESH_TOUR_TAB, null))
            }

            EventFlag.CLOSE_START_TOUR -> finish()

            EventFlag.TOURING_REFRESH_TOUR_TAB -> {
                if (TouringDataSharedPref.shopIdEqual(shopId)) {
                    binding?.tbBook?.text = "继续巡店"
                } else binding?.tbBook?.text = "拍摄门头/自拍开始巡店"
            }
        }
    }

    /**
     * On return to the foreground, the permission check and location lookup run again only when
     * the stored state flag is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onForeGroundEvent(message: AppStateHelper.Message) {
        if (message == AppStateHelper.Message.FOREGROUNDED) {
            if (StoreDetailSharedPref.getStates()) {
                appStates = true
                checkPermission()
                StoreDetailSharedPref.putStates(true)
            }
        }
    }

    /**
     * Creates a location client. Its listeners write locationAddress and latLng, which the
     * start-tour calls read later.
     */
    internal fun getCurrentLocation() {
        locationClient = AMapLocationClient(this)
        locationClient?.getCurrentLocationAddress(this, locationListener = { locationAddress = it }, latLngListener = { latLng = it })
    }

    @SuppressLint("CheckResult")
    private fun checkPermission() {
        rxPermissions?.let {
            it.checkLocationPermission { granted ->
                if (granted) getCurrentLocation()
            }
        }
    }

    /**
     * Also saves the cooperation tab's matchErpState to preferences on every call. Returns true
     * only when the ERP match state is true and the mapping id is null or empty. Example: true
     * with "" gives true; true with an id, or a missing fragment, gives false.
     */
    fun isMatchStore(): Boolean {
        MatchErpStateSharedPref.put(cooperaInfoFragment?.matchErpState)
        return (cooperaInfoFragment?.matchErpState == true && cooperaInfoFragment?.matchErpMappingId.isNullOrEmpty())
    }

    override fun onResume() {
        super.onResume()
        // Resets the shared mode to 1 whenever this screen returns, including after the order flow
        // set it to 2.
        type = 1
    }

    /**
     * Stops and releases the location client so the listeners stop writing into this destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingText?.hide()
        if (locationClient != null) {
            locationClient?.stopLocation()
            locationClient?.onDestroy()
        }
    }

    override fun dispatchKeyBoard(): Boolean = true

    override fun isEnableViewBinding(): Boolean = true

}
