/*
 * Left-button handler for CommonAlertDialog; its click runs no code at all.
 */
package com.evvinor.bss.workbench.views.act

import com.evvinor.bss.resource.dialog.CommonAlertDialog

internal object FeeApplySubmitLeftListener : CommonAlertDialog.OnLeftButtonClickListener {
    override fun onClick(dialog: CommonAlertDialog) {
    }
}
