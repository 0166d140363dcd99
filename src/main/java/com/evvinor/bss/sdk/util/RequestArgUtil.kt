/*
 * Serialises any value with a private Gson into a UTF-8 JSON body; null becomes {} so the body is
 * always a JSON object.
 */
package com.evvinor.bss.sdk.util

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Builds JSON request bodies from maps (or beans) of request arguments.
 */
object RequestArgUtil {

    private val gson = Gson()
    private val JSON = "application/json; charset=utf-8".toMediaType()

    @JvmStatic
    fun convert(args: Any?): RequestBody = gson.toJson(args ?: emptyMap<String, Any>()).toRequestBody(JSON)

    /**
     * Map-typed entry point with the same result as convert.
     */
    @JvmStatic
    fun convert2(args: Map<String, *>?): RequestBody = convert(args)
}
