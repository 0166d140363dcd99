/*
 * Binds a device to a shop by posting the shop id, device id and time to WorkbenchService, with
 * the outcome published to bindResult.
 */
package com.evvinor.bss.workbench.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.workbench.data.api.WorkbenchService
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class DeviceBindModel : BaseViewModel() {

    val bindResult: MutableLiveData<BaseResponse<*>> = MutableLiveData<BaseResponse<*>>()

    fun doBindDevice(shopId: String, deviceId: String, time: String) {
        App.obtainRetrofitService(WorkbenchService::class.java)
                .doBindDevice(HashMap<String, Any>().apply {
                    this["shopId"] = shopId
                    this["deviceId"] = deviceId
                    // The time argument is sent under the key entryAt, and null is passed to
                    // LiveDataObserverAdapter where other models pass their error value.
                    this["entryAt"] = time
                }.toRequestBody())
                .ioToMain()?.subscribe(LiveDataObserverAdapter(bindResult, null))
    }
}
