/*
 * Runs one process-wide 60-second captcha countdown that outlives screen recreation and reports
 * each second to a weakly held listener. startCountdown ignores calls while a countdown is
 * running, checkState lets a recreated screen show the current second again, and onFinish resets
 * state before it notifies.
 */
package com.evvinor.bss.resource.btn.captcha

import android.os.CountDownTimer
import java.lang.ref.WeakReference

object CaptchaWaiter {

    /**
     * Held weakly so a destroyed screen is not kept alive; callbacks are skipped once it has been
     * collected.
     */
    private var onCountDownListener: WeakReference<OnCountDownListener>? = null
    private var running: Boolean = false
    private const val totalTime = 60L
    private var currentTime = totalTime
    private lateinit var countDownTimer: CountDownTimer

    /**
     * 设置倒计时回调监听
     */
    fun setOnCountDownListener(onCountDownListener: OnCountDownListener) {
        this.onCountDownListener = WeakReference(onCountDownListener)
    }

    /**
     * 开启倒计时
     */
    fun startCountdown() {
        if (running) {
            return
        }
        countDownTimer = object : CountDownTimer(totalTime * 1000, 1000) {
            override fun onFinish() {
                // Reset comes first so a listener can start a new countdown from onFinish without
                // hitting the running guard.
                reset()
                onCountDownListener?.get()?.onFinish()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Seconds are counted by ticks rather than from millisUntilFinished, so the first
                // tick reports 59.
                currentTime -= 1
                onCountDownListener?.get()?.onTick(currentTime.toInt())
            }
        }
        countDownTimer.start()
        running = true
    }

    /**
     * 检查状态，当页面销毁后重现会自动回调当前时间点
     */
    fun checkState() {
        if (running) {
            onCountDownListener?.get()?.onTick(currentTime.toInt())
        }
    }

    /**
     * 恢复初始状态
     */
    private fun reset() {
        running = false
        currentTime = totalTime
    }
}
