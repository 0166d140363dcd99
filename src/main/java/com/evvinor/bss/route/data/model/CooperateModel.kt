/*
 * Fetches one shop's cooperation info by sending the shop id through the Retrofit ApiService,
 * wrapped by ioToMain, and subscribing a LiveDataObserverAdapter aimed at cooperateBean.
 */
package com.evvinor.bss.route.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.route.data.service.ApiService
import com.evvinor.middle.bean.CooperateInfoBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class CooperateModel : BaseViewModel() {
    val cooperateBean = MutableLiveData<BaseResponse<CooperateInfoBean>>()

    fun getCooperationInfo(shopId: String) {
        // No error target is given here (null), unlike calls that pass getError().
        ioToMain(
            App.obtainRetrofitService(ApiService::class.java).getStoreCooperationInfo(shopId)
        )?.subscribe(
            LiveDataObserverAdapter(
                cooperateBean,
                null
            )
        )
    }
}
