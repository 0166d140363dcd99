/*
 * Lets screens draw behind the status bar and size a placeholder view that keeps their content
 * clear of it.
 */
package com.evvinor.bss.sdk.base.act

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.BarUtils

/**
 * Screen drawn under a transparent status bar; [setTotalBarLayoutParams] gives the view standing
 * in for the status bar the bar's height.
 */
abstract class BaseNoStatusBarActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flags are in place before BaseActivity sets the content
        // view; below Lollipop nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        }
        super.onCreate(savedInstanceState)
    }

    open fun setTotalBarLayoutParams(viewStatusBar: View?, viewContainer: View?) {
        val statusBar = viewStatusBar ?: return
        // A view with no layout params yet is left unchanged.
        val params = statusBar.layoutParams ?: return
        params.height = BarUtils.getStatusBarHeight()
        statusBar.layoutParams = params
    }
}
