/*
 * Measures and empties the app's internal and external cache directories, counting the external
 * one only while storage reports MEDIA_MOUNTED. Size is summed recursively and then formatted by
 * formatSize. Clearing deletes each child but keeps the cache directories themselves.
 */
package com.evvinor.bss.sdk.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Size and clearing of the app's caches (internal cache dir and, when mounted, the external one).
 */
object DataCleanManager {

    @JvmStatic
    fun getTotalCacheSize(context: Context): String {
        var size = folderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            size += folderSize(context.externalCacheDir)
        }
        return formatSize(size)
    }

    @JvmStatic
    fun clearAllCache(context: Context) {
        deleteContents(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteContents(context.externalCacheDir)
        }
    }

    private fun folderSize(file: File?): Long {
        // externalCacheDir can be null; a missing file counts as zero.
        if (file == null || !file.exists()) return 0
        if (file.isFile) return file.length()
        // Recurses into subfolders. listFiles returns null for an unreadable folder, which counts
        // as 0.
        return file.listFiles()?.sumOf { folderSize(it) } ?: 0
    }

    private fun deleteContents(dir: File?) {
        // Only children are deleted. A failure on one entry doesn't stop the rest.
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    /** 0 -> "0K", then KB / MB / GB / TB with two decimals. */
    @JvmStatic
    fun formatSize(size: Long): String {
        val kb = size / 1024.0
        // Anything below 1024 bytes shows as "0K", e.g. 500 bytes.
        if (kb < 1) return "0K"
        val units = listOf("KB", "MB", "GB", "TB")
        var value = kb
        var unit = 0
        // Divides while the value is at least 1024 and a larger unit exists. For example,
        // 1,572,864 bytes is 1536 KB, then 1.5, giving "1.50MB". Values beyond TB stay in TB.
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit]
    }
}
