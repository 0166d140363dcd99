/*
 * Wraps the Umeng push SDK: on first access the object fetches a PushAgent for the application
 * context and sets its resource package name. initialUPush configures the SDK, registerUPush asks
 * for a device token and saves it through UPushSharedPref, and the alias methods tie the device to
 * a user id or untie it. Every call that touches the agent goes through a safe call, so a null
 * agent makes that call do nothing.
 */
package com.evvinor.middle.push

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.ext.ContextUtil
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.middle.router.users.UserRouter
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UTrack
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage

object UPushConfig {

    private const val UPUSH_APPKEY = "YOUR_UPUSH_APPKEY"
    private const val UPUSH_TEST_APPKEY = "YOUR_UPUSH_TEST_APPKEY"
    private const val UPUSH_MESSAGE_SECRET = "YOUR_UPUSH_MESSAGE_SECRET"
    private const val BIND_ALIAS = "TOURACCOUNT"

    var pushAgent: PushAgent? = null

    init {
        pushAgent = PushAgent.getInstance(ContextUtil.getAppContext())

        pushAgent?.resourcePackageName = "com.evvinor.bss"
    }

    fun initialUPush() {
        //初始化组建化基础库, 所有友盟业务SDK都必须调用此初始化接口
        UMConfigure.init(ContextUtil.getAppContext(),
            UPUSH_APPKEY,
            "Umeng",
            UMConfigure.DEVICE_TYPE_PHONE,
            UPUSH_MESSAGE_SECRET)
    }

    fun bindUPushAlias(userId: String) {
        // The result arrives asynchronously; the click handler is installed on every callback,
        // success or failure, replacing any earlier one, so notification taps are only routed once
        // a bind attempt has reported back.
        pushAgent?.setAlias(userId, BIND_ALIAS, object : UTrack.ICallBack {
            override fun onMessage(isSuccess: Boolean, message: String?) {
                LogUtils.logger("PushAgent alias isSuccess: $isSuccess; message: $message")
                clickHandler()
            }

        })
    }

    fun unbindUPushAlias() {
        // Uses the id currently held by UserDao, so this must run before that id is changed or
        // cleared.
        pushAgent?.deleteAlias(UserDao.id,
            BIND_ALIAS,
            object : UTrack.ICallBack {
                override fun onMessage(isSuccess: Boolean, message: String?) {
                    // Only successful unbinds are logged, and only in debug builds.
                    if (isSuccess && LogUtils.isDebug())
                        LogUtils.logD("${LogUtils.generateLog()}", "UPushUtil unbind message: $message")
                }
            })
    }

    fun registerUPush() {
        //注册推送服务 每次调用register都会回调该接口
        pushAgent?.register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {//注册成功会返回device token
                LogUtils.logger("PushAgent register success deviceToken: $deviceToken")
                UPushSharedPref.putDeviceToken(deviceToken)
            }

            override fun onFailure(s: String, s1: String) {
                LogUtils.logger("PushAgent register error s: $s; s1: $s1")
            }
        })
    }

    private fun clickHandler() {
        val clickHandler: UmengNotificationClickHandler =
            object : UmengNotificationClickHandler() {

                override fun dealWithCustomAction(context: Context, msg: UMessage) {
                    super.dealWithCustomAction(context, msg)
                    val topActivity: Activity? = ActivityUtils.getTopActivity()
                    // The pattern matches a class name ending in MessageActivity, so a tap while
                    // that screen is on top opens no second copy; with no top activity the empty
                    // string does not match and the jump happens.
                    if (!"MessageActivity$".toRegex().containsMatchIn(topActivity?.localClassName ?: ""))
                        UserRouter.jump("/home/MessageActivity")
                }

            }
        pushAgent?.notificationClickHandler = clickHandler
    }

}
