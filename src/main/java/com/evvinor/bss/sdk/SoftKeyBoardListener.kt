/*
 * Infers keyboard visibility from every global layout pass of the decor view, comparing the
 * visible frame height with the last height it accepted.
 */
package com.evvinor.bss.sdk

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the activity's visible window height: a drop of more than 200 px means the soft
 * keyboard opened, a rise of more than 200 px that it closed.
 */
class SoftKeyBoardListener(activity: Activity) {

    private val rootView: View = activity.window.decorView
    private var rootViewVisibleHeight = 0
    private var listener: OnSoftKeyBoardChangeListener? = null

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val visibleHeight = r.height()
            // The first layout pass only records the starting height, so nothing is reported
            // before a baseline exists.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight
                return@OnGlobalLayoutListener
            }
            if (rootViewVisibleHeight == visibleHeight) return@OnGlobalLayoutListener
            // Example: baseline 1920 and visible 1100 report keyBoardShow(820) and make 1100 the
            // baseline, so the return to 1920 reports keyBoardHide(820). Changes of 200 px or less
            // keep the old baseline.
            if (rootViewVisibleHeight - visibleHeight > 200) {
                listener?.keyBoardShow(rootViewVisibleHeight - visibleHeight)
                rootViewVisibleHeight = visibleHeight
                return@OnGlobalLayoutListener
            }
            if (visibleHeight - rootViewVisibleHeight > 200) {
                listener?.keyBoardHide(visibleHeight - rootViewVisibleHeight)
                rootViewVisibleHeight = visibleHeight
            }
        })
    }

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

    companion object {
        @JvmStatic
        fun setListener(activity: Activity, listener: OnSoftKeyBoardChangeListener) {
            // The instance is reachable only through the layout listener it registered, which
            // keeps it working after this call returns.
            SoftKeyBoardListener(activity).listener = listener
        }
    }
}
