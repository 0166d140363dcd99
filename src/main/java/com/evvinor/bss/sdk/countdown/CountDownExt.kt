/*
 * Starts an Android CountDownTimer that forwards each tick and the finish to a
 * CountDownTimerCallback, and ties its cancellation to a host. The lifecycle or detach hook is
 * registered before the timer starts. The extension form passes its receiver as the host. Any
 * other host type gets no automatic cancel, and the returned timer is the only way to stop it.
 */
package com.evvinor.bss.sdk.countdown

import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Starts a countdown of [millisInFuture] ticking every [countDownInterval] ms on the main thread.
 * It is cancelled when [host] goes away: a LifecycleOwner when destroyed, a View when detached.
 */
fun applyCountDownTimer(
    host: Any?,
    millisInFuture: Long,
    countDownInterval: Long,
    callback: CountDownTimerCallback
): CountDownTimer {
    val timer = object : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            callback.onTick(millisUntilFinished)
        }

        override fun onFinish() {
            callback.onFinish()
        }
    }
    // A host that is neither type, including null, leaves cancelling entirely to the caller.
    when (host) {
        is LifecycleOwner -> host.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) timer.cancel()
        })
        is View -> host.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                timer.cancel()
                // The listener removes itself after the first detach, so the timer stays cancelled
                // even if the view is attached again.
                v.removeOnAttachStateChangeListener(this)
            }
        })
    }
    timer.start()
    return timer
}

/**
 * Renamed because this extension and the top-level function would otherwise compile to the same
 * static method signature.
 */
@JvmName("applyCountDownTimerOn")
fun Any.applyCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    callback: CountDownTimerCallback
): CountDownTimer = applyCountDownTimer(this, millisInFuture, countDownInterval, callback)
