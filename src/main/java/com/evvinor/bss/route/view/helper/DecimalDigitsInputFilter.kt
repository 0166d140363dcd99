/*
 * Judges the text as it would read after the edit, so pasting and typing mid-text are checked
 * alike.
 */
package com.evvinor.bss.route.view.helper

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps a number input to at most [digits] places after the decimal point; an edit that would
 * give more is refused.
 */
class DecimalDigitsInputFilter(private val digits: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        val dot = result.indexOf('.')
        // Example with digits 2: "3.14" plus a typed 1 gives 3 places, so the edit is refused.
        if (dot >= 0 && result.length - dot - 1 > digits) {
            return ""
        }
        return null
    }
}
