package com.evvinor.bss.route.view.act

import android.content.Intent
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.model.LatLng
import com.evvinor.bss.route.data.entity.SelectRouteByStoreRecordBean
import com.evvinor.bss.route.databinding.ActivityStoreRecordBinding
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.middle.amap.getCurrentLocationAddress
import com.evvinor.middle.bean.IntentSelectRouteBean
import com.evvinor.middle.bean.StoreRecordSubmitBean
import com.evvinor.middle.router.route.RouteRouter

class StoreRecordActivity : BaseActivity() {

    private var shopAreaId: String? = null
    private var isLocationSuccess = false
    private var selectRouteList: MutableList<SelectRouteByStoreRecordBean>? = mutableListOf()
    private var isSelectDealerChange: Boolean? = true
    private var latLong: LatLng? = null
    private var from: String? = null
    private var intentRecordBean: StoreRecordSubmitBean? = null
    private var locationClient: AMapLocationClient? = null

    var binding: ActivityStoreRecordBinding? = null

    var submitParamsBean = StoreRecordSubmitBean()

    /**
     * 路线点击事件
     */
    private fun recordRouteClick() {
        binding?.recordMyRoute?.recordMyRouteAddPerson?.setOnClickListener {
            // The dealer code is passed only while the signed mode is active; after choosing "not
            // signed" (isSelectDealerChange false) an empty dealer id is sent instead.
            val dealer = if (isSelectDealerChange == true) submitParamsBean.dealerCode else ""
            val bean = IntentSelectRouteBean(
                areaId = shopAreaId,
                dealerId = dealer
            )
            // 如果是门店详情则把当前已选择的路线带到路线选择界面
            if ("storeDetail" == from) {
                intentRecordBean?.routeIds?.forEach { item ->
                    bean.routeIds?.add(item)
                }
            } else {
                selectRouteList?.forEach { item ->
                    bean.routeIds?.add(item.routeId)
                }
            }
            RouteRouter.jumpToRouteDetail(bean)
        }
    }

    /**
     * 投递方式点击事件
     */
    private fun recordCooperationClick() {
        // 投递方式
        binding?.recordCooperation?.recordCooperationDelivery?.setOnClickListener {
            startActivity(Intent(this, StoreRecordDeliveryActivity::class.java))
        }

        // 投递模式
        binding?.recordCooperation?.recordCooperationGrep?.setGroupItemCheckListener { position ->
            if (1 == position) {

                // 不签约
                binding?.recordCooperation?.recordCooperationDelivery?.makeGone()
                binding?.recordCooperation?.recordCooperationDeliveryCode?.makeGone()

                binding?.recordCooperation?.recordCooperationDealer?.makeGone()
                binding?.recordCooperation?.recordCooperationDealerCode?.makeGone()

                binding?.recordWechat?.recordWechatContainerView?.makeGone()
                binding?.recordGoods?.recordGoodsContainerView?.makeGone()

                submitParamsBean.signState = "0"

                // 重置选择路线相关变量
                isSelectDealerChange = false
                // Changing the sign mode invalidates routes chosen under the previous dealer
                // setting.
                clearSelectRouteList()
            } else {

                // 签约
                binding?.recordCooperation?.recordCooperationDelivery?.makeVisible()
                binding?.recordCooperation?.recordCooperationDeliveryCode?.makeVisible()

                binding?.recordCooperation?.recordCooperationDealer?.makeVisible()
                binding?.recordCooperation?.recordCooperationDealerCode?.makeVisible()
                binding?.recordWechat?.recordWechatContainerView?.makeVisible()
                binding?.recordGoods?.recordGoodsContainerView?.makeVisible()

                binding?.recordChannel?.recordChannelReseller?.setString("")
                binding?.recordChannel?.recordChannelResellerNumber?.setString("")

                binding?.recordCooperation?.recordCooperationDelivery?.setString("")
                binding?.recordCooperation?.recordCooperationDelivery?.isEnable(true)

                submitParamsBean.signState = "1"

                // 重置选择路线相关变量
                isSelectDealerChange = true
                clearSelectRouteList()
            }
        }
    }

    /**
     * 设置定位信息
     */
    private fun recordLocation() {
        // A new client is created on every call and kept in locationClient.
        locationClient = AMapLocationClient(this@StoreRecordActivity)
        binding?.recordLocation?.locationAddressText?.text = "正在定位..."
        locationClient?.getCurrentLocationAddress(
            context = this@StoreRecordActivity,
            addressCallBack = { str ->
                binding?.recordLocation?.locationAddressText?.text = str
                submitParamsBean.formattedAddress = str
                isLocationSuccess = true
            },
            latLongCallBack = { latLong ->
                if (this.latLong == null) {
                    model?.queryRecommendRegion(latLong)
                    submitParamsBean.lat = latLong.latitude.toString()
                    submitParamsBean.lng = latLong.longitude.toString()
                    this.latLong = latLong
                }
            }
        )

        // Runs one second after the location request starts; if no address callback has set
        // isLocationSuccess by then, the placeholder is replaced with a no-location message. A
        // later address callback still overwrites it.
        binding?.recordLocation?.locationAddressText?.postDelayed({
            if (!isLocationSuccess) {
                binding?.recordLocation?.locationAddressText?.text = "暂无位置信息"
            }
        }, 1000)
    }

    /**
     * 清空已选的路线信息
     */
    private fun clearSelectRouteList() {
        // Routes are cleared only when no shop area id is set; once shopAreaId has a value,
        // switching sign state keeps the selected routes and their views.
        if (shopAreaId.isNullOrEmpty()) {
            selectRouteList?.clear()
            submitParamsBean.routeIds = mutableListOf()
            binding?.recordMyRoute?.recordMyRouteLayout?.removeAllViews()
        }
    }

}
