/*
 * Runs the start screen: it checks file-write permission, writes device details into UserDao
 * header values, then opens the login or main screen depending on whether a user id is stored. A
 * check runs in initView only when the firstLauncher extra is true, and again on every
 * FOREGROUNDED event from AppStateHelper. Both flags are set to true before each check, and the
 * callback clears isFirstOpenApp so that only the first result of that check is acted on. Push and
 * crash-report setup also runs in initView, whatever the extra holds.
 */
package com.evvinor.bss

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.evvinor.bss.databinding.ActivityGuideBinding
import com.evvinor.bss.resource.permission.showCheckFilePermissionDialog
import com.evvinor.bss.sdk.AppStateHelper
import com.evvinor.bss.sdk.EnvironmentConfig
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.ext.StringExt.isNotNullNorEmpty
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.permission.checkFileWritePermission
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.push.UPushConfig
import com.evvinor.middle.router.main.MainRouter
import com.evvinor.middle.router.users.UserRouter
import com.tencent.bugly.crashreport.CrashReport
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 启动页
 */
class GuideActivity : BaseActivity() {

    private var binding: ActivityGuideBinding? = null
    /**
     * Only LauncherActivity's guidance path sets this extra to true, so the direct start path
     * reaches initView without running a check.
     */
    private var firstLauncher = false // 是否第一次启动

    /*app首次打开*/
    internal var isFirstOpenApp = true
    /**
     * Must be true when a callback arrives for the denial dialog to show, and is cleared once the
     * dialog is up.
     */
    internal var appStates = true

    override fun initView() {
        firstLauncher = intent.getBooleanExtra("firstLauncher", false)
        if (firstLauncher) {
            appStates = true
            isFirstOpenApp = true
            checkPermission()
        }

        if ("online" != "online") {
            ToastExt.show("当前请求环境IP是: ${EnvironmentConfig.getBaseUrl()}")
        }
        // 初始化推送和Bugly
        try {
            UPushConfig.initialUPush()
            UPushConfig.registerUPush()
            CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps the binding in a field and returns its root view.
     */
    override fun viewBinding(): View? {
        binding = ActivityGuideBinding.inflate(layoutInflater)
        return binding?.root
    }

    private fun checkPermission() {
        LogUtils.logger("checkPermission appState$appStates")
        // The action lambda receives the permission result, and the flags decide whether it does
        // anything.
        this.checkFileWritePermission(action = { it ->
            if (isFirstOpenApp) {
                // A denied result shows the permission dialog, and its callback finishes this
                // activity. A granted result falls through to the routing branch.
                if (!it!! && appStates) {
                    LogUtils.logger("LauncherActivity checkPermission 权限未开启")
                    showCheckFilePermissionDialog(
                        this, permissionCallBack = {
                            finish()
                        }
                    )
                    appStates = false
                } else {
                    LogUtils.logger("LauncherActivity checkPermission 权限已开启")
                    // The header type joins the manufacturer and model with an underscore, so
                    // manufacturer Foo and model Bar give "Foo_Bar".
                    UserDao.putHeaderType("${DeviceUtils.getManufacturer()}_${DeviceUtils.getModel()}")
                    UserDao.putHeaderSystem("Android")
                    UserDao.putHeaderPhoneSystem(DeviceUtils.getSDKVersionName())
                    UserDao.putHeaderUMark(DeviceUtils.getUniqueDeviceId())
                    UserDao.putHeaderVersion(AppUtils.getAppVersionName())
                    // A null or empty UserDao.id means nobody is logged in, so the login screen
                    // opens. Any other value opens the main screen, and both paths then finish
                    // this screen.
                    if (!UserDao.id.isNotNullNorEmpty()) {
                        /*判断是否登录，是则跳转到主页，否则跳转到登录页*/
                        UserRouter.jumpToLoginActivity()
                    } else {
                        MainRouter.jumpToMainActivity()
                    }
                    finish()
                }
                // Clearing this makes any later callback from the same check do nothing until
                // onForeGroundEvent sets it back to true.
                isFirstOpenApp = false
            }
        })
    }

    /**
     * Delivered on the main thread, so the dialog and navigation in checkPermission run on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onForeGroundEvent(message: AppStateHelper.Message) {
        // Any other AppStateHelper message is ignored.
        if (message == AppStateHelper.Message.FOREGROUNDED) {
            appStates = true
            isFirstOpenApp = true
            checkPermission()
        }
    }

    override fun layoutId(): Int = R.layout.activity_guide
    override fun isEnableViewBinding(): Boolean = true
}
