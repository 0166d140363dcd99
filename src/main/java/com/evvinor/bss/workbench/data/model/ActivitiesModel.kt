/*
 * Loads one page of activities filtered by flow state, shop and keyword from WorkbenchService, and
 * hands the response to activitiesList through a LiveDataObserverAdapter that also gets the
 * inherited error value.
 */
package com.evvinor.bss.workbench.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.workbench.data.api.WorkbenchService
import com.evvinor.bss.workbench.data.entity.ActivitiesListBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class ActivitiesModel : BaseViewModel() {
    val activitiesList: MutableLiveData<BaseResponse<ActivitiesListBean>> = MutableLiveData()

    /**
     * Only flowState and pageNo must be given; tourShopId and keyword default to empty strings and
     * pageSize to "20", and all are forwarded unchanged.
     */
    fun getActivitiesList(flowState: String,
                          tourShopId: String = "",
                          pageNo: String,
                          pageSize: String = "20",
                          keyword: String = "") {
        App.obtainRetrofitService(WorkbenchService::class.java)
                .getActivitiesList(flowState, tourShopId, pageNo, pageSize, keyword)
                .ioToMain()
                ?.subscribe(LiveDataObserverAdapter(activitiesList, error))
    }
}
