/*
 * Formats numbers for display through BigDecimal, always with two decimals rounded half up.
 */
package com.evvinor.bss.sdk.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Number display helpers.
 */
object Number {

    /** 0.1234 -> "12.34%"; null -> "0.00%". */
    @JvmStatic
    fun doubleToPercentage(value: Double?): String {
        // valueOf works from the Double's shortest decimal text, so 0.12345 becomes 12.345 and
        // rounds to 12.35.
        val percent = BigDecimal.valueOf(value ?: 0.0).multiply(BigDecimal(100)).setScale(2, RoundingMode.HALF_UP)
        return "${percent.toPlainString()}%"
    }

    /** "1234.5" -> "1234.50"; text that is not a number is returned as it is ("" for null). */
    @JvmStatic
    fun stringToShowDouble(value: String?): String {
        // Spaces are trimmed only for parsing; unparsable input comes back untrimmed. " 2.005"
        // gives "2.01".
        val number = value?.trim()?.toBigDecimalOrNull() ?: return value ?: ""
        return number.setScale(2, RoundingMode.HALF_UP).toPlainString()
    }
}
