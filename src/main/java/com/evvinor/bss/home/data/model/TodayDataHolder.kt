/*
 * Backs today's lists of orders, shop registrations and signs, and each paged request is
 * subscribed through LiveDataObserverAdapter into a dedicated MutableLiveData. Order-list
 * arguments travel as a map serialized into a request body, while the other two calls pass their
 * values as separate ApiService arguments. Shop-registration failures go to their own
 * todayShopRegisterListError instead of the inherited error field that the other two calls share.
 */
package com.evvinor.bss.home.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.home.data.api.ApiService
import com.evvinor.bss.home.data.entity.TodayOrderListBean
import com.evvinor.bss.home.data.entity.TodayShopRegisterListBean
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.middle.bean.CostSignListBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.entity.Error
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain
import java.util.HashMap

class TodayDataHolder : BaseViewModel() {


    val todayOrderList = MutableLiveData<BaseResponse<TodayOrderListBean>>()
    val todayShopRegisterList = MutableLiveData<BaseResponse<TodayShopRegisterListBean>>()
    val todayShopRegisterListError = MutableLiveData<Error>()
    val todaySignList = MutableLiveData<BaseResponse<CostSignListBean>>()


    /**
     * In the map, time4Query is sent under queryDate and search under keyword. pageSize is stored
     * as is, so a null stays null, whereas the other nullable strings go through toString() and a
     * null becomes "null".
     */
    fun getTodayOrderList(pageNo: String, pageSize: String? = "20", time4Query: String? = "", userId: String? = "", oldId: String? = "", phone: String? = "", search: String? = "") {
        val map = HashMap<String, String?>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["queryDate"] = time4Query.toString()
        map["userId"] = userId.toString()
        map["oldId"] = oldId.toString()
        map["phone"] = phone.toString()
        map["keyword"] = search.toString()

        App.obtainRetrofitService(ApiService::class.java)
                .getTodayOrderList(map.toRequestBody())
                .ioToMain()
                ?.subscribe(LiveDataObserverAdapter(todayOrderList, error))
    }


    fun getTodayShopRegisterList(pageNo: String, pageSize: String = "20", queryDate: String? = "", userId: String? = "", keyword: String = "") {

        App.obtainRetrofitService(ApiService::class.java)
                .getTodayShopRegisterList(pageNo, pageSize, queryDate.toString(), userId.toString(), keyword)
                .ioToMain()
                ?.subscribe(LiveDataObserverAdapter(todayShopRegisterList, todayShopRegisterListError))
    }

    /**
     * pageSize is forwarded without toString(), unlike queryDate, so a null pageSize reaches
     * getTodaySignList unchanged.
     */
    fun getTodaySignList(pageNo: String, pageSize: String? = "20", queryDate: String? = "", userId: String = "", oldId: String = "") {

        App.obtainRetrofitService(ApiService::class.java)
                .getTodaySignList(pageNo, pageSize, queryDate.toString(), userId, oldId)
                .ioToMain()
                ?.subscribe(LiveDataObserverAdapter(todaySignList, error))
    }
}
