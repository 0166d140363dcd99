/*
 * View model for an action's detail screen that loads two paged lists from WorkbenchService, cost
 * sign records and participating shops. Each call builds a parameter map, sends it as a request
 * body and subscribes a LiveDataObserverAdapter with its result and error LiveData.
 */
package com.evvinor.bss.workbench.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.workbench.data.api.WorkbenchService
import com.evvinor.bss.workbench.data.entity.ParticipateShopBean
import com.evvinor.middle.bean.CostSignListBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.entity.Error
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class ShopFeeActionDetailModel : BaseViewModel() {

    /**
     * Holds cost sign results, whose failures go to actionCostSignError rather than the shared
     * error.
     */
    var queryActionCostSign = MutableLiveData<BaseResponse<CostSignListBean>>()
    var actionCostSignError = MutableLiveData<Error>()

    fun queryActionCostSign(number: String, pageNo: Int, keyword: String, signStatus: String? = null) {
        val params = hashMapOf<String, Any>()
        params["number"] = number
        // pageNo is 1-based and the page size is fixed at 20, so pageNo 3 requests offset 40.
        params["offset"] = (pageNo - 1) * 20
        params["limit"] = 20
        params["keyword"] = keyword
        // A null signStatus leaves the key out of the request.
        signStatus?.let {
            params["signStatus"] = it
        }
        App.obtainRetrofitService(WorkbenchService::class.java)
            .queryActionCostSign(params.toRequestBody())
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(
                    queryActionCostSign,
                    actionCostSignError
                )
            )
    }

    /**
     *参与门店
     */
    var participateShop = MutableLiveData<BaseResponse<ParticipateShopBean>>()

    /**
     * Unlike queryActionCostSign, the caller passes offset directly and may change limit. Failures
     * go to the inherited error LiveData.
     */
    fun getParticipateList(activityNo: String = "", offset: Int = 0, keyword: String = "", limit: Int = 20) {
        val map = mutableMapOf<String, Any>()
        map["activityNo"] = activityNo
        map["limit"] = limit
        map["keyword"] = keyword
        map["offset"] = offset
        App.obtainRetrofitService(WorkbenchService::class.java)
            .getParticipateList(map.toRequestBody())
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(
                    participateShop,
                    error
                )
            )
    }
}
