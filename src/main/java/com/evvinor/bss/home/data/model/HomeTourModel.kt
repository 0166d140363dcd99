/*
 * Loads two tour lists, a filtered general list and today's list, through ApiService and publishes
 * each into its own LiveData. Only the today request supplies an error holder, todayTourListError.
 */
package com.evvinor.bss.home.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.home.data.api.ApiService
import com.evvinor.bss.home.data.entity.HomeTourListBean
import com.evvinor.bss.sdk.ext.notEmpty
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.entity.Error
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class HomeTourModel : BaseViewModel() {
    val homeTourLis = MutableLiveData<BaseResponse<HomeTourListBean>>()
    val todayTourList = MutableLiveData<BaseResponse<HomeTourListBean>>()
    val todayTourListError = MutableLiveData<Error?>()

    fun getHomeTourList(
        queryDate: String = "",
        easydlState: String? = null,
        keyword: String? = "",
        pageNo: String,
        userId: String? = null,
        pageSize: String = "20"
    ) {
        // userId is passed through notEmpty before sending, while easydlState may stay null;
        // queryDate and keyword default to empty strings.
        App.obtainRetrofitService(ApiService::class.java)
            .getHomeTourList(queryDate, easydlState, keyword, pageNo, notEmpty(userId), pageSize)
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(homeTourLis, null))
    }

    fun getTodayTourList(
        pageNo: String,
        pageSize: String? = "20",
        queryDate: String? = "",
        userId: String? = "",
        keyword: String? = ""
    ) {
        // toString() on a null argument gives the text "null" rather than dropping it, so passing
        // userId = null sends "null". The defaults are empty strings, which are sent as they are.
        App.obtainRetrofitService(ApiService::class.java).getTodayTourList(
            pageNo,
            pageSize,
            queryDate.toString(),
            userId.toString(),
            keyword.toString()
        )
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(todayTourList, todayTourListError))
    }

}
