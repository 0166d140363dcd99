/*
 * Loads one page of stores that the user can pick from and creates a new store, publishing each
 * server response into a MutableLiveData field. Both methods take the same path: ApiService from
 * App, one endpoint, ioToMain, then a LiveDataObserverAdapter bound to this model's fields.
 */
package com.evvinor.bss.route.data.model

import androidx.lifecycle.MutableLiveData

import com.evvinor.bss.route.data.entity.OutletsItemEntity
import com.evvinor.bss.route.data.entity.StoreAddEntity
import com.evvinor.bss.route.data.service.ApiService
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.entity.Error
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

/**
 * @Description: 门店选择、新建门店
 */
class StoreSelectModel : BaseViewModel() {

    var outletsBean = MutableLiveData<BaseResponse<OutletsItemEntity>>()

    var addStoreBean = MutableLiveData<BaseResponse<Any>>()
    /**
     * Filled only by addStoreInfo when that call fails; a successful response goes to
     * addStoreBean.
     */
    var addStoreBeanError = MutableLiveData<Error>()


    /**
     * 门店选择
     */
    fun getStoreList(
            pageNo: Int,
            regionType: Int,
            region: String? = null,
            routeId: String,
            keyword: String? = ""
    ) {

        // Arguments go in a different order than the method's parameters: keyword, region,
        // regionType, routeId, pageNo; region defaults to null. Only this call also hands the
        // adapter getError(), getStart() and getComplete() from BaseViewModel, so list loading
        // reports through those shared callbacks.
        App.obtainRetrofitService(ApiService::class.java)
                .getSelectStoreList(keyword, region, regionType, routeId, pageNo)
                .ioToMain()
                ?.subscribe(LiveDataObserverAdapter(outletsBean, getError(), getStart(), getComplete()))
    }

    /**
     * 新建门店
     */
    fun addStoreInfo(bean: StoreAddEntity) {

        App.obtainRetrofitService(ApiService::class.java)
                .addStoreInfo(bean.toRequestBody())
                .ioToMain()
                ?.subscribe(LiveDataObserverAdapter(addStoreBean, addStoreBeanError))
    }
}
