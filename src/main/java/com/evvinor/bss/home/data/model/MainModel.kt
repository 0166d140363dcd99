/*
 * Requests HomeBean data from ApiService and publishes the response into queryHomeInfo, with
 * failures handed to getError(). queryHomeInfo is a var, so assigning a new LiveData leaves
 * observers of the old one without updates.
 */
package com.evvinor.bss.home.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.home.data.api.ApiService
import com.evvinor.bss.home.data.entity.HomeBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class MainModel : BaseViewModel() {

    var queryHomeInfo = MutableLiveData<BaseResponse<HomeBean>>()

    fun queryHomeInfo() {
        App.obtainRetrofitService(ApiService::class.java)
            .queryHomeInfo()
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(queryHomeInfo, getError()))
    }

}
