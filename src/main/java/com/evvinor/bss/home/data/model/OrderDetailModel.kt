/*
 * Exposes two order-detail requests. Each is fetched through the Retrofit ApiService and delivered
 * by LiveDataObserverAdapter into its own MutableLiveData, with failures routed to the inherited
 * error field. The two calls are independent, so callers may issue them in any order and observe
 * each LiveData separately.
 */
package com.evvinor.bss.home.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.home.data.api.ApiService
import com.evvinor.bss.home.data.entity.OrderDetailBean
import com.evvinor.middle.bean.CopySharedBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class OrderDetailModel : BaseViewModel() {
    val queryOrderDetails = MutableLiveData<BaseResponse<OrderDetailBean>>()

    var copySharedMessage = MutableLiveData<BaseResponse<CopySharedBean>>()

    /**
     * If ioToMain() returns null, the safe call skips the subscribe, and nothing is delivered to
     * queryOrderDetails.
     */
    fun queryOrderDetails(orderId: String) {
        App.obtainRetrofitService(ApiService::class.java)
            .queryOrderDetails(orderId)
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(queryOrderDetails, error))
    }

    fun queryCopySharedMessage(orderId: String?) {
        App.obtainRetrofitService(ApiService::class.java)
            .queryCopySharedMessage(orderId)
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(copySharedMessage, error))
    }

}
