/*
 * Drives the repair workflow: listing repair types, submitting an application, cancelling, paging
 * records and loading one record's detail. Each method makes one WorkbenchService call, switches
 * threads with ioToMain, and hands the result to a LiveDataObserverAdapter bound to the matching
 * LiveData field. The adapter also gets the BaseViewModel's getError() holder, so failures from
 * every call share one channel. No state is kept beyond these fields, so the methods can run in
 * any order, and a repeated call delivers into the same field again.
 */
package com.evvinor.bss.workbench.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.workbench.data.api.WorkbenchService
import com.evvinor.bss.workbench.data.entity.RepairApplyFinishBean
import com.evvinor.bss.workbench.data.entity.RepairApplySubmitEntity
import com.evvinor.bss.workbench.data.entity.RepairDetailBean
import com.evvinor.bss.workbench.data.entity.RepairRecordBean
import com.evvinor.bss.workbench.data.entity.RepairTypesBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class RepairModel : BaseViewModel() {
    var repairTypes: MutableLiveData<BaseResponse<RepairTypesBean>> = MutableLiveData()
    var repairApply: MutableLiveData<BaseResponse<RepairApplyFinishBean>> = MutableLiveData()
    var repairCancel: MutableLiveData<BaseResponse<Any?>> = MutableLiveData()
    var repairList: MutableLiveData<BaseResponse<RepairRecordBean>> = MutableLiveData()
    var repairDetail: MutableLiveData<BaseResponse<RepairDetailBean>> = MutableLiveData()

    fun getRepairTypes_2() {
        App.obtainRetrofitService(WorkbenchService::class.java).getRepairTypes()
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(repairTypes, getError())
            )
    }

    fun submitRepairApply(params: RepairApplySubmitEntity) {
        // The whole entity is serialized by toRequestBody and sent as the body.
        App.obtainRetrofitService(WorkbenchService::class.java).submitRepairApply(params.toRequestBody())
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(repairApply, getError())
            )
    }

    /**
     * Cancels the repair with this id through repairCancel. The response payload is untyped
     * (Any?), so observers can only rely on the BaseResponse wrapper.
     */
    fun postRepair(repairId: String) {
        App.obtainRetrofitService(WorkbenchService::class.java).repairCancel(repairId)
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(repairCancel, getError())
            )
    }

    /**
     * Paging values travel as strings. Omitting pageSize requests pages of "20", so page "2" asks
     * for the next 20 records.
     */
    fun getRepairRecord(code: String, pageNo: String, pageSize: String = "20") {
        App.obtainRetrofitService(WorkbenchService::class.java).getRepairRecord(code, pageNo, pageSize)
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(repairList, getError())
            )
    }

    fun getRepairDetail(repairId: String) {
        App.obtainRetrofitService(WorkbenchService::class.java).getRepairDetail(repairId)
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(repairDetail, getError())
            )
    }
}
