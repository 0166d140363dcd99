/*
 * LiveData observer that passes only responses whose error is 0 to the changed callback; any other
 * error code shows the response message as a toast instead.
 */
package com.evvinor.bss.sdk.wrapper

import androidx.lifecycle.Observer
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.net.entity.BaseResponse

class ProfessionObserver<T>(val changed: (data: BaseResponse<out T>) -> Unit) : Observer<BaseResponse<out T>> {

    override fun onChanged(data: BaseResponse<out T>?) {
        if (data != null) {
            if (data.error == 0) {
                changed(data)
            } else {
                // The callback is skipped here, so observers never see failed responses.
                ToastExt.show(data.message.nonNull("接口异常，请重试"))
            }
        } else {
            // A null emission never reaches changed; it is only logged, and only in debug mode.
            if (LogUtils.isDebug()) {
                LogUtils.logD("${LogUtils.generateLog()}", "DataObserver observer data is null")
            }
        }
    }

}
