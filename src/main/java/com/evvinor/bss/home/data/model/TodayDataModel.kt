/*
 * Fetches today's header summary into todayDataBean, passing null as the adapter's error target,
 * so this request gives no error LiveData.
 */
package com.evvinor.bss.home.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.home.data.api.ApiService
import com.evvinor.bss.home.data.entity.DailyDataBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class TodayDataModel : BaseViewModel() {


    val todayDataBean = MutableLiveData<BaseResponse<DailyDataBean>>()

    /**
     * queryDate is forwarded as is, so a null stays null here, and the empty-string defaults leave
     * userId and oldId blank.
     */
    fun getTodayDataBean(queryDate: String? = "", userId: String = "", oldId: String = "") {
        App.obtainRetrofitService(ApiService::class.java)
                .getTodayHeaderInfo(queryDate, userId, oldId)
                .ioToMain()
                ?.subscribe(LiveDataObserverAdapter(todayDataBean, null))
    }
}
