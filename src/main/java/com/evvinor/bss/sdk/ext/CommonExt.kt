/*
 * Small extensions for null-safe text and collection checks, phone masking, number and date
 * formatting, the clipboard and JSON. Several have a top-level twin under a @JvmName. Without the
 * rename, the twin and the extension would compile to the same static method.
 */
package com.evvinor.bss.sdk.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun CharSequence?.isNotNullNorEmpty(): Boolean = !this.isNullOrEmpty()

/** The text, or [default] when it is null or empty. */
fun String?.notEmpty(default: String = ""): String = if (this.isNullOrEmpty()) default else this

@JvmName("notEmptyOf")
fun notEmpty(s: String?, default: String = ""): String = s.notEmpty(default)

fun Collection<*>?.isNotNullNotEmpty(): Boolean = !this.isNullOrEmpty()

@JvmName("isNotNullNotEmptyOf")
fun isNotNullNotEmpty(collection: Collection<*>?): Boolean = collection.isNotNullNotEmpty()

/** The value, or [default] when it is null. */
fun <T> T?.nonNull(default: T): T = this ?: default

@JvmName("nonNullOf")
fun <T> nonNull(value: T?, default: T): T = value ?: default

/** Mainland mobile number: 11 digits starting with 1. */
fun String?.isValidPhoneNumber(): Boolean = this != null && Regex("^1\\d{10}$").matches(this)

/** "13812345678" -> "138****5678"; shorter text is returned as it is. */
fun String?.maskPhoneMiddle4Digits(): String {
    val s = this ?: return ""
    // Everything from index 7 on is kept, so a 12-character "138123456789" gives "138****56789".
    return if (s.length >= 11) s.substring(0, 3) + "****" + s.substring(7) else s
}

/** The first four characters followed by "..." when the text is longer. */
fun ellipseAfter4(text: String?): String {
    val s = text ?: return ""
    // "abcdef" gives "abcd..."; text of exactly four characters is returned unchanged.
    return if (s.length > 4) s.substring(0, 4) + "..." else s
}

/** A price text in [pattern] ("12.5" -> "12.50"); text that is not a number is returned as it is. */
fun String.format(pattern: String = "0.00"): String {
    // BigDecimal parsing keeps decimal digits exact. Non-numeric text is returned in its original,
    // untrimmed form.
    val number = trim().toBigDecimalOrNull() ?: return this
    // DecimalFormat rounds half-even by default, so "2.345" gives "2.34" and "2.355" gives "2.36".
    // The decimal separator follows the default locale.
    return DecimalFormat(pattern).format(number)
}

/**
 * Going through toString gives a Double like 0.1 exactly 0.1 instead of its binary expansion. NaN
 * or Infinity makes BigDecimal throw NumberFormatException.
 */
fun Number.format(pattern: String = "0.00"): String = DecimalFormat(pattern).format(BigDecimal(toString()))

/** The time [millis] (now by default) in [pattern]. */
fun dateFormat(pattern: String = "yyyy-MM-dd HH:mm:ss", millis: Long = System.currentTimeMillis()): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

/** The time as a Calendar. */
fun Long.formatDate(): Calendar = Calendar.getInstance().apply { timeInMillis = this@formatDate }

@JvmName("formatDateOf")
fun formatDate(millis: Long): Calendar = millis.formatDate()

fun String?.copyClipboard() {
    // Throws if the Application context is not available yet. A null receiver copies "".
    val clipboard = ContextUtil.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", this ?: ""))
}

@JvmName("copyClipboardOf")
fun copyClipboard(text: String?) = text.copyClipboard()

/** The object as JSON. */
fun Any?.beanToJson(): String = GsonUtls.gson.toJson(this)

@JvmName("beanToJsonOf")
fun beanToJson(bean: Any?): String = bean.beanToJson()

/** Simple class name of the receiver (used as a key naming the caller). */
fun Any.simpleName(): String = javaClass.simpleName
