/*
 * Reads the app's text assets and can parse them as JSON lists with the shared Gson instance. The
 * callback runs synchronously on the caller's thread, which is why readTextAssetsToList can
 * capture the result in a local variable and return it.
 */
package com.evvinor.bss.sdk.ext

import com.google.gson.reflect.TypeToken

/**
 * Reads the asset named by the receiver and hands its text (null when it can't be read) to
 * [action].
 */
fun String.readTextAssets(action: (String?) -> Unit) {
    val text = try {
        ContextUtil.getAppContext().assets.open(this).bufferedReader().use { it.readText() }
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
    action(text)
}

/**
 * Renamed because it would otherwise have the same static signature as the extension above, which
 * takes a String and a function.
 */
@JvmName("readTextAssetsOf")
fun readTextAssets(fileName: String, action: (String?) -> Unit) = fileName.readTextAssets(action)

/** The asset named by the receiver, parsed as a JSON list of T (null when it can't be read). */
inline fun <reified T> String.readTextAssetsToList(): MutableList<T>? {
    var list: MutableList<T>? = null
    readTextAssets { text ->
        list = text?.let {
            try {
                // Built from the reified T, so the elements are real T objects rather than Gson's
                // generic maps. Malformed JSON yields null.
                GsonUtls.gson.fromJson<MutableList<T>>(it, TypeToken.getParameterized(MutableList::class.java, T::class.java).type)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }
    }
    return list
}
