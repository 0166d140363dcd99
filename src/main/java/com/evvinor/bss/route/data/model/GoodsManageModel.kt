/*
 * Manages goods already in a shop by loading the detailed list, updating prices and deleting an
 * entry. Each call wraps a Retrofit ApiService request with ioToMain and subscribes a
 * LiveDataObserverAdapter that targets its own LiveData field. The calls share no other state.
 */
package com.evvinor.bss.route.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.route.data.service.ApiService
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.middle.bean.DetailCommondity
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain
import com.google.gson.JsonArray

class GoodsManageModel : BaseViewModel() {
    val commondity = MutableLiveData<BaseResponse<List<DetailCommondity>>>()
    val updatePriceResult = MutableLiveData<BaseResponse<Any>>()
    val deleteInStoreGoodsResult = MutableLiveData<BaseResponse<Any>>()

    fun getGoodsList(shopId: String) {
        ioToMain(App.obtainRetrofitService(ApiService::class.java).getDetailGoodsList(shopId))
            ?.subscribe(
                LiveDataObserverAdapter(
                    commondity,
                    null
                )
            )
    }

    fun updatePrice(shopId : String, jsonArray : JsonArray) {
        val map = HashMap<String, Any?>()
        // The shop id goes out as a string under tourShopId, and the JSON array goes in as-is
        // under commoditys, before the map is converted with toRequestBody.
        map["tourShopId"] = shopId
        map["commoditys"] = jsonArray
        ioToMain(
            App.obtainRetrofitService(ApiService::class.java).updateInStoreGoodsPrice(map.toRequestBody())
        )?.subscribe(LiveDataObserverAdapter(updatePriceResult, getError()))
    }

    fun deleteInStoreGoods(shopId :String , id :String){
        val map = HashMap<String, Any?>()
        // Both ids are sent as numbers. A non-numeric or empty string throws NumberFormatException
        // here, before any request is built.
        map["shopId"] = shopId.toLong()

        map["id"] = id.toLong()
        ioToMain(App.obtainRetrofitService(ApiService::class.java).deleteInStoreGoods(map.toRequestBody()))?.subscribe(
            LiveDataObserverAdapter(deleteInStoreGoodsResult, null)
        )
    }
}
