/*
 * Fetches statistics for one shop id through getStatisticsData and posts the response into
 * dataResult; null is passed as the error LiveData, so failures reach no LiveData here.
 */
package com.evvinor.bss.route.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.route.data.entity.StatisticsDataBean
import com.evvinor.bss.route.data.service.ApiService
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class StatisticsModel : BaseViewModel() {
    var dataResult =  MutableLiveData<BaseResponse<StatisticsDataBean>>()

    fun getStoreDetail(shopId: String) {
        App.obtainRetrofitService(ApiService::class.java).getStatisticsData(shopId).ioToMain()
            ?.subscribe(LiveDataObserverAdapter(dataResult, null))
    }

}
