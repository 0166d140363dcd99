// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core), which no registry serves.
// The popup is this view: on first show it inflates getImplLayoutId() into itself and calls
// onCreate(); it then shows in a Dialog window, placed next to the anchor view when there is one.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {

    /** How and where the popup shows; filled by XPopup.Builder. */
    public static class PopupInfo {
        public View atView;
        public PopupPosition popupPosition;
        public boolean isCenterHorizontal;
        public boolean hasShadowBg = true;
        public boolean isClickThrough;
        public boolean autoOpenSoftInput = true;
        public XPopupCallback callback;
    }

    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Layout of the popup's content, or 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content has been inflated. */
    protected void onCreate() {
    }

    /** Width of the popup window: the content's own width unless a subclass says otherwise. */
    protected int getPopupWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            int layout = getImplLayoutId();
            if (layout != 0) {
                LayoutInflater.from(getContext()).inflate(layout, this, true);
            }
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setOnDismissListener(d -> {
                if (popupInfo.callback != null) popupInfo.callback.onDismiss(this);
            });
        }
        if (!dialog.isShowing()) {
            place(dialog.getWindow());
            dialog.show();
            // onShow fires as soon as the dialog shows, since this stub has no show animation; the
            // library animates the popup in first and calls onShow once that ends.
            if (popupInfo.callback != null) popupInfo.callback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            // The dialog closes at once and its dismiss listener then calls onDismiss; the library
            // first plays a dismiss animation.
            dialog.dismiss();
        }
    }

    /** Shows the popup when it is hidden, hides it when it shows. */
    public void toggle() {
        if (isShow()) {
            dismiss();
        } else {
            show();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    private void place(Window window) {
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (popupInfo.hasShadowBg) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (popupInfo.isClickThrough) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
        window.setSoftInputMode(popupInfo.autoOpenSoftInput
                ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                : WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        int width = popupInfo.isCenterHorizontal ? ViewGroup.LayoutParams.WRAP_CONTENT : getPopupWidth();
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        View anchor = popupInfo.atView;
        if (anchor == null) {
            window.setGravity(Gravity.CENTER);
            return;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        WindowManager.LayoutParams lp = window.getAttributes();
        int horizontal;
        if (popupInfo.isCenterHorizontal) {
            horizontal = Gravity.CENTER_HORIZONTAL;
            lp.x = loc[0] + anchor.getWidth() / 2 - metrics.widthPixels / 2;
        } else {
            horizontal = Gravity.LEFT;
            lp.x = width == ViewGroup.LayoutParams.MATCH_PARENT ? 0 : loc[0];
        }
        if (popupInfo.popupPosition == PopupPosition.Top) {
            lp.gravity = Gravity.BOTTOM | horizontal;
            lp.y = metrics.heightPixels - loc[1];
        } else {
            lp.gravity = Gravity.TOP | horizontal;
            lp.y = loc[1] + anchor.getHeight();
        }
        window.setAttributes(lp);
    }
}
