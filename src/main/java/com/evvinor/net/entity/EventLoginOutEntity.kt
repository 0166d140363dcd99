/*
 * Open generic holder of a mutable integer flag and a mutable payload.
 */
package com.evvinor.net.entity

open class EventLoginOutEntity<T>(var flag: Int, var data: T)
