/*
 * A view model for the tour tab that searches routes near a coordinate, turns location error codes
 * into messages for the user, and creates cooperative defense routes. The search and create calls
 * go through the Retrofit ApiService and ioToMain, and a LiveDataObserverAdapter writes each
 * result into its own MutableLiveData. locationError is a plain lookup that makes no request.
 */
package com.evvinor.bss.tour.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.ext.isNotNullNorEmpty
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.tour.data.ApiService
import com.evvinor.bss.tour.data.entity.CooperativeDefenseRouteEntity
import com.evvinor.bss.tour.data.entity.TourItemEntity
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class TourTabModel : BaseViewModel() {
    /**
     * Filled by queryTourTabLists, which also passes the inherited error, start and complete
     * streams to the adapter.
     */
    var tourTabBean: MutableLiveData<BaseResponse<TourItemEntity>> = MutableLiveData()

    //搜索线路
    fun queryTourTabLists(
        lat: String,
        lng: String,
        pageNo: Int = 1,
        keyword: String?,
        pageSize: Int = 20,
        deviceScreen: String? = null,
        activityFeeScreen: String? = null
    ) {
        // The request is skipped when either coordinate is null or empty, or when lat is the
        // literal text "null". Only lat gets the literal check, so lng = "null" is still sent.
        if (lat.isNotNullNorEmpty() && lng.isNotNullNorEmpty() && lat != "null") {
            App.obtainRetrofitService(ApiService::class.java)
                .routeSelectList(
                    lat,
                    lng,
                    pageNo,
                    keyword,
                    pageSize,
                    deviceScreen,
                    activityFeeScreen
                )
                .ioToMain()
                ?.subscribe(LiveDataObserverAdapter(tourTabBean, error, start, complete))
        }
    }

    /**
     * Maps known location error codes to advice text. For example, 4 asks for better network, and
     * an unlisted code such as 7 gives the fallback text with the code embedded, as in "错误码：7".
     */
    fun locationError(errorCode: Int): String {
        return when (errorCode) {
            9 -> "定位初始化时出现异常，请重新启动定位"
            12 -> "位置信息未开启，请打开通知栏中的位置信息"
            13 -> "请检查SIM卡，或检查GPS是否开启"
            14 -> "建议持设备到相对开阔的露天场所再次尝试"
            15 -> "请关闭模拟定位导致的定位失败"
            18 -> "建议手机关闭飞行模式，并打开WIFI或网络开关"
            19 -> "建议手机插上sim卡，打开网络或WIFI开关"
            4 -> "网络情况较差，请连接WIFI或尝试切换到4G重试"
            else -> "定位失败，联系管理员「错误码：$errorCode」"
        }
    }

    //添加协同防御路线
    var cooperativeDefenseRoute: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    /**
     * No coordinate or user guard applies here, and only the error stream is passed, so start and
     * complete are not signalled for this request.
     */
    fun createCooperativeDefenseRoute(params: CooperativeDefenseRouteEntity) {
        App.obtainRetrofitService(ApiService::class.java)
            .createCooperativeDefenseRoute(params.toRequestBody())
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(
                    cooperativeDefenseRoute,
                    error
                )
            )
    }
}
