/*
 * A send-code text button that runs its own 60-second countdown through applyCountDownTimer.
 * Together, state and currentTime gate changeToEnable, so an outside call cannot make the button
 * clickable while a countdown runs. The finish callback resets both fields and then re-enables the
 * button.
 */
package com.evvinor.bss.resource.btn.captcha;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.evvinor.bss.resource.R;
import com.evvinor.bss.sdk.countdown.CountDownExtKt;
import com.evvinor.bss.sdk.countdown.CountDownTimerCallback;

public class CaptchaButton2 extends AppCompatTextView {
    private final String CAPTCHA_TEXT = "获取验证码";

    private final int colorDisable = getResources().getColor(R.color.public_D8D8D8);
    private final int colorEnable = getResources().getColor(R.color.public_2D74DB);

    private final int DISABLE = -1;
    private final int ENABLE = 0;
    private final int COUNTING = 1;

    private int state;

    /**
     * Countdown length in seconds; startCountDown converts it to milliseconds, so 60 becomes
     * 60000.
     */
    private final int totalTime = 60;
    private int currentTime = totalTime;

    public CaptchaButton2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CaptchaButton2(Context context) {
        this(context, null);
    }

    public CaptchaButton2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        setText(CAPTCHA_TEXT);
        setGravity(Gravity.CENTER);
        changeToDisable();
    }

    public void changeToDisable() {
        state = DISABLE;
        setText(CAPTCHA_TEXT);
        setTextColor(colorDisable);
        setEnabled(false);
    }

    public void changeToEnable() {
        //倒计时进行中不恢复可点击状态
        if (state == DISABLE && currentTime == totalTime){
            state = ENABLE;
            setText(CAPTCHA_TEXT);
            setTextColor(colorEnable);
            setEnabled(true);
        }
    }

    private void changeToCountdown() {
        state = COUNTING;
        setTextColor(colorDisable);
        setEnabled(false);
    }

    public void startCountDown() {
        CountDownExtKt.applyCountDownTimer(this, (long) (totalTime * 1000), 1000L, new CountDownTimerCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                super.onTick(millisUntilFinished);
                changeToCountdown();
                // Decrements before displaying, so starting from 60 the first tick shows 59 and
                // each later tick shows one less.
                currentTime--;
                setText(currentTime + "S后可重新获取");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                currentTime = totalTime;
                // Set back to DISABLE so the guard in changeToEnable passes now that currentTime
                // equals totalTime again.
                state = DISABLE;
                changeToEnable();
            }
        });
    }


}
