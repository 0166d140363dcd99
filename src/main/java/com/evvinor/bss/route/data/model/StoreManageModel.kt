/*
 * Sends route store-management requests that delete, sort and move or copy stores in a route, and
 * reads route details. This class does not extend BaseViewModel, so it has no getError() and every
 * call passes null as the adapter's error target. Each method converts its bean with
 * toRequestBody, or passes routeId directly, and feeds the response into one LiveData field of its
 * own.
 */
package com.evvinor.bss.route.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.route.data.entity.MoveOrCopyBean
import com.evvinor.bss.route.data.entity.RouteDetailEntity
import com.evvinor.bss.route.data.entity.UpdateShopInRouteBean
import com.evvinor.bss.route.data.service.ApiService
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.scheduler.ioToMain

class StoreManageModel {
    val deleteResult = MutableLiveData<BaseResponse<Any>>()
    /**
     * A null return from ioToMain skips the subscription and leaves deleteResult unchanged.
     */
    fun deleteShopsInStore(bean: UpdateShopInRouteBean) {
        ioToMain(
            App.obtainRetrofitService(ApiService::class.java).deleteStoreInRoute(bean.toRequestBody())
        )?.subscribe((LiveDataObserverAdapter(deleteResult, null)))
    }

    val routeDetailBean = MutableLiveData<BaseResponse<RouteDetailEntity>>()
    fun queryRouteDetailInfo(routeId: String) {
        ioToMain(
            App.obtainRetrofitService(ApiService::class.java).queryRouteDetailInfo(routeId)
        )?.subscribe(LiveDataObserverAdapter(routeDetailBean, null))
    }


    val sortResult = MutableLiveData<BaseResponse<Any>>()
    /**
     * Uses the same UpdateShopInRouteBean type as deleteShopsInStore; only the endpoint,
     * sortStorePositionInRoute, differs.
     */
    fun sortRoutes(bean: UpdateShopInRouteBean) {
        ioToMain(
            App.obtainRetrofitService(ApiService::class.java).sortStorePositionInRoute(bean.toRequestBody())
        )?.subscribe(LiveDataObserverAdapter(sortResult, null))
    }

    val moveOrCopyResult = MutableLiveData<BaseResponse<Any>>()
    fun moveOrCopy2OtherRoutes(bean: MoveOrCopyBean) {
        ioToMain(
            App.obtainRetrofitService(ApiService::class.java).moveOrCopyStoresInRoute(bean.toRequestBody())
        )?.subscribe(LiveDataObserverAdapter(moveOrCopyResult, null))
    }
}
