/*
 * Empty open methods let callers override only the callback they need.
 */
package com.evvinor.bss.sdk.countdown

/**
 * Callbacks of a countdown started by applyCountDownTimer; both default to doing nothing.
 */
abstract class CountDownTimerCallback {

    open fun onTick(millisUntilFinished: Long) {
    }

    open fun onFinish() {
    }
}
