/*
 * showDialog builds a two-button alert with fixed button colours and shows it through the
 * activity's fragment manager. The right button runs the optional callback and then dismisses; the
 * left button only dismisses.
 */
package com.evvinor.bss.users.views.dialog

import androidx.fragment.app.FragmentActivity

import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.users.R

/**
 * desc:公共弹框
 */
fun showDialog(
    activity: FragmentActivity,
    title: String?,
    leftBtnText: String? = null,
    rightBtnText: String,
    rightCallBackListener: Function0<Unit>? = null
) {
    // A new dialog instance is built on every call.
    CommonAlertDialog()
        .setLeftButtonText(leftBtnText)
        .setLeftButtonColor(activity.resources.getColor(R.color.public_3C3C3C))
        .setRightButtonText(rightBtnText)
        .setRightButtonColor(activity.resources.getColor(R.color.public_2D74DB))
        .setTitle(title)
        .setOnRightButtonClickListener {
            rightCallBackListener?.invoke()
            it.dismiss()
        }
        .setOnLeftButtonClickListener {
            it.dismiss()
        }.show(activity.supportFragmentManager)
}
