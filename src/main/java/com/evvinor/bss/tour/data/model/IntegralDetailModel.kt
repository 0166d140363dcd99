/*
 * Fetches score details for one patrol record id and posts the response into integralDetail, with
 * errors sent to the shared getError() value.
 */
package com.evvinor.bss.tour.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.tour.data.ApiService
import com.evvinor.bss.tour.data.entity.ScoreBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class IntegralDetailModel : BaseViewModel() {

    var integralDetail: MutableLiveData<BaseResponse<ScoreBean>> = MutableLiveData()

    fun getIntegralDetail(patrolRecordId: String) {

        // Both the service result and ioToMain are reached through nullable calls, so a null at
        // either step means nothing is subscribed.
        App.obtainRetrofitService(ApiService::class.java)
            .getIntegralDetail(patrolRecordId)
            ?.ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(integralDetail, getError())
            )
    }

}
