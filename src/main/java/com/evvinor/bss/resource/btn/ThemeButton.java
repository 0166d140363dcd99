/*
 * A button whose enabled flag, background and text colour are set together by changeState from one
 * of seven numbered states. The enable, danger, dangerDisable and disable helpers each call
 * changeState with a fixed state. Every constructor chains to the three-argument one, so init
 * always starts the button in DISABLE with centred text.
 */
package com.evvinor.bss.resource.btn;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.evvinor.bss.resource.R;

public class ThemeButton extends AppCompatButton {

    public static final int PRIMARY = 1;
    public static final int SECONDARY = 2;
    public static final int DISABLE = 3;
    public static final int DANGER1 = 4;
    public static final int DANGER2 = 5;
    public static final int INVALID = 6;
    public static final int DANGER1_DISABLE = 7;

    /**
     * Holds the last value passed to changeState, stored even for states that change nothing
     * visible.
     */
    private int state;

    public ThemeButton(Context context) {
        this(context, null);
    }

    public ThemeButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        changeState(DISABLE);
        setGravity(Gravity.CENTER);
    }

    public void changeState(int state) {
        this.state = state;
        // SECONDARY, DANGER2 and INVALID, like any unlisted number, only record the state and keep
        // the previous look and enabled flag.
        switch (state) {
            case PRIMARY:
                setEnabled(true);
                setBackgroundDrawable(getDrawable(R.drawable.public_shape_main_button_primary));
                setTextColor(getColor(R.color.public_FFFFFF));
                break;
            case SECONDARY:
                break;
            case DISABLE:
                setEnabled(false);
                setBackgroundDrawable(getDrawable(R.drawable.public_shape_main_button_disable));
                setTextColor(getColor(R.color.public_66FFFFFF));
                break;
            case DANGER1:
                setEnabled(true);
                setBackgroundDrawable(getDrawable(R.drawable.public_shape_main_button_danger));
                setTextColor(getColor(R.color.public_E62008));
                break;
            case DANGER1_DISABLE:
                // This state still enables the button; only the drawable and text colour differ
                // from DANGER1.
                setEnabled(true);
                setBackgroundDrawable(getDrawable(R.drawable.public_shape_main_button_danger_disable));
                setTextColor(getColor(R.color.public_4DE62008));
                break;
            case DANGER2:
                break;
            case INVALID:
                break;
        }
    }

    public void enable(){
        changeState(PRIMARY);
    }

    public void danger(){
        changeState(DANGER1);
    }

    public void dangerDisable(){
        changeState(DANGER1_DISABLE);
    }

    public void disable(){
        changeState(DISABLE);
    }

    private Drawable getDrawable(int id) {
        // Loads through the view's Context, so the drawable follows that context's theme and
        // configuration.
        return getContext().getDrawable(id);
    }

    private int getColor(int id) {
        // Returns a packed colour int that setTextColor accepts directly.
        return getContext().getResources().getColor(id);
    }
}
