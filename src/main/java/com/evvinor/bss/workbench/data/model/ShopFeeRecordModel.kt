/*
 * Requests the shop fee record list through the workbench service. The response goes to a
 * LiveDataObserverAdapter together with BaseViewModel's error holder, so that observers of
 * recordList see the results.
 */
package com.evvinor.bss.workbench.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.workbench.data.api.WorkbenchService
import com.evvinor.bss.workbench.data.entity.ShopFeeRecordBean
import com.evvinor.bss.workbench.data.entity.ShopFeeRecordEntity
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class ShopFeeRecordModel : BaseViewModel() {

    var recordList: MutableLiveData<BaseResponse<ShopFeeRecordBean>> = MutableLiveData()


    /**
     * Called with no argument, a fresh ShopFeeRecordEntity is serialized, so the request carries
     * whatever defaults that entity holds.
     */
    fun getRecordList(param: ShopFeeRecordEntity = ShopFeeRecordEntity()) {
        App.obtainRetrofitService(WorkbenchService::class.java)
            .getRecordList(param.toRequestBody())
            ?.ioToMain()?.subscribe(LiveDataObserverAdapter(recordList, error))
    }


}
