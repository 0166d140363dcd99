/*
 * Partial-shadow popup whose only customisation is its content layout; XPopup inflates
 * R.layout.layout_desc_bottom and otherwise keeps the base behaviour.
 */
package com.evvinor.bss.tour.dialog;

import android.content.Context;

import com.evvinor.bss.tour.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class DescBottomPopupView extends PartShadowPopupView {
    public DescBottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_desc_bottom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

}
