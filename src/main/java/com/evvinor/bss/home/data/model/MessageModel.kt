/*
 * Pages through messages and marks a message as read through ApiService. Each call publishes its
 * response into a matching LiveData, with failures passed to getError().
 */
package com.evvinor.bss.home.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.home.data.api.ApiService
import com.evvinor.bss.home.data.entity.MessageBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class MessageModel : BaseViewModel() {

    val queryMessages = MutableLiveData<BaseResponse<MessageBean>>()
    val readMessage = MutableLiveData<BaseResponse<MessageBean>>()

    fun queryMessages(pageNo: Int) {
        App.obtainRetrofitService(ApiService::class.java)
            .queryMessages(pageNo)
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(queryMessages, getError()))
    }

    /**
     * The response is typed as MessageBean like the list query but lands in readMessage, separate
     * from queryMessages, so observers can tell the two calls apart.
     */
    fun readMessage(messageId: String) {
        App.obtainRetrofitService(ApiService::class.java)
            .readMessage(messageId)
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(readMessage, getError()))
    }

}
