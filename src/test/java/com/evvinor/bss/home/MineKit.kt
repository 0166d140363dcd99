/*
 * Shared helpers over Robolectric for these tests. freshLogin starts a BackendServer and logs in,
 * after which openTab and openNext build screens from MainActivity or from the intents the app
 * starts. The server lives in one field that rows reads by reflection, so freshLogin must run
 * before rows, and the next freshLogin replaces the server. waitFor is the polling loop that the
 * other helpers lean on. find, scrolledTo, rowOf and texts walk view trees.
 */
package com.evvinor.bss.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.evvinor.bss.MainActivity
import com.evvinor.bss.R
import com.evvinor.bss.sdk.EnvironmentConfig
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.util.RequestArgUtil
import com.evvinor.bss.users.data.api.UserApiService
import com.evvinor.middle.bean.saveUserInfo
import com.evvinor.net.app.App
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test kit for the Mine tab, ordering and device feed jobs: each test gets a backend stand-in of its own (fresh
 * store from the seed), logs in over the app's own service, and drives screens as a user does.
 */
object MineKit {

    /**
     * Phone numbers sent as the login's phone; freshLogin uses SALESMAN when none is given.
     */
    const val SALESMAN = "13800000001"
    const val MANAGER = "13800000002"

    /**
     * Null until the first freshLogin; after that it holds the server of the latest call.
     */
    private var server: BackendServer? = null

    val app get() = RuntimeEnvironment.getApplication()

    /** Stops the previous test's stand-in, starts a fresh one, points the app at it and logs [phone] in. */
    fun freshLogin(phone: String = SALESMAN): BackendServer {
        // The previous server is stopped first, so this test never talks to the last test's store.
        server?.stop()
        // Port 0 lets the system pick a free port, and baseUrl carries the port chosen.
        val s = BackendServer(0).start()
        server = s
        // Both the system property and App.baseUrl are set, so code that reads either one reaches
        // this server.
        System.setProperty(EnvironmentConfig.BASE_URL_PROPERTY, s.baseUrl)
        App.baseUrl = s.baseUrl
        // ARouter keeps the first test's Application (its init runs once per JVM); navigation must start from this one
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        // Stored user data is cleared, so the saved user comes only from this response.
        UserDao.clearAll()
        val args = hashMapOf("phone" to phone, "loginType" to "0", "loginInfo" to "abc123")
        // The login blocks on its first emission, so the user is saved before freshLogin returns.
        val response = App.obtainRetrofitService(UserApiService::class.java)
            .getLoginResponse(RequestArgUtil.convert(args)).blockingFirst()
        saveUserInfo(response.body)
        return s
    }

