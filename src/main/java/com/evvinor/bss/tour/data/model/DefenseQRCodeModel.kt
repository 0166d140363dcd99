/*
 * Requests a visiting QR code for the given QRCodeEntity and publishes the response into
 * visitingQRCode. Failures go to the shared getError() value from BaseViewModel.
 */
package com.evvinor.bss.tour.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.tour.data.ApiService
import com.evvinor.bss.tour.data.entity.QRCodeEntity
import com.evvinor.bss.tour.data.entity.VisitingQRCodeBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class DefenseQRCodeModel : BaseViewModel() {

    var visitingQRCode: MutableLiveData<BaseResponse<VisitingQRCodeBean>> = MutableLiveData()

    fun getVisitingQRCode(params: QRCodeEntity) {
        // A new service is obtained on each call, and the subscribe step is skipped when ioToMain
        // returns null.
        App.obtainRetrofitService(ApiService::class.java)
            .getVisitingQRCode(params.toRequestBody())
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(visitingQRCode, getError()))
    }
}
