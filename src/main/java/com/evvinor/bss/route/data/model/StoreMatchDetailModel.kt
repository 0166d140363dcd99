/*
 * Loads one store match record by matchErpMappingId and cancels a match by id, exposing each
 * outcome through LiveData. Loading reports failures through getError(). Cancelling uses its own
 * cancelStoreMatchResultError field, so a failed cancel can be observed apart from load errors.
 */
package com.evvinor.bss.route.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.route.data.entity.StoreMatchDetailBean
import com.evvinor.bss.route.data.service.ApiService
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class StoreMatchDetailModel : BaseViewModel() {

    var storeMatchDetailInfo = MutableLiveData<BaseResponse<StoreMatchDetailBean>>()
    fun queryStoreMatchDetailInfo(matchErpMappingId: String) {
        ioToMain(
            App.obtainRetrofitService(ApiService::class.java).queryStoreMatchDetailInfo(matchErpMappingId)
        )?.subscribe(
            LiveDataObserverAdapter(storeMatchDetailInfo, getError())
        )
    }

    var cancelStoreMatchResult = MutableLiveData<BaseResponse<Any>>()
    var cancelStoreMatchResultError = MutableLiveData<com.evvinor.net.entity.Error?>()
    fun cancelStoreMatch(id: String?) {
        // The map allows null values, so a null id is stored as null instead of being replaced
        // with an empty string before toRequestBody.
        mutableMapOf<String, String?>().let {
            it["id"] = id
            ioToMain(
                App.obtainRetrofitService(ApiService::class.java).cancelStoreMatch(it.toRequestBody())
            )?.subscribe(
                LiveDataObserverAdapter(
                    cancelStoreMatchResult,
                    cancelStoreMatchResultError
                )
            )
        }
    }
}
