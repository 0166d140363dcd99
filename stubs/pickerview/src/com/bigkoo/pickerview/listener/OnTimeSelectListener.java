// Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview.listener), which no registry serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Gets the date picked when the user confirms; v is the view the picker was shown for, or null. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
