/*
 * Serves the route detail screen by fetching one route's details, checking whether routes may
 * change state, locking a route and deleting a route. Each call builds a request body or query
 * map, sends it through the Retrofit ApiService wrapped by ioToMain, and subscribes a
 * LiveDataObserverAdapter aimed at the matching LiveData field.
 */
package com.evvinor.bss.route.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.route.data.entity.RouteDetailEntity
import com.evvinor.bss.route.data.entity.RouteLockedParamsBean
import com.evvinor.bss.route.data.entity.RouteManageParamsBean
import com.evvinor.bss.route.data.service.ApiService
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.sdk.util.RequestArgUtil
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class RouteManageDetailModel : BaseViewModel() {
    val routeDetailBean = MutableLiveData<BaseResponse<RouteDetailEntity>>()
    var checkRouteStateTransfer = MutableLiveData<BaseResponse<Any>>()
    var routeLocked = MutableLiveData<BaseResponse<Any>>()
    val deleteRouteBean = MutableLiveData<BaseResponse<Any>>()

    /**
     * 查看路线详情
     */
    fun queryRouteDetailInfo(routeId: String) {
        ioToMain(
            App.obtainRetrofitService(ApiService::class.java).queryRouteDetailInfo(routeId)
        )?.subscribe(
            LiveDataObserverAdapter(routeDetailBean, getError())
        )
    }

    /**
     * 路线状态流转 - 检查
     */
    fun checkRouteStateTransfer(routeIds: ArrayList<Int>) {
        // The ids are wrapped in RouteManageParamsBean and serialized with toRequestBody. Failures
        // go to getError(), unlike the same check in RouteManageModel.
        val bean = RouteManageParamsBean(routeIds)
        ioToMain(
            App.obtainRetrofitService(ApiService::class.java)
                .checkRouteStateTransfer(bean.toRequestBody())
        )?.subscribe(
            LiveDataObserverAdapter(checkRouteStateTransfer, getError())
        )
    }

    /**
     * 锁定路线
     */
    fun routeLocked(routId: Int, type: Int = 0) {
        // type is 0 when the caller omits it. No error target is passed for this call.
        val bean = RouteLockedParamsBean(routId, type)
        ioToMain(
            App.obtainRetrofitService(ApiService::class.java).routeLocked(bean.toRequestBody())
        )?.subscribe(
            LiveDataObserverAdapter(routeLocked)
        )
    }

    /**
     * 删除路线
     */
    fun deleteRoute(routeId:String?){

        // A null id makes the call a no-op: no request is sent and deleteRouteBean is not updated.
        if ( routeId != null) {
            val map = HashMap<String,Any>()
            map["routeId"] = routeId
            ioToMain(App.obtainRetrofitService(ApiService::class.java).deleteRoute(
                RequestArgUtil.convert(map)))?.subscribe(
                LiveDataObserverAdapter(deleteRouteBean))
        }

    }

}
