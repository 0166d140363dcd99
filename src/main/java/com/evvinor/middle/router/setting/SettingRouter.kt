/*
 * Opens the settings screen for a result through ARouter and sets the result, using one constant
 * as both request and result code.
 */
package com.evvinor.middle.router.setting

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.evvinor.bss.sdk.log.LogUtils

object SettingRouter {

    /** 设置页面的requestCode */
    const val SETTING_ACTIVITY_CODE = 1000

    /**
     * 跳转到设置Activity
     */
    @JvmStatic
    fun jumpToSettingActivity(activity: Activity) {
        if (LogUtils.isDebug()) {
            LogUtils.logD(LogUtils.generateLog().toString(), "jumpToSettingActivity")
        }
        // With an activity and code, ARouter starts it for result.
        ARouter.getInstance().build("/users/SettingActivity").navigation(activity, SETTING_ACTIVITY_CODE)
    }

    fun setResult(activity: Activity) {
        activity.setResult(SETTING_ACTIVITY_CODE)
    }

}
