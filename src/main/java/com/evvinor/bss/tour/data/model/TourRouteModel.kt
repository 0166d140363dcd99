/*
 * A view model that requests one page of routes and marks a route as daily, each through the
 * Retrofit ApiService. Both calls go through ioToMain before they subscribe, and a
 * LiveDataObserverAdapter writes the response into a MutableLiveData. Both calls first read
 * UserDao.id and do nothing when it is null, so observers see no update.
 */
package com.evvinor.bss.tour.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.util.RequestArgUtil
import com.evvinor.bss.tour.data.ApiService
import com.evvinor.bss.tour.data.entity.RouteItemEntity
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class TourRouteModel : BaseViewModel() {
    /**
     * Holds the latest route page response and is filled by getRouteList together with the
     * inherited error, start and complete streams.
     */
    var routeListBean: MutableLiveData<BaseResponse<RouteItemEntity>> = MutableLiveData()

    /**
     * pageNo is passed through unchanged, and the user id is sent with it as the second argument.
     */
    fun getRouteList(pageNo: Int) {
        val userId = UserDao.id
        if (userId != null) {
            App.obtainRetrofitService(ApiService::class.java).getRouteList(pageNo, userId)
                .ioToMain()
                ?.subscribe(
                    LiveDataObserverAdapter(
                        routeListBean, error, start, complete
                    )
                )
        }
    }

    /**
     * Receives the result of setRouteDaily, and only this LiveData is given to the adapter, so the
     * inherited error, start and complete streams are not updated.
     */
    var setRouteDaily: MutableLiveData<BaseResponse<*>> = MutableLiveData()

    /**
     * The user id is only checked here and is never put into the request, so the body carries
     * routeId alone.
     */
    fun setRouteDaily(routeId: String) {
        val userId = UserDao.id
        if (userId != null) {
            // For a routeId of "R1", the map is {"routeId": "R1"}, and RequestArgUtil.convert
            // turns it into the request argument.
            val responseParam = hashMapOf<String, String>()
            responseParam["routeId"] = routeId
            App.obtainRetrofitService(ApiService::class.java)
                .setRouteDaily(RequestArgUtil.convert(responseParam))
                .ioToMain()
                ?.subscribe(LiveDataObserverAdapter(setRouteDaily))
        }
    }
}
