/*
 * Requests the status history of one order and publishes the response in orderTrackList, sending
 * failures to the error LiveData inherited from BaseViewModel.
 */
package com.evvinor.bss.cart.data.model

import androidx.lifecycle.MutableLiveData

import com.evvinor.bss.cart.data.api.ApiService
import com.evvinor.middle.bean.OrderStatusList
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class OrderTrackModel : BaseViewModel() {
    var orderTrackList = MutableLiveData<BaseResponse<OrderStatusList>>()

    fun getOrderTrackList(orderId: String) {
        // Both the service result and the scheduled stream are null-checked; if either is null,
        // nothing is subscribed and neither LiveData changes.
        App.obtainRetrofitService(ApiService::class.java)
            .getOrderTrackList(orderId)
            ?.ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(
                    orderTrackList,
                    error
                )
            )
    }

}
