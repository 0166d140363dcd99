/*
 * Helpers for Robolectric UI tests that run on the JUnit thread. Main-looper work only runs when
 * the test idles the looper, so every helper that touches views ends by idling, and waitFor polls
 * a condition between idles until answers from io threads land. type, click and pickInWheel act on
 * views, and alert, title and lastToast read what the screen showed. sentCode wraps an action and
 * reads the SMS code that BackendServer recorded for it. rebindRouter must run before a test
 * routes between screens, because ARouter and Utils keep process-wide state.
 */
package com.evvinor.bss.users

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Idles the main looper until [cond] holds (network answers arrive on RxJava io threads), at most ~5 s. */
fun waitFor(cond: () -> Boolean) {
    // The deadline is wall-clock time, so the 20 ms sleeps count toward it: about 250 polls fit in
    // the 5 s.
    val end = System.currentTimeMillis() + 5000
    while (System.currentTimeMillis() < end) {
        // Runs everything queued on the main looper, including results that io threads posted
        // since the last pass.
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        Thread.sleep(20)
    }
    // One last idle and check after the deadline, so a condition met during the final sleep still
    // passes; otherwise the assertion fails with "condition not reached".
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue("condition not reached", cond())
}

/**
 * One pass over pending main-looper work, without waiting for anything more to arrive.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Types into the EditText with id [inner] inside the view with id [outer] (the app's composite input fields). */
fun FragmentActivity.type(outer: Int, inner: Int, text: String) {
    // The inner id repeats in every composite field, so the search starts from the outer view to
    // reach the right EditText.
    findViewById<View>(outer).findViewById<EditText>(inner).setText(text)
    // Idling lets text watchers, and anything they post, run before the test reads the screen.
    idle()
}

fun FragmentActivity.click(id: Int) {
    com.evvinor.bss.tap(findViewById<View>(id))
}

/** The CommonAlertDialog the screen shows, once it is there. */
fun FragmentActivity.alert(): CommonAlertDialog {
    // The dialog fragment is added by a transaction that commits on the main looper, so it is
    // polled for by TAG rather than looked up once.
    waitFor { supportFragmentManager.findFragmentByTag(CommonAlertDialog.TAG) != null }
    return supportFragmentManager.findFragmentByTag(CommonAlertDialog.TAG) as CommonAlertDialog
}

/**
 * dialog stays null until the fragment has created its dialog, so call this only on a fragment
 * that alert() returned.
 */
fun CommonAlertDialog.title(): String =
    dialog!!.findViewById<TextView>(com.evvinor.bss.R.id.dialog_title).text.toString()

/**
 * ARouter and blankj's Utils initialise once per JVM and keep the first test's Application (ARouter starts screens
 * from it, Utils tracks the activities of it); each Robolectric test has a new Application, so point both at this test's.
 */
fun rebindRouter() {
    com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication())
    val router = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
    // The static fields are private, so reflection is used: mContext gets this test's Application
    // and mHandler a new handler on the main looper.
    router.getDeclaredField("mContext").apply { isAccessible = true }.set(null, org.robolectric.RuntimeEnvironment.getApplication())
    router.getDeclaredField("mHandler").apply { isAccessible = true }.set(null, android.os.Handler(Looper.getMainLooper()))
}

/** Runs [send] and returns the SMS code that the stand-in then sent to [phone]. */
fun sentCode(phone: String, send: () -> Unit): String {
    // The code is read before sending, so the wait ends only once the stored code for this phone
    // has changed; a code left by an earlier send does not count.
    val before = backend.BackendServer.lastSmsCode(phone)
    send()
    waitFor { backend.BackendServer.lastSmsCode(phone) != before }
    // If no code was stored before, any change means one now exists, so the non-null assertion
    // holds.
    return backend.BackendServer.lastSmsCode(phone)!!
}

/** Text of the latest toast, also for toasts shown with their own view (blankj ToastUtils). */
fun lastToast(): String? {
    // Idles first so that a toast posted from a background answer is shown; returns null when no
    // toast was shown at all.
    val toast = org.robolectric.shadows.ShadowLooper.idleMainLooper().let { org.robolectric.shadows.ShadowToast.getLatestToast() } ?: return null
    // Toasts built with plain text report it directly. A null or empty text means the toast
    // carries its own view, which is searched below.
    org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.let { if (it.isNotEmpty()) return it }
    // A depth-first search in child order that returns the first TextView's text. For example, a
    // layout holding an icon and then a TextView yields that TextView's text.
    fun find(v: View?): String? = when (v) {
        is TextView -> v.text.toString()
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    return find(toast.view)
}

/** Picks [position] in the wheel of the bottom picker shown under [tag] and confirms. */
fun pickInWheel(activity: FragmentActivity, tag: String, position: Int) {
    waitFor { activity.supportFragmentManager.findFragmentByTag(tag) != null }
    val view = activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    // The selection is set directly on the wheel, and then the header's OK button is tapped to
    // confirm it.
    view.findViewById<com.wx.wheelview.widget.WheelView<*>>(com.evvinor.bss.R.id.dialogSelectBottomShellLayout).setSelection(position)
    com.evvinor.bss.tap(view.findViewById<View>(com.evvinor.bss.R.id.dialogHeaderOk))
}
