/*
 * Calls two device-state endpoints with an HMAC-SHA256-signed request and publishes each outcome
 * through its own pair of LiveData, one for the response and one for the error. Both methods build
 * the signature the same way, from a fresh nonce and timestamp. They differ only in the JSON body
 * and in the LiveData they update. Each call starts an independent request, so the method can be
 * called any number of times.
 */
package com.evvinor.middle.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.sdk.util.RandomUtils
import com.evvinor.middle.api.ApiService
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.entity.Error
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain
import tech.gusavila92.apache.commons.codec.digest.HmacUtils

class H5DeviceModel : BaseViewModel() {

    val deviceStatesResponse = MutableLiveData<BaseResponse<Boolean>>()
    val deviceStatesResponseError = MutableLiveData<Error>()
    val deviceStatesByShowResponse = MutableLiveData<BaseResponse<Boolean>>()
    val deviceStatesByShowResponseError = MutableLiveData<Error>()

    fun deviceStatesResponse() {
        // The timestamp is in seconds, not milliseconds: integer division drops the remainder, so
        // 12,345 ms becomes 12.
        val currentTime = System.currentTimeMillis() / 1000L

        val uuid = RandomUtils.randomAlphabetic(32)
        // The keys are in alphabetical order. The same id, nonce, algorithm name and timestamp are
        // also sent as separate arguments, so the signature covers exactly the values carried in
        // the request.
        val s = "app_id=$DEVICE_APP_ID&nonce=$uuid&sign=$DEVICE_APP_SIGN&timestamp=$currentTime"
        val sign = HmacUtils.hmacSha256Hex(DEVICE_APP_SECRET, s)
        val params = mutableMapOf<String, Any>()
        params["phone"] = UserDao.getPhone()
        // The body carries only the user's phone. If ioToMain returns null, the ?. skips
        // subscribing and neither LiveData is set.
        App.obtainRetrofitService(ApiService::class.java).deviceStatesResponse(
            DEVICE_APP_ID,
            DEVICE_APP_SECRET,
            currentTime.toString(),
            uuid,
            DEVICE_APP_SIGN,
            sign,
            toRequestBody(params)
        ).ioToMain()?.subscribe(
            LiveDataObserverAdapter(
                deviceStatesResponse,
                deviceStatesResponseError
            )
        )
    }

    fun deviceStatesByShowResponse(deviceOnlyCode: String) {
        val currentTime = System.currentTimeMillis() / 1000L

        val uuid = RandomUtils.randomAlphabetic(32)
        val s = "app_id=$DEVICE_APP_ID&nonce=$uuid&sign=$DEVICE_APP_SIGN&timestamp=$currentTime"
        val sign = HmacUtils.hmacSha256Hex(DEVICE_APP_SECRET, s)
        UserDao.getPhone()
        val params = mutableMapOf<String, Any>()
        params["deviceOnlyCode"] = deviceOnlyCode
        // The body carries only deviceOnlyCode. The result goes to the by-show LiveData pair, not
        // to the pair used by deviceStatesResponse.
        App.obtainRetrofitService(ApiService::class.java).deviceStatesByShowResponse(
            DEVICE_APP_ID,
            DEVICE_APP_SECRET,
            currentTime.toString(),
            uuid,
            DEVICE_APP_SIGN,
            sign,
            toRequestBody(params)
        ).ioToMain()?.subscribe(
            LiveDataObserverAdapter(
                deviceStatesByShowResponse,
                deviceStatesByShowResponseError
            )
        )
    }

    companion object {
        private const val DEVICE_APP_ID = "YOUR_APP_ID"
        private const val DEVICE_APP_SECRET = "YOUR_APP_SECRET"
        private const val DEVICE_APP_SIGN = "sha256"
    }
}
