/*
 * Key-value accessors for the signed-in user, stored in the default SharedPreferences of the app
 * context. Every read goes straight to the preferences with no caching, so it reflects the latest
 * write. Missing strings read as null, ints as 0 and booleans as false. Setters use apply, which
 * is visible to readers at once but written to disk later, while clearAll commits synchronously.
 * Only keys listed in userKeys are wiped on sign-out.
 */
package com.evvinor.bss.sdk.dao

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.evvinor.bss.sdk.ext.ContextUtil

/**
 * The signed-in user, kept in the app's default SharedPreferences (the same file the request
 * headers are read from: "token", "id", "p_type", "p_system", "p_s_version", "p_u_mark",
 * "a_version", "newApp"). clearAll() signs the user out; the device header values stay.
 */
object UserDao {

    private const val KEY_ID = "id"
    private const val KEY_TOKEN = "token"
    private const val KEY_NAME = "name"
    private const val KEY_PHONE = "phone"
    private const val KEY_TYPE = "type"
    private const val KEY_GENDER = "gender"
    private const val KEY_DEPT_NAME = "deptName"
    private const val KEY_LEADER_NAME = "leaderName"
    private const val KEY_POSITION = "position"
    private const val KEY_CREATED_AT = "createdAt"
    private const val KEY_CLIENT_CODE = "clientCode"
    private const val KEY_CLIENT_NAME = "clientName"
    private const val KEY_PWD_FLAG = "pwdFlag"
    private const val KEY_IS_GRASSROOTS = "isGrassroots"
    private const val KEY_USER_MASTER_ID = "userMasterId"
    private const val KEY_HISTORY = "searchHistory"
    private const val KEY_MAIN_CONFIG_INFO = "mainConfigInfo"

    private const val KEY_HEADER_TYPE = "p_type"
    private const val KEY_HEADER_SYSTEM = "p_system"
    private const val KEY_HEADER_PHONE_SYSTEM = "p_s_version"
    private const val KEY_HEADER_U_MARK = "p_u_mark"
    private const val KEY_HEADER_VERSION = "a_version"
    private const val KEY_NEW_APP = "newApp"

    /**
     * These are the keys clearAll removes. A new per-user key must be added here, or it will
     * outlive sign-out. The header keys and newApp are left out, so they persist.
     */
    private val userKeys = listOf(
        KEY_ID, KEY_TOKEN, KEY_NAME, KEY_PHONE, KEY_TYPE, KEY_GENDER, KEY_DEPT_NAME, KEY_LEADER_NAME,
        KEY_POSITION, KEY_CREATED_AT, KEY_CLIENT_CODE, KEY_CLIENT_NAME, KEY_PWD_FLAG, KEY_IS_GRASSROOTS,
        KEY_USER_MASTER_ID, KEY_HISTORY, KEY_MAIN_CONFIG_INFO
    )

    /**
     * Looked up on every access. It throws through ContextUtil when the Application context is not
     * available yet.
     */
    private val pref: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(ContextUtil.getAppContext())

    /**
     * Passing null removes the key, so a later getString returns null.
     */
    private fun putString(key: String, value: String?) = pref.edit().putString(key, value).apply()
    private fun getString(key: String): String? = pref.getString(key, null)

    // ---- values read in property form (id, name and phone also have getX() forms) ----

    @get:JvmName("id")
    val id: String? get() = getString(KEY_ID)

    /**
     * The getter is renamed to name() because the default getName() would clash with the explicit
     * getName function below; id and phone are renamed for the same reason.
     */
    @get:JvmName("name")
    val name: String? get() = getString(KEY_NAME)

    @get:JvmName("phone")
    val phone: String get() = getString(KEY_PHONE) ?: ""

    /**
     * Reads 0 when unset. The key must have been written with putInt, because getInt throws
     * ClassCastException on a value of another type.
     */
    val type: Int get() = pref.getInt(KEY_TYPE, 0)
    val gender: Int get() = pref.getInt(KEY_GENDER, 0)
    val deptName: String? get() = getString(KEY_DEPT_NAME)
    val leaderName: String? get() = getString(KEY_LEADER_NAME)
    val position: String? get() = getString(KEY_POSITION)
    val createdAt: String? get() = getString(KEY_CREATED_AT)
    val clientCode: String? get() = getString(KEY_CLIENT_CODE)
    val clientName: String? get() = getString(KEY_CLIENT_NAME)
    val pwdFlag: String? get() = getString(KEY_PWD_FLAG)
    val userMasterId: String? get() = getString(KEY_USER_MASTER_ID)

