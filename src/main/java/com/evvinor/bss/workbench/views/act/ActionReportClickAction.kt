/*
 * Function object used as a debounced click action; each invoke routes to the action report screen
 * with values read from the bean captured at construction.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import com.evvinor.bss.workbench.data.entity.ApplyDetailBean
import com.evvinor.middle.bean.ActionReportEntity
import com.evvinor.middle.router.workbench.WorkbenchRouter

internal class ActionReportClickAction(
    private val detailBean: ApplyDetailBean?
) : (View) -> Unit {

    /**
     * Opens the report screen with the number, activity, outlet and report types. Each of these is
     * null when detailBean is null.
     */
    override fun invoke(view: View) {
        // The first three arguments fill ActionReportEntity's leading parameters in order (number,
        // activityNo, salesOutletsNo), while reports is passed by name.
        WorkbenchRouter.jumpToActionReport(
            ActionReportEntity(
                detailBean?.number,
                detailBean?.activityNo,
                detailBean?.salesOutletsNo,
                reports = detailBean?.reportTypes
            )
        )
    }
}
