/*
 * Adds colour and icon spans to a SpannableString in place and returns the same instance for
 * chaining. Matches are searched in a separate plain string, so the caller's text must agree with
 * the spannable's content for the offsets to land on the right characters.
 */
package com.evvinor.bss.sdk.ext

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan

/**
 * Colours every occurrence of [target] in this text (whose content is [text]) with [color].
 */
fun SpannableString.textSpan(text: String, target: String, color: Int): SpannableString {
    // indexOf on an empty target matches at every index without advancing, so the loop is skipped
    // altogether.
    if (target.isEmpty()) return this
    var index = text.indexOf(target)
    // The length check keeps spans inside the spannable. Matches don't overlap: "aa" in "aaa"
    // colours only 0..2.
    while (index >= 0 && index + target.length <= length) {
        setSpan(ForegroundColorSpan(color), index, index + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        index = text.indexOf(target, index + target.length)
    }
    return this
}

/**
 * JvmName keeps this from clashing with the extension's identical JVM signature.
 */
@JvmName("textSpanOf")
fun textSpan(span: SpannableString, text: String, target: String, color: Int): SpannableString =
    span.textSpan(text, target, color)

/**
 * Puts the icon [iconRes] on the first character (a leading space) and colours [target] within
 * the message [text] that follows it.
 */
fun SpannableString.startIconSpan(context: Context, text: String, target: String, color: Int, iconRes: Int): SpannableString {
    // The icon visually replaces index 0, so the first character should be a placeholder. An empty
    // spannable gets no icon.
    if (isNotEmpty()) {
        setSpan(ImageSpan(context, iconRes), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    if (target.isNotEmpty()) {
        // text is taken as the tail of the spannable, and offset shifts its match indices. For
        // example, " hello" with text "hello" gives offset 1, so a match at 0 spans 1..6.
        val offset = length - text.length
        var index = text.indexOf(target)
        while (index >= 0) {
            setSpan(ForegroundColorSpan(color), offset + index, offset + index + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            index = text.indexOf(target, index + target.length)
        }
    }
    return this
}
