/*
 * Extension and static forms of RequestArgUtil.convert, so any value, null included, becomes a
 * JSON request body.
 */
package com.evvinor.bss.sdk.ext

import com.evvinor.bss.sdk.util.RequestArgUtil
import okhttp3.RequestBody

/** The map (or bean) as a JSON request body. */
fun Any?.toRequestBody(): RequestBody = RequestArgUtil.convert(this)

@JvmName("toRequestBodyOf")
fun toRequestBody(args: Any?): RequestBody = args.toRequestBody()
