/*
 * Loads one fee application's details and sends an update for it, each through the workbench
 * service, with results handed to a LiveDataObserverAdapter together with the shared error holder
 * from BaseViewModel. The two calls are independent, and details and cancel are separate holders,
 * so a screen can observe each outcome on its own.
 */
package com.evvinor.bss.workbench.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.workbench.data.api.WorkbenchService
import com.evvinor.bss.workbench.data.entity.ApplyDetailBean
import com.evvinor.bss.workbench.data.entity.FeeApplySubmitBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class ShopFeeRecordDetailModel : BaseViewModel() {

    var details: MutableLiveData<BaseResponse<ApplyDetailBean>> = MutableLiveData()

    var cancel: MutableLiveData<BaseResponse<Any>> = MutableLiveData()


    /**
     * number is passed unchanged to getApplyFeeDetail, and a null result from the service skips
     * the subscription, leaving details untouched.
     */
    fun getApplyDetails(number: String) {
        App.obtainRetrofitService(WorkbenchService::class.java)
            .getApplyFeeDetail(number)
            ?.ioToMain()?.subscribe(LiveDataObserverAdapter(details, error))
    }

    /**
     * The caller's FeeApplySubmitBean is serialized as it is and sent through updateFeeApply,
     * because this method sets none of its fields.
     */
    fun cancelApply(params: FeeApplySubmitBean) {
        App.obtainRetrofitService(WorkbenchService::class.java)
            .updateFeeApply(params.toRequestBody())
            ?.ioToMain()?.subscribe(LiveDataObserverAdapter(cancel, error))
    }

}
