/*
 * Adds FragmentActivity extensions that show order confirmation dialogs through the activity's
 * supportFragmentManager. In each dialog, the left "取消" button only dismisses it. The right "确定"
 * button passes the dialog to the caller's callback and does not close it, so the callback is
 * responsible for dismissing it.
 */
package com.evvinor.bss.route.view.dialog

import androidx.fragment.app.FragmentActivity

import com.evvinor.bss.resource.dialog.CommonAlertDialog

/**
 * Asks whether to cancel the order and runs callback only when the user confirms.
 */
fun FragmentActivity.cancelOrderDialog(callback: (CommonAlertDialog) -> Unit) {
    CommonAlertDialog()
        .setLeftButtonText("取消")
        .setRightButtonText("确定")
        .setTitle("确定取消该订单吗？")
        .setLeftButtonText("取消")
        .setRightButtonText("确定")
        .setOnRightButtonClickListener(object : CommonAlertDialog.OnRightButtonClickListener {
            override fun onClick(dialog: CommonAlertDialog) {
                // The dialog stays open here, and the callback receives it so it can close it.
                callback.invoke(dialog)
            }
        })
        .setOnLeftButtonClickListener(object : CommonAlertDialog.OnLeftButtonClickListener {
            override fun onClick(dialog: CommonAlertDialog) {
                // dismissAllowingStateLoss still dismisses after the activity's state has been
                // saved, where a plain dismiss would throw.
                dialog.dismissAllowingStateLoss()
            }
        })
        .show(supportFragmentManager)
}

/**
 * Uses the same flow as cancelOrderDialog, with a message warning that confirming syncs
 * non-in-store goods into in-store goods.
 */
fun FragmentActivity.confirmOrderDialog(callback: (CommonAlertDialog) -> Unit) {
    CommonAlertDialog()
        .setLeftButtonText("取消")
        .setRightButtonText("确定")
        .setTitle("是否确认订单？")
        .setMessage("若订单存在非进店商品，确认订单后会同步到进店商品")
        .setLeftButtonText("取消")
        .setRightButtonText("确定")
        .setOnRightButtonClickListener(object : CommonAlertDialog.OnRightButtonClickListener {
            override fun onClick(dialog: CommonAlertDialog) {
                callback.invoke(dialog)
            }
        })
        .setOnLeftButtonClickListener(object : CommonAlertDialog.OnLeftButtonClickListener {
            override fun onClick(dialog: CommonAlertDialog) {
                dialog.dismissAllowingStateLoss()
            }
        })
        .show(supportFragmentManager)
}
