/*
 * Builds dynamic request headers from values kept in the default shared preferences and writes
 * them into one concurrent map that each call updates and returns. Each call rereads the
 * preferences, so a changed value is picked up on the next request. Login values are removed when
 * they are empty, while product and app values are only ever added or overwritten.
 */
package com.evvinor.net.headers.responder

import com.evvinor.net.ext.getDefaultSharedPref
import com.evvinor.bss.sdk.log.LogUtils
import java.util.concurrent.ConcurrentHashMap

object GeneralHeaderResponder : HeaderDataResponder {

    /**
     * One shared map lives for the whole process; keys other than Authorization and u_id set on an
     * earlier call stay even after the stored value becomes empty.
     */
    private val headerHashMap: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    override fun providerDynamicHeaders(): MutableMap<String, String> {
        val token = getDefaultSharedPref()?.getString("token", "").toString()// 已登录用户的token
        val id = getDefaultSharedPref()?.getString("id", "").toString()// 已登录用户的id
        val p_type = getDefaultSharedPref()?.getString("p_type", "").toString()// 产品类型
        val p_system = getDefaultSharedPref()?.getString("p_system", "").toString()// 产品系统
        val p_s_version = getDefaultSharedPref()?.getString("p_s_version", "").toString()// 产品版本号
        val p_u_mark = getDefaultSharedPref()?.getString("p_u_mark", "").toString()// 标识符
        val a_version = getDefaultSharedPref()?.getString("a_version", "").toString()// APP版本号
        val aNewApp = getDefaultSharedPref()?.getString("newApp", "").toString()// APP是否为新应用
        // Content-Type is written on every call, so it is present in every returned map even if a
        // caller removed it.
        headerHashMap["Content-Type"] = "application/json"
        // 已登录: Authorization: Bearer <token>
        if (token.isNotEmpty()) {
            headerHashMap["Authorization"] = "Bearer $token"
        } else {
            // Removing the entry when the token is empty stops a logged-out session from still
            // sending the previous Bearer header that is kept in the shared map.
            headerHashMap.remove("Authorization")
        }
        if (id.isNotEmpty()) {
            headerHashMap["u_id"] = id
        } else {
            headerHashMap.remove("u_id")
        }
        if (p_type.isNotEmpty()) {
            headerHashMap["p_type"] = p_type
        }
        if (p_system.isNotEmpty()) {
            headerHashMap["p_system"] = p_system
        }
        if (p_s_version.isNotEmpty()) {
            headerHashMap["p_s_version"] = p_s_version
        }
        if (p_u_mark.isNotEmpty()) {
            headerHashMap["p_u_mark"] = p_u_mark
        }
        if (a_version.isNotEmpty()) {
            headerHashMap["a_version"] = a_version
        }
        if (aNewApp.isNotEmpty()) {

            // The preference key newApp is sent under the lowercase header name newapp.
            headerHashMap["newapp"] = aNewApp
        }
        // Only whether a token exists is logged, never the token value itself.
        if (LogUtils.isDebug()) {
            LogUtils.logD(
                LogUtils.generateLog().toString(),
                "Header Responder token present: ${token.isNotEmpty()}"
            )
        }

        // The live shared map is returned rather than a copy, so edits made by one caller remain
        // in it and are seen by later calls and by other callers.
        return headerHashMap
    }

}
