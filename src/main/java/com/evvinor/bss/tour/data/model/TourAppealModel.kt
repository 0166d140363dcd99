/*
 * Submits a photo recognition appeal by serializing the bean with toRequestBody and posting the
 * server's reply into the photoRecognizeAppeal LiveData.
 */
package com.evvinor.bss.tour.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.tour.data.ApiService
import com.evvinor.bss.tour.data.entity.TourRecognizeAppealBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

/**
 * 申诉
 */
class TourAppealModel : BaseViewModel() {
    var photoRecognizeAppeal: MutableLiveData<BaseResponse<*>> = MutableLiveData()
    fun photoRecognizeAppeal(bean: TourRecognizeAppealBean) {
        App.obtainRetrofitService(ApiService::class.java)
            .photoRecognizeAppeal(bean.toRequestBody())
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(photoRecognizeAppeal))
    }
}
