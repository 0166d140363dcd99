/*
 * Requests one page of a fan list through a Retrofit service and publishes the response into
 * fanList. Calls made without a user id fall back to whatever was last posted to the id LiveData,
 * so that value must be set first. The request runs through ioToMain, and its result or failure
 * reaches fanList or the inherited error via LiveDataObserverAdapter.
 */
package com.evvinor.bss.fan.data.model

import androidx.lifecycle.MutableLiveData

import com.evvinor.bss.fan.data.entity.FanListBean
import com.evvinor.bss.fan.data.service.ApiService
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

/**
 * 粉丝列表，和我的徒弟
 */
class FanModel : BaseViewModel() {

    /**
     * Declared var, so assigning a new instance leaves earlier observers on the old one.
     */
    var fanList = MutableLiveData<BaseResponse<FanListBean>>()
    private val _liveDataUserUniqueId = MutableLiveData<String>()
    private val _liveDataUserName = MutableLiveData<String>()

    /**
     *  粉丝  我的徒弟
     */
    fun getFanList(lastDataId: String, userUniqueId: String? = null, pageSize: String = "20") {
        val mApi = App.obtainRetrofitService(ApiService::class.java)
        // The id sent is userUniqueId when given, else whatever _liveDataUserUniqueId holds, or an
        // empty string if nothing was posted yet.
        mApi.getFanList(lastDataId, (userUniqueId ?: _liveDataUserUniqueId.value).nonNull(""), pageSize)
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(fanList, error))
    }

    fun get_liveDataUserUniqueId(): MutableLiveData<String> {
        return _liveDataUserUniqueId
    }

    /**
     * getFanList never reads the name held here.
     */
    fun get_liveDataUserName(): MutableLiveData<String> {
        return _liveDataUserName
    }
}
