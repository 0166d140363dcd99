/*
 * Contract for a source of dynamic request headers; an implementation may return null instead of a
 * map.
 */
package com.evvinor.net.headers.responder

interface HeaderDataResponder {

    fun providerDynamicHeaders(): MutableMap<String, String>?
}
