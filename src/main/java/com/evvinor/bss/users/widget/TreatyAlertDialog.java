/*
 * Shows an agreement prompt as a dialog with a title, an optional message and up to two buttons.
 * Part of the title, from the seventh character on, is a clickable link that calls
 * OnTextChainListener. Settings are stored in fields through chained setters or the Builder and
 * are only applied to views in onViewCreated, after onCreateView has inflated the layout and bound
 * the views. So they must be set before the dialog is shown. onStart then styles the window, and
 * onResume fixes its width. Button clicks call the matching listener first and may then dismiss
 * the dialog, which triggers OnDismissListener.
 */
package com.evvinor.bss.users.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvinor.bss.resource.R;
import com.evvinor.bss.sdk.ext.SizeExtKt;

public class TreatyAlertDialog extends DialogFragment implements View.OnClickListener {
    /**
     * setSpannableText links everything from index 6 on, so the first six characters stay plain
     * and the rest, from the opening bracket, becomes the link.
     */
    private CharSequence title = "请阅读并同意《用户使用协议与隐私政策》";
    private CharSequence message;
    private CharSequence leftButtonText = "取消";
    private CharSequence rightButtonText = "同意并注册";
    /**
     * Stored so that onViewCreated can apply it again once the dialog exists; by default the user
     * cannot dismiss the dialog by tapping outside it or pressing back.
     */
    private boolean cancelable = DIALOG_CANCELABLE;
    /**
     * -1 means no custom window animation is applied in onStart.
     */
    private int style = -1;
    /**
     * Used as the window's dimAmount, so 0.6 dims whatever is behind the dialog by 60 percent.
     */
    private float trans = 0.6f;
    /**
     * Only the Builder can change this; if it is false, a button click leaves the dialog open and
     * the listener must dismiss it.
     */
    private boolean dismissOnButtonClicked = true;
    /**
     * -1 means keep the layout's color, so opaque white (0xFFFFFFFF, which is -1 as an int) is
     * treated as unset.
     */
    private int leftButtonColor = -1;
    private int rightButtonColor = -1;

    private OnLeftButtonClickListener onLeftButtonClickListener;
    private OnRightButtonClickListener onRightButtonClickListener;
    private OnDismissListener onDismissListener;
    private OnTextChainListener onTextChainListener;


    public TreatyAlertDialog setOnLeftButtonClickListener(OnLeftButtonClickListener l) {
        this.onLeftButtonClickListener = l;
        return this;
    }

    public TreatyAlertDialog setOnRightButtonClickListener(OnRightButtonClickListener l) {
        this.onRightButtonClickListener = l;
        return this;
    }

    public TreatyAlertDialog setOnDismissListener(OnDismissListener l) {
        this.onDismissListener = l;
        return this;
    }

    public TreatyAlertDialog setOnTextChainListener(OnTextChainListener l){
        this.onTextChainListener = l;
        return this;
    }

    /**
     * Adds the fragment under TAG and commits allowing state loss, so calling it after the host
     * saved its state does not throw, but the dialog may not come back after recreation.
     */
    public void show(FragmentManager fm) {
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(this, TAG);
        ft.commitAllowingStateLoss();
    }

    /**
     * Every setter only stores a value; onViewCreated reads the values when the views are built.
     */
    public TreatyAlertDialog setTitle(final CharSequence title) {
        this.title = title;
        return this;
    }


    public TreatyAlertDialog setMessage(final CharSequence message) {
        this.message = message;
        return this;
    }


    public TreatyAlertDialog setLeftButtonText(final CharSequence positiveButton) {
        this.leftButtonText = positiveButton;
        return this;
    }


    public TreatyAlertDialog setRightButtonText(final CharSequence rightButtonText) {
        this.rightButtonText = rightButtonText;
        return this;
    }


    /**
     * Returns void, unlike the other setters, so it cannot be chained; the Builder wraps it to
     * keep chaining.
     */
    @Override
    public void setCancelable(final boolean cancelable) {
        this.cancelable = cancelable;
        super.setCancelable(cancelable);
    }


