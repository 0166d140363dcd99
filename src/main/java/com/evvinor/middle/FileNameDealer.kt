/*
 * Builds and rewrites photo file names. getName2 makes a name shaped like
 * yyyyMMdd#type_phone_millis.jpg, where "#" marks the split between the date folder and the file
 * name. The other methods take the last "/" segment of a path, and may turn "#" into "/", add
 * OssConfig.FULL_PATH as a prefix, or move the name under PhotoExt.tempPhotoDir. No state is kept
 * between calls.
 */
package com.evvinor.middle

import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.middle.oss.OssConfig
import com.evvinor.middle.photo.PhotoExt
import java.text.SimpleDateFormat

object FileNameDealer {

    /**
     * The one clock reading feeds both the yyyyMMdd prefix and the millisecond suffix, so the two
     * parts always agree; type 3 with no phone gives yyyyMMdd#3__millis.jpg.
     */
    fun getName2(type: Int): String {
        val sdf = SimpleDateFormat("yyyyMMdd")
        val currentTimeMillis = System.currentTimeMillis()
        val time = sdf.format(currentTimeMillis)
        val builder = StringBuilder(time)
        builder.append("#")
        builder.append(type)
        builder.append("_")
        val userPhoneNumber = UserDao.phone
        if (!userPhoneNumber.isNullOrEmpty()) {
            builder.append(userPhoneNumber)

        }
        builder.append("_")
        builder.append(currentTimeMillis)
        builder.append(".jpg")
        if (LogUtils.isDebug()) {
            LogUtils.logD(LogUtils.generateLog(), "File name::${builder.toString()}")
        }
        return builder.toString()
    }

    /**
     * Turns a saved "dir/yyyyMMdd#3_p_1.jpg" into "yyyyMMdd/3_p_1.jpg", and returns an empty
     * string if anything throws.
     */
    fun dealLocalFileName(localName: String): String {
        try {
            val split = localName.split("/")
            val dealedPath = split.last()
            val newdealedPath = dealedPath.replace("#", "/")
            if (LogUtils.isDebug()) {
                LogUtils.logD(
                    LogUtils.generateLog(),
                    "LocalFileNameGenerator dealedPath: $newdealedPath"
                )
            }
            return newdealedPath
        } catch (e: Throwable) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Like dealLocalFileName but keeps "#", so it returns the last path segment unchanged.
     */
    fun dealFileName(localName: String): String {
        try {
            val split = localName.split("/")
            val dealedPath = split.last()
            if (LogUtils.isDebug()) {
                LogUtils.logD(
                    LogUtils.generateLog(),
                    "LocalFileNameGenerator dealedPath: $dealedPath"
                )
            }
            return dealedPath
        } catch (e: Throwable) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * An empty input returns an empty string instead of the bare FULL_PATH prefix; otherwise the
     * result matches dealLocalFileName's output prefixed with FULL_PATH.
     */
    fun getObjectKey(localName: String): String {
        if (localName.isEmpty()) return ""
        val split = localName.split("/")
        val dealedPath = split.last()
        val newdealedPath = dealedPath.replace("#", "/")
        if (LogUtils.isDebug()) {
            LogUtils.logD(
                LogUtils.generateLog(),
                "LocalFileNameGenerator dealedPath::$newdealedPath"
            )
        }
        return OssConfig.FULL_PATH + newdealedPath
    }

    fun remove4Prefix(localName: String?): String {
        if (localName == null) {
            return ""
        }
        val split = localName.split("/")
        val dealedPath = split.last()
        // The last segment must be at least four characters long; nothing here catches the
        // exception substring throws for shorter names.
        val newdealedPath = dealedPath.substring(4)
        val fullPath = PhotoExt.tempPhotoDir + newdealedPath
        if (LogUtils.isDebug()) {
            LogUtils.logD(
                LogUtils.generateLog(),
                "dealedPath is::$fullPath"
            )
        }
        return fullPath
    }
}
