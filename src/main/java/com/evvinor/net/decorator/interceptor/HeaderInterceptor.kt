/*
 * Adds headers to each outgoing OkHttp request by asking RequestHeaderProvider for headers keyed
 * by the request's host, then proceeding with the rebuilt request.
 */
package com.evvinor.net.decorator.interceptor

import com.evvinor.net.headers.RequestHeaderProvider
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val srcRequest = chain.request()
        val request = chain.request().newBuilder()
        val headers = RequestHeaderProvider.providerHeaders(srcRequest.url.host)
        // addHeader appends values, so an existing header name gets a second value instead of
        // being replaced.
        headers.forEach { h -> request.addHeader(h.key, h.value) }
        return chain.proceed(request.build())
    }
}