    public TreatyAlertDialog setStyle(int style) {
        this.style = style;
        return this;
    }


    public TreatyAlertDialog setTrans(float trans) {
        this.trans = trans;
        return this;
    }

    public TreatyAlertDialog setLeftButtonColor(int leftButtonColor) {
        this.leftButtonColor = leftButtonColor;
        return this;
    }

    public TreatyAlertDialog setRightButtonColor(int rightButtonColor) {
        this.rightButtonColor = rightButtonColor;
        return this;
    }

    public static final String TAG = "TreatyAlertDialog";
    public static final boolean DIALOG_CANCELABLE = false;

    TextView dialogTitle;
    TextView dialogMessage;
    TextView dialogButtonLeft;
    TextView dialogButtonRight;
    View dialogCenterLine;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(cancelable);
        // With no title, the message gets a top padding of the 10dp resource so it does not sit
        // against the dialog edge.
        if (TextUtils.isEmpty(title)) {
            dialogTitle.setVisibility(View.GONE);
            dialogMessage.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.public_ui_10dp), 0, 0);
        } else {
            dialogTitle.setVisibility(View.VISIBLE);
            // Converting to String drops any spans already in the passed CharSequence before the
            // link span is added.
            dialogTitle.setText(setSpannableText(title.toString()));
            // LinkMovementMethod is what delivers taps to the ClickableSpan, and the transparent
            // highlight stops the link from flashing a background when tapped.
            dialogTitle.setHighlightColor(getResources().getColor(android.R.color.transparent));
            dialogTitle.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Only null hides the message; an empty but non-null message stays visible, unlike the
        // buttons, which hide on empty text.
        if (null == message) {
            dialogMessage.setVisibility(View.GONE);
        } else {
            dialogMessage.setVisibility(View.VISIBLE);
        }
        dialogMessage.setText(message);
        if (TextUtils.isEmpty(leftButtonText)) {
            dialogButtonLeft.setVisibility(View.GONE);
        } else {
            dialogButtonLeft.setVisibility(View.VISIBLE);
            dialogButtonLeft.setText(leftButtonText);
            if (leftButtonColor != -1) {
                dialogButtonLeft.setTextColor(leftButtonColor);
            }
        }
        if (TextUtils.isEmpty(rightButtonText)) {
            dialogButtonRight.setVisibility(View.GONE);
        } else {
            dialogButtonRight.setVisibility(View.VISIBLE);
            dialogButtonRight.setText(rightButtonText);
            if (rightButtonColor != -1) {
                dialogButtonRight.setTextColor(rightButtonColor);
            }

        }

        // The divider between the buttons is shown only when both buttons are visible.
        if (!TextUtils.isEmpty(leftButtonText) && !TextUtils.isEmpty(rightButtonText)) {
            dialogCenterLine.setVisibility(View.VISIBLE);
        } else {
            dialogCenterLine.setVisibility(View.GONE);
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the dialog's content view is set, which happens after onCreateView
        // returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the root's layout params are ignored; onResume sets the
        // window size instead.
        View view = inflater.inflate(R.layout.public_alert_dialog, null);
        dialogTitle = view.findViewById(R.id.dialog_title);
        dialogMessage = view.findViewById(R.id.dialog_message);
        dialogButtonLeft = view.findViewById(R.id.dialog_button_left);
        dialogButtonRight = view.findViewById(R.id.dialog_button_right);
        dialogCenterLine = view.findViewById(R.id.dialog_center_line);
        // Both buttons share onClick(View), which tells them apart by view id.
        dialogButtonLeft.setOnClickListener(this);
        dialogButtonRight.setOnClickListener(this);
        return view;
    }

    private CharSequence setSpannableText(String text) {
        SpannableString spannableString = new SpannableString(text);
        // Titles shorter than six characters make setSpan throw; a title of exactly six characters
        // gets an empty span that cannot be clicked.
        spannableString.setSpan(new Clickable(), 6, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Its onClick(View) satisfies both ClickableSpan and View.OnClickListener, and it calls the
     * outer dialog's link listener if one is set.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {
        @Override
        public void onClick(@NonNull View widget) {
            if (onTextChainListener != null) {
                onTextChainListener.chainClick();
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Draws the link in the resource blue with no underline and no shadow.
            ds.setColor(getResources().getColor(R.color.public_2D74DB));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            // A color of 0 is fully transparent, so only the layout's own background is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            final WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = trans;
            window.setAttributes(params);
            // When the window animations were not set, -1 leaves the window's default animations
            // in place.
            if (style != -1) {
                window.setWindowAnimations(style);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume: 279dp is converted to pixels for the width, and the height wraps
        // the content.
        int width = SizeExtKt.dp2px(279);
        Window window = getDialog().getWindow();
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The listener runs before dismissal, so it still sees the dialog attached.
        if (id == R.id.dialog_button_left) {
            if (onLeftButtonClickListener != null) {
                onLeftButtonClickListener.onClick(this);
            }
            if (dismissOnButtonClicked) {
                dismiss();
            }
        } else if (id == R.id.dialog_button_right) {
            if (onRightButtonClickListener != null) {
                onRightButtonClickListener.onClick(this);
            }
            if (dismissOnButtonClicked) {
                dismiss();
            }
        } else {
            // Any other view id dismisses the dialog without calling a listener.
            dismiss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Fires for every dismissal, whether from a button, from code, or from cancelling when
        // cancelable is true.
        if (onDismissListener != null) {
            onDismissListener.onDialogDismiss(this);
        }
    }


    public interface OnLeftButtonClickListener {
        void onClick(TreatyAlertDialog dialog);
    }

    public interface OnRightButtonClickListener {
        void onClick(TreatyAlertDialog dialog);
    }


    public interface OnDismissListener {
        void onDialogDismiss(TreatyAlertDialog dialog);
    }

    public interface OnTextChainListener {
        void chainClick();
    }

    /**
     * Creates one dialog when it is constructed and forwards each setting to it; show() then adds
     * it to the stored FragmentManager.
     */
    public static class Builder {
        private TreatyAlertDialog instance;
        private FragmentManager fragmentManager;

        public Builder(final FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
            if (null == instance) {
                instance = new TreatyAlertDialog();
            }
        }

        public Builder setStyle(final int style) {
            instance.setStyle(style);
            return this;
        }


        public Builder setTitle(final CharSequence title) {
            instance.setTitle(title);
            return this;
        }


        public Builder setMessage(final CharSequence message) {
            instance.setMessage(message);
            return this;
        }

        public Builder setCancelable(final boolean cancelable) {
            instance.setCancelable(cancelable);
            return this;
        }

        public Builder setLeftButton(final CharSequence positiveButton, TreatyAlertDialog.OnLeftButtonClickListener onLeftButtonClickListener) {
            instance.setLeftButtonText(positiveButton);
            instance.setOnLeftButtonClickListener(onLeftButtonClickListener);
            return this;
        }

        public Builder setRightButton(final CharSequence negativeButton, TreatyAlertDialog.OnRightButtonClickListener onRightButtonClickListener) {
            instance.setRightButtonText(negativeButton);
            instance.setOnRightButtonClickListener(onRightButtonClickListener);
            return this;
        }


        public Builder setOnDismissListener(final TreatyAlertDialog.OnDismissListener onDismissListener) {
            instance.setOnDismissListener(onDismissListener);
            return this;
        }


        /**
         * Sets the same field as setStyle, so whichever of the two is called last wins.
         */
        public Builder setWindowAnimations(final int style) {
            instance.setStyle(style);
            return this;
        }


        public Builder setTrans(final float trans) {
            instance.setTrans(trans);
            return this;
        }

        public Builder dismissOnButtonClicked(boolean dismissOnButtonClicked) {
            instance.dismissOnButtonClicked = dismissOnButtonClicked;
            return this;
        }

        public void show() {
            instance.show(fragmentManager);
        }

        /**
         * Uses the DialogFragment show with the caller's tag and a normal commit, so unlike show()
         * it does not register under TAG and can throw if state is already saved.
         */
        public void show(String tag) {
            instance.show(fragmentManager, tag);
        }
    }

}
