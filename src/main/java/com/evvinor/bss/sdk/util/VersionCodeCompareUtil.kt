/*
 * Non-digits are stripped from each part, missing parts count as 0, extra parts are ignored and
 * each part is clamped to 999. For example, "v2.10-beta" gives 002010000.
 */
package com.evvinor.bss.sdk.util

/**
 * Turns a version name into a comparable code: "1.2.3" -> "001002003" (three parts of three
 * digits), so codes compare the same as strings and as numbers.
 */
object VersionCodeCompareUtil {

    @JvmStatic
    fun swapVersionToVersionCode(version: String?): String {
        val parts = (version ?: "").trim().split(".").map { part -> part.filter(Char::isDigit).toIntOrNull() ?: 0 }
        return (0 until 3).joinToString("") { i -> (parts.getOrNull(i) ?: 0).coerceIn(0, 999).toString().padStart(3, '0') }
    }
}
