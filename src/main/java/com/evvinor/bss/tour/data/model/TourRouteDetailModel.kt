/*
 * Loads route details by id and the daily route details, and sets or cancels a daily route, each
 * through an ApiService call posting into its own LiveData. Route loading reports errors to
 * getError(), the daily load to routeDailyDetailsError, and the set and cancel calls pass no error
 * target. Set and cancel run only when UserDao.id is non-null.
 */
package com.evvinor.bss.tour.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.util.RequestArgUtil
import com.evvinor.bss.tour.data.ApiService
import com.evvinor.bss.tour.data.entity.TourRouteDetailEntity
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.entity.Error
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

/**
 * 巡查路线ViewModel
 */
class TourRouteDetailModel : BaseViewModel() {
    var routeDetails: MutableLiveData<BaseResponse<TourRouteDetailEntity>> = MutableLiveData()
    var routeDailyDetails: MutableLiveData<BaseResponse<TourRouteDetailEntity>> = MutableLiveData()

    /**
     * Kept apart from getError() so a failed daily route load can be observed on its own.
     */
    var routeDailyDetailsError: MutableLiveData<Error> = MutableLiveData()
    var cancelRouteDaily: MutableLiveData<BaseResponse<*>> = MutableLiveData()
    var setRouteDaily: MutableLiveData<BaseResponse<*>> = MutableLiveData()
    fun routeDetails(routId: String) {
        App.obtainRetrofitService(ApiService::class.java)
            .routeDetails(routId)
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(routeDetails, getError()))
    }

    fun routeDailyDetails() {
        App.obtainRetrofitService(ApiService::class.java)
            .routeDailyDetails()
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(
                    routeDailyDetails,
                    routeDailyDetailsError
                )
            )
    }

    fun cancelRouteDaily(routeId: String) {
        // The account id only gates the request and is not put into it; when UserDao.id is null no
        // request is made and cancelRouteDaily gets no new value.
        val accountId = UserDao.id
        accountId?.let {
            val rs = HashMap<String, String>()
            // The id is sent under dailyRouteId here, whereas setRouteDaily sends it under
            // routeId.
            rs["dailyRouteId"] = routeId
            App.obtainRetrofitService(ApiService::class.java)
                .cancelRouteDaily(RequestArgUtil.convert(rs))
                .ioToMain()
                ?.subscribe(LiveDataObserverAdapter(cancelRouteDaily))
        }
    }

    fun setRouteDaily(routeId: String) {
        val accountId = UserDao.id
        accountId?.let {
            val rs = HashMap<String, String>()
            rs["routeId"] = routeId
            App.obtainRetrofitService(ApiService::class.java)
                .setRouteDaily(RequestArgUtil.convert(rs))
                .ioToMain()
                ?.subscribe(LiveDataObserverAdapter(setRouteDaily))
        }
    }
}
