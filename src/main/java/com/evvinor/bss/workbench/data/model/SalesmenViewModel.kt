/*
 * Fetches salesmen lists for the signed-in user in three ways and transfers routes to another
 * salesman. All three queries write to the same salesmen LiveData, so an observer sees whichever
 * response arrived last and cannot tell which query produced it. Each query is skipped silently
 * when UserDao.getId() returns null. The transfer wraps route ids in a RouteManageParamsBean and
 * reports its outcome in routeStateTransfer.
 */
package com.evvinor.bss.workbench.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.workbench.data.api.WorkbenchService
import com.evvinor.bss.workbench.data.entity.RouteManageParamsBean
import com.evvinor.middle.bean.Route
import com.evvinor.middle.bean.SalesmanLists
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class SalesmenViewModel : BaseViewModel() {

    var salesmen: MutableLiveData<BaseResponse<SalesmanLists>> = MutableLiveData()
    var routeStateTransfer: MutableLiveData<BaseResponse<Any?>> = MutableLiveData()

    /**
     * pageNo is an Int turned into text. For example, page 3 with the default size sends "3" and
     * "20".
     */
    fun searchUserV1(pageNo: Int, pageSize: String = 20.toString()) {

        UserDao.getId()?.let {
            App.obtainRetrofitService(WorkbenchService::class.java).getAllUsersV1(
                it, pageNo.toString(), pageSize
            )
                .ioToMain()
                ?.subscribe(
                    LiveDataObserverAdapter(salesmen, getError())
                )
        }
    }

    fun searchUserRouteV2() {
        UserDao.getId()?.let {
            App.obtainRetrofitService(WorkbenchService::class.java).getAllUsersRouteV2(
                it
            )
                .ioToMain()
                ?.subscribe(
                    LiveDataObserverAdapter(salesmen, getError())
                )
        }
    }

    fun searchUserPermissionV1() {
        UserDao.getId()?.let {
            App.obtainRetrofitService(WorkbenchService::class.java).getAllUsersPermissionV1(
                it
            )
                .ioToMain()
                ?.subscribe(
                    LiveDataObserverAdapter(salesmen, getError())
                )
        }
    }

    /**
     * Unlike the queries, this adapter gets no error holder. A null routes list yields an empty
     * routeIds list, and the request is still sent.
     */
    fun routeStateTransfer(routes: ArrayList<Route>?, transferUserId: String) {

        val list = arrayListOf<Int>()
        // Each routeId is converted with toInt(). For example, routes whose ids read 12 and 40
        // give routeIds [12, 40], in the list's order.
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
