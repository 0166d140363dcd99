/*
 * Fetches the commodity list for a shop and submits stock check results, each through an
 * ApiService call whose response is posted into its own LiveData field. Both calls send failures
 * to the shared getError() target from BaseViewModel. Neither method reads or writes the other's
 * field, so they can be called in any order.
 */
package com.evvinor.bss.tour.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.tour.data.ApiService
import com.evvinor.bss.tour.data.entity.StockCheckBean
import com.evvinor.bss.tour.data.entity.StockCheckSubmitBean
import com.evvinor.middle.pref.MatchErpStateSharedPref
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

/**
 * 库存核对model
 */
class StockCheckModel : BaseViewModel() {
    var commodityList: MutableLiveData<BaseResponse<StockCheckBean>> = MutableLiveData()
    var checkResult: MutableLiveData<BaseResponse<*>> = MutableLiveData()
    /**
     * The second query argument is read from MatchErpStateSharedPref on each call, so a changed
     * preference takes effect on the next request.
     */
    fun getCommodityList(shopId: String) {
        App.obtainRetrofitService(ApiService::class.java)
            .queryCommodityList(
                shopId,
                MatchErpStateSharedPref.get()
            ).ioToMain()
            ?.subscribe(LiveDataObserverAdapter(commodityList, getError()))
    }

    /**
     * The submit bean is serialized with toRequestBody, and the server's reply lands in
     * checkResult.
     */
    fun stockCheck(stockCheckSubmit: StockCheckSubmitBean) {
        App.obtainRetrofitService(ApiService::class.java)
            .stockCheck(stockCheckSubmit.toRequestBody())
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(checkResult, getError()))
    }


}
