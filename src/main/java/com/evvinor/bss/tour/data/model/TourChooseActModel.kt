/*
 * Loads activities for a shop from TourService in two ways, a fixed query and a paged,
 * keyword-filtered one, and both post into the same bean LiveData. An observer of bean therefore
 * cannot tell which method produced a value.
 */
package com.evvinor.bss.tour.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.tour.TourService
import com.evvinor.bss.tour.data.entity.TourActivitiesBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

/**
 * 巡查选择活动ViewModel
 */
class TourChooseActModel : BaseViewModel() {
    val bean: MutableLiveData<BaseResponse<TourActivitiesBean>> = MutableLiveData()
    fun getTourActivities(shopId: String) {
        // The second argument is the literal 1 on every call; failures go to getError().
        App.obtainRetrofitService(TourService::class.java)
            .getTourActivities(shopId, 1)
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(bean, getError()))
    }

    /**
     * 获取巡查活动列表
     */
    fun getTourSignActivities(
        shopId: String,
        activityTab: String?,
        pageNo: String? = "1",
        keyword: String? = "",
        pageSize: String? = "20"
    ) {
        // pageNo, keyword and pageSize are passed as given, including null, and null is passed as
        // the error target instead of getError().
        App.obtainRetrofitService(TourService::class.java)
            .getTourSignActivities(shopId, activityTab, keyword, pageNo, pageSize)
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(bean, null))
    }
}
