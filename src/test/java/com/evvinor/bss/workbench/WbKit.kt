/*
 * Helpers for Robolectric screen tests of the workbench. WbBackend starts a fresh
 * backend.BackendServer on a free local port, points the app at it and logs a user in through the
 * app's own login service, so the later requests of each screen carry that session. The view
 * helpers run the main looper, find shown texts and tap them. Each tap records a started Intent,
 * which nextIntent polls for and open turns into the next activity. startAndLogin must run before
 * a screen opens, and stop after each test.
 */
package com.evvinor.bss.workbench

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evvinor.bss.MainActivity
import com.evvinor.bss.R
import com.google.android.material.tabs.TabLayout
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A fresh backend stand-in (store from the seed) per test, with [phone] logged in over the app's own service. */
object WbBackend {
    var server: backend.BackendServer? = null

    fun startAndLogin(phone: String = com.evvinor.bss.TestBackend.MANAGER) {
        // A server left by an earlier test is stopped first, so each test starts from the seed
        // with its own store.
        stop()
        // ARouter keeps the first test's Application in a static; each test has its own.
        val context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        context.isAccessible = true
        context.set(null, RuntimeEnvironment.getApplication())
        // Port 0 lets the system pick a free port; baseUrl is read only after start, when getPort
        // reports the port actually bound.
        val s = backend.BackendServer(0).start()
        server = s
        System.setProperty(com.evvinor.bss.sdk.EnvironmentConfig.BASE_URL_PROPERTY, s.baseUrl)
        com.evvinor.net.app.App.baseUrl = s.baseUrl
        com.evvinor.bss.sdk.dao.UserDao.clearAll()
        val args = hashMapOf("phone" to phone, "loginType" to "0", "loginInfo" to com.evvinor.bss.TestBackend.PASSWORD)
        // blockingFirst waits on this thread for the login answer, so the session is saved before
        // the test opens any screen.
        val response = com.evvinor.net.app.App.obtainRetrofitService(com.evvinor.bss.users.data.api.UserApiService::class.java)
            .getLoginResponse(com.evvinor.bss.sdk.util.RequestArgUtil.convert(args)).blockingFirst()
        com.evvinor.middle.bean.saveUserInfo(response.body)
    }

    fun stop() {
        com.evvinor.bss.closeWindows()
        server?.stop()
        server = null
    }
}

