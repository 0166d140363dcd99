/*
 * Confirm-button listener that reaches the activity and bean through the CancelApplyClickListener
 * that created it, then asks the activity's model to cancel the application.
 */
package com.evvinor.bss.workbench.views.act

import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.workbench.data.entity.FeeApplySubmitBean

internal class CancelApplyRightListener(
    private val outer: CancelApplyClickListener
) : CommonAlertDialog.OnRightButtonClickListener {

    /**
     * The loading dialog is shown before the request starts. Status 4 is sent with the application
     * number, which may be null.
     */
    override fun onClick(dialog: CommonAlertDialog?) {
        outer.activity.loading.show(outer.activity)
        // Only activityStatus and number are set here; all other FeeApplySubmitBean fields keep
        // their defaults.
        outer.activity.model.cancelApply(
            FeeApplySubmitBean(
                activityStatus = 4,
                number = outer.detailBean?.number
            )
        )
    }
}
