/*
 * Builds random letter strings from one shared SecureRandom, drawing each character uniformly from
 * 52 letters. A count of 0 gives an empty string.
 */
package com.evvinor.bss.sdk.util

import java.security.SecureRandom

object RandomUtils {

    private val random = SecureRandom()
    private const val LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"

    /** [count] random ASCII letters (used as a request nonce). */
    @JvmStatic
    fun randomAlphabetic(count: Int): String =
        buildString(count) { repeat(count) { append(LETTERS[random.nextInt(LETTERS.length)]) } }
}
