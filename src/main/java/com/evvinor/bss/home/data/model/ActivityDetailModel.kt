/*
 * Fetches one activity's detail from the Retrofit ApiService, chains it through ioToMain and posts
 * the response into activityDetail. The safe call means no subscription, and so no request,
 * happens if ioToMain yields null.
 */
package com.evvinor.bss.home.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.home.data.api.ApiService
import com.evvinor.bss.home.data.entity.ActivityDetailBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class ActivityDetailModel : BaseViewModel() {
    val activityDetail = MutableLiveData<BaseResponse<ActivityDetailBean>>()

    fun getActivitiesDetail(activityId: String) {
        // No error LiveData is given to the adapter here, unlike sibling models that pass
        // getError().
        App.obtainRetrofitService(ApiService::class.java)
            .getActivityDetail(activityId)
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(activityDetail, null))
    }
}
