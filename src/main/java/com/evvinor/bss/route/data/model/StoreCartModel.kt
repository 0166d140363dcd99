/*
 * Loads a shop's cart list: queryCartLists sends the shop id, the optional client code and the
 * value MatchErpStateSharedPref.get() returns at call time to ApiService. It posts the response
 * into the LiveData of the same name and failures to the inherited error LiveData.
 */
package com.evvinor.bss.route.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.route.data.entity.StoreCartBean
import com.evvinor.bss.route.data.service.ApiService
import com.evvinor.middle.pref.MatchErpStateSharedPref
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class StoreCartModel : BaseViewModel() {
    var queryCartLists = MutableLiveData<BaseResponse<StoreCartBean>>()

    fun queryCartLists(shopId: String?, clientCode: String? = null) {
        App.obtainRetrofitService(ApiService::class.java).queryCartLists(
            shopId,
            clientCode,
            MatchErpStateSharedPref.get()
        ).ioToMain()?.subscribe(LiveDataObserverAdapter(queryCartLists, error))
    }

}
