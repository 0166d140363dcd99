/*
 * Shows a modal dialog with an optional title, an optional message and up to two buttons, set up
 * through chained setters or the nested Builder before it is shown. The setters only store values
 * in fields. onCreateView then inflates the layout and binds the views, onViewCreated copies the
 * stored values onto them, onStart styles the window and onResume fixes its width. A button tap
 * runs that button's listener and then, unless turned off, dismisses the dialog, which reports to
 * the dismiss listener. Settings live only in fields and not in fragment arguments, so an instance
 * recreated from saved state closes itself at once.
 */
package com.evvinor.bss.resource.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvinor.bss.resource.R;
import com.evvinor.bss.sdk.ext.SizeExtKt;
import com.evvinor.bss.sdk.log.LogUtils;

public class CommonAlertDialog extends DialogFragment implements View.OnClickListener {

    public static final String TAG = "CommonDialog";
    public static final String DIALOG_POSITIVE = "确定";
    public static final String DIALOG_NEGATIVE = "取消";

    public static final boolean DIALOG_CANCELABLE = false;

    public interface OnLeftButtonClickListener {
        void onClick(CommonAlertDialog dialog);
    }

    public interface OnRightButtonClickListener {
        void onClick(CommonAlertDialog dialog);
    }

    public interface OnDismissListener {
        void onDialogDismiss(CommonAlertDialog dialog);
    }

    TextView dialogTitle;
    TextView dialogMessage;
    TextView dialogButtonLeft;
    TextView dialogButtonRight;
    View dialogCenterLine;

    private CharSequence title;
    /**
     * Holds a color resource id, resolved in onViewCreated through ContextCompat.getColor; 0 means
     * the layout's title color is kept.
     */
    private int titleColor = 0;
    private CharSequence message;
    private CharSequence leftButtonText;
    private CharSequence rightButtonText;

    private OnLeftButtonClickListener onLeftButtonClickListener;
    private OnRightButtonClickListener onRightButtonClickListener;
    private OnDismissListener onDismissListener;

    private boolean cancelable = false;
    /**
     * Window animation style resource applied in onStart; -1 keeps the window's default animation.
     */
    private int style = -1;

    /**
     * Becomes the window dimAmount in onStart, where 0 leaves what is behind undimmed and 1 makes
     * it fully dark.
     */
    private float trans = 0.6f;
    /**
     * Only the Builder writes this field, through direct access from the nested class; when false,
     * button listeners must dismiss the dialog themselves.
     */
    private boolean dismissOnButtonClicked = true;

    /**
     * Unlike titleColor, these hold color ints applied as they are; -1, which as a color int is
     * opaque white, means no override.
     */
    private int leftButtonColor = -1;
    private int rightButtonColor = -1;

    public CommonAlertDialog() {
    }

    public CommonAlertDialog setOnLeftButtonClickListener(final OnLeftButtonClickListener onLeftButtonClickListener) {
        this.onLeftButtonClickListener = onLeftButtonClickListener;
        return this;
    }

    public CommonAlertDialog setOnRightButtonClickListener(final OnRightButtonClickListener onRightButtonClickListener) {
        this.onRightButtonClickListener = onRightButtonClickListener;
        return this;
    }

