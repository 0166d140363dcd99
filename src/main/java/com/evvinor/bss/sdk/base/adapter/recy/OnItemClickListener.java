/*
 * A one-method interface, so a Java or Kotlin lambda can serve as the row-click handler.
 */
package com.evvinor.bss.sdk.base.adapter.recy;

import android.view.View;

/**
 * Click on one row of a {@link BaseRecvAdapter}: the row's view, its data and its position.
 */
public interface OnItemClickListener<T> {
    void onItemClickListener(View view, T data, int position);
}
