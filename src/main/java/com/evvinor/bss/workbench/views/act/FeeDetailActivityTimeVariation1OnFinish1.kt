/*
 * A Runnable run when the countdown ends; it hides the activity's reportLeftTime view.
 */
package com.evvinor.bss.workbench.views.act

import com.evvinor.bss.sdk.ext.makeGone

internal class FeeDetailActivityTimeVariation1OnFinish1(
    private val outer: FeeDetailActivityTimeVariation1
) : Runnable {

    override fun run() {
        val reportLeftTime = outer.activity.binding?.reportLeftTime
        // If there is no binding, nothing is hidden.
        if (reportLeftTime != null) {
            reportLeftTime.makeGone()
        }
    }
}
