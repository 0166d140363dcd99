/*
 * Queries store activity-fee details for an application and publishes the response in
 * resultApplyStoreInfo. Failures are routed to the BaseViewModel's getError() holder.
 */
package com.evvinor.bss.workbench.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.workbench.data.api.WorkbenchService
import com.evvinor.middle.bean.ApplyStoreResponseParams
import com.evvinor.middle.bean.SelectStoreByApplyBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class SelectStoreByApplyModel : BaseViewModel() {

    val resultApplyStoreInfo = MutableLiveData<BaseResponse<SelectStoreByApplyBean>>()

    fun queryApplyStoreInfo(applyStoreResponseParams: ApplyStoreResponseParams?) {
        // A null params object skips the request entirely and leaves resultApplyStoreInfo
        // unchanged. Otherwise, the params object itself is serialized as the request body.
        applyStoreResponseParams?.apply {
            App.obtainRetrofitService(WorkbenchService::class.java)
                .queryShopActivityFeeInfo(this.toRequestBody())
                .ioToMain()
                ?.subscribe(
                    LiveDataObserverAdapter(resultApplyStoreInfo, getError())
                )
        }

    }
}
