/*
 * A subclass of the AndroidX NestedScrollView that installs the same touch listener whichever
 * constructor runs. The listener asks the parent not to intercept touch events, so an enclosing
 * scroller does not take over gestures that start here.
 */
package com.evvinor.bss.home.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {

    public NestedScrollView(@NonNull Context context) {
        super(context);
        init();
    }

    public NestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnTouchListener((v, event) -> {
            // Returning false leaves the event unconsumed, so the view's own scrolling still
            // handles it.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
    }
}
