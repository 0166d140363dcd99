/*
 * File helpers: a folder on shared external storage, an API-level check, and copying a content uri
 * into a local file. toFile names the copy after the uri's last path segment, or after the current
 * time with .jpg when there is none. It overwrites any file of that name in the target folder.
 */
package com.evvinor.bss.sdk.ext

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import java.io.File

/**
 * Creates the folder [name] under the external storage root and returns it.
 */
fun mkDir(name: String): File {
    val dir = File(Environment.getExternalStorageDirectory(), name)
    // The mkdirs result is not checked, so the returned folder may not exist.
    if (!dir.exists()) dir.mkdirs()
    return dir
}

fun isAndroidQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

/**
 * Copies the content behind this uri into a file in the folder [dir] (app cache when null) and
 * returns it; a file uri is returned as its own file. When the content can't be read the returned
 * file does not exist.
 */
fun Uri.toFile(dir: String?, context: Context): File {
    // A uri with no scheme is treated as a plain path, and a null path gives File("").
    if (scheme == null || scheme == "file") return File(path ?: "")
    val target = if (dir.isNullOrEmpty()) context.cacheDir else File(dir)
    if (!target.exists()) target.mkdirs()
    // For example, a content uri ending in "/media/42" yields a file named "42" with no extension.
    val name = lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotEmpty() } ?: "${System.currentTimeMillis()}.jpg"
    val file = File(target, name)
    try {
        // Read fully before writing: the uri may name this very file (the app's FileProvider over its photo folder).
        context.contentResolver.openInputStream(this)?.use { it.readBytes() }?.let { file.writeBytes(it) }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return file
}
