/*
 * Saves an area using either the update or the add endpoint of WorkbenchService, chosen by the
 * entity's isEdit flag. Both outcomes are reported through the single addArea LiveData.
 */
package com.evvinor.bss.workbench.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.workbench.data.api.WorkbenchService
import com.evvinor.middle.bean.UpdateAreaEntity
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class CreateOrUpdateAreaModel : BaseViewModel() {
    val addArea: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    fun updateAreaInfo(entity: UpdateAreaEntity) {
        val service = App.obtainRetrofitService(WorkbenchService::class.java)
        (if (entity.isEdit) {
            service.updateArea(entity.toRequestBody())
        } else {
            service.addArea(entity.toRequestBody())
        })
                .ioToMain()
                ?.subscribe(LiveDataObserverAdapter(addArea, error))
    }
}
