/*
 * Sends taps to Robolectric windows as a finger does, and waits first until the screen has stopped
 * moving. tap calls settle, scrolls the view into sight, and then sends one DOWN and UP pair
 * through the root view's dispatchTouchEvent. Both functions idle the main looper themselves, so
 * callers need no extra idling around a tap. They must run on the main looper's thread.
 */
package com.evvinor.bss

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Taps [view] as a finger does: a touch, down and up, at the centre of what shows of it, dispatched to its window.
 * It waits, as a user waits, for its screen to come to rest (see [settle]). Where its screen scrolls, it is scrolled into sight first. A view that is hidden, of zero size or off the window fails; one under another view gives the tap to that view.
 */
fun tap(view: View) {
    // Settling first means the view's position is final before its rectangle is requested and
    // measured.
    settle(view)
    // A finger first scrolls the view into sight where its screen scrolls.
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    // Idling applies the scroll that the request started, before the visible rectangle is read.
    shadowOf(Looper.getMainLooper()).idle()
    val shown = Rect()
    // getGlobalVisibleRect gives the unclipped part in window coordinates. A row half under a
    // list's edge is therefore tapped at the centre of its visible half. A false result or an
    // empty rectangle fails the test here instead of tapping nothing.
    assertTrue("not shown or of zero size: $view", view.isShown && view.getGlobalVisibleRect(shown) && !shown.isEmpty)
    val window = view.rootView
    val x = shown.exactCenterX()
    val y = shown.exactCenterY()
    // Both events share one down time, which makes them a single gesture; each event takes its own
    // event time fresh.
    val down = SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
        window.dispatchTouchEvent(event)
        // The event goes back to MotionEvent's pool once dispatched, so UP gets a newly obtained
        // event.
        event.recycle()
    }
    // This runs the click that the view posts on UP, so callers see the tap's effect when tap
    // returns.
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Reflection on ViewPager's private scroll state, read by settle. The field belongs to the class,
 * so it is looked up once and shared by every pager.
 */
private val pagerState = ViewPager::class.java.getDeclaredField("mScrollState").apply { isAccessible = true }

/**
 * Waits, as a user waits, until the screen of [view] is at rest: no request under way and its answer laid out, no page
 * sliding after a tab or a row moved it, no list's refresh header opening or closing (till then the list takes no tap on a row).
 * A ViewPager slides in its draw passes, which Robolectric doesn't run, so the window is drawn, as the screen would,
 * while the clock moves on.
 */
fun settle(view: View) {
    val window = view.rootView
    // a refresh header that waits for its answer (the requests are seen below) or has none to wait for is at rest
    val waiting = listOf(RefreshState.None, RefreshState.Refreshing, RefreshState.Loading)
    // Walks the whole window depth first. It is true when a shown pager is not idle, a shown
    // refresh layout is in a state outside those three, or any descendant is such. Hidden views
    // are skipped, so a pager on another tab never holds up the wait.
    fun sliding(v: View): Boolean = v is ViewPager && v.isShown && pagerState.getInt(v) != ViewPager.SCROLL_STATE_IDLE ||
        v is com.scwang.smart.refresh.layout.SmartRefreshLayout && v.isShown && v.state !in waiting ||
        v is android.view.ViewGroup && (0 until v.childCount).any { sliding(v.getChildAt(it)) }
    // The deadline is eight seconds of wall-clock time, not looper time, because the network calls
    // run on real threads.
    val end = System.currentTimeMillis() + 8000
    var quiet = 0 // an answer passes from the network's thread to the main looper: at rest twice in a row
    while (quiet < 2) {
        shadowOf(Looper.getMainLooper()).idle()
        // A pass counts as quiet only when OkHttp runs no call, no layout is pending and nothing
        // slides. Any busy pass resets the count, so the two quiet passes must come one after the
        // other.
        if (com.evvinor.net.app.App.okHttpClient().dispatcher.runningCallsCount() == 0 &&
            !window.isLayoutRequested && !sliding(window)) quiet++ else {
            quiet = 0
            // The deadline is checked only on busy passes, so a screen already at rest returns
            // however late it is.
            assertTrue("the screen did not come to rest", System.currentTimeMillis() < end)
            // the refresh layouts start their load after a short animation
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            // Drawing into a throwaway bitmap the size of the window drives the pager's scroll. A
            // window not yet measured has zero width, and createBitmap rejects that, so it is
            // skipped.
            if (window.width > 0) window.draw(android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(window.width, window.height, android.graphics.Bitmap.Config.ARGB_8888)))
        }
        // After the first quiet pass, 20 ms of real time gives a network thread the chance to post
        // its answer before the second check. Example: quiet goes from 0 to 1, the loop sleeps 20
        // ms, the next pass finds rest and quiet reaches 2.
        Thread.sleep(if (quiet == 1) 20 else 0)
    }
}
