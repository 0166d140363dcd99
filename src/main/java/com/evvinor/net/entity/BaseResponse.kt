/*
 * Generic response envelope that holds an error code (default -1), a message and a typed body.
 */
package com.evvinor.net.entity

class BaseResponse<T>(val error: Int = -1, val message: String = "", val body: T)
