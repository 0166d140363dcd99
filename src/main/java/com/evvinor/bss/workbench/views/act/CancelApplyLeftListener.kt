/*
 * A single shared instance serves as the cancel dialog's left-button listener and holds no state.
 */
package com.evvinor.bss.workbench.views.act

import com.evvinor.bss.resource.dialog.CommonAlertDialog

/**
 * The left button takes no action of its own.
 */
internal object CancelApplyLeftListener : CommonAlertDialog.OnLeftButtonClickListener {
    override fun onClick(dialog: CommonAlertDialog?) {
    }
}
