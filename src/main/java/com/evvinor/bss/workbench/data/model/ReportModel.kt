/*
 * Handles device reports: paging report records, submitting a report, loading one report's detail
 * and cancelling a report. Every method issues one WorkbenchService call, moves it across threads
 * with ioToMain, and feeds the response into its own LiveData field. Errors go through the
 * BaseViewModel's getError() holder. The fields are independent, so calls can be made in any
 * order.
 */
package com.evvinor.bss.workbench.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.workbench.data.api.WorkbenchService
import com.evvinor.bss.workbench.data.entity.ReportApplyFinish
import com.evvinor.bss.workbench.data.entity.ReportDetailBean
import com.evvinor.bss.workbench.data.entity.ReportRecordBean
import com.evvinor.middle.bean.DeviceReportSubmitEntity
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class ReportModel : BaseViewModel() {
    var reportList: MutableLiveData<BaseResponse<ReportRecordBean>> = MutableLiveData()
    var reportApply: MutableLiveData<BaseResponse<ReportApplyFinish>> = MutableLiveData()
    var reportDetail: MutableLiveData<BaseResponse<ReportDetailBean>> = MutableLiveData()
    var reportCancel: MutableLiveData<BaseResponse<Any?>> = MutableLiveData()

    /**
     * pageNo and pageSize are strings. Leaving pageSize out sends "20".
     */
    fun getReportRecord(code: String, pageNo: String, pageSize: String = "20") {
        App.obtainRetrofitService(WorkbenchService::class.java).getReportRecord(code, pageNo, pageSize)
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(reportList, getError())
            )
    }

    fun submitReportApply(params: DeviceReportSubmitEntity) {
        App.obtainRetrofitService(WorkbenchService::class.java).submitReportApply(params.toRequestBody())
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(reportApply, getError())
            )
    }

    fun getReportDetail(reportId: String) {
        App.obtainRetrofitService(WorkbenchService::class.java).getReportDetail(reportId)
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(reportDetail, getError())
            )
    }

    /**
     * Builds a plain map instead of an entity. Both keys are always put, and cancelReason is
     * stored as null when no reason is given; whether a null value is sent depends on
     * toRequestBody. The untyped result lands in reportCancel.
     */
    fun postReport(reportId: String, cancelReason: String? = null) {
        App.obtainRetrofitService(WorkbenchService::class.java).reportCancel(mutableMapOf<String, Any?>().apply {
            put("reportId", reportId)
            put("cancelReason", cancelReason)
        }.toRequestBody())
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(reportCancel, getError())
            )
    }
}
