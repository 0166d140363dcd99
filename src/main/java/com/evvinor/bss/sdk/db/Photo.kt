/*
 * An immutable record of one pending photo, mirroring a row of the photo table. create fills in
 * what the caller does not supply. A null tour id becomes "", and a null or empty object key falls
 * back to the file name. The user id comes from the signed-in user, and the time comes from the
 * clock at creation.
 */
package com.evvinor.bss.sdk.db

import com.evvinor.bss.sdk.dao.UserDao
import java.io.File

/**
 * A tour photo kept on the device until it is uploaded. [objectKey] is the upload key: the
 * file's name unless one is given ('#' in it stands for '/').
 */
data class Photo(
    val localPath: String,
    val shopId: String?,
    val shopName: String?,
    /** Id of the tour record the photo belongs to; photos are grouped by it. */
    val localTourId: String,
    val code: String?,
    val uploaded: Boolean,
    val objectKey: String,
    val url: String?,
    val userId: String?,
    /** When the photo was kept, in epoch milliseconds (the pending list formats it). */
    val tourTime: String?,
) {
    companion object {
        /**
         * For example, localPath "/sdcard/a/b.jpg" with a null objectKey gives objectKey "b.jpg"
         * and tourTime set to the current epoch milliseconds as text.
         */
        @JvmStatic
        fun create(
            localPath: String,
            shopId: String?,
            shopName: String?,
            localTourId: String?,
            code: String?,
            uploaded: Boolean,
            objectKey: String?,
            url: String?,
        ): Photo = Photo(
            localPath = localPath,
            shopId = shopId,
            shopName = shopName,
            localTourId = localTourId ?: "",
            code = code,
            uploaded = uploaded,
            objectKey = if (objectKey.isNullOrEmpty()) File(localPath).name else objectKey,
            url = url,
            userId = UserDao.getId(),
            tourTime = System.currentTimeMillis().toString(),
        )
    }
}
