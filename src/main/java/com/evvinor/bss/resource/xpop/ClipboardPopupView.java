/*
 * Shows the clipboard layout as an XPopup partial-shadow popup. Tapping the copy button calls the
 * listener stored by setListener and then dismisses the popup. setListener returns the popup, so
 * it can be chained while the popup is built.
 */
package com.evvinor.bss.resource.xpop;

import android.content.Context;

import com.evvinor.bss.resource.R;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Description: 自定义PopView
 */
public class ClipboardPopupView extends PartShadowPopupView {
    OnConfirmListener confirmListener;

    public ClipboardPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        //绑定复制按钮的点击事件
        findViewById(R.id.copyClick).setOnClickListener(v -> {
            // The listener runs before dismiss(), so the confirm action finishes before the popup
            // starts closing.
            confirmListener.onConfirm();
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.public_pop_view_clipboard;
    }

    public ClipboardPopupView setListener(OnConfirmListener confirmListener){
        this.confirmListener = confirmListener;
        return this;
    }
}
