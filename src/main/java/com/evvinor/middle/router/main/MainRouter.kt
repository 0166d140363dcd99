/*
 * Starts app and home screens through ARouter: each method builds a path, attaches extras under
 * the keys the target reads, then navigates. @JvmStatic lets Java call them without going through
 * INSTANCE.
 */
package com.evvinor.middle.router.main

import com.alibaba.android.arouter.launcher.ARouter
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.middle.bean.UserInfoEntity

object MainRouter {
    @JvmStatic
    fun jumpToMainActivity(userInfoEntity: UserInfoEntity? = null) {
        if (LogUtils.isDebug()) {
            LogUtils.logD(LogUtils.generateLog().toString(), "jumpToMainActivity")
        }
        // A null userInfoEntity, which is the default, is still attached under its key, so the
        // main screen must cope with a null user.
        ARouter.getInstance().build("/app/MainActivity")
            .withSerializable("userInfoEntity", userInfoEntity)
            .navigation()
    }

    @JvmStatic
    fun jump(path: String) {
        ARouter.getInstance().build(path).navigation()
    }

    @JvmStatic
    fun jumpOrderAllListActivity(
        userId: String? = "",
        intentTimeMonthQueryMillisecond: Long = 0
    ) {
        ARouter.getInstance().build("/home/OrderAllListActivity")
            .withString("userId", userId)
            .withLong("intentTimeMonthQueryMillisecond", intentTimeMonthQueryMillisecond)
            .navigation()
    }

    @JvmStatic
    fun jumpOrderDetailActivity(
        orderId: String?
    ) {
        // A null orderId makes the call a no-op, with no navigation and no log.
        if (orderId != null) {
            ARouter.getInstance().build("/home/OrderDetailActivity")
                .withString("orderId", orderId)
                .navigation()
        }
    }
}
