/*
 * Neither member returns data, so implementations must publish their results through their own
 * state.
 */
package com.evvinor.bss.sdk.repository

/**
 * A screen's data source: [loading] marks the start of a load, [mainResponse] fetches the main
 * data (suspending, off the main thread as the implementation chooses).
 */
interface DataRepository {
    fun loading()

    suspend fun mainResponse()
}
