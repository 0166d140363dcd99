/*
 * An OkHttp interceptor that forwards each request to the chain unchanged and returns the
 * response. A private helper writes a failed request and its error message to the debug log.
 */
package com.evvinor.net.decorator.interceptor

import com.evvinor.bss.sdk.log.LogUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class SafeGuardInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Any IOException from proceed passes straight to the caller, as @Throws declares.
        return chain.proceed(chain.request())
    }

    //<editor-fold desc="logger">


    private fun logOnRequestFailed(chain: Interceptor.Chain, throwable: Throwable) {
        // The check means the string is built and logged only in debug mode.
        if (LogUtils.isDebug())
            LogUtils.logD(
                    LogUtils.generateLog().toString(),
                    StringBuilder("logOnRequestFailed")
                        .append(" request=").append(chain.request())
                        .append(";error=").append(throwable.message)
                        .toString()
            )
    }
    //</editor-fold>
}
