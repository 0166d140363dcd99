/*
 * Searches salesmen by query text through two endpoint variants and hands chosen routes to the
 * selected salesman. Both searches feed the same salesmen LiveData and pass null as the error
 * holder, so a failed search leaves no error value here. The transfer builds a
 * RouteManageParamsBean from the route ids and stores the outcome in routeStateTransfer.
 */
package com.evvinor.bss.workbench.data.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.workbench.data.api.WorkbenchService
import com.evvinor.bss.workbench.data.entity.RouteManageParamsBean
import com.evvinor.middle.bean.Route
import com.evvinor.middle.bean.SalesmanEntity
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.scheduler.ioToMain

/**
 * 分配路线 ViewModel
 */
class SearchUserModel : ViewModel() {

    var salesmen: MutableLiveData<BaseResponse<List<SalesmanEntity>>> = MutableLiveData()
    var routeStateTransfer: MutableLiveData<BaseResponse<Any?>> = MutableLiveData()

    /**
     * queryInfo and queryAll are forwarded unchanged. searchUserV1 and searchUserV2 differ only in
     * the service endpoint they call.
     */
    fun searchUserV1(queryInfo: String, queryAll: String) {
        App.obtainRetrofitService(WorkbenchService::class.java).searchUserV1(queryInfo, queryAll)
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(salesmen, null)
            )
    }

    fun searchUserV2(queryInfo: String, queryAll: String) {
        App.obtainRetrofitService(WorkbenchService::class.java).searchUserV2(queryInfo, queryAll)
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(salesmen, null)
            )
    }

    fun routeStateTransfer(routes: ArrayList<Route>?, transferUserId: String) {

        val list = arrayListOf<Int>()
        // A null routes list gives an empty routeIds list, and the transfer request is still sent.
        routes?.forEach { route ->
            list.add(route.routeId.toInt())
        }

        val dispatchBean =
            RouteManageParamsBean(routeIds = list, transferUserId = transferUserId)

        App.obtainRetrofitService(WorkbenchService::class.java)
            .routeStateTransfer(dispatchBean.toRequestBody())
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(routeStateTransfer)
            )
    }


}
