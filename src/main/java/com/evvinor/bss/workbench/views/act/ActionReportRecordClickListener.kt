/*
 * Click listener for the action report card; it routes to the record list keyed by the application
 * number it captures at construction.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import com.evvinor.bss.workbench.data.entity.ApplyDetailBean
import com.evvinor.middle.router.workbench.WorkbenchRouter

internal class ActionReportRecordClickListener(
    private val detailBean: ApplyDetailBean?
) : View.OnClickListener {

    /**
     * Opens the action report records for this application. It does nothing when the bean or its
     * number is null.
     */
    override fun onClick(view: View?) {
        val bean = detailBean
        if (bean != null) {
            val number = bean.number
            if (number != null) {
                WorkbenchRouter.jumpToActionReportRecord(number)
            }
        }
    }
}
