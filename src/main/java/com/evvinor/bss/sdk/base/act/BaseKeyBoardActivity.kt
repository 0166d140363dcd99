/*
 * Hides the soft keyboard when a touch goes down outside the focused EditText, but only in
 * subclasses whose dispatchKeyBoard returns true. Every touch is still passed on to the normal
 * dispatch, so hiding the keyboard never consumes the touch.
 */
package com.evvinor.bss.sdk.base.act

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.KeyboardUtils

abstract class BaseKeyBoardActivity : AppCompatActivity(){

    abstract fun dispatchKeyBoard(): Boolean

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!dispatchKeyBoard()) {
            return super.dispatchTouchEvent(ev)
        }

        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (isShouldHideKeyBoard(currentFocus, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * 判断点击的是否为edittext
     */
    private fun isShouldHideKeyBoard(
        v: View?,
        ev: MotionEvent,
    ): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // The bounds are strict and in window coordinates. For a field at left 100 with width
            // 200, the keyboard stays up for x from 101 to 299, and x 100 counts as outside.
            return !(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)
        }
        return false
    }
}
