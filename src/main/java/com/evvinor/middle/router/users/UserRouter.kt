/*
 * Starts the login, registration, profile, salesman, dealer and web screens through ARouter,
 * passing arguments as extras under fixed keys. Nearly every method first calls logTarget with the
 * same path it navigates to, so the debug log names each target; the login method logs its own
 * message instead. Only jumpToSelectDealer waits for a result, and jumpToWebView is the only
 * method that can skip navigation.
 */
package com.evvinor.middle.router.users

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.middle.bean.Route
import java.util.ArrayList

object UserRouter {

    /**
     * 跳转到登录Activity
     */
    @JvmStatic
    fun jumpToLoginActivity() {
        if (LogUtils.isDebug()) {
            LogUtils.logD(LogUtils.generateLog().toString(), "jumpToLoginActivity")
        }
        ARouter.getInstance().build("/users/LoginActivity").navigation()
    }

    @JvmStatic
    fun jump(path: String) {
        logTarget(path)
        // Logs and opens any path with no extras, unlike TourRouter.jump, which does not log.
        ARouter.getInstance().build(path).navigation()
    }

    /**
     * 跳转到验证手机Activity
     */
    fun jumpToRegisterActivity(phone: String?) {
        logTarget("/users/RegisterActivity")
        // This screen's phone goes under the key phoneNumber, while the other registration screens
        // use phone, so the target must read phoneNumber.
        ARouter.getInstance().build("/users/RegisterActivity").withString("phoneNumber", phone).navigation()
    }

    /**
     * 跳转到验证码输入Activity
     */
    fun jumpToRegisterCaptchaActivity(phone: String) {
        logTarget("/users/RegisterCaptchaActivity")
        ARouter.getInstance().build("/users/RegisterCaptchaActivity").withString("phone", phone).navigation()
    }

    /**
     * 跳转到设置密码Activity
     */
    fun jumpToRegisterPasswordActivity(phone: String) {
        logTarget("/users/RegisterPasswordActivity")
        ARouter.getInstance().build("/users/RegisterPasswordActivity").withString("phone", phone).navigation()
    }

    /**
     * 跳转到完善资料Activity
     */
    fun jumpToRegisterInfoActivity(phone: String, password: String) {
        logTarget("/users/RegisterInfoActivity")
        ARouter.getInstance().build("/users/RegisterInfoActivity").withString("phone", phone).withString("password", password).navigation()
    }

    /**
     * 跳转到修改密码Activity
     */
    fun jumpToUpdatePasswordActivity(phone: String, from: Int) {
        logTarget("/users/UpdatePasswordActivity")
        // from is an int extra, so the target must read it with getInt under the same key.
        ARouter.getInstance().build("/users/UpdatePasswordActivity")
            .withString("phone", phone)
            .withInt("from",from)
            .navigation()
    }

    /**
     * 跳转到更新姓名Activity
     */
    fun jumpToUpdateNameActivity(name: String?) {
        logTarget("/users/UpdateNameActivity")
        ARouter.getInstance().build("/users/UpdateNameActivity").withString("name", name).navigation()
    }

    /**
     * 跳转到验证手机Activity
     */
    fun jumpToValidatePhoneActivity(phone: String?, from: Int) {
        // phone may be null here and is written as is, unlike the non-null phone of the
        // registration screens.
        logTarget("/users/ValidatePhoneActivity")
        ARouter.getInstance().build("/users/ValidatePhoneActivity")
            .withString("phone", phone)
            .withInt("from", from)
            .navigation()
    }

    fun jumpToWebView(url: String?, title: String?) {
        // A null or empty url returns before logging or navigating, so nothing is opened and no
        // log line is written.
        if (url.isNullOrEmpty()) {
            return
        }
        logTarget("/resource/WebViewActivity")
        ARouter.getInstance().build("/resource/WebViewActivity")
            .withString("url", url).withString("title", title).navigation()
    }

    /**
     * 跳转到业务员列表界面
     */
    fun jumpToSalesmenActivity(from: String?,routes: ArrayList<Route>?=null) {
        logTarget("/workbench/SalesmenActivity")
        // routes defaults to null and is still written as a serializable extra, so the target must
        // handle a null list.
        ARouter.getInstance().build("/workbench/SalesmenActivity")
            .withString("from", from)
            .withSerializable("routes",routes)
            .navigation()

    }

    /**
     * 跳转到带自定义过滤条账的业务员列表界面
     */
    fun jumpToSalesmenActivity1(from: String?,routes: ArrayList<Route>?=null) {
        logTarget("/workbench/SalesmenActivity1")
        // Same extras as jumpToSalesmenActivity, but the path ends in 1, so the two methods reach
        // different screens.
        ARouter.getInstance().build("/workbench/SalesmenActivity1")
            .withString("from", from)
            .withSerializable("routes",routes)
            .navigation()

    }

    /**
     * 跳转到搜索业务员列表界面
     */
    fun jumpToSearchSalesmenActivity(from: String?,routes: ArrayList<Route>?=null) {
        logTarget("/workbench/SearchSalesmanActivity")
        ARouter.getInstance().build("/workbench/SearchSalesmanActivity")
            .withString("from", from)
            .withSerializable("routes",routes)
            .navigation()
    }

    /**
     * 跳转到带筛选数据的搜索业务员列表界面
     */
    fun jumpToSearchSalesmenActivity1(from: String?,routes: ArrayList<Route>?=null) {
        logTarget("/workbench/SearchSalesmanActivity1")
        ARouter.getInstance().build("/workbench/SearchSalesmanActivity1")
            .withString("from", from)
            .withSerializable("routes",routes)
            .navigation()
    }

    /**
     * 选择经销商界面
     */
    fun jumpToSelectDealer(activity: Activity) {
        logTarget("/users/SelectDealerActivity")
        // Starts the screen for a result with request code 20001, so the passed activity gets that
        // code back in onActivityResult.
        ARouter.getInstance().build("/users/SelectDealerActivity").navigation(activity,20001)
    }

    /**
     * 跳转费用批量申请记录
     */
    fun jumpToFeeBatchApplyRecord() {
        logTarget("/users/FeeBatchApplyRecordActivity")
        ARouter.getInstance().build( "/users/FeeBatchApplyRecordActivity").navigation()
    }

    /**
     * 打印跳转路由
     */
    private fun logTarget(target: String) {
        // Checking isDebug first skips generateLog and the string building entirely when debug
        // logging is off.
        if (LogUtils.isDebug()) {
            LogUtils.logD(LogUtils.generateLog().toString(), "jumpTo $target")
        }
    }


}
