/*
 * Searches smart devices page by page: getSmartDeviceList forwards its four string parameters to
 * the workbench service and subscribes with a LiveDataObserverAdapter that gets smartDevices and
 * the shared error holder.
 */
package com.evvinor.bss.workbench.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.workbench.data.api.WorkbenchService
import com.evvinor.bss.workbench.data.entity.SmartDeviceListBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class SmartDeviceModel : BaseViewModel() {

    var smartDevices: MutableLiveData<BaseResponse<SmartDeviceListBean>> = MutableLiveData()

    //根据关键字和渠道标识搜索
    fun getSmartDeviceList(standard: String = "0", pageNo: String = "1", pageSize: String = "20", keyword: String = "") {
        // The defaults give standard "0", page "1", "20" per page and an empty keyword, all sent
        // as strings in that order, so a caller paging further passes pageNo such as "2".
        App.obtainRetrofitService(WorkbenchService::class.java)
            .getSmartDevices(standard,pageNo,pageSize, keyword)
            ?.ioToMain()
            ?.subscribe(LiveDataObserverAdapter(smartDevices, error))

    }
}
