/*
 * Reads and removes permission records for another user and publishes each response to otherEntity
 * or removeResult. It extends ViewModel directly rather than BaseViewModel, and it passes no error
 * target.
 */
package com.evvinor.bss.workbench.data.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.workbench.data.api.WorkbenchService
import com.evvinor.bss.workbench.data.entity.PermissionOtherEntity
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.scheduler.ioToMain

class OthersPermissionViewModel : ViewModel() {
    var otherEntity: MutableLiveData<BaseResponse<PermissionOtherEntity>> = MutableLiveData()
    var removeResult: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    fun getOthersPermissionInfo(otherId: String) {
        // If UserDao has no current user id, the method returns early. No request is sent, and
        // otherEntity stays unchanged.
        val id = UserDao.getId() ?: return
        App.obtainRetrofitService(WorkbenchService::class.java)
            .getUserPermission(id, otherId).ioToMain()
            ?.subscribe(LiveDataObserverAdapter(otherEntity, null)) }

    fun removePermissionInfo(otherId: String, id: String) {
        // The other user's id is sent as "userId", and the record id is sent as "id".
        App.obtainRetrofitService(WorkbenchService::class.java)
            .removePermission(hashMapOf("userId" to otherId, "id" to id).toRequestBody()).ioToMain()
            ?.subscribe(LiveDataObserverAdapter(removeResult, null)) }
}
