/*
 * Chooses at launch between showing a permission guidance dialog and going straight to
 * GuideActivity. When shouldShowPermissionGuidance is true, the dialog's next button marks the
 * guidance as shown and starts GuideActivity with firstLauncher set to true. Its cancel button
 * only closes this screen. Otherwise GuideActivity starts at once without the extra, so it skips
 * its own permission check.
 */
package com.evvinor.bss

import android.content.Intent
import android.view.View
import com.evvinor.bss.databinding.ActivityLauncherBinding
import com.evvinor.bss.dialog.PermissionListDialog
import com.evvinor.bss.pref.markPermissionGuidanceShown
import com.evvinor.bss.pref.shouldShowPermissionGuidance
import com.evvinor.bss.sdk.base.act.BaseActivity

class LauncherActivity : BaseActivity() {

    private var binding: ActivityLauncherBinding? = null

    override fun initView() {
        // 首次启动，展示权限请求提示
        if (shouldShowPermissionGuidance()) {
            guidancePermissionDialog()
            // Returning keeps this activity open while the dialog waits for a button.
            return
        }
        startActivity(Intent(this, GuideActivity::class.java))
        finish()
    }

    override fun viewBinding(): View? {
        binding = ActivityLauncherBinding.inflate(layoutInflater)
        return binding?.root
    }

    /**
     * 展示权限引导弹框
     */
    private fun guidancePermissionDialog() {
        PermissionListDialog().apply {
            show(supportFragmentManager)
            setOnNextPermissionClickListener(object : PermissionListDialog.OnNextPermissionClickListener {
                override fun onClick(dialog: PermissionListDialog) {
                    // The guidance is marked before GuideActivity starts, and only on this button.
                    markPermissionGuidanceShown()
                    this@LauncherActivity.startActivity(Intent(this@LauncherActivity, GuideActivity::class.java).apply {
                        putExtra("firstLauncher", true)
                    })
                    this@LauncherActivity.finish()
                }

            })
            setOnCancelPermissionClickListener(object : PermissionListDialog.OnCancelPermissionClickListener {
                override fun onCancelClick(dialog: PermissionListDialog) {
                    // Cancel neither marks the guidance nor starts GuideActivity.
                    this@LauncherActivity.finish()
                }

            })
        }
    }

    override fun layoutId(): Int = R.layout.activity_launcher

    override fun isEnableViewBinding(): Boolean = true
}
