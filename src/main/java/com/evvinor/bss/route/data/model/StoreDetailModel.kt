/*
 * Fetches store details, takes a shop off the shelves and checks distance to a shop, and puts each
 * result in its own LiveData field. Every method gets ApiService from App, wraps the call in
 * ioToMain and subscribes a LiveDataObserverAdapter bound to its field. The calls are independent
 * and share only the getError() holder from BaseViewModel.
 */
package com.evvinor.bss.route.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.route.data.service.ApiService
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.middle.bean.StoreRecordSubmitBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class StoreDetailModel : BaseViewModel() {

    var storeDetail2 = MutableLiveData<BaseResponse<StoreRecordSubmitBean>>()

    fun getStoreDetail2(shopId: String) {
        // If ioToMain returns null, the safe call skips subscribing and storeDetail2 is left
        // unchanged.
        ioToMain(
            App.obtainRetrofitService(ApiService::class.java).getStoreDetail2(shopId)
        )?.subscribe(LiveDataObserverAdapter(storeDetail2, getError()))
    }

    val offShelvesBean = MutableLiveData<BaseResponse<Any>>()
    fun shopOffShelves(shopId: String?, reason: String?) {
        // Null arguments are sent as empty strings, so a null reason yields reason = "" in the
        // body; the adapter gets null as its error target.
        hashMapOf<String, String>().let {
            it["shopId"] = shopId ?: ""
            it["reason"] = reason ?: ""
            ioToMain(
                App.obtainRetrofitService(ApiService::class.java).shopOffShelves(it.toRequestBody())
            )?.subscribe((LiveDataObserverAdapter(offShelvesBean, null)))
        }
    }

    val checkDistanceResult = MutableLiveData<BaseResponse<Any>>()
    val checkError = MutableLiveData<com.evvinor.net.entity.Error?>()
    /**
     * This method shares its name with the checkDistanceResult property, and its failures go to
     * checkError rather than getError().
     */
    fun checkDistanceResult(shopId: String, lng: String, lat: String) {
        ioToMain(
            App.obtainRetrofitService(ApiService::class.java).checkDistance(shopId, lng, lat)
        )?.subscribe(LiveDataObserverAdapter(checkDistanceResult, checkError))
    }
}
