/*
 * Helpers that move through the app's screens under Robolectric. Screens are not started by the
 * system here: a tap puts an intent on the application's started-activity queue, and next() takes
 * intents off it until one names the wanted class, then builds that screen from the intent.
 * Intents that are passed over are consumed, and nextStartedName() only peeks.
 */
package com.evvinor.bss.users

import com.evvinor.bss.tap
import android.app.Activity
import android.view.View
import com.evvinor.bss.MainActivity
import com.evvinor.bss.R
import com.evvinor.bss.TestBackend
import com.google.android.material.tabs.TabLayout
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Logs in, opens the main screen and its Mine tab (tab 5), as the user reaches the account screens. */
fun openMineTab(phone: String = TestBackend.SALESMAN): MainActivity {
    // The server logs the phone in before the main screen is built, so it opens already logged in.
    TestBackend.login(phone)
    rebindRouter()
    val main = com.evvinor.bss.buildScreen(MainActivity::class.java).setup().get()
    idle()
    // getTabAt(4) is the fifth tab, and its custom view is tapped since that view is what takes
    // the touch.
    tap(main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(4)!!.customView!!)
    idle()
    return main
}

/** Clicks the view [id] on [from] and opens the screen that the click started (router or startActivity). */
inline fun <reified T : Activity> Activity.clickInto(id: Int): T {
    com.evvinor.bss.tap(findViewById<View>(id))
    return next()
}

/** Opens the next started [T] screen (other starts in between, e.g. system intents, are passed over). */
inline fun <reified T : Activity> next(): T {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    var intent: android.content.Intent? = null
    // waitFor polls until a matching intent turns up; non-matching ones are dropped from the queue
    // each pass.
    waitFor {
        var started = app.nextStartedActivity
        while (started != null && started.component?.className != T::class.java.name) started = app.nextStartedActivity
        intent = started
        intent != null
    }
    // The screen is built from the matched intent so it gets that intent's extras.
    return com.evvinor.bss.buildScreen(T::class.java, intent).setup().get().also { idle() }
}

/** The class name of the next started screen, without opening it (null if none). */
fun nextStartedName(): String? = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className
