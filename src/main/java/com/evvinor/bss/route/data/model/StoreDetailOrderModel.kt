/*
 * Pages a shop's order list and sends cancel and confirm operations, with each result in its own
 * LiveData field. All three requests go through ioToMain on the ApiService obtained from App.
 * Cancel and confirm call the same operateOrder endpoint and differ only in which field receives
 * the response, so anything that tells them apart has to come from the OrdersOperateParamsBean the
 * caller builds.
 */
package com.evvinor.bss.route.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.route.data.entity.OrderListBean
import com.evvinor.bss.route.data.entity.OrdersOperateParamsBean
import com.evvinor.bss.route.data.service.ApiService
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.sdk.util.RequestArgUtil
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class StoreDetailOrderModel : BaseViewModel() {


    val queryOrderLists = MutableLiveData<BaseResponse<OrderListBean?>>()

    fun queryOrderLists(
        pageNo: Int = 1,
        pageSize: String = "20",
        shopCode: String
    ) {
        // Every value is sent as a string, so the defaults turn pageNo 1 and pageSize "20" into
        // "1" and "20". The map goes through RequestArgUtil.convert rather than toRequestBody.
        hashMapOf<String, String>().let {
            it["pageNo"] = pageNo.toString()
            it["pageSize"] = pageSize
            it["shopCode"] = shopCode
            ioToMain(
                App.obtainRetrofitService(ApiService::class.java)
                    .getShopDetailOrderList(RequestArgUtil.convert(it))
            )?.subscribe(
                LiveDataObserverAdapter(queryOrderLists, getError())
            )
        }
    }

    val cancelOrder = MutableLiveData<BaseResponse<Any>>()

    /**
     * Only the result field is given to the adapter here, while queryOrderLists also passes
     * getError().
     */
    fun cancelOrder(paramsBean: OrdersOperateParamsBean) {
        ioToMain(
            App.obtainRetrofitService(ApiService::class.java).operateOrder(paramsBean.toRequestBody())
        )?.subscribe(LiveDataObserverAdapter(cancelOrder))
    }

    val confirmOrder = MutableLiveData<BaseResponse<Any>>()

    fun confirmOrder(paramsBean: OrdersOperateParamsBean) {
        ioToMain(
            App.obtainRetrofitService(ApiService::class.java).operateOrder(paramsBean.toRequestBody())
        )?.subscribe(LiveDataObserverAdapter(confirmOrder))
    }
}
