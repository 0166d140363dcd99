/*
 * A countdown callback tied to a FeeDetailActivity. It refreshes the countdown text on each tick
 * and hides the report-time view when the countdown ends. Both events go to runOnUiThread as
 * separate Runnables, so the view changes happen on the UI thread.
 */
package com.evvinor.bss.workbench.views.act

import com.evvinor.bss.sdk.countdown.CountDownTimerCallback

class FeeDetailActivityTimeVariation1 internal constructor(
    internal val activity: FeeDetailActivity
) : CountDownTimerCallback() {

    override fun onTick(millisUntilFinished: Long) {
        activity.runOnUiThread(FeeDetailActivityTimeVariation1OnTick1(this, millisUntilFinished))
    }

    override fun onFinish() {
        activity.runOnUiThread(FeeDetailActivityTimeVariation1OnFinish1(this))
    }
}
