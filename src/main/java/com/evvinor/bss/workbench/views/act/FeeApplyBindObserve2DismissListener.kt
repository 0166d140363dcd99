/*
 * Left-button handler for CommonAlertDialog whose click runs no code at all.
 */
package com.evvinor.bss.workbench.views.act

import com.evvinor.bss.resource.dialog.CommonAlertDialog

internal object FeeApplyBindObserve2DismissListener : CommonAlertDialog.OnLeftButtonClickListener {
    override fun onClick(dialog: CommonAlertDialog) {
    }
}
