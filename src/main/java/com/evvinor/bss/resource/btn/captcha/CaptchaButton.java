/*
 * A deprecated send-code text button that shares its countdown with the CaptchaWaiter singleton.
 * Construction registers the view as that waiter's listener and calls checkState, and a click
 * calls startCountdown. The waiter reports back through onTick, which greys the view and shows the
 * seconds left, and through onFinish, which restores the clickable label.
 */
package com.evvinor.bss.resource.btn.captcha;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.evvinor.bss.resource.R;

@Deprecated
public class CaptchaButton extends AppCompatTextView implements OnCountDownListener {
    private final int colorDisable = getResources().getColor(R.color.public_D8D8D8);
    private final int colorEnable = getResources().getColor(R.color.public_2D74DB);
    private final int disable = -1;
    private final int enable = 0;
    private final int counting = 1;

    public CaptchaButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CaptchaButton(Context context) {
        this(context, null);
    }

    public CaptchaButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        CaptchaWaiter.INSTANCE.setOnCountDownListener(this);
        CaptchaWaiter.INSTANCE.checkState();

        setOnClickListener(v -> CaptchaWaiter.INSTANCE.startCountdown());
        setText("发送验证码");
        setGravity(Gravity.CENTER);
        // Runs after setOnClickListener, which marks a view clickable, so the button starts
        // non-clickable until changeToEnable is called.
        changeToDisable();
    }

    public void changeToDisable() {
        setText("发送验证码");
        setTextColor(colorDisable);
        setClickable(false);
    }

    public void changeToEnable() {
        setText("发送验证码");
        setTextColor(colorEnable);
        setClickable(true);
    }

    /**
     * Leaves the text to the caller; onTick sets the seconds label immediately afterwards.
     */
    private void changeToCountdown() {
        setTextColor(colorDisable);
        setClickable(false);
    }

    @Override
    public void onTick(int countdown) {
        changeToCountdown();
        setText(countdown + "S后可重新获取");
    }

    @Override
    public void onFinish() {
        changeToEnable();
    }
}