    /** Rows of a collection of the running stand-in's store (what it now holds). */
    @Suppress("UNCHECKED_CAST")
    fun rows(coll: String): List<JsonObject> {
        // Reflection reads the server's private store and its data map. The lists returned are the
        // store's own, so edits to them change what the server answers.
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        val data = store.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(store) as Map<String, List<JsonObject>>
        // A collection the store lacks gives an empty list, not null.
        return data[coll] ?: emptyList()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [cond] holds (network answers arrive on io threads); fails after a few seconds. */
    fun waitFor(what: String = "condition", cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (true) {
            idle()
            // A condition that throws counts as false, so a lookup that fails while the screen is
            // still filling, such as a null !!, simply retries.
            if (runCatching(cond).getOrDefault(false)) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // Each pass sleeps at least 20 ms of real time, so the 8000 ms deadline allows at most
            // about 400 passes.
            Thread.sleep(20)
            // lists start their first load from a delayed refresh: let the main looper's clock run on
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    /** Opens MainActivity (as GuideActivity does for a stored user) and taps the bottom tab [index]. */
    fun openTab(index: Int): MainActivity {
        // Robolectric's setup() drives the screen through create, start, resume and visible;
        // idling then runs what those steps posted.
        val main = com.evvinor.bss.buildScreen(MainActivity::class.java).setup().get()
        idle()
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        // The tab's custom view is tapped, so a tab without one fails with a null error.
        com.evvinor.bss.tap(tabs.getTabAt(index)!!.customView!!)
        idle()
        return main
    }

    /** The next screen the app started (ARouter starts from the application), opened as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> openNext(): T {
        // The screen is built from the intent's class, and the intent's extras reach it as they
        // would from the system.
        val intent = nextIntent()!!
        val activity = com.evvinor.bss.buildScreen(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
        idle()
        return activity
    }

    /** The next screen the app started, once it is started; the system's asks (permissions) before it are passed over. */
    fun nextIntent(): Intent? {
        var intent: Intent? = null
        // Each read of nextStartedActivity takes one start off the queue. Starts without a
        // component are taken and skipped, and an empty queue returns null, which keeps the wait
        // going.
        waitFor("the next screen") { intent = shadowOf(app).nextStartedActivity; intent?.component != null }
        return intent
    }

    /** The view under [root] showing exactly [label] (depth first), or null. */
    fun find(root: View, label: String): View? {
        // Only exact text counts as a match; a label inside a longer text is not found.
        if (root is TextView && root.text.toString() == label) return root
        // Children are searched in index order and the first match returns at once, so an earlier
        // subtree wins.
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), label)?.let { return it }
        return null
    }

    fun find(activity: Activity, label: String): View? = find(activity.window.decorView, label)

    /** Scrolls [list] as a finger does, down and then back up, until a row showing [label] is laid out; the view showing it, or null. */
    fun scrolledTo(list: androidx.recyclerview.widget.RecyclerView, label: String): View? {
        // Moves down half a list height per step until the list can scroll no further, then back
        // up. A 1000 px list, for example, moves 500 px each step.
        for (dir in intArrayOf(1, -1)) while (true) {
            find(list, label)?.let { return it }
            if (!list.canScrollVertically(dir)) break
            list.scrollBy(0, dir * list.height / 2)
            idle()
        }
        return null
    }

    /** The list row (child of the nearest RecyclerView) holding [view]. */
    fun rowOf(view: View): View {
        var v = view
        // Climbs parents until one is a RecyclerView; a view outside any list fails the cast when
        // it reaches the root.
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        return v
    }

    /** The shown CommonAlertDialog of [activity] (the app's confirm dialog); taps its right or left button. */
    fun alert(activity: androidx.fragment.app.FragmentActivity): com.evvinor.bss.resource.dialog.CommonAlertDialog =
        idle().let { activity }.supportFragmentManager.fragments.filterIsInstance<com.evvinor.bss.resource.dialog.CommonAlertDialog>().last()

    /**
     * alert idles first, so a dialog just posted is attached, and the last CommonAlertDialog
     * fragment is taken.
     */
    fun alertTitle(activity: androidx.fragment.app.FragmentActivity): String =
        alert(activity).dialog!!.findViewById<TextView>(com.evvinor.bss.resource.R.id.dialog_title).text.toString()

    fun alertRight(activity: androidx.fragment.app.FragmentActivity) {
        // Taps the dialog's right button, the one these tests use to confirm.
        com.evvinor.bss.tap(alert(activity).dialog!!.findViewById<View>(com.evvinor.bss.resource.R.id.dialog_button_right))
        idle()
    }

    /** Taps [field] of [screen], turns its month picker's wheels to [year] and [month] as a finger would, and confirms. */
    fun pickMonth(screen: Activity, field: Int, year: Int, month: Int) {
        com.evvinor.bss.tap(screen.findViewById<View>(field))
        idle()
        // The latest dialog shown is taken to be the picker that the tap opened.
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        // Wheels are collected depth first. The zip below pairs the first two found with year and
        // month in that order and leaves any further wheel as it is.
        fun wheels(v: View): List<android.widget.NumberPicker> = when (v) {
            is android.widget.NumberPicker -> listOf(v)
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { wheels(v.getChildAt(it)) }
            else -> emptyList()
        }
        // setValueInternal with true notifies the wheel's change listener as a finger's turn does,
        // which setValue does not.
        val turn = android.widget.NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }
        wheels(picker).zip(listOf(year, month)).forEach { (wheel, value) -> turn.invoke(wheel, value, true) }
        // 确定 is looked for inside the dialog's window, not the screen's.
        com.evvinor.bss.tap(find(picker, "确定")!!)
        idle()
    }

    /** Every text shown under [root] (for failure messages). */
    fun texts(root: View): List<String> =
        if (root is TextView) listOf(root.text.toString())
        else if (root is android.view.ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) } else emptyList()

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /**
     * Reads a TextView by id; an id not found under the root fails with a null error.
     */
    fun text(root: Activity, id: Int): String = root.findViewById<TextView>(id).text.toString()

    fun text(root: View, id: Int): String = root.findViewById<TextView>(id).text.toString()
}
