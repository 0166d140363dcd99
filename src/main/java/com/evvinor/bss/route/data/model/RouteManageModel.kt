/*
 * Drives the route list screen by paging through a user's routes, checking whether selected routes
 * may change state, and performing a state transfer. Each call sends an ApiService request wrapped
 * by ioToMain and subscribes a LiveDataObserverAdapter aimed at its own LiveData field. Only the
 * list call also passes the base model's error, start and complete hooks.
 */
package com.evvinor.bss.route.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.route.data.entity.RouteManageParamsBean
import com.evvinor.bss.route.data.service.ApiService
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.middle.bean.RouteItemEntity
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class RouteManageModel : BaseViewModel() {
    var routeListBean = MutableLiveData<BaseResponse<RouteItemEntity>>()

    var checkRouteStateTransfer = MutableLiveData<BaseResponse<Any>>()
    var routeStateTransfer = MutableLiveData<BaseResponse<Any>>()

    /**
     * 获取路线列表
     */
    fun getRouteList(
        pageNo: Int,
        userId: String? = UserDao.id,
        pageSize: Int = 20,
    ) {
        // userId defaults to UserDao.id, read at call time. When it is null, nothing is requested
        // and routeListBean keeps its previous value.
        if (userId != null) {
            ioToMain(
                App.obtainRetrofitService(ApiService::class.java)
                    .getRouteList(pageNo, userId, pageSize)
            )?.subscribe(
                LiveDataObserverAdapter(
                    routeListBean,
                    error = getError(),
                    start = getStart(),
                    complete = getComplete()
                )
            )
        }

    }

    /**
     * 路线状态流转 - 检查
     */
    fun checkRouteStateTransfer(routeIds: List<Int>) {
        // The ids are wrapped in RouteManageParamsBean and sent with toRequestBody. No error
        // target is passed here or in routeStateTransfer, so neither call hands failures to
        // getError().
        val bean = RouteManageParamsBean(routeIds)
        ioToMain(
            App.obtainRetrofitService(ApiService::class.java)
                .checkRouteStateTransfer(bean.toRequestBody())
        )?.subscribe(
            LiveDataObserverAdapter(checkRouteStateTransfer)
        )
    }

    /**
     * 路线状态流转
     */
    fun routeStateTransfer(routeManageParamsBean : RouteManageParamsBean) {
        ioToMain(
            App.obtainRetrofitService(ApiService::class.java)
                .routeStateTransfer(routeManageParamsBean.toRequestBody())
        )?.subscribe(
            LiveDataObserverAdapter(routeStateTransfer)
        )
    }

}
