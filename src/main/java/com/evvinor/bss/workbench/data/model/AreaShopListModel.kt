/*
 * Drives the shop list of a single area. It pages the area's shops with an optional search text,
 * removes selected shops from the area and checks route state transfer for a set of route ids.
 * Each call goes to WorkbenchService and through ioToMain, then into its own LiveData via
 * LiveDataObserverAdapter, along with the inherited error value.
 */
package com.evvinor.bss.workbench.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.workbench.data.api.WorkbenchService
import com.evvinor.bss.workbench.data.entity.AreaShopListBean
import com.evvinor.bss.workbench.data.entity.RouteManageParamsBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class AreaShopListModel : BaseViewModel() {

    var areaShopList: MutableLiveData<BaseResponse<AreaShopListBean>> = MutableLiveData()
    var removeShop: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    var checkRouteStateTransfer: MutableLiveData<BaseResponse<*>> = MutableLiveData()

    fun getAreaList(shopAreaId: Int, pageNo: Int, pageSize: Int = 20, searchText: String = "") {
        App.obtainRetrofitService(WorkbenchService::class.java)
                .queryAreaShopList(shopAreaId, pageNo, pageSize, searchText)
                .ioToMain()
                ?.subscribe(LiveDataObserverAdapter(areaShopList, error))
    }

    /**
     * The area id and the selected shop ids travel together in one map body, and the outcome lands
     * in removeShop.
     */
    fun postRemoveShop(shopAreaId: Int, shopIds: ArrayList<Int>) {
        App.obtainRetrofitService(WorkbenchService::class.java)
                .removeShop(mapOf(Pair("shopAreaId", shopAreaId), Pair("shopIds", shopIds)).toRequestBody())
                ?.ioToMain()
                ?.subscribe(LiveDataObserverAdapter(removeShop, error))
    }

    fun checkRouteStateTransfer(routeIds: ArrayList<Int>) {
        // Route ids are wrapped in RouteManageParamsBean before conversion, rather than in a map
        // as elsewhere.
        val entity = RouteManageParamsBean(routeIds)
        App.obtainRetrofitService(WorkbenchService::class.java)
                .checkRouteStateTransfer(entity.toRequestBody())
                .ioToMain()
                ?.subscribe(LiveDataObserverAdapter(checkRouteStateTransfer, error))
    }
}
