/*
 * Null-or-empty checks and a fallback to a default for text, each in an extension form and a plain
 * static form for Java callers.
 */
package com.evvinor.bss.sdk.ext

/**
 * String checks in object form (StringExt.isNotNullNorEmpty(s), or imported as extensions).
 */
object StringExt {

    /**
     * JvmName separates the extension from the static isNotNullNorEmpty(CharSequence), which has
     * the same JVM signature.
     */
    @JvmStatic
    @JvmName("isNotNullNorEmptyOf")
    fun CharSequence?.isNotNullNorEmpty(): Boolean = !this.isNullOrEmpty()

    @JvmStatic
    fun isNotNullNorEmpty(s: CharSequence?): Boolean = !s.isNullOrEmpty()

    /** The text, or [default] when it is null or empty. */
    @JvmStatic
    @JvmName("notEmptyOf")
    fun String?.notEmpty(default: String = ""): String = if (this.isNullOrEmpty()) default else this

    /**
     * JvmOverloads adds a one-argument notEmpty(String) for Java that falls back to the empty
     * string.
     */
    @JvmStatic
    @JvmOverloads
    fun notEmpty(s: String?, default: String = ""): String = if (s.isNullOrEmpty()) default else s
}
