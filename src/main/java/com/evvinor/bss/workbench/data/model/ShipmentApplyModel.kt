/*
 * View model that calls WorkbenchService for two requests, a fee batch submission and a fee shop
 * apply detail lookup. Each call subscribes a LiveDataObserverAdapter that is given a response
 * LiveData and an error LiveData for that request.
 */
package com.evvinor.bss.workbench.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.workbench.data.api.WorkbenchService
import com.evvinor.bss.workbench.data.entity.ShipmentApplyBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.entity.Error
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class ShipmentApplyModel : BaseViewModel() {

    /**
     * Holds the result of queryApplyStoreInfo, whose failures go to the inherited error LiveData.
     */
    val submitFeeBatchResponse = MutableLiveData<BaseResponse<*>>()

    fun queryApplyStoreInfo(shipmentApplyParams: ShipmentApplyBean?) {
        // A null parameter sends no request and posts nothing.
        shipmentApplyParams?.let {
            App.obtainRetrofitService(WorkbenchService::class.java)
                .submitFeeBatch(it.toRequestBody())
                .ioToMain()
                ?.subscribe(
                    LiveDataObserverAdapter(
                        submitFeeBatchResponse,
                        error
                    )
                )
        }
    }

    val feeShopApplyDetailResponse = MutableLiveData<BaseResponse<ShipmentApplyBean>>()
    /**
     * Errors of the detail query are kept apart from the shared error LiveData, so observers can
     * tell them from submit failures.
     */
    val feeShopApplyDetailResponseError = MutableLiveData<Error>()

    /**
     * 查看费用活动门店详情
     * @param number String 单号
     */
    fun queryFeeShopApplyDetail(number: String?) {
        if (StringExt.isNotNullNorEmpty(number)) {
            // The !! holds because the check above rejects null, and a null or empty number sends
            // no request.
            App.obtainRetrofitService(WorkbenchService::class.java).feeShopApplyDetail(number!!)
                .ioToMain()
                ?.subscribe(
                    LiveDataObserverAdapter(
                        feeShopApplyDetailResponse,
                        feeShopApplyDetailResponseError
                    )
                )
        }
    }

}
