/*
 * Loads a cost-sign detail and cancels a cost sign, each through the Retrofit ApiService chained
 * with ioToMain and subscribed with a LiveDataObserverAdapter. Detail results go to
 * queryCostSignDetailBean, with failures handed to getError(). Cancel results go to
 * cancelCostSign, and no error holder is passed for that call.
 */
package com.evvinor.bss.home.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.home.data.api.ApiService
import com.evvinor.bss.home.data.entity.CostSignDetailBean
import com.evvinor.bss.sdk.util.RequestArgUtil
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class CostSignDetailModel : BaseViewModel() {

    val queryCostSignDetailBean = MutableLiveData<BaseResponse<CostSignDetailBean>>()
    val cancelCostSign = MutableLiveData<BaseResponse<*>>()

    fun queryCostSignDetailBean(activitySignId: String) {
        App.obtainRetrofitService(ApiService::class.java).queryCostSignDetailBean(activitySignId)
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(queryCostSignDetailBean, getError()))
    }

    /**
     * 取消费用申请
     */
    fun cancelCostSign(activitySignId: String, category: String) {
        // The id and category are sent under the keys activitySignId and activityType, and
        // RequestArgUtil converts the map into the request argument.
        val map: HashMap<String, String> = HashMap()
        map["activitySignId"] = activitySignId
        map["activityType"] = category
        App.obtainRetrofitService(ApiService::class.java)
            .cancelCostSign(RequestArgUtil.convert(map))
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(cancelCostSign))
    }
}
