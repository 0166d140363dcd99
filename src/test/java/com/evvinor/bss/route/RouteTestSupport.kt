/*
 * Shared Robolectric helpers for the route tests: each test gets its own BackendServer and a
 * logged-in user, then drives screens by their text. Navigation is followed through the
 * application's started intents (openNext) and built with start. waitFor keeps draining the main
 * looper, because network answers arrive on other threads. Text lookups walk the view tree (texts,
 * viewWithText), and scrollTo pages RecyclerViews until the wanted row exists; clickText, rowOf
 * and clickInDialog all build on it. freshBackend must run before any screen opens and closeAll
 * after each test, and rows reads the running server's data by reflection.
 */
package com.evvinor.bss.route

import android.app.Activity
import backend.BackendServer
import com.evvinor.bss.sdk.EnvironmentConfig
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.util.RequestArgUtil
import com.evvinor.bss.users.data.api.UserApiService
import com.evvinor.middle.bean.saveUserInfo
import com.evvinor.net.app.App
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evvinor.bss.MainActivity
import com.evvinor.bss.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Small helpers the route module's tests share. */
object RouteTestSupport {

    /**
     * Held so that the next freshBackend can stop the previous server before starting another one.
     */
    private var server: BackendServer? = null

    /**
     * Starts a stand-in of its own from the seed (these tests change routes and shops that other modules' tests
     * read), points the app at it and logs in over the app's own service, as TestBackend.login does.
     */
    fun freshBackend(phone: String) {
        server?.stop()
        // Port 0 lets the server pick a free port, which baseUrl then carries, so both the system
        // property and App.baseUrl are set from it.
        val s = BackendServer(0).start()
        server = s
        System.setProperty(EnvironmentConfig.BASE_URL_PROPERTY, s.baseUrl)
        App.baseUrl = s.baseUrl
        // ARouter keeps the first test's Application (it initialises once per JVM); navigation starts from this one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        // Clearing the stored users before saving the new login keeps an earlier test's account
        // from carrying over.
        UserDao.clearAll()
        val args = hashMapOf("phone" to phone, "loginType" to "0", "loginInfo" to "abc123")
        val response = App.obtainRetrofitService(UserApiService::class.java)
            .getLoginResponse(RequestArgUtil.convert(args)).blockingFirst()
        saveUserInfo(response.body)
    }

    /**
     * Runs the tasks queued on the main looper that are due now. It does not move the clock past
     * delayed ones; idleFor does that below.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [cond] holds (network answers arrive on RxJava threads). */
    fun waitFor(what: String, cond: () -> Boolean) {
        // The limit is 8 seconds of real time. Each pass sleeps 20 ms, so a condition that never
        // holds fails after about 400 passes.
        val end = System.currentTimeMillis() + 8000
        while (System.currentTimeMillis() < end) {
            idle()
            if (cond()) return
            // the refresh layouts start their first load after a short animation
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            // The real sleep gives background threads time to post their answers to the main
            // looper.
            Thread.sleep(20)
        }
        // The failure message names the last toast and the next started activity, which shows
        // where the flow stopped.
        fail("timed out waiting for $what; last toast: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}; " +
            "screen: ${shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className}")
    }

