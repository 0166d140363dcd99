/*
 * Loads child regions of an area and saves region permissions for another user. Each call goes
 * through the shared WorkbenchService, is moved across threads by ioToMain, and has its response
 * written into the LiveData field the screen observes. Both calls pass null as the adapter's error
 * holder, so failures do not reach a separate error LiveData here.
 */
package com.evvinor.bss.workbench.data.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.workbench.data.api.WorkbenchService
import com.evvinor.bss.workbench.data.entity.PermissionOtherEntity
import com.evvinor.bss.workbench.data.entity.SubListEntity
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.scheduler.ioToMain
import com.google.gson.JsonArray

class RegionsViewModel : ViewModel() {
    var subList: MutableLiveData<BaseResponse<List<SubListEntity>>> = MutableLiveData()
    val addResult: MutableLiveData<BaseResponse<PermissionOtherEntity>> = MutableLiveData()

    /**
     * Sends the signed-in user's id together with otherId and the area filters. When
     * UserDao.getId() returns null, no request is made and subList keeps its last value.
     */
    fun getSubRegionList(otherId: String, areaCode: String, areaLevel: String) {
        UserDao.getId()?.let {
            App.obtainRetrofitService(WorkbenchService::class.java).getSubList(
                it,
                otherId,
                areaCode,
                areaLevel
            )
                .ioToMain()
                ?.subscribe(
                    LiveDataObserverAdapter(subList, null)
                )
        }
    }

    fun addPermission(otherId: String, permissionType: String, parentCode: String, areas: JsonArray) {
        val bodyMap = HashMap<String, Any>()
        // The userId key carries otherId, the user being granted, not the signed-in user's id.
        bodyMap["userId"] = otherId
        bodyMap["permissionType"] = permissionType
        bodyMap["parentCode"] = parentCode
        bodyMap["areas"] = areas
        // The map is serialized as the request body, and areas is nested as a JsonArray. The ?.
        // skips subscribing if ioToMain yields null.
        App.obtainRetrofitService(WorkbenchService::class.java).addPermission(bodyMap.toRequestBody())
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(addResult, null)
            )
    }

}
