/*
 * Opens the map filter popup below the receiver view, centred and without a dimmed background. The
 * caller's callback receives the picked index and label, and the popup then closes.
 */
@file:JvmName("MapFilterPopupViewKt")

package com.evvinor.bss.tour.xpop

import android.content.Context
import android.view.View

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition

fun View.showMapFilterPop(context: Context, selectedPosition: Int, filterMapClickListener: ((Int, String) -> Unit)? = null) {
    val mapFilter = MapFilterPopupView(context, selectedPosition)

    val basePopupView = XPopup.Builder(context)
            .atView(this)
            .popupPosition(PopupPosition.Bottom)//手动指定弹窗的位置
            .isCenterHorizontal(true)//水平居中
            .hasShadowBg(false)
            .asCustom(mapFilter)
            .show()

    // This is set after show(), which still works because the popup reads it only on a click.
    mapFilter.setFilterMapClickListener = { position, item ->
        filterMapClickListener?.invoke(position, item)
        basePopupView?.dismiss()
    }
}
