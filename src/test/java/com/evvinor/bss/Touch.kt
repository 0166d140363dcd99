package com.evvinor.bss

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Taps [view] as a finger does: a touch, down and up, at the centre of what shows of it, dispatched to its window.
 * Where its screen scrolls, it is scrolled into sight first; in a refreshing list, the tap waits for the list to rest.
 * A view that is hidden, of zero size or off the window fails; one under another view gives the tap to that view.
 */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idle()
    // A list takes no touch while its refresh header opens or reads its result, so a finger waits for it to close.
    val end = System.currentTimeMillis() + 8000
    while (generateSequence(view.parent) { it.parent }.any { it is SmartRefreshLayout && it.state != RefreshState.None }) {
        assertTrue("list still refreshing under $view", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
    // A finger first scrolls the view into sight where its screen scrolls.
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    shadowOf(Looper.getMainLooper()).idle()
    val shown = Rect()
    assertTrue("not shown or of zero size: $view", view.isShown && view.getGlobalVisibleRect(shown) && !shown.isEmpty)
    val window = view.rootView
    val x = shown.exactCenterX()
    val y = shown.exactCenterY()
    val down = SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
        window.dispatchTouchEvent(event)
        event.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}
