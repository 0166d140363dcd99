/*
 * A fragment base that chooses its content view, runs the subclass hooks once that view exists,
 * and keeps the fragment on EventBus for its whole lifetime. onCreateView tries viewBinding first
 * and falls back to layoutId. onViewCreated then calls bindingView before bindViewModelObserve, so
 * observers can rely on views that were already looked up. Registration follows onCreate and
 * onDestroy rather than the view, so events can still arrive while the view is destroyed.
 */
package com.evvinor.bss.sdk.base.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.BarUtils;
import com.evvinor.bss.sdk.event.EventEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base fragment: the view comes from {@link #viewBinding} (when it gives one; some fragments override it
 * without {@link #isEnableViewBinding()}) or {@link #layoutId()}; once created, {@link #bindingView(View)} then
 * {@link #bindViewModelObserve(View)} run with the root view. The fragment is on EventBus from
 * onCreate to onDestroy; {@link EventEntity} events arrive in {@link #onMessageEvent(EventEntity)}.
 * (Java, so that subclasses may declare the overridden parameters nullable or not.)
 */
public abstract class BaseFragment extends BaseVisibleFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber is registered twice; this guard avoids that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = viewBinding(inflater, container, savedInstanceState);
        if (root != null) {
            return root;
        }
        // With neither hook overridden, the fragment has no view, and the framework then skips
        // onViewCreated.
        return layoutId() != 0 ? inflater.inflate(layoutId(), container, false) : null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindingView(view);
        bindViewModelObserve(view);
    }

    @Override
    public void onDestroy() {
        // Checks registration first so that unregister is only called on a registered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Unregisters before super.onDestroy, so no event is delivered during teardown.
        super.onDestroy();
    }

    public int layoutId() {
        return 0;
    }

    /**
     * A non-null result takes priority over layoutId, which is then never inflated.
     */
    public View viewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public boolean isEnableViewBinding() {
        return false;
    }

    public void bindingView(View rootView) {
    }

    public void bindViewModelObserve(View rootView) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventEntity<?> event) {
    }

    /**
     * Gives the view standing in for the status bar the status bar's height.
     */
    public void setTotalBarLayoutParams(View viewStatusBar, View viewContainer) {
        // Does nothing when the view is null or has no LayoutParams yet, for example before it has
        // been given a parent.
        if (viewStatusBar == null || viewStatusBar.getLayoutParams() == null) {
            return;
        }
        ViewGroup.LayoutParams params = viewStatusBar.getLayoutParams();
        params.height = BarUtils.getStatusBarHeight();
        viewStatusBar.setLayoutParams(params);
    }
}
