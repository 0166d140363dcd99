/*
 * Subclass hooks run in fragment lifecycle order. onCreateView picks the content source,
 * onViewCreated hands the view to bindView, and onStart pushes the stored window values to the
 * dialog. Each setter updates its field and then tries the same push. Before a dialog exists, that
 * push returns early and the value waits for onStart.
 */
package com.evvinor.bss.resource.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's dialogs. The content comes from viewBinding(..) when isEnableViewBinding(),
 * otherwise from getLayoutRes(); bindView(view) then wires it. Window size, gravity and
 * outside-touch cancelling are kept here and applied to the dialog window whenever it exists.
 */
public abstract class AbsDialogFragment extends DialogFragment {

    /**
     * Defaults are full width, wrap-content height, centered, and cancel on an outside touch.
     * MATCH_PARENT and WRAP_CONTENT are the negative constants -1 and -2, not pixel sizes.
     */
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int gravity = Gravity.CENTER;
    private boolean cancelOutside = true;

    public abstract int getLayoutRes();

    public abstract boolean isEnableViewBinding();

    @Nullable
    public View viewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Returns null by default. A subclass that enables view binding without overriding this
        // gives the fragment no view, and onViewCreated, and so bindView, is then not called.
        return null;
    }

    public abstract void bindView(View v);

    /** Shows the dialog under its class name as tag. */
    public void show(@NonNull FragmentManager manager) {
        // Using the simple class name as the tag means dialogs of the same class share one tag.
        show(manager, getClass().getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is shown as an ordinary embedded fragment, so the
        // title request is skipped then.
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (isEnableViewBinding()) {
            return viewBinding(inflater, container);
        }
        // attachToRoot is false because the fragment system adds the view itself; container only
        // supplies layout params.
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart has shown the dialog, on every start, so values set before the
        // dialog existed take effect here.
        applyWindow();
    }

    public void setCancelOutsides(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        // Like the other setters, this only reaches the dialog if it exists; otherwise onStart
        // applies the value.
        applyWindow();
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
        applyWindow();
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
        applyWindow();
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        applyWindow();
    }

    private void applyWindow() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(cancelOutside);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // A transparent window background lets the content layout draw its own shape instead of
        // the default dialog background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Example: setWidth(600) with setGravity(Gravity.BOTTOM) gives a 600-pixel-wide window at
        // the bottom edge, with the stored height.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        params.gravity = gravity;
        window.setAttributes(params);
    }
}
