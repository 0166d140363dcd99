/*
 * Backs area management: listing areas, fetching one area's detail, deleting an area, fetching the
 * jurisdiction dealer list by keyword, moving shops between areas and transferring routes. Each
 * method builds its arguments, often as a map turned into a request body by toRequestBody, and
 * calls WorkbenchService through App. It then applies ioToMain and subscribes a
 * LiveDataObserverAdapter tied to the matching LiveData field. No state is shared between methods
 * beyond those fields.
 */
package com.evvinor.bss.workbench.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.workbench.data.api.WorkbenchService
import com.evvinor.bss.workbench.data.entity.AreaDetailBean
import com.evvinor.bss.workbench.data.entity.AreaListBean
import com.evvinor.bss.workbench.data.entity.DesignatedDealerBean
import com.evvinor.middle.bean.Route
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class AreaManageModel : BaseViewModel(){
    val areaList: MutableLiveData<BaseResponse<AreaListBean>> = MutableLiveData()
    val areaDetail: MutableLiveData<BaseResponse<AreaDetailBean>> = MutableLiveData()
    val areaDelete: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    val jurisdictionDealerList: MutableLiveData<BaseResponse<DesignatedDealerBean>> = MutableLiveData()
    var moveShopToArea: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    var routeStateTransfer: MutableLiveData<BaseResponse<*>> = MutableLiveData()

    /**
     * Search and paging go in one request body map rather than as separate arguments; for example,
     * pageNo 2 with the defaults gives {areaSearch="", pageNo=2, pageSize=20}.
     */
    fun getAreaList(areaSearch: String = "", pageNo: Int, pageSize: Int = 20) {
        val params = mutableMapOf<String, Any>()
        params["areaSearch"] = areaSearch
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        App.obtainRetrofitService(WorkbenchService::class.java)
                .getAreaList(params.toRequestBody())
                .ioToMain()
                ?.subscribe(LiveDataObserverAdapter(areaList, error))
    }

    fun getAreaDetail(shopAreaId: Int) {
        App.obtainRetrofitService(WorkbenchService::class.java)
                .getAreaDetail(shopAreaId)
                .ioToMain()
                ?.subscribe(LiveDataObserverAdapter(areaDetail, error))
    }

    /**
     * 路线状态转移
     */
    fun routeStateTransfer(routes: ArrayList<Route>?, transferUserId: String? = null, shopAreaId: Int) {
        // A null routes list leaves values empty, so routeIds is still sent, as an empty list;
        // routes whose routeIds are 3 and 7 give [3, 7].
        val values = ArrayList<Int>()
        routes?.let {
            it.forEach { item ->
                values.add(item.routeId.toInt())
            }
        }
        val params = mutableMapOf<String, Any>()
        params["routeIds"] = values
        // transferUserId is added only when non-null, so the default null leaves that key out of
        // the body.
        transferUserId?.let {
            params["transferUserId"] = transferUserId
        }
        params["shopAreaId"] = shopAreaId
        // This subscription passes only the LiveData and no error argument, unlike the other calls
        // in this class.
        App.obtainRetrofitService(WorkbenchService::class.java)
                .routeStateTransfer(params.toRequestBody())
                .ioToMain()
                ?.subscribe(LiveDataObserverAdapter(routeStateTransfer))
    }

    fun getJurisdictionDealerList(keyword: String = "") {
        App.obtainRetrofitService(WorkbenchService::class.java)
                .getJurisdictionDealerList(keyword)
                .ioToMain()
                ?.subscribe(LiveDataObserverAdapter(jurisdictionDealerList, error))
    }

    fun deleteArea(shopAreaId: Int) {
        App.obtainRetrofitService(WorkbenchService::class.java)
                .deleteArea(shopAreaId)
                .ioToMain()
                ?.subscribe(LiveDataObserverAdapter(areaDelete, error))
    }

    fun moveShopToArea(shopAreaId: Int, targetShopAreaId: Int, shopIds: ArrayList<Int>) {
        val params = mapOf(Pair("shopAreaId", shopAreaId),
                Pair("targetShopAreaId", targetShopAreaId),
                Pair("shopIds", shopIds))
        // moveShopToArea is followed by a safe call, so a null result from it skips scheduling and
        // subscribing.
        App.obtainRetrofitService(WorkbenchService::class.java)
                .moveShopToArea(params.toRequestBody())
                ?.ioToMain()
                ?.subscribe(LiveDataObserverAdapter(moveShopToArea, error))
    }
}
