// Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup.impl), which no registry serves.
// A popup attached to its anchor view: full width below it (or above it for PopupPosition.Top).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Shadow covers the whole screen, unlike the library's.
 */
public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
