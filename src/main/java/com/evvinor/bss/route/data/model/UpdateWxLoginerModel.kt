/*
 * Adds, updates and deletes the people allowed to log in by scan for a shop. Each method builds a
 * map body, serializes it with toRequestBody and publishes the response into its own
 * MutableLiveData field. This class does not extend BaseViewModel, so it gets none of that class's
 * shared callbacks.
 */
package com.evvinor.bss.route.data.model

import androidx.lifecycle.MutableLiveData

import com.evvinor.bss.route.data.service.ApiService
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.scheduler.ioToMain

class UpdateWxLoginerModel {
    /**
     * Receives only the addWxLoginer response.
     */
    val result = MutableLiveData<BaseResponse<Any>>()

    val updateResult = MutableLiveData<BaseResponse<Any>>()

    val deleteResult = MutableLiveData<BaseResponse<Any>>()

    /**
     * 添加扫码登录人
     */
    fun addWxLoginer(shopId: String, wechatName: String, wechatPhone: String) {
        val params = hashMapOf<String, Any>()
        // shopId is parsed to a Long here, so text such as "12a" throws NumberFormatException
        // before any request is built; updateWxUserInfo and deleteWxUserInfo send shopId as the
        // original string instead.
        params["shopId"] = shopId.toLong()
        params["wechatName"] = wechatName
        params["wechatPhone"] = wechatPhone
        val requestBody = params.toRequestBody()
        App.obtainRetrofitService(ApiService::class.java)
            .addWxLoginer(requestBody)
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(result))
    }

    /**
     * Sends shopId and id as strings alongside the name and phone, and publishes the response into
     * updateResult.
     */
    fun updateWxUserInfo(shopId: String, wechatName: String, wechatPhone: String, id: String) {
        val params = hashMapOf<String, Any>()
        params["shopId"] = shopId
        params["id"] = id
        params["wechatName"] = wechatName
        params["wechatPhone"] = wechatPhone
        val requestBody = params.toRequestBody()
        App.obtainRetrofitService(ApiService::class.java)
            .updateWxUserInfo(requestBody)
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(updateResult))
    }


    /**
     * 删除扫码登录人
     */

    fun deleteWxUserInfo(shopId: String, id: String) {
        // The body carries only shopId and id, both as strings; the response goes to deleteResult.
        val params = hashMapOf<String, Any>()
        params["shopId"] = shopId
        params["id"] = id
        val requestBody = params.toRequestBody()
        App.obtainRetrofitService(ApiService::class.java)
            .deleteWxUserInfo(requestBody)
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(deleteResult))
    }
}
