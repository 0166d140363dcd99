/*
 * Keeps photos waiting for upload in one SQLite table keyed by local file path. Every call goes
 * through db(), which opens the helper for the current Application context lazily and replaces it
 * when that context changes. Rows are written whole with replace-on-conflict, read back for a user
 * where uploaded is 0, and deleted by path. The uploaded flag is stored as 0 or 1 and turned back
 * into a Boolean in toPhoto.
 */
package com.evvinor.bss.sdk.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.ext.ContextUtil

/**
 * Local SQLite store of photos waiting for upload (one row per local file).
 */
object DbManager {

    private const val DB_NAME = "bss_photos.db"
    /**
     * onUpgrade is empty, so raising this number alone leaves an existing table unchanged.
     */
    private const val DB_VERSION = 1
    private const val TABLE = "photo"

    private class Helper(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
        override fun onCreate(db: SQLiteDatabase) {
            // The local_path primary key is what lets addPhoto replace a row. The NOT NULL columns
            // match the non-null Photo fields that toPhoto reads back.
            db.execSQL(
                "CREATE TABLE $TABLE (" +
                    "local_path TEXT PRIMARY KEY NOT NULL, shop_id TEXT, shop_name TEXT, " +
                    "local_tour_id TEXT NOT NULL, code TEXT, uploaded INTEGER NOT NULL DEFAULT 0, " +
                    "object_key TEXT NOT NULL, url TEXT, user_id TEXT, tour_time TEXT)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }
    }

    /**
     * Read and written only inside the synchronized db().
     */
    private var helper: Helper? = null
    private var helperContext: Context? = null

    /** The database of the running Application (a new Application, as each test makes, opens its own). */
    @Synchronized
    private fun db(): SQLiteDatabase {
        val context = ContextUtil.getAppContext()
        // Reuses the helper only when the app context is the very same instance; otherwise a new
        // helper replaces it.
        val h = helper?.takeIf { helperContext === context } ?: Helper(context).also { helper = it; helperContext = context }
        // On first open this creates the file and runs onCreate. It may do disk I/O.
        return h.writableDatabase
    }

    /** Adds the photo, replacing a row with the same local path. */
    @JvmStatic
    fun addPhoto(photo: Photo) {
        val values = ContentValues().apply {
            put("local_path", photo.localPath)
            put("shop_id", photo.shopId)
            put("shop_name", photo.shopName)
            put("local_tour_id", photo.localTourId)
            put("code", photo.code)
            // SQLite has no boolean type, so the flag is stored as 1 or 0 and toPhoto compares it
            // with 1.
            put("uploaded", if (photo.uploaded) 1 else 0)
            put("object_key", photo.objectKey)
            put("url", photo.url)
            put("user_id", photo.userId)
            put("tour_time", photo.tourTime)
        }
        // REPLACE deletes the old row and inserts a new one. A re-added path therefore gets a new
        // rowid and moves to the end of queryPhotos' order.
        db().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** The user's photos not yet uploaded, oldest first. */
    @JvmStatic
    fun queryPhotos(userId: String?): List<Photo> {
        val photos = ArrayList<Photo>()
        // A null userId is sent as "". That matches rows stored with an empty user_id, never rows
        // whose user_id is NULL, because = NULL never matches.
        db().rawQuery(
            "SELECT * FROM $TABLE WHERE uploaded = 0 AND user_id = ? ORDER BY rowid",
            arrayOf(userId ?: "")
        ).use { c ->
            while (c.moveToNext()) photos.add(c.toPhoto())
        }
        return photos
    }

    @JvmStatic
    fun deleteByLocalPath(localPath: String?) {
        // A null path deletes nothing.
        if (localPath == null) return
        db().delete(TABLE, "local_path = ?", arrayOf(localPath))
    }

    /** Number of the signed-in user's photos not yet uploaded. */
    @JvmStatic
    val unUploadedPhotoCount: Int
        get() = db().rawQuery(
            "SELECT COUNT(*) FROM $TABLE WHERE uploaded = 0 AND user_id = ?",
            arrayOf(UserDao.getId() ?: "")
        ).use { c -> if (c.moveToFirst()) c.getInt(0) else 0 }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when a column is missing. getString
     * returns null for NULL cells, which the NOT NULL columns rule out for the non-null fields.
     */
    private fun Cursor.toPhoto(): Photo = Photo(
        localPath = getString(getColumnIndexOrThrow("local_path")),
        shopId = getString(getColumnIndexOrThrow("shop_id")),
        shopName = getString(getColumnIndexOrThrow("shop_name")),
        localTourId = getString(getColumnIndexOrThrow("local_tour_id")),
        code = getString(getColumnIndexOrThrow("code")),
        uploaded = getInt(getColumnIndexOrThrow("uploaded")) == 1,
        objectKey = getString(getColumnIndexOrThrow("object_key")),
        url = getString(getColumnIndexOrThrow("url")),
        userId = getString(getColumnIndexOrThrow("user_id")),
        tourTime = getString(getColumnIndexOrThrow("tour_time")),
    )
}
