/*
 * Backs a shop's cost-sign records in a ViewModel: one method pages through the list and the other
 * cancels a record. Each sends its request through ApiService with ioToMain and posts the response
 * into the LiveData field of the same name. Only the list query reports failures, to the inherited
 * error LiveData.
 */
package com.evvinor.bss.route.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.route.data.entity.CostSignListBean2
import com.evvinor.bss.route.data.service.ApiService
import com.evvinor.bss.sdk.util.RequestArgUtil
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class StoreCostSignModel() : BaseViewModel() {
    val queryTourDetailCostSignList = MutableLiveData<BaseResponse<CostSignListBean2>>()
    val cancelCostSign = MutableLiveData<BaseResponse<*>>()

    /**
     * 费用签约列表查询
     */
    fun queryTourDetailCostSignList(shopCode: String, pageNo: Int, pageSize: Int?) {
        // pageSize is nullable and passed through unchanged, leaving any default to the service.
        App.obtainRetrofitService(ApiService::class.java)
            .queryTourDetailCostSignList(shopCode, pageNo, pageSize)
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(queryTourDetailCostSignList, error))
    }

    /**
     * 取消费用签约
     */
    fun cancelCostSign(activitySignId: String, category: String) {
        val params: MutableMap<String, String?> = HashMap()
        // The category argument is sent under the key activityType, and cancelCostSign receives
        // only the result, with no error LiveData.
        params["activitySignId"] = activitySignId
        params["activityType"] = category
        val args = RequestArgUtil.convert(params)
        App.obtainRetrofitService(ApiService::class.java)
            .cancelCostSign(args)
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(cancelCostSign))
    }
}
