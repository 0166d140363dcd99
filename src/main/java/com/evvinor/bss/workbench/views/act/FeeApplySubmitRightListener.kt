/*
 * Right-button handler for CommonAlertDialog; its click runs no code at all.
 */
package com.evvinor.bss.workbench.views.act

import com.evvinor.bss.resource.dialog.CommonAlertDialog

internal object FeeApplySubmitRightListener : CommonAlertDialog.OnRightButtonClickListener {
    override fun onClick(dialog: CommonAlertDialog) {
    }
}
