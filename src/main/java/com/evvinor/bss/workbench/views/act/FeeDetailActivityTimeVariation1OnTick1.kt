/*
 * A Runnable for one countdown tick. It writes the remaining time into the activity's countDown
 * view, formatted by the activity's timeToReadableTime.
 */
package com.evvinor.bss.workbench.views.act

internal class FeeDetailActivityTimeVariation1OnTick1(
    private val outer: FeeDetailActivityTimeVariation1,
    private val millisUntilFinished: Long
) : Runnable {

    override fun run() {
        val countDown = outer.activity.binding?.countDown
        if (countDown != null) {
            // Integer division drops the fraction, so 65,432 ms left becomes 65 seconds and 999 ms
            // becomes 0.
            countDown.setText(outer.activity.timeToReadableTime((millisUntilFinished / 1000).toInt()))
        }
    }
}
