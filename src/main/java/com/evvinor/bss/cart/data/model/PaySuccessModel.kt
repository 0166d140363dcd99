/*
 * Fetches the shareable text for a paid order and publishes it in copySharedMessage; request
 * failures go to the error LiveData inherited from BaseViewModel.
 */
package com.evvinor.bss.cart.data.model

import androidx.lifecycle.MutableLiveData

import com.evvinor.bss.cart.data.api.ApiService
import com.evvinor.middle.bean.CopySharedBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class PaySuccessModel : BaseViewModel() {
    var copySharedMessage: MutableLiveData<BaseResponse<CopySharedBean>> =
        MutableLiveData()

    /**
     * The order id is passed to the service as is, null included.
     */
    fun queryCopySharedMessage(orderId: String?) {
        App.obtainRetrofitService(ApiService::class.java)
            .queryCopySharedMessage(orderId)
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(
                    copySharedMessage,
                    error
                )
            )
    }
}
