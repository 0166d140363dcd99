/*
 * Queries promotion details by a number and delivers the response through salePromotionInfo, with
 * failures routed to the inherited error LiveData.
 */
package com.evvinor.bss.cart.data.model

import androidx.lifecycle.MutableLiveData

import com.evvinor.bss.cart.data.api.ApiService
import com.evvinor.bss.cart.data.entity.SalePromotionBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class SalePromotionModel : BaseViewModel() {
    var salePromotionInfo = MutableLiveData<BaseResponse<SalePromotionBean>>()

    /**
     * If ioToMain yields null, nothing subscribes and neither LiveData is updated.
     */
    fun querySalePromotionInfo(number: String?) {
        App.obtainRetrofitService(ApiService::class.java)
            .querySalePromotionInfo(number)
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(salePromotionInfo, error))
    }
}
