/*
 * Saves a MainEntity as JSON through UserDao and reads it back with Gson. Both directions catch
 * every Throwable, so callers never see a failure: a failed save is only printed, and a failed or
 * missing read gives null.
 */
package com.evvinor.middle

import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.ext.beanToJson
import com.evvinor.bss.sdk.ext.GsonUtls
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.middle.bean.MainEntity
import com.google.gson.reflect.TypeToken

object MainConfigInfoExt {

    fun addConfigInfo(entity: MainEntity) {
        try {
            UserDao.putMainConfigInfo(entity.beanToJson())
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    fun getConfigInfo(): MainEntity? {
        var enti: MainEntity? = null
        try {
            val info = UserDao.getMainConfigInfo()
            if (info != null) {
                // The inner catch handles malformed JSON; the outer one handles failures in
                // UserDao itself and logs them only in debug builds.
                enti = try {
                    GsonUtls.getGson().fromJson(info, object :
                        TypeToken<MainEntity>() {}.type)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
            }
        } catch (exception: Throwable) {
            if (LogUtils.isDebug()) {
                LogUtils.logD(
                    LogUtils.generateLog(),
                    "getValueSafely failed message=${exception.localizedMessage};${exception.message}"
                )
            }
        }
        return enti
    }
}
