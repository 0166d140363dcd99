/*
 * Requests one page of whitelist records for a code from the workbench service. The response goes
 * to whiteRecord through a LiveDataObserverAdapter, which also receives BaseViewModel's error
 * holder.
 */
package com.evvinor.bss.workbench.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.workbench.data.api.WorkbenchService
import com.evvinor.bss.workbench.data.entity.WhiteRecordBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class WhiteListRecordModel : BaseViewModel() {

    var whiteRecord: MutableLiveData<BaseResponse<WhiteRecordBean>> = MutableLiveData()


    /**
     * Paging defaults to page "1" with "20" records, and both travel as strings in the order code,
     * pageNo, pageSize.
     */
    fun getWhiteRecord(code: String, pageNo: String = "1", pageSize: String = "20") {
        App.obtainRetrofitService(WorkbenchService::class.java)
            .getWhiteRecord(code, pageNo, pageSize)
            ?.ioToMain()?.subscribe(LiveDataObserverAdapter(whiteRecord, error))
    }

}
