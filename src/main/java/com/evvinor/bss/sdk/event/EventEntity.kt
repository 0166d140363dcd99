/*
 * Pairs an integer flag with an optional payload of any type.
 */
package com.evvinor.bss.sdk.event

class EventEntity<T>(var flag: Int, var data: T?)
