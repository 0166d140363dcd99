/*
 * Callback contract for a countdown: onTick receives the remaining count, and onFinish signals the
 * end.
 */
package com.evvinor.bss.resource.btn.captcha;

public interface OnCountDownListener {
    void onTick(int countdown);

    void onFinish();
}
