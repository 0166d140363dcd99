/*
 * Pages store match lists and submits a match between a shop and an external record.
 * queryStoreMatchList and searchStoreMatchList both give storeMatchList to the adapter, so
 * observers of that field see results from both. The two differ in the endpoint, in sending
 * keyword instead of shopName, and in the error target. The match submission builds a string map
 * and reports through its own result and error fields.
 */
package com.evvinor.bss.route.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.route.data.entity.StoreMatchListBean
import com.evvinor.bss.route.data.service.ApiService
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class StoreMatchListModel : BaseViewModel() {

    var storeMatchList = MutableLiveData<BaseResponse<StoreMatchListBean>>()

    /**
     * pageSize defaults to 20, so callers using named arguments can leave it out. The nullable
     * filters are passed straight to the ApiService call.
     */
    fun queryStoreMatchList(
        pageNo: Int,
        pageSize: Int = 20,
        shopName: String?,
        bossMobile: String?,
        clientCode: String?
    ) {
        ioToMain(
            App.obtainRetrofitService(ApiService::class.java)
                .queryStoreMatchList(pageNo, pageSize, shopName, bossMobile, clientCode)
        )?.subscribe(LiveDataObserverAdapter(storeMatchList, getError()))
    }

    var searchStoreMatchListError = MutableLiveData<com.evvinor.net.entity.Error?>()
    fun searchStoreMatchList(
        pageNo: Int,
        pageSize: Int = 20,
        keyword: String?,
        bossMobile: String?,
        clientCode: String?
    ) {
        // Failures here go to searchStoreMatchListError and not to getError(), so a screen that
        // watches only getError() does not see search errors.
        ioToMain(
            App.obtainRetrofitService(ApiService::class.java)
                .searchStoreMatchList(pageNo, pageSize, keyword, bossMobile, clientCode)
        )?.subscribe(
            LiveDataObserverAdapter(storeMatchList, searchStoreMatchListError)
        )
    }

    var storeMatchResult = MutableLiveData<BaseResponse<Any>>()
    var storeMatchResultError = MutableLiveData<com.evvinor.net.entity.Error?>()
    fun storeMatch(
        shopId: String,
        shopCode: String,
        erpShopId: String?,
        erpId: String?,
        sapCode: String?
    ) {
        // Only shopId and shopCode are non-null. erpShopId, erpId and sapCode may be stored as
        // null values and reach toRequestBody unchanged, unlike shopOffShelves, which turns nulls
        // into empty strings.
        mutableMapOf<String, String?>().let {
            it["shopId"] = shopId
            it["shopCode"] = shopCode
            it["erpShopId"] = erpShopId
            it["erpId"] = erpId
            it["sapCode"] = sapCode
            ioToMain(
                App.obtainRetrofitService(ApiService::class.java).storeMatch(it.toRequestBody())
            )?.subscribe(
                LiveDataObserverAdapter(storeMatchResult, storeMatchResultError)
            )
        }
    }

}
