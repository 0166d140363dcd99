/*
 * Adds a long-press action that pops a copy bubble above the view, centered, without a dimmed
 * background; confirming runs the caller's callback, which does the actual copy, then shows the
 * toast.
 */
package com.evvinor.bss.resource.xpop

import android.content.Context
import android.view.View
import com.evvinor.bss.sdk.toast.ToastExt
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.OnConfirmListener

fun View?.doOnLongCopy(
    context: Context,
    toast: String = "已复制到剪切板",
    copyClickListener: () -> Unit
) {
    // A null receiver gets no handler.
    this ?: return
    this.setOnLongClickListener {
        XPopup.Builder(context)
            .atView(this)
            .popupPosition(PopupPosition.Top)//手动指定弹窗的位置
            .isCenterHorizontal(true)//是否与目标居中对齐，默认false
            .hasShadowBg(false) // 去掉半透明背景
            .asCustom(
                ClipboardPopupView(context)
                    .setListener(OnConfirmListener {
                        copyClickListener()
                        ToastExt.show(toast)
                    })
            )
            .show()
        // Returning false leaves the long press unconsumed, so the view's other handling may still
        // run.
        false
    }
}
