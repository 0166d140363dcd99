/*
 * Sends an action report to WorkbenchService and loads pages of report records. Each call gets a
 * Retrofit service from App and runs the request through ioToMain. It then subscribes a
 * LiveDataObserverAdapter that feeds reportApplyResult or reportRecord, along with the inherited
 * error value.
 */
package com.evvinor.bss.workbench.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.workbench.data.api.WorkbenchService
import com.evvinor.bss.workbench.data.entity.ActionReportRecordBean
import com.evvinor.middle.bean.ActionReportEntity
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class ActionReportModel : BaseViewModel() {
    var reportApplyResult: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    var reportRecord: MutableLiveData<BaseResponse<ActionReportRecordBean>> = MutableLiveData()

    fun submitActionReportApply(params: ActionReportEntity) {
        App.obtainRetrofitService(WorkbenchService::class.java)
                .actionReportApply(params.toRequestBody())
                .ioToMain()
                ?.subscribe(LiveDataObserverAdapter(reportApplyResult, error))
    }

    /**
     * Paging values are passed as strings, so a call with only number asks for page "1" with "20"
     * records.
     */
    fun getActionReportRecord(number: String, pageNo: String = "1", pageSize: String = "20") {
        App.obtainRetrofitService(WorkbenchService::class.java)
                .getActionReportRecord(number, pageNo, pageSize)
                .ioToMain()
                ?.subscribe(LiveDataObserverAdapter(reportRecord, error))
    }
}