/**
 * Runs the main looper's tasks that fall due within the next 100 ms of its clock and advances the
 * clock, so posted and delayed work takes place.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

/** Idles the main looper (and its clock) until [cond] holds, for at most a few seconds. */
fun waitUntil(what: String = "condition", cond: () -> Boolean) {
    // The 8-second limit is wall-clock time. Each round runs 100 ms of looper time and sleeps 20
    // ms, so other threads, such as the server's, can answer.
    val end = System.currentTimeMillis() + 8000
    while (System.currentTimeMillis() < end) {
        idle()
        if (cond()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out waiting for $what")
}

/** Every text shown under [view] (the tour kit's). */
fun texts(view: View?): List<String> = com.evvinor.bss.tour.texts(view)

fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

/** The word shown just above the field [id] of [activity]: the view before it in its parent. */
fun labelOf(activity: Activity, id: Int): String {
    val field = activity.findViewById<View>(id)
    val parent = field.parent as ViewGroup
    // The field must not be its parent's first child: index 0 gives getChildAt(-1), which is null,
    // and the cast then throws.
    val label = parent.getChildAt(parent.indexOfChild(field) - 1) as TextView
    // Passes when the label is shown and its bottom edge is at or above the field's top, e.g.
    // label bottom 40 and field top 48.
    check(label.isShown && label.bottom <= field.top) { "\"${label.text}\" does not stand above the field" }
    return label.text.toString()
}

fun hintOf(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).hint.toString()

/** The shown view whose text is [text] (the tour kit's); a row its list has not laid out yet is scrolled to, as a finger does. */
fun viewWithText(root: View, text: String): View? =
    com.evvinor.bss.tour.viewWithText(root, text) ?: lists(root).firstNotNullOfOrNull { com.evvinor.bss.tour.scrolledTo(it, text) }

private fun lists(v: View): List<androidx.recyclerview.widget.RecyclerView> = when {
    !v.isShown -> emptyList()
    v is androidx.recyclerview.widget.RecyclerView -> listOf(v)
    v is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
    else -> emptyList()
}

/** Clicks the shown text [text] (or the nearest parent that listens for clicks), as a finger does. */
fun clickText(root: View, text: String) {
    com.evvinor.bss.settle(root)
    com.evvinor.bss.tap(viewWithText(root, text) ?: throw AssertionError("no \"$text\" in ${texts(root)}"))
}

fun clickText(activity: Activity, text: String) = clickText(activity.window.decorView, text)

/**
 * The next screen started, from the activity itself or (ARouter) from the application, once it is started (some
 * start after their request comes back); the system's asks (permissions) started before it are passed over.
 */
fun nextIntent(from: Activity): Intent? {
    var intent: Intent? = null
    waitUntil("the next screen") {
        // Each read takes the intent off its queue, so one with no component, such as a system
        // permission ask, is dropped and the next round reads the following one. The application's
        // queue, where ARouter starts land, is read only when the activity's queue is empty.
        intent = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        intent?.component != null
    }
    return intent
}

/** Opens [intent]'s activity and lets its first requests come back. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> open(intent: Intent): T {
    // The activity class comes from the intent's component name, so T must match it; the unchecked
    // cast fails only where the result is used as T.
    val activity = com.evvinor.bss.buildScreen(Class.forName(intent.component!!.className) as Class<T>, intent).setup().visible().get()
    idle()
    return activity
}

/** Starts the app's main screen, switches to the workbench tab and taps the tile [tile]; returns the screen it opens, once it is started. */
fun <T : Activity> openFromWorkbench(tile: String): T {
    val main = com.evvinor.bss.buildScreen(MainActivity::class.java).setup().visible().get()
    val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
    com.evvinor.bss.tap(tabs.getTabAt(2)!!.customView!!)
    waitUntil("workbench tile $tile") { viewWithText(main.window.decorView, tile) != null }
    clickText(main, tile)
    return open(nextIntent(main)!!) // some tiles open their screen once their request comes back
}


/** Waits until [activity] shows every one of [names]; on time-out the message lists what it does show. */
fun waitShows(activity: Activity, vararg names: String) {
    try {
        waitUntil(names.joinToString()) { names.all { viewWithText(activity.window.decorView, it) != null } }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; shown: ${texts(activity)}")
    }
}

/** The stand-in's stored records of [coll] (what the app has submitted so far). */
@Suppress("UNCHECKED_CAST")
fun stored(coll: String): List<com.google.gson.JsonObject> {
    val server = WbBackend.server!!
    // Reads BackendServer.store and then Store.data by reflection, so renaming either field breaks
    // this at run time, not at compile time; server!! throws when no server is running.
    val store = server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(server)
    val data = store.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(store) as Map<String, List<com.google.gson.JsonObject>>
    return data[coll].orEmpty()
}

/** Taps the right-hand button of the CommonAlertDialog [activity] shows. */
fun confirmAlert(activity: androidx.fragment.app.FragmentActivity) {
    waitUntil("alert") { activity.supportFragmentManager.findFragmentByTag(com.evvinor.bss.resource.dialog.CommonAlertDialog.TAG) != null }
    val alert = activity.supportFragmentManager.findFragmentByTag(com.evvinor.bss.resource.dialog.CommonAlertDialog.TAG)
        as com.evvinor.bss.resource.dialog.CommonAlertDialog
    com.evvinor.bss.tap(alert.dialog!!.findViewById<View>(R.id.dialog_button_right))
}

/** Finds [name] through the search box of the salesmen list [salesmen], sees the results laid out and taps [name]'s row. */
fun searchAndPick(salesmen: Activity, name: String): Activity {
    com.evvinor.bss.tap(salesmen.findViewById<com.evvinor.bss.resource.edit.SearchEditText>(R.id.searchSalesmen))
    val search = open<Activity>(nextIntent(salesmen)!!)
    search.findViewById<com.evvinor.bss.resource.edit.SearchEditText>(R.id.sedSalesmen).editText.setText(name)
    val found = search.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvSearchSalesmen)
    // The wait needs a laid-out first row, with a height above 0, before the tap.
    waitUntil("$name found, laid out") { found.childCount > 0 && found.getChildAt(0).height > 0 }
    clickText(found, name)
    return search
}