    /** Every text shown under [view], visible or not, in layout order. */
    fun texts(view: View): List<String> {
        // Walks depth first, parent before children, so the list follows the tree's child order.
        // EditTexts and buttons are TextViews and are included; plain groups add nothing of their
        // own.
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /**
     * Matches substrings, so a count such as 共1家网点 is found inside a longer label. Views that are
     * not shown count too.
     */
    fun shows(activity: Activity, text: String) = texts(activity.window.decorView).any { it.contains(text) }

    /** The first view under [root] that is a TextView showing exactly [text]. */
    fun viewWithText(root: View, text: String): View? {
        // Unlike shows, this needs an exact match. The first hit in depth-first order wins when
        // the same text appears twice.
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Clicks the view showing [text], or its nearest clickable parent (list rows are clicked on the row). */
    fun clickText(activity: Activity, text: String) = clickText(activity.window.decorView, text)

    fun clickText(root: View, text: String) {
        // Scrolling first makes sure a list row with the text has been bound. The tree is then
        // settled, and the view is looked up again before the tap.
        scrollTo(root, text)
        com.evvinor.bss.settle(root)
        com.evvinor.bss.tap(viewWithText(root, text)!!)
    }

    /** The list row (child of a RecyclerView) that shows [text]. */
    fun rowOf(root: View, text: String): View {
        var v = scrollTo(root, text)
        // Precondition: the text must sit inside a RecyclerView row. The loop climbs parents until
        // it finds the list's direct child.
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        return v
    }

    /** Clicks [text] in the dialog shown last. */
    fun clickInDialog(activity: androidx.fragment.app.FragmentActivity, text: String) {
        // Idles first so that a dialog opened by the previous tap is attached. last() throws when
        // no dialog fragment exists.
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().last()
        clickText(dialog.requireDialog().window!!.decorView, text)
    }

    /** Builds [type] from [intent] as the system would; it is closed at the test's end. */
    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T {
        // The screen is set up through buildScreen, and the looper is drained before it is
        // returned, so its first posted work has run.
        val controller = com.evvinor.bss.buildScreen(type, intent).setup()
        idle()
        return controller.get()
    }

    /**
     * Closes every screen the test opened, and the dialogs and pop-ups they left: a network answer that arrives later
     * then finds no window to lay out (a window left open re-lays itself out in the next test's setup, where its
     * keyboard listener finds no application).
     */
    fun closeAll() = com.evvinor.bss.closeWindows()

    /** Opens MainActivity and clicks the bottom tab with [title], as a user does. */
    fun openMainTab(title: String): MainActivity {
        // Builds a new MainActivity on every call. Tabs match on their custom view's text, and
        // every tab with that title gets tapped.
        val main = start(MainActivity::class.java)
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        for (i in 0 until tabs.tabCount) {
            val custom = tabs.getTabAt(i)!!.customView!!
            if (custom.findViewById<TextView>(R.id.tablayoutItemText).text == title) com.evvinor.bss.tap(custom)
        }
        idle()
        return main
    }

    /**
     * Opens the screen the app starts next (ARouter starts from the application context), once it is started (some
     * start after their request comes back); system intents started before it are passed over.
     */
    fun <T : Activity> openNext(): T {
        var intent: Intent? = null
        // nextStartedActivity removes each intent it returns, so intents without a component are
        // passed over and later passes read the next one.
        waitFor("the next screen") { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent?.component != null }
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent!!.component!!.className) as Class<T>, intent)
    }

    /** Area tab > 网点 > the outlet [name]: its detail screen, as the outlets list opens it. */
    fun openOutlet(name: String): com.evvinor.bss.route.view.act.StoreDetailActivity {
        val main = openOutlets()
        clickText(main, name)
        return openNext()
    }

    /**
     * Waits for a view showing [text] under [root], swiping the lists shown there up as a finger does, half a list at
     * a time (back to the top at their end), until one lays out the row that shows it.
     */
    fun scrollTo(root: View, text: String): View {
        fun lists(v: View): List<androidx.recyclerview.widget.RecyclerView> =
            listOfNotNull((v as? androidx.recyclerview.widget.RecyclerView)?.takeIf { it.isShown && it.layoutManager?.canScrollVertically() == true }) +
                ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
        waitFor("a view showing \"$text\"") {
            val found = viewWithText(root, text) != null
            // Each miss pages every list down by half its height. A list already at its end jumps
            // back to position 0, so rows above the starting point are reached on a later pass.
            if (!found) lists(root).forEach { if (it.canScrollVertically(1)) it.scrollBy(0, it.height / 2) else it.scrollToPosition(0) }
            found
        }
        // Looked up again because the wait only yields a boolean.
        return viewWithText(root, text)!!
    }

    /** Area tab > its 网点 page. */
    fun openOutlets(): MainActivity {
        val main = openMainTab("片区")
        val tabs = main.findViewById<TabLayout>(R.id.routeTabLayout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "网点" }.view.let { com.evvinor.bss.tap(it) }
        idle()
        return main
    }
}

/** The stand-in's rows of [coll] (RouteTestSupport's own server), for a test to read or to add a row to. */
@Suppress("UNCHECKED_CAST")
fun RouteTestSupport.rows(coll: String): MutableList<com.google.gson.JsonObject> {
    // Reflection reaches the private server field, then the server's store, then the store's data
    // map keyed by collection name; getValue throws for an unknown name. The list returned is the
    // same object the map holds, not a copy.
    val server = RouteTestSupport::class.java.getDeclaredField("server").apply { isAccessible = true }.get(this)
    val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
    val data = store.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(store) as Map<String, MutableList<com.google.gson.JsonObject>>
    return data.getValue(coll)
}
