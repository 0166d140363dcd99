/*
 * Scroll view that never moves itself to bring a focused or requested child rectangle into view.
 */
package com.evvinor.bss.sdk.wrapper

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * 解决滑动布局子view自动获取焦点，导致回滚
 */
class NestedFocusScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Returning 0 makes every scroll NestedScrollView derives from this delta a no-op, so a child
     * gaining focus keeps the current scroll position.
     */
    override fun computeScrollDeltaToGetChildRectOnScreen(rect: Rect): Int {
        return 0
    }
}
