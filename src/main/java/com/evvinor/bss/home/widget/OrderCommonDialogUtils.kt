/*
 * Provides FragmentActivity extensions that show a two-button CommonAlertDialog, one to cancel an
 * order and one to confirm it. The left button dismisses the dialog with dismissAllowingStateLoss.
 * The right button only passes the dialog to the caller's callback, so the callback must dismiss
 * it.
 */
package com.evvinor.bss.home.widget

import androidx.fragment.app.FragmentActivity
import com.evvinor.bss.resource.dialog.CommonAlertDialog

/**
 * Asks whether to cancel the order. The dialog stays open after the right button until the
 * callback closes it.
 */
fun FragmentActivity.cancelOrderDialog(callback: (dialog: CommonAlertDialog) -> Unit) {
    CommonAlertDialog()
        .setLeftButtonText("取消")
        .setRightButtonText("确定").setTitle("确定取消该订单吗？")
        .setLeftButtonText("取消")
        .setRightButtonText("确定")
        .setOnRightButtonClickListener { dialog ->
            callback(dialog)
        }
        .setOnLeftButtonClickListener { dialog ->
            dialog.dismissAllowingStateLoss()
        }.show(supportFragmentManager)
}

/**
 * Asks whether to confirm the order and adds an explanatory message under the title. As in the
 * cancel dialog, the callback owns dismissing.
 */
fun FragmentActivity.confirmOrderDialog(callback: (dialog: CommonAlertDialog) -> Unit) {
    CommonAlertDialog()
        .setLeftButtonText("取消")
        .setRightButtonText("确定").setTitle("是否确认订单？")
        .setMessage("若订单存在非进店商品，确认订单后会同步到进店商品")
        .setLeftButtonText("取消")
        .setRightButtonText("确定")
        .setOnRightButtonClickListener { dialog ->
            callback(dialog)
        }
        .setOnLeftButtonClickListener { dialog ->
            dialog.dismissAllowingStateLoss()
        }.show(supportFragmentManager)
}
