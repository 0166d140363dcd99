/*
 * Chooses request headers by host: a null or empty host gets a new empty map, and any other host
 * gets the general responder's shared map.
 */
package com.evvinor.net.headers

import com.evvinor.net.headers.responder.GeneralHeaderResponder

object RequestHeaderProvider {
    fun providerHeaders(host: String?): MutableMap<String, String> {
        if (host.isNullOrEmpty()) {
            return mutableMapOf()
        }
        return when (host) {
            else -> GeneralHeaderResponder.providerDynamicHeaders()
        }
    }
}
