/*
 * Fixes the order every screen's setup runs in: route arguments are injected, content is set, the
 * screen joins EventBus, and only then do the subclass hooks run. Subclasses override the hooks
 * rather than onCreate, and EventBus delivery stops in onDestroy before the framework teardown.
 */
package com.evvinor.bss.sdk.base.act;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvinor.bss.sdk.event.EventEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base screen: sets the content from {@link #viewBinding()} (when it gives one; some screens override it
 * without {@link #isEnableViewBinding()}) or {@link #layoutId()}, then runs {@link #initView()} and {@link #viewModelObserve()}. The activity
 * is on EventBus from onCreate to onDestroy; {@link EventEntity} events arrive in
 * {@link #onMessageEvent(EventEntity)} on the main thread.
 * (Java, so that subclasses may declare the overridden parameters nullable or not.)
 */
public abstract class BaseActivity extends BaseKeyBoardActivity {

    private static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#F5F5F5");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so fields filled by ARouter are ready inside viewBinding, initView
        // and viewModelObserve.
        ARouter.getInstance().inject(this);
        // A non-null view wins; layoutId 0 means no layout, and with neither the screen gets no
        // content view.
        View root = viewBinding();
        if (root != null) {
            setContentView(root);
        } else if (layoutId() != 0) {
            setContentView(layoutId());
        }
        if (showDefaultBackgroundColor()) {
            getWindow().getDecorView().setBackgroundColor(DEFAULT_BACKGROUND_COLOR);
        }
        // The guard avoids registering twice; because this class declares a Subscribe method,
        // registration works even for subclasses that declare none.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs after content and registration, so views exist when initView looks them up.
        initView();
        viewModelObserve();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /** This screen, for code that passes "the activity" along. */
    public BaseActivity getActivity() {
        return this;
    }

    public abstract void initView();

    public int layoutId() {
        return 0;
    }

    public View viewBinding() {
        return null;
    }

    public boolean isEnableViewBinding() {
        return false;
    }

    public void viewModelObserve() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventEntity<?> event) {
    }

    /**
     * True hides the soft keyboard when a touch lands outside the focused EditText.
     */
    @Override
    public boolean dispatchKeyBoard() {
        return false;
    }

    /**
     * True paints the window with the light grey page background.
     */
    public boolean showDefaultBackgroundColor() {
        return false;
    }
}
