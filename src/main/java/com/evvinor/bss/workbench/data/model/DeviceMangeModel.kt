/*
 * Fetches a paged device list, one device's detail and the unbound devices for a dealer, and
 * unbinds a device, all through WorkbenchService. Each method builds a Retrofit call, applies
 * ioToMain() and subscribes a LiveDataObserverAdapter bound to one of the four LiveData fields.
 * Screens therefore observe those fields rather than reading return values. The adapter's second
 * argument is null in every method here, so no error target is passed. Repeated calls to one
 * method feed the same field.
 */
package com.evvinor.bss.workbench.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.workbench.data.api.WorkbenchService
import com.evvinor.bss.workbench.data.entity.DeviceDetailBean
import com.evvinor.bss.workbench.data.entity.DevicesListBean
import com.evvinor.bss.workbench.data.entity.UnbindedDeviceBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class DeviceMangeModel : BaseViewModel() {
    val devices = MutableLiveData<BaseResponse<DevicesListBean>>()
    val deviceDetail = MutableLiveData<BaseResponse<DeviceDetailBean>>()
    val unbindedDevices = MutableLiveData<BaseResponse<List<UnbindedDeviceBean>>>()
    val unbindResult = MutableLiveData<BaseResponse<Any>>()

    /**
     * 获取设备列表
     */
    fun getDeviceList(page: Int, keyword: String = "") {
        // The Int page is sent as a string, so page 3 goes out as "3". The keyword defaults to an
        // empty string.
        App.obtainRetrofitService(WorkbenchService::class.java).getDeviceList(
            pageNo = page.toString(),
            keyword = keyword
        ).ioToMain()
            ?.subscribe(LiveDataObserverAdapter(
                devices, null
            ))
    }

    /**
     * 获取设备详情
     */
    fun getDeviceDetail(deviceIdOrCode: String, type: String = "1") {
        App.obtainRetrofitService(WorkbenchService::class.java).getDeviceDetail(
            deviceId = deviceIdOrCode,
            type = type
        ).ioToMain()
            ?.subscribe(LiveDataObserverAdapter(
                deviceDetail, null
            ))
    }

    //获取已解绑设备列表
    fun getUnbindedDeviceDetail(keyword: String = "", dealerCode: String) {
        // The defaulted keyword comes before the required dealerCode, so a caller who skips
        // keyword must pass dealerCode by name.
        App.obtainRetrofitService(WorkbenchService::class.java).getUnbindedDevices(
            keyword, dealerCode
        ).ioToMain()?.subscribe(LiveDataObserverAdapter(
            unbindedDevices, null
        ))
    }

    /**
     * 设备解绑
     */
    fun doUnbindDevice(deviceId: String) {
        // The request body carries a single "deviceId" entry built from this map.
        val unbindReq = HashMap<String, String>()
        unbindReq["deviceId"] = deviceId
        val requestBody = unbindReq.toRequestBody()

        App.obtainRetrofitService(WorkbenchService::class.java).doUnbindDevice(requestBody).ioToMain()
            ?.subscribe(LiveDataObserverAdapter(unbindResult, null))
    }
}
