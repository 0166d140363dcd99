/*
 * ViewModel that runs two requests through ioToMain and publishes their responses into LiveData
 * for observers. The home config query is made only when UserDao holds a phone number. The update
 * check also hands error, start and complete to its LiveDataObserverAdapter.
 */
package com.evvinor.bss.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.data.api.ApiService
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.users.data.api.UserApiService
import com.evvinor.bss.users.data.model.entity.UpdateBean
import com.evvinor.middle.bean.MainEntity
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class MainModel : BaseViewModel() {

    var mainConfigInfo: MutableLiveData<BaseResponse<MainEntity?>?> = MutableLiveData()
    val updateBean: MutableLiveData<BaseResponse<UpdateBean?>?> = MutableLiveData()

    fun queryMainConfigInfo() {

        // Without a stored phone, null is passed instead of a request, and the safe call
        // subscribes only if ioToMain returns non-null.
        ioToMain(if (UserDao.phone != null) App.obtainRetrofitService(ApiService::class.java)
            .queryConfigInfo() else null)?.subscribe(LiveDataObserverAdapter(mainConfigInfo, null))
    }

    fun getUpdateInfo() {
        ioToMain(App.obtainRetrofitService(UserApiService::class.java).getNewVersion("1",
            "1"))?.subscribe(LiveDataObserverAdapter(
            updateBean,
            error,
            start,
            complete
        ))
    }
}
