/*
 * Builds a settings screen that shows the cache size, password state and app version. Its rows
 * lead to logout, password change, the agreement page, cache clearing and update checks. An update
 * query starts in initView, and its result arrives through the LiveData observed in
 * viewModelObserve. The isClickUpdate flag decides whether that result only restyles the version
 * label or opens the update dialog. Cache clearing runs on an RxJava io thread while a delayed
 * view post refreshes the size label.
 */
package com.evvinor.bss.users.views.act

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.ext.DialogFragmentUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.sdk.util.DataCleanManager
import com.evvinor.bss.sdk.util.VersionCodeCompareUtil
import com.evvinor.bss.sdk.wrapper.CompletableObserverAdapter
import com.evvinor.bss.users.R
import com.evvinor.bss.users.data.model.entity.UpdateBean
import com.evvinor.bss.users.data.model.model.UpdateModel
import com.evvinor.bss.users.databinding.UsersActivitySettingBinding
import com.evvinor.bss.users.views.dialog.UpdateCheckDialog
import com.evvinor.middle.push.UPushConfig
import com.evvinor.middle.router.users.UserRouter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class SettingActivity : BaseActivity() {

    override fun layoutId(): Int = R.layout.users_activity_setting

    /**
     * Filled by viewBinding(); all view access uses safe calls, so nothing is touched while it is
     * null.
     */
    private var binding: UsersActivitySettingBinding? = null
    override fun viewBinding(): View? {
        binding = UsersActivitySettingBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun isEnableViewBinding(): Boolean = true

    /**
     * Set only by a tap on the update row. While false, a newer version just marks the version
     * label; once true, it opens the update dialog instead.
     */
    private var isClickUpdate = false
    private val loading: LoadingUtils by lazy {
        LoadingUtils()
    }
    override fun initView() {
        val pwdFlag = UserDao.pwdFlag
        // Automatic check on entry. isClickUpdate is still false here, so a newer version only
        // changes the label text and adds a dot drawable.
        model.getUpdateInfo()
        val totalCacheSize = DataCleanManager.getTotalCacheSize(this)
        binding?.settingPictureRightText?.text = totalCacheSize
        binding?.settingPwdRightText?.text = if (!pwdFlag.isNullOrEmpty()) "修改密码" else "未设置"
        binding?.settingVersionCode?.text = "当前版本" + AppUtils.getAppVersionName()
        binding?.settingLogout?.setOnClickListener {
            CommonAlertDialog()
                .setLeftButtonText("确定")
                .setLeftButtonColor(resources.getColor(R.color.public_E62008))
                .setRightButtonText("取消")
                .setRightButtonColor(resources.getColor(R.color.public_3C3C3C))
                .setTitle("确定退出当前账号吗？")
                .setOnRightButtonClickListener {
                    it.dismissAllowingStateLoss()
                }
                .setOnLeftButtonClickListener {
                    // The push alias is unbound before UserDao is cleared, then the login route
                    // opens and all activities tracked by ActivityUtils are finished.
                    UPushConfig.unbindUPushAlias()
                    UserDao.clearAll()
                    UserRouter.jumpToLoginActivity()
                    ActivityUtils.finishAllActivities()
                }
                .show(supportFragmentManager)
        }
        binding?.clPassword?.setOnClickListener {
            UserRouter.jumpToValidatePhoneActivity(UserDao.phone, 1)
        }
        binding?.settingProtocol?.setOnClickListener {
            UserRouter.jumpToWebView("file:///android_asset/index.html","用户使用协议与隐私政策")
        }
        binding?.settingUpdateLeftText?.setOnClickListener {
            continuousClick()
        }
        binding?.clUpdate?.setOnClickListener {
            // The loading dialog is hidden by either observer in viewModelObserve, whether the
            // result is a success or an error.
            loading.show(this)
            isClickUpdate = true
            model.getUpdateInfo()
        }
        binding?.settingPictureClean?.setOnClickListener {
            loading.show(this)
            // Clearing runs on an io thread. The label refresh below is a separate 1000 ms post on
            // the view, not a callback from this Completable.
            Completable.fromAction {
                DataCleanManager.clearAllCache(this)
            }.subscribeOn(Schedulers.io())
                .subscribe(CompletableObserverAdapter())
            binding?.settingPictureClean?.postDelayed(Runnable {
                val totalCacheSize = DataCleanManager.getTotalCacheSize(this)
                binding?.settingPictureRightText?.text = totalCacheSize
                loading.hide()
                ToastExt.show("清除完毕")
            }, 1000)
        }
    }

    /**
     * Together with DURATION, this fires the shortcut when 5 taps fall within 1000 ms.
     */
    private val COUNTS: Int = 5//点击次数
    private val DURATION = (1000).toLong()//规定有效时间
    /**
     * Holds the last COUNTS tap times, oldest at index 0. It starts as zeros, which fail the check
     * as long as uptime exceeds DURATION.
     */
    private var mHits = LongArray(COUNTS)
    private fun continuousClick() {
        // Example: taps at 10000, 10200, 10400, 10600 and 10800 leave mHits[0]=10000, and 10000 >=
        // 10800-1000=9800 triggers. Had the first tap been at 9700, it would not.
        System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
        mHits[mHits.size - 1] = SystemClock.uptimeMillis()
        if (mHits[0] >= SystemClock.uptimeMillis() - DURATION) {
            // Reset so the next trigger needs five fresh taps.
            mHits = LongArray(COUNTS)
            ToastExt.show("连续点击了5次")
            ARouter.getInstance()
                .build("/app/SimpleTunnelActivity")
                .navigation()
        }
    }

    private val model: UpdateModel by lazy {
        UpdateModel()
    }

    override fun viewModelObserve() {
        model.updateBean?.observe(this) {
            loading.hide()
            // A null value or a non-zero error only hides the loading dialog.
            if (it != null && it.error == 0) {
                val updateBean: UpdateBean = it.body
                val versionName: String = AppUtils.getAppVersionName()
                // Counts as newer only when the remote version's converted code is strictly
                // greater; equal codes take the no-new-version branch.
                if (VersionCodeCompareUtil.swapVersionToVersionCode(versionName) < VersionCodeCompareUtil.swapVersionToVersionCode(
                        updateBean.version
                    )
                ) {
                    if (isClickUpdate) {
                        showUpdateDialog(updateBean)
                    } else {
                        binding?.settingUpdateRightText?.text = "发现新版本"
                        binding?.settingUpdateRightText?.setTextColor(resources.getColor(R.color.public_2D74DB))
                        val drawable: Drawable =
                            resources.getDrawable(R.drawable.users_shape_circle_e62008_bg)
                        // setCompoundDrawables draws with the drawable's existing bounds, so they
                        // must be set first or the dot has zero size.
                        drawable.setBounds(
                            0,
                            0,
                            drawable.minimumWidth,
                            drawable.minimumHeight
                        )
                        binding?.settingUpdateRightText?.setCompoundDrawables(
                            null,
                            null,
                            drawable,
                            null
                        )
                    }
                } else {
                    binding?.settingUpdateRightText?.text = "未发现新版本"
                    binding?.settingUpdateRightText?.setTextColor(resources.getColor(R.color.public_B4B4B4))
                    // Removes any dot left by an earlier result.
                    binding?.settingUpdateRightText?.setCompoundDrawables(
                        null,
                        null,
                        null,
                        null
                    )
                }
            }
        }
        model.error?.observe(this) {
            loading.hide()
        }
    }

    private fun showUpdateDialog(updateBean: UpdateBean) {
        val dialogFragment = UpdateCheckDialog.newInstance(updateBean)
        val fragmentManager = supportFragmentManager
        DialogFragmentUtils.showDialogSafely(dialogFragment, fragmentManager, "")
    }
}