    public CommonAlertDialog setOnDismissListener(final OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /**
     * commitAllowingStateLoss lets this run after the host has saved its state without throwing;
     * the fragment is always added under TAG.
     */
    public void show(FragmentManager fragmentManager) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, TAG);
        ft.commitAllowingStateLoss();
    }

    public CommonAlertDialog setTitle(final CharSequence title) {
        this.title = title;

        return this;
    }

    public CommonAlertDialog setTitleColor(int color) {
        this.titleColor = color;

        return this;
    }

    public CommonAlertDialog setMessage(final CharSequence message) {
        this.message = message;

        return this;
    }

    public CommonAlertDialog setLeftButtonText(final CharSequence buttonText) {
        this.leftButtonText = buttonText;

        return this;
    }

    public CommonAlertDialog setRightButtonText(final CharSequence buttonText) {
        this.rightButtonText = buttonText;

        return this;
    }

    @Override
    public void setCancelable(final boolean cancelable) {
        // Stored here so onViewCreated can apply it again once the dialog exists; this override
        // returns void because it replaces the DialogFragment method.
        this.cancelable = cancelable;

        super.setCancelable(cancelable);
    }

    /**
     * Different signature from DialogFragment.setStyle(int, int), so this is an overload that only
     * records window animations.
     */
    public CommonAlertDialog setStyle(int windowAnimations) {
        style = windowAnimations;

        return this;
    }

    public CommonAlertDialog setTrans(float trans) {
        this.trans = trans;

        return this;
    }

    public CommonAlertDialog setLeftButtonColor(int color){
        this.leftButtonColor = color;

        return this;
    }

    public CommonAlertDialog setRightButtonColor(int color){
        this.rightButtonColor = color;

        return this;
    }


    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        LogUtils.logger("Dialog onViewStateRestored savedInstanceState: $savedInstanceState");

        // A recreated instance holds only default field values and no listeners, so it would show
        // an empty dialog; the state-loss variant avoids throwing after the state is saved.
        if (savedInstanceState != null) {
            // 状态恢复时直接关闭对话框
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sends the stored flag again so the dialog matches any setCancelable call made before it
        // existed.
        setCancelable(cancelable);

        // Title & Message
        if (TextUtils.isEmpty(title)) {
            dialogTitle.setVisibility(View.GONE);
            // The message takes the hidden title's place, so it gets a top padding of
            // public_ui_10dp and zero padding on the other sides.
            dialogMessage.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.public_ui_10dp), 0, 0);
        } else {
            dialogTitle.setVisibility(View.VISIBLE);
            dialogTitle.setText(title);
        }

        if (titleColor != 0) {
            dialogTitle.setTextColor(ContextCompat.getColor(getContext(), titleColor));
        }

        // Only null hides the message; an empty string keeps the view visible with no text.
        if (message == null) {
            dialogMessage.setVisibility(View.GONE);
        } else {
            dialogMessage.setVisibility(View.VISIBLE);
        }

        dialogMessage.setText(message);

        // Left Button & Right Button
        if (TextUtils.isEmpty(leftButtonText)) {
            // A hidden button cannot be tapped, so its listener is never called.
            dialogButtonLeft.setVisibility(View.GONE);
        } else {
            dialogButtonLeft.setVisibility(View.VISIBLE);
            dialogButtonLeft.setText(leftButtonText);

            if(leftButtonColor != -1){
                dialogButtonLeft.setTextColor(leftButtonColor);
            }
        }

        if (TextUtils.isEmpty(rightButtonText)) {
            dialogButtonRight.setVisibility(View.GONE);
        } else {
            dialogButtonRight.setVisibility(View.VISIBLE);
            dialogButtonRight.setText(rightButtonText);

            if(rightButtonColor != -1){
                dialogButtonRight.setTextColor(rightButtonColor);
            }
        }

        // Center Line
        if (TextUtils.isEmpty(leftButtonText) || TextUtils.isEmpty(rightButtonText)) {
            // The divider appears only when both buttons are visible; with just a right button,
            // the left is GONE and so is the line.
            dialogCenterLine.setVisibility(View.GONE);
        } else {
            dialogCenterLine.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the dialog's content view is set, which DialogFragment does after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With a null parent the root's XML layout params are dropped, so onResume sets the window
        // size.
        View view = inflater.inflate(R.layout.public_alert_dialog, null);

        dialogTitle = view.findViewById(R.id.dialog_title);
        dialogMessage = view.findViewById(R.id.dialog_message);
        dialogButtonLeft = view.findViewById(R.id.dialog_button_left);
        dialogButtonRight = view.findViewById(R.id.dialog_button_right);
        dialogCenterLine = view.findViewById(R.id.dialog_center_line);

        // Both buttons share onClick, which tells them apart by view id.
        dialogButtonLeft.setOnClickListener(this);
        dialogButtonRight.setOnClickListener(this);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();

            // Clears the default window background so only the inflated layout's own drawing
            // shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams wl = window.getAttributes();
            wl.dimAmount = trans;
            window.setAttributes(wl);

            if (style != -1) {
                window.setWindowAnimations(style);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 保证每次 onResume 窗口宽度都是一致的
        int width = SizeExtKt.dp2px(279.0f);
        // Height wraps the content, so it grows with the length of the message.
        getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.dialog_button_left) {
            if (null != onLeftButtonClickListener) {
                // The listener runs before the dismiss, so it still sees a showing dialog and can
                // read its state.
                onLeftButtonClickListener.onClick(this);
            }

            if (dismissOnButtonClicked) {
                dismiss();
            }

        } else if (id == R.id.dialog_button_right) {
            if (null != onRightButtonClickListener) {
                onRightButtonClickListener.onClick(this);
            }

            if (dismissOnButtonClicked) {
                dismiss();
            }

        } else {
            // Any other view using this listener dismisses the dialog regardless of
            // dismissOnButtonClicked.
            dismiss();
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reached by every dismissal route: button taps, back or outside touches when cancelable,
        // and the self-close on state restore.
        super.onDismiss(dialog);

        if (null != onDismissListener) {
            onDismissListener.onDialogDismiss(this);
        }
    }

    /**
     * Wraps a single dialog instance, and each setter forwards to it; only the right button color
     * can be set from here.
     */
    public static class Builder {
        private FragmentManager fragmentManager;
        private CommonAlertDialog instance;

        public Builder(final FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;

            // A new Builder's instance field is always null at this point, so each Builder creates
            // its own dialog.
            if (instance == null) {
                instance = new CommonAlertDialog();
            }
        }

        /**
         * Has the same effect as setWindowAnimations below.
         */
        public Builder setStyle(int windowAnimations) {
            instance.setStyle(windowAnimations);

            return this;
        }

        public Builder setTitle(final CharSequence title) {
            instance.setTitle(title);

            return this;
        }

        public Builder setMessage(final CharSequence content) {
            instance.setMessage(content);

            return this;
        }

        /**
         * Goes through the overridden setCancelable, so the flag is both stored and passed to
         * DialogFragment before the dialog is attached.
         */
        public Builder setCancelable(final boolean flag) {
            instance.setCancelable(flag);

            return this;
        }

        /**
         * The text and the listener are set together; null or empty text hides the button in
         * onViewCreated.
         */
        public Builder setLeftButton(final CharSequence leftButtonText, final OnLeftButtonClickListener listener) {
            instance.setLeftButtonText(leftButtonText);
            instance.setOnLeftButtonClickListener(listener);

            return this;
        }

        public Builder setRightButton(final CharSequence rightButtonText, final OnRightButtonClickListener listener) {
            instance.setRightButtonText(rightButtonText);
            instance.setOnRightButtonClickListener(listener);

            return this;
        }

        public Builder setRightButtonColor(int rightButtonColor){
            instance.setRightButtonColor(rightButtonColor);

            return this;
        }

        public Builder setOnDismissListener(final OnDismissListener listener) {
            instance.setOnDismissListener(listener);

            return this;
        }

        public Builder setWindowAnimations(int styleID) {
            instance.setStyle(styleID);

            return this;
        }

        public Builder setTrans(float trans) {
            instance.setTrans(trans);

            return this;
        }

        public Builder dismissOnButtonClicked(boolean dismiss) {
            instance.dismissOnButtonClicked = dismiss;

            return this;
        }


        /**
         * Uses the instance's show, so it is added under TAG with a state-loss commit.
         */
        public void show() {
            instance.show(fragmentManager);
        }

        public void show(String tag) {
            // Uses DialogFragment.show with a caller tag, which commits normally and throws if the
            // host has already saved its state.
            instance.show(fragmentManager, tag);
        }
    }


}
