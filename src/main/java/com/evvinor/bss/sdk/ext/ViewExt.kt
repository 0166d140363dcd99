/*
 * View helpers: visibility setters that ignore null views, debouncing for clicks and text changes,
 * cursor and soft-keyboard control, and a walk down a Context's ContextWrapper chain to the
 * activity behind it. Most helpers come as an extension plus a JvmName'd static form for Java.
 */
package com.evvinor.bss.sdk.ext

import android.content.Context
import android.content.ContextWrapper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.KeyboardUtils

fun View?.makeVisible() {
    this?.visibility = View.VISIBLE
}

fun View?.makeGone() {
    this?.visibility = View.GONE
}

fun View?.makeInvisible() {
    this?.visibility = View.INVISIBLE
}

@JvmName("makeVisibleOf")
fun makeVisible(view: View?) {
    view?.makeVisible()
}

@JvmName("makeGoneOf")
fun makeGone(view: View?) {
    view?.makeGone()
}

@JvmName("makeInvisibleOf")
fun makeInvisible(view: View?) {
    view?.makeInvisible()
}

/**
 * A null view counts as not visible.
 */
fun View?.isVisible(): Boolean = this?.visibility == View.VISIBLE

/** Same as [isVisible], in property form. */
val View?.isVisible: Boolean
    /**
     * JvmName is needed because this getter would otherwise compile to isVisible(View), the same
     * as the function above.
     */
    @JvmName("isVisibleValue")
    get() = this?.visibility == View.VISIBLE

/**
 * This also needs its own JVM name, since it too would be isVisible(View).
 */
@JvmName("isVisibleOf")
fun isVisible(view: View?): Boolean = view?.isVisible() == true

/**
 * 100 ms, the default gap for both the click debouncer and the text debouncer below.
 */
private const val DEBOUNCE_MILLIS = 100L

/**
 * Click listener that ignores clicks coming within [intervalMillis] of the last accepted one. The default gap lets
 * five taps a second through (LoginActivity's five-taps-in-one-second check), on the same clock as that check.
 */
fun View.setDebouncedOnClickListener(intervalMillis: Long = DEBOUNCE_MILLIS, action: (View) -> Unit) {
    // Starting at minus the interval lets the first click through, because now - lastClick is then
    // at least the interval.
    var lastClick = -intervalMillis
    setOnClickListener { v ->
        val now = android.os.SystemClock.uptimeMillis()
        // uptimeMillis doesn't move with wall-clock changes. With the default gap, clicks at 0, 50
        // and 120 ms run the action at 0 and 120 only.
        if (now - lastClick >= intervalMillis) {
            // Only accepted clicks move the window, so steady clicks 60 ms apart still fire every
            // other time.
            lastClick = now
            action(v)
        }
    }
}

/** Same as [setDebouncedOnClickListener] with a one-second gap. */
fun View.clickDelay(action: (View) -> Unit) = setDebouncedOnClickListener(1000L, action)

fun EditText?.cursorVisible(visible: Boolean) {
    this?.isCursorVisible = visible
}

@JvmName("cursorVisibleOf")
fun cursorVisible(editText: EditText?, visible: Boolean) {
    editText?.cursorVisible(visible)
}

/** Shows the cursor and puts it after the text. */
fun EditText.cursorShow() {
    isCursorVisible = true
    requestFocus()
    // Selecting at the text length puts the caret at the end; null text falls back to 0.
    setSelection(text?.length ?: 0)
}

fun EditText.showSoftInput() {
    // Focus comes first so the keyboard opens for this field.
    requestFocus()
    KeyboardUtils.showSoftInput(this)
}

@JvmName("showSoftInputOf")
fun showSoftInput(editText: EditText?) {
    editText?.showSoftInput()
}

/**
 * Calls [action] with the text once typing has paused for [delayMillis].
 */
fun EditText.addTextChangedDebounceListener(delayMillis: Long = DEBOUNCE_MILLIS, action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        private var pending: Runnable? = null
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Each edit cancels the run still waiting. Typing at 0, 50 and 120 ms with 100 ms
            // calls action once, at about 220 ms.
            pending?.let { removeCallbacks(it) }
            // The text is copied now, so the action gets the string as of this edit rather than
            // what the Editable holds later.
            val text = s?.toString() ?: ""
            pending = Runnable { action(text) }.also { postDelayed(it, delayMillis) }
        }
    })
}

/** The activity (or other LifecycleOwner) behind this context, unwrapping ContextWrappers. */
fun Context.getLifecycleOwner(): LifecycleOwner? {
    var ctx: Context? = this
    while (ctx != null) {
        if (ctx is LifecycleOwner) return ctx
        // Each step moves to the wrapper's baseContext. A context that is neither a LifecycleOwner
        // nor a wrapper ends the walk with null.
        ctx = (ctx as? ContextWrapper)?.baseContext
    }
    return null
}

/** The FragmentActivity behind this context, unwrapping ContextWrappers. */
fun Context?.asFragmentActivity(): FragmentActivity? {
    var ctx: Context? = this
    while (ctx != null) {
        // The same walk, stopping only at a FragmentActivity, so a plain Activity gives null.
        if (ctx is FragmentActivity) return ctx
        ctx = (ctx as? ContextWrapper)?.baseContext
    }
    return null
}

/**
 * JvmName avoids a clash with the extension's identical static signature.
 */
@JvmName("asFragmentActivityOf")
fun asFragmentActivity(context: Context?): FragmentActivity? = context.asFragmentActivity()
