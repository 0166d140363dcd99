/*
 * Converts a FeeApplySelectActionEntity into a request body, sends it to the fee-apply action list
 * endpoint and publishes the response in feeApplyList.
 */
package com.evvinor.bss.workbench.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.workbench.data.api.WorkbenchService
import com.evvinor.bss.workbench.data.entity.FeeApplySelectActionEntity
import com.evvinor.middle.bean.FeeApplyActionBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class FeeApplyActionModel : BaseViewModel() {
    var feeApplyList: MutableLiveData<BaseResponse<FeeApplyActionBean>> = MutableLiveData()

    fun getFeeApplyActionList(param: FeeApplySelectActionEntity) {
        // If ioToMain() yields null, the safe call skips subscribing, and feeApplyList keeps its
        // previous value.
        App.obtainRetrofitService(WorkbenchService::class.java)
            .getFeeApplyActionList(param.toRequestBody()).ioToMain()
            ?.subscribe(LiveDataObserverAdapter(feeApplyList, null)) }
}
