/*
 * Pages through cost-sign records and cancels a cost sign through ApiService, publishing each
 * response into its own LiveData. List queries hand failures to getError(), while cancellation
 * passes no error holder.
 */
package com.evvinor.bss.home.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.home.data.api.ApiService
import com.evvinor.bss.sdk.util.RequestArgUtil
import com.evvinor.middle.bean.CostSignListBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class CostSignListModel : BaseViewModel() {

    val queryCostSignList = MutableLiveData<BaseResponse<CostSignListBean>>()
    val cancelCostSign = MutableLiveData<BaseResponse<*>>()

    /**
     * pageSize defaults to 20 and signState to null. Every filter is forwarded unchanged, in the
     * order the ApiService method takes them.
     */
    fun queryCostSignList(keyword: String?, pageNo: Int, signState: String? = null, queryDate: String?, pageSize: Int = 20) {
        App.obtainRetrofitService(ApiService::class.java)
            .queryCostSignList(
                keyword,
                pageNo,
                pageSize,
                signState,
                queryDate
            )
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(queryCostSignList, getError()))
    }

    /**
     * 取消费用申请
     */
    fun cancelCostSign(activitySignId: String?, category: String?) {
        val map: HashMap<String, String> = HashMap()
        // Null arguments are left out of the map instead of being sent. Cancelling with a null
        // category sends only activitySignId, and with both null the map is empty.
        if (activitySignId != null) {
            map["activitySignId"] = activitySignId
        }
        if (category != null) {
            map["activityType"] = category
        }
        App.obtainRetrofitService(ApiService::class.java)
            .cancelCostSign(RequestArgUtil.convert(map))
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(cancelCostSign))
    }
}
