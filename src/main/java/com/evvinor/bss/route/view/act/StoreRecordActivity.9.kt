package com.evvinor.bss.route.view.act

import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.model.LatLng
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.resource.permission.showCheckLocationPermissionDialog
import com.evvinor.bss.route.data.model.StoreRecordModel
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.permission.checkLocationPermission
import com.evvinor.middle.bean.DetailCommondity
import com.evvinor.middle.bean.StoreRecordSubmitBean
import com.evvinor.middle.router.route.RouteRouter

class StoreRecordActivity : BaseActivity() {

    private val model: StoreRecordModel by lazy { StoreRecordModel() }

    /**
     * 定位
     */
    private var locationClient: AMapLocationClient? = null

    /** -----------经纬度动态维护函数---------- */
    private lateinit var latLong: LatLng

    /** 跳转意图中的网点传递进来的商品集合 */
    private var intentGoodsList: ArrayList<DetailCommondity>? = null

    /** 跳转意图中的网点传递进来的网点信息 */
    private var intentRecordBean: StoreRecordSubmitBean? = null

    /** 最终留存的提交的参数实体 */
    var submitParamsBean: StoreRecordSubmitBean = StoreRecordSubmitBean()
    private val loading: LoadingUtils by lazy { LoadingUtils() }


    private fun checkPermission() {
        checkLocationPermission(this) {
            // The dialog is shown only when permission is denied and latLong is already set; a
            // denial before any location is known falls to the else branch and still calls
            // recordLocation.
            if (!it && ::latLong.isInitialized) {
                LogUtils.logger("TourTabFragment checkPermission 权限未开启")
                showCheckLocationPermissionDialog()
            } else {
                LogUtils.logger("TourTabFragment checkPermission 权限已开启")
                recordLocation()
            }
        }
    }

    /**
     * 跳转意图中的商品处理成统一的
     * [intentGoodsList] 整理之后的列表
     */
    private fun initialSetIntentGoodsList() {
        // Reset to an empty list on every call, so repeated calls never duplicate entries and a
        // null intentRecordBean yields an empty list rather than null.
        this.intentGoodsList = arrayListOf()
        intentRecordBean?.commoditys?.forEach {
            if (it != null) {
                // A null price becomes "0", so every copied item carries a price string.
                val commondity = DetailCommondity(
                    it.commodityId,
                    it.name,
                    it.unit,
                    it.spec,
                    it.price ?: "0",
                    it.imageUrl,
                    it.type
                )
                intentGoodsList?.add(commondity)
            }
        }
    }


    /**
     * 添加第一个新的初始商品数据
     * 已有网点的情况是把网点数据中的商品数据Map
     */
    private fun jump2AddGoodsForNewStore() {
        val currentExistGoods = arrayListOf<DetailCommondity>()
        intentGoodsList?.forEach {
            // Copies each item into a new DetailCommondity, so the list handed to the router is
            // separate from intentGoodsList.
            currentExistGoods.add(DetailCommondity(it.id, it.name, it.unit, it.spec, it.price, it.imgUrl, it.type))
        }
        submitParamsBean.commoditys?.forEach {

        }
        RouteRouter.jump2AddGoodsForNewStore(currentExistGoods)
    }


    private fun recordChannel() {
    }

    override fun dispatchKeyBoard(): Boolean = true

    override fun isEnableViewBinding(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        // Stop location updates before destroying the client; a null client, where location never
        // started, is skipped.
        locationClient?.let {
            it.stopLocation()
            it.onDestroy()
        }

    }

    companion object
}
