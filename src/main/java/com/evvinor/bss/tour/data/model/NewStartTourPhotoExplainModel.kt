/*
 * Queries photo explanation info for a shop and publishes it into queryPhotoExplainInfo, a field
 * with the same name as the method that fills it.
 */
package com.evvinor.bss.tour.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.tour.data.ApiService
import com.evvinor.bss.tour.data.entity.StartTouringPhotoExplainBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class NewStartTourPhotoExplainModel : BaseViewModel() {

    var queryPhotoExplainInfo: MutableLiveData<BaseResponse<StartTouringPhotoExplainBean>> = MutableLiveData()

    /**
     * numbers defaults to null and is forwarded unchanged, so callers that omit it pass null to
     * the service method.
     */
    fun queryPhotoExplainInfo(shopCode: String, numbers: String? = null) {
        App.obtainRetrofitService(ApiService::class.java)
            .queryPhotoExplainInfo(shopCode, numbers)
            ?.ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(queryPhotoExplainInfo, getError())
            )
    }

}
