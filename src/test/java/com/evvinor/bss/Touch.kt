package com.evvinor.bss

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Taps [view] as a finger does: a touch, down and up, at the centre of what shows of it, dispatched to its window.
 * Where its screen scrolls, it is scrolled into sight first. A view that is hidden, of zero size or off the window fails; one under another view gives the tap to that view.
 */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idle()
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
