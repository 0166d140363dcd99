/*
 * Declares two integer constants. LOGIN_OUT equals 401, the same value as ERROR_CODE_401.
 */
package com.evvinor.net.entity

const val OBSERVER_SUBSCRIBE = 0x989681

const val LOGIN_OUT = 401
