/*
 * Loads a paged order list and sends cancel and confirm operations, and each result lands in its
 * own MutableLiveData through LiveDataObserverAdapter. The list query flattens its arguments into
 * a string map before conversion, while both operations serialize an OrdersOperateParamsBean into
 * the request body.
 */
package com.evvinor.bss.home.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.home.data.api.ApiService
import com.evvinor.bss.home.data.entity.OrderListBean
import com.evvinor.bss.sdk.ext.notEmpty
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.sdk.util.RequestArgUtil
import com.evvinor.middle.bean.OrdersOperateParamsBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain
import java.util.HashMap

class OrderListModel : BaseViewModel() {

    val queryOrderLists = MutableLiveData<BaseResponse<OrderListBean>>()
    val cancelOrder = MutableLiveData<BaseResponse<*>>()
    val confirmOrder = MutableLiveData<BaseResponse<*>>()

    /**
     * The defaults ask for page 1 of 20 with status -1. Because toString() on a null String yields
     * the text "null", passing keyword = null sends "null" rather than an empty value.
     */
    fun queryOrderLists(
        keyword: String? = "",
        status: Int = -1,
        pageNo: Int = 1,
        screenTime: String? = "",
        pageSize: Int = 20,
        userId: String? = null
    ) {

        val map = HashMap<String, String?>()
        map["keyword"] = keyword.toString()
        map["status"] = status.toString()
        map["screenTime"] = screenTime.toString()
        map["pageNo"] = pageNo.toString()
        map["pageSize"] = pageSize.toString()
        map["userId"] = notEmpty(userId)
        val jsonParam = RequestArgUtil.convert(map)

        App.obtainRetrofitService(ApiService::class.java)
            .queryOrderLists(jsonParam)
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(queryOrderLists, error))
    }

    /**
     * Uses the same operateOrder endpoint as confirmOrder and passes no error LiveData. The two
     * methods differ only in which LiveData receives the response, so any difference in the
     * operation comes from the params bean.
     */
    fun cancelOrder(paramsBean: OrdersOperateParamsBean) {
        App.obtainRetrofitService(ApiService::class.java)
            .operateOrder(paramsBean.toRequestBody())
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(cancelOrder))
    }

    fun confirmOrder(paramsBean: OrdersOperateParamsBean) {
        App.obtainRetrofitService(ApiService::class.java)
            .operateOrder(paramsBean.toRequestBody())
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(confirmOrder))
    }
}
