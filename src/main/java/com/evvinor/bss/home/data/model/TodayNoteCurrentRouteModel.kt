/*
 * Requests the details of one route by its id and publishes the response in routeDailyDetails.
 * Failures are sent to the separate routeDailyDetailsError LiveData rather than the inherited
 * error field.
 */
package com.evvinor.bss.home.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.home.data.api.ApiService
import com.evvinor.bss.home.data.entity.TodayNoteCurrentRouteBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.entity.Error
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class TodayNoteCurrentRouteModel : BaseViewModel() {
    /**
     * This is declared var, so reassigning it would leave existing observers watching the replaced
     * instance.
     */
    var routeDailyDetails = MutableLiveData<BaseResponse<TodayNoteCurrentRouteBean>>()
    var routeDailyDetailsError = MutableLiveData<Error>()

    fun routeDailyDetails(routeId: String) {
        App.obtainRetrofitService(ApiService::class.java)
                .routeDailyDetails(routeId)
                .ioToMain()
                ?.subscribe(LiveDataObserverAdapter(routeDailyDetails, routeDailyDetailsError))
    }
}
