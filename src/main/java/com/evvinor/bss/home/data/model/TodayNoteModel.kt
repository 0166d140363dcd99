/*
 * Loads day-level and month-level top information, each into its own response LiveData with a
 * matching error LiveData, so a failure of one query does not reach the other's observers. Both
 * methods take the same arguments and issue independent requests.
 */
package com.evvinor.bss.home.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.home.data.api.ApiService
import com.evvinor.bss.home.data.entity.today.TodayNoteDayTopBean
import com.evvinor.bss.home.data.entity.today.TodayNoteMonthTopBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.entity.Error
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class TodayNoteModel : BaseViewModel() {

    val responseTodayNoteDayInfo = MutableLiveData<BaseResponse<TodayNoteDayTopBean>>()
    val responseTodayNoteDayInfoError = MutableLiveData<Error>()
    val responseTodayNoteMonthInfo = MutableLiveData<BaseResponse<TodayNoteMonthTopBean>>()
    val responseTodayNoteMonthInfoError = MutableLiveData<Error>()

    /**
     * The ApiService call puts userId before a null third argument and queryType last, which is a
     * different order from this method's own parameters.
     */
    fun queryTodayNoteDayInfo(queryDate: String?, queryType: Int, userId: String) {
        App.obtainRetrofitService(ApiService::class.java)
                .queryTodayNoteDayInfo(queryDate, userId, null, queryType)
                .ioToMain()
                ?.subscribe(LiveDataObserverAdapter(responseTodayNoteDayInfo, responseTodayNoteDayInfoError))
    }

    /**
     * Mirrors queryTodayNoteDayInfo and differs only in the endpoint and in the pair of LiveData
     * it targets.
     */
    fun queryTodayNoteMonthInfo(queryDate: String?, queryType: Int, userId: String) {
        App.obtainRetrofitService(ApiService::class.java)
                .queryTodayNoteMonthInfo(queryDate, userId, null, queryType)
                .ioToMain()
                ?.subscribe(LiveDataObserverAdapter(responseTodayNoteMonthInfo, responseTodayNoteMonthInfoError))
    }
}
