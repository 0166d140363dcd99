/*
 * Fetches permission data for the user id stored in UserDao. getMyPermissionInfo asks the
 * workbench service for that id's permissions and publishes the response into myPermissionEntity
 * through a LiveDataObserverAdapter with the shared error holder.
 */
package com.evvinor.bss.workbench.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.workbench.data.api.WorkbenchService
import com.evvinor.bss.workbench.data.entity.PermissionOtherEntity
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class UserPermissionModel : BaseViewModel() {

    var myPermissionEntity: MutableLiveData<BaseResponse<PermissionOtherEntity>> = MutableLiveData()

    /**
     * 获取当前用户权限
     */
    fun getMyPermissionInfo() {
        // When UserDao has no id, nothing is requested and myPermissionEntity keeps its previous
        // value; no error is posted by this method either.
        UserDao.getId()?.let { id ->
            val myPermission = App.obtainRetrofitService(WorkbenchService::class.java).getMyPermission(id)
            myPermission?.ioToMain()
                ?.subscribe(LiveDataObserverAdapter(myPermissionEntity, error))
        }

    }
}
