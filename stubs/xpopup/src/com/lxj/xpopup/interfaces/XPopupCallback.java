// Stand-in for XPopup's XPopupCallback (com.lxj.xpopup.interfaces), which no registry serves.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Told when a popup has shown and when it has been dismissed. */
public interface XPopupCallback {
    /**
     * The library's interface declares more hooks.
     */
    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);
}
