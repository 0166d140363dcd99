/*
 * Shows a one-button alert that reports a third-party SDK failure, with the given error code and
 * message set into a fixed text. The button dismisses the dialog. If the context does not resolve
 * to a FragmentActivity, show receives a null fragment manager.
 */
package com.evvinor.middle.dialog

import android.content.Context
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.sdk.ext.asFragmentActivity

object ThirdSdkErrorDialog {
    fun show(context: Context, title: String, errorCode: String, errorMsg: String) {
        val dialog = CommonAlertDialog()
            .setRightButtonText("确定")
            .setTitle(title)
            .setMessage(
                "错误代码「${errorCode}」\n 错误内容「${errorMsg}」\n 请截图当前错误界面发给飞书「巡店答疑互助群」"
            )
            .setRightButtonText("确定")
            .setOnRightButtonClickListener {
                it?.dismiss()
            }

        val activity = context.asFragmentActivity()
        dialog.show(activity?.supportFragmentManager)
    }
}
