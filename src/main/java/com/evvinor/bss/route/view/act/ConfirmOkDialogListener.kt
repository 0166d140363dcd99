/*
 * Left-button handler that dismisses the alert dialog, even after the host's state has been saved.
 */
package com.evvinor.bss.route.view.act

import com.evvinor.bss.resource.dialog.CommonAlertDialog

internal object ConfirmOkDialogListener : CommonAlertDialog.OnLeftButtonClickListener {
    override fun onClick(dialog: CommonAlertDialog) {
        dialog.dismissAllowingStateLoss()
    }
}
