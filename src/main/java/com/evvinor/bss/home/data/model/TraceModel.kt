/*
 * Fetches the trace entries for one date and user through getTraceListV2 into traceList, a
 * LiveData that holds a list response.
 */
package com.evvinor.bss.home.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.home.data.api.ApiService
import com.evvinor.bss.home.data.entity.TraceDataBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class TraceModel : BaseViewModel() {

    val traceList = MutableLiveData<BaseResponse<List<TraceDataBean>>>()

    /**
     * Null is passed as the error target, so this request gives the adapter no error LiveData.
     */
    fun getTraceList(queryDate: String, userId: String) {
        App.obtainRetrofitService(ApiService::class.java)
                .getTraceListV2(queryDate, userId)
                .ioToMain()
                ?.subscribe(LiveDataObserverAdapter(traceList, null))
    }

}
