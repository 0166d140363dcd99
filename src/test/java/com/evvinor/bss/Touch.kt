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
 * Where its screen scrolls, it is scrolled into sight first, and the tap waits for it to come to rest.
 * A view that is hidden, of zero size or off the window fails; one under another view gives the tap to that view.
 */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idle()
    // A finger first scrolls the view into sight where its screen scrolls.
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    shadowOf(Looper.getMainLooper()).idle()
    // A finger taps what the screen shows: it waits for a list's new answer to be laid out (till then its rows take
    // no click), and for a refresh header, which takes no touch while it opens or reads its result, to close.
    val end = System.currentTimeMillis() + 8000
    while (view.rootView.isLayoutRequested ||
        generateSequence(view.parent) { it.parent }.any { it is SmartRefreshLayout && it.state != RefreshState.None }) {
        assertTrue("screen not at rest under $view", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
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
