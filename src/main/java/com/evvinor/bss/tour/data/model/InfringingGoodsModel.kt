/*
 * Reads and submits infringing-goods information through ApiService, and each result lands in its
 * own LiveData. The query uses the one-argument LiveDataObserverAdapter constructor. The submit
 * sends failures to infringingSubmitError rather than the shared getError(), so a screen can react
 * to submit failures separately.
 */
package com.evvinor.bss.tour.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.tour.data.ApiService
import com.evvinor.bss.tour.data.entity.InfringingGoodsBean
import com.evvinor.bss.tour.data.entity.InfringingGoodsParam
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.entity.Error
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class InfringingGoodsModel : BaseViewModel() {

    val infringingGoodsBean: MutableLiveData<BaseResponse<InfringingGoodsBean>> = MutableLiveData()
    val infringingSubmitInfo: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    /**
     * Only submitInfringingGoodsInfo writes here; the query call never does.
     */
    val infringingSubmitError: MutableLiveData<Error> = MutableLiveData()

    fun queryInfringingGoodsInfo() {
        // The service result is nullable here, so both ioToMain and subscribe are skipped if it is
        // null.
        App.obtainRetrofitService(ApiService::class.java)
            .queryInfringingGoodsInfo()
            ?.ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(infringingGoodsBean)
            )
    }

    fun submitInfringingGoodsInfo(params: InfringingGoodsParam?) {
        App.obtainRetrofitService(ApiService::class.java)
            .submitInfringingGoodsInfo(params.toRequestBody())
            ?.ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(infringingSubmitInfo, infringingSubmitError)
            )
    }
}