    @JvmStatic
    fun getId(): String? = getString(KEY_ID)

    @JvmStatic
    fun getName(): String? = getString(KEY_NAME)

    /** The phone number, "" when none is stored. */
    @JvmStatic
    fun getPhone(): String = getString(KEY_PHONE) ?: ""

    /**
     * Returns null when no user is signed in or after clearAll.
     */
    @JvmStatic
    fun getToken(): String? = getString(KEY_TOKEN)

    /**
     * Stored with putBoolean; false when the key is absent.
     */
    @JvmStatic
    fun getIsGrassroots(): Boolean = pref.getBoolean(KEY_IS_GRASSROOTS, false)

    /**
     * Returns the stored string as written; this class does not parse it.
     */
    @JvmStatic
    fun getHistory(): String? = getString(KEY_HISTORY)

    @JvmStatic
    fun getMainConfigInfo(): String? = getString(KEY_MAIN_CONFIG_INFO)

    // ---- setters ----

    @JvmStatic fun putId(value: String?) = putString(KEY_ID, value)
    /**
     * Like every setter here, it writes asynchronously and a null value removes the key.
     */
    @JvmStatic fun putToken(value: String?) = putString(KEY_TOKEN, value)
    @JvmStatic fun putName(value: String?) = putString(KEY_NAME, value)
    @JvmStatic fun putPhone(value: String?) = putString(KEY_PHONE, value)
    /**
     * Stored as an int, to match the getInt read in type.
     */
    @JvmStatic fun putType(value: Int) = pref.edit().putInt(KEY_TYPE, value).apply()
    @JvmStatic fun putGender(value: Int) = pref.edit().putInt(KEY_GENDER, value).apply()
    @JvmStatic fun putDeptName(value: String?) = putString(KEY_DEPT_NAME, value)
    @JvmStatic fun putLeaderName(value: String?) = putString(KEY_LEADER_NAME, value)
    @JvmStatic fun putPosition(value: String?) = putString(KEY_POSITION, value)
    @JvmStatic fun putCreatedAt(value: String?) = putString(KEY_CREATED_AT, value)
    @JvmStatic fun putClientCode(value: String?) = putString(KEY_CLIENT_CODE, value)
    @JvmStatic fun putClientName(value: String?) = putString(KEY_CLIENT_NAME, value)
    @JvmStatic fun putPwdFlag(value: String?) = putString(KEY_PWD_FLAG, value)
    @JvmStatic fun putIsGrassroots(value: Boolean) = pref.edit().putBoolean(KEY_IS_GRASSROOTS, value).apply()
    @JvmStatic fun putUserMasterId(value: String?) = putString(KEY_USER_MASTER_ID, value)
    @JvmStatic fun putHistory(value: String?) = putString(KEY_HISTORY, value)
    @JvmStatic fun putMainConfigInfo(value: String?) = putString(KEY_MAIN_CONFIG_INFO, value)

    /**
     * These keys are outside userKeys, so the values survive clearAll.
     */
    @JvmStatic fun putHeaderType(value: String?) = putString(KEY_HEADER_TYPE, value)
    @JvmStatic fun putHeaderSystem(value: String?) = putString(KEY_HEADER_SYSTEM, value)
    @JvmStatic fun putHeaderPhoneSystem(value: String?) = putString(KEY_HEADER_PHONE_SYSTEM, value)
    @JvmStatic fun putHeaderUMark(value: String?) = putString(KEY_HEADER_U_MARK, value)
    @JvmStatic fun putHeaderVersion(value: String?) = putString(KEY_HEADER_VERSION, value)
    @JvmStatic fun putNewApp(value: String?) = putString(KEY_NEW_APP, value)

    /**
     * Removes the signed-in user's data (id, token, profile, history); device header values stay.
     */
    @JvmStatic
    fun clearAll() {
        // One editor collects every removal, so they are applied as a single write.
        val editor = pref.edit()
        userKeys.forEach { editor.remove(it) }
        // commit writes to disk before returning, unlike the apply used by the setters, so the
        // sign-out is on disk once clearAll returns.
        editor.commit()
    }
}
