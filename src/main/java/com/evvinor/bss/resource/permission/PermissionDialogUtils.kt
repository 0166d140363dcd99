/*
 * Shows dialogs telling the user that a permission is off. Each one is built on CommonAlertDialog
 * and shown through the activity's supportFragmentManager. In all four, the right button creates a
 * PermissionPage for the activity, calls jumpPermissionPage and then dismisses the dialog. Two
 * variants also take an optional callback that the left button runs before it dismisses. Each call
 * builds and shows a new dialog instance.
 */
package com.evvinor.bss.resource.permission

import androidx.fragment.app.FragmentActivity
import com.evvinor.bss.resource.dialog.CommonAlertDialog

/**
 * Called with only an activity, Kotlin resolves to this overload rather than the one below,
 * because this one needs no default argument. This Builder-based version sets a right button only.
 */
fun showCheckFilePermissionDialog(activity: FragmentActivity) {
    CommonAlertDialog.Builder(activity.supportFragmentManager)
        .setTitle("未开启存储权限")
        .setMessage("存储权限未开启，请进入系统设置开启存储权限")
        .setRightButton("去开启", object : CommonAlertDialog.OnRightButtonClickListener {
            override fun onClick(dialog: CommonAlertDialog) {
                // A new PermissionPage is created on every click, and the jump is requested before
                // the dialog is dismissed.
                PermissionPage(activity).jumpPermissionPage()
                dialog.dismiss()
            }
        })
        .show()
}

/**
 * Reached only when a second argument is passed. If that argument is null, the left button just
 * dismisses the dialog.
 */
fun showCheckFilePermissionDialog(
    activity: FragmentActivity,
    permissionCallBack: ((dialog: CommonAlertDialog) -> Unit)? = null
) {
    CommonAlertDialog()
        .setLeftButtonText("取消")
        .setRightButtonText("确定")
        .setTitle("未开启存储权限？")
        .setMessage("存储权限未开启，请进入系统设置开启存储权限")
        .setRightButtonText("去开启")
        .setLeftButtonText("取消")
        .setOnLeftButtonClickListener(object : CommonAlertDialog.OnLeftButtonClickListener {
            override fun onClick(dialog: CommonAlertDialog?) {
                // The caller's callback runs before dismiss, so it receives the dialog while it is
                // still showing.
                permissionCallBack?.invoke(dialog!!)
                dialog?.dismiss()
            }
        })
        .setOnRightButtonClickListener(object : CommonAlertDialog.OnRightButtonClickListener {
            override fun onClick(dialog: CommonAlertDialog?) {
                PermissionPage(activity).jumpPermissionPage()
                dialog?.dismiss()
            }
        })
        .show(activity.supportFragmentManager)
}

/**
 * Only a right-button listener is attached and there is no callback parameter, so the caller
 * cannot react to the left button.
 */
fun showCheckCameraPermissionDialog(activity: FragmentActivity) {
    CommonAlertDialog()
        .setLeftButtonText("取消")
        .setRightButtonText("确定")
        .setTitle("未开启相机权限？")
        .setMessage("相机权限未开启，请进入系统设置开启相机权限")
        .setRightButtonText("去开启")
        .setLeftButtonText("")
        .setOnRightButtonClickListener(object : CommonAlertDialog.OnRightButtonClickListener {
            override fun onClick(dialog: CommonAlertDialog?) {
                PermissionPage(activity).jumpPermissionPage()
                dialog?.dismiss()
            }
        })
        .show(activity.supportFragmentManager)
}

fun showCheckLocationPermissionDialog(
    activity: FragmentActivity,
    permissionCallBack: ((dialog: CommonAlertDialog) -> Unit)? = null
) {
    CommonAlertDialog()
        .setLeftButtonText("取消")
        .setRightButtonText("确定")
        .setTitle("未开启定位服务？")
        .setMessage("定位服务未开启，请进入系统设置开启定位服务")
        .setRightButtonText("去开启")
        .setLeftButtonText("取消")
        .setOnLeftButtonClickListener(object : CommonAlertDialog.OnLeftButtonClickListener {
            override fun onClick(dialog: CommonAlertDialog?) {
                // Same order as the storage variant: the caller's callback runs first, then the
                // dialog is dismissed.
                permissionCallBack?.invoke(dialog!!)
                dialog?.dismiss()
            }
        })
        .setOnRightButtonClickListener(object : CommonAlertDialog.OnRightButtonClickListener {
            override fun onClick(dialog: CommonAlertDialog?) {
                PermissionPage(activity).jumpPermissionPage()
                dialog?.dismiss()
            }
        })
        .show(activity.supportFragmentManager)
}
