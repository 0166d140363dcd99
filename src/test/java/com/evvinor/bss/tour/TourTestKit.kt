/*
 * Shared harness for the tour tests. Robolectric shadows replace AMap location and reverse
 * geocoding with a fixed fix and address delivered on the main looper. TourBackend starts a
 * backend server for each test and logs in through the app's own Retrofit service. Helpers find
 * views by shown text, wait by idling the looper, scroll lists, answer camera requests and read
 * the server's store by reflection. Tests call startAndLogin before building any screen and stop
 * afterwards; nextStarted, routed and answerCamera drain Robolectric's queues of started intents,
 * so each consumes what it reads and later calls see only newer intents.
 */
package com.evvinor.bss.tour

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration

/**
 * Device stand-in for AMap location: the client reports one fix at [lat], [lng] (next to the seeded shops)
 * to every listener set on it, on the main looper, as the SDK does once per start.
 */
@Implements(AMapLocationClient::class)
class ShadowAMapLocationClient {
    /**
     * Every listener set is kept and none is removed, so each start reaches all of them, including
     * one set twice.
     */
    private val listeners = mutableListOf<AMapLocationListener>()

    @Implementation
    fun __constructor__(context: Context) {
    }

    @Implementation
    fun setLocationListener(listener: AMapLocationListener) {
        listeners += listener
    }

    @Implementation
    fun setLocationOption(option: com.amap.api.location.AMapLocationClientOption) {
    }

    @Implementation
    fun startLocation() {
        // Each start builds a new fix from the companion's current lat and lng, so a test that
        // changes them before starting moves the device.
        val fix = AMapLocation("gps").apply {
            latitude = lat
            longitude = lng
            errorCode = 0
        }
        // Posted rather than called, so listeners hear the fix only when the test idles the main
        // looper; toList copies the list, so a listener that adds another while being called does
        // not change the list being iterated.
        android.os.Handler(Looper.getMainLooper()).post { listeners.toList().forEach { it.onLocationChanged(fix) } }
    }

    @Implementation
    fun stopLocation() {
    }

    @Implementation
    fun onDestroy() {
    }

    companion object {
        /**
         * Mutable so a test can move the device; startAndLogin resets both to these coordinates
         * for every test.
         */
        var lat = 30.2751
        var lng = 120.1321
    }
}

/** Remote-service stand-in for AMap reverse geocoding: answers with a fixed street address. */
@Implements(GeocodeSearch::class)
class ShadowGeocodeSearch {
    /**
     * Only the most recent listener is kept and answered.
     */
    private var listener: GeocodeSearch.OnGeocodeSearchListener? = null

    @Implementation
    fun __constructor__(context: Context) {
    }

    @Implementation
    fun setOnGeocodeSearchListener(l: GeocodeSearch.OnGeocodeSearchListener) {
        listener = l
    }

    @Implementation
    fun getFromLocationAsyn(query: RegeocodeQuery) {
        val address = RegeocodeAddress().apply { formatAddress = ADDRESS }
        // The query is echoed back in the result, so whatever point was asked, the listener gets
        // ADDRESS once the main looper runs.
        android.os.Handler(Looper.getMainLooper()).post { listener?.onRegeocodeSearched(RegeocodeResult(query, address), 1000) }
    }

    companion object {
        const val ADDRESS = "浙江省杭州市西湖区文二路98号"
    }
}

/** Idles the main looper (and its clock) until [cond] holds, for at most a few seconds. */
fun waitUntil(what: String = "condition", cond: () -> Boolean) {
    // Wall clock bounds the wait at 8000 ms; each round idles 100 ms of looper time, so posted and
    // delayed tasks run, then checks cond and sleeps 20 ms so work on other threads can progress.
    val end = System.currentTimeMillis() + 8000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (cond()) return
        Thread.sleep(20)
    }
    // Reached only when cond never held; the message names what was awaited.
    throw AssertionError("timed out waiting for $what")
}

/** Every text shown under [view]. */
fun texts(view: View?): List<String> = when (view) {
    // Walks depth-first in child order; a hidden TextView (isShown is false, also under a hidden
    // parent) adds nothing, EditTexts count as TextViews, and other leaf views are skipped.
    null -> emptyList()
    is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

/** The shown view whose text is [text]. */
fun viewWithText(root: View, text: String): View? = when {
    // Depth-first, so the first shown match in child order wins, and a hidden view never matches.
    root is TextView && root.isShown && root.text.toString() == text -> root
    root is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { viewWithText(root.getChildAt(it), text) }.firstOrNull()
    else -> null
}

/**
 * A backend stand-in of its own for each test (fresh store from the seed), with the salesman logged in
 * over the app's own service as the log-in screen does. Stop it with [TourBackend.stop].
 */
object TourBackend {
    /**
     * Null between tests; storeRows and uploadedObjects read whichever server is running.
     */
    var server: backend.BackendServer? = null

    fun startAndLogin(phone: String = com.evvinor.bss.TestBackend.SALESMAN) {
        // A server left running by an earlier test is stopped before a new one starts.
        stop()
        pointRouterAtThisApplication()
        forgetOtherTestsFolders()
        // The fix goes back to the seeded shop's coordinates, whatever a previous test set.
        ShadowAMapLocationClient.lat = 30.2751
        ShadowAMapLocationClient.lng = 120.1321
        // Both the system property and App.baseUrl point at this run's server, so services made
        // after this reach it.
        val s = backend.BackendServer(0).start()
        server = s
        System.setProperty(com.evvinor.bss.sdk.EnvironmentConfig.BASE_URL_PROPERTY, s.baseUrl)
        com.evvinor.net.app.App.baseUrl = s.baseUrl
        // Login comes last because it calls the service at the base URL just set.
        login(phone)
    }

    /** Logs [phone] in on the running stand-in over the app's own service, as the log-in screen does. */
    fun login(phone: String) {
        // Stored users are cleared first, so only the user from this login's response is saved.
        com.evvinor.bss.sdk.dao.UserDao.clearAll()
        val args = hashMapOf("phone" to phone, "loginType" to "0", "loginInfo" to com.evvinor.bss.TestBackend.PASSWORD)
        // blockingFirst waits on the test thread for the response, so the user is saved before
        // startAndLogin returns.
        val response = com.evvinor.net.app.App.obtainRetrofitService(com.evvinor.bss.users.data.api.UserApiService::class.java)
            .getLoginResponse(com.evvinor.bss.sdk.util.RequestArgUtil.convert(args)).blockingFirst()
        com.evvinor.middle.bean.saveUserInfo(response.body)
    }

    /**
     * ARouter initialises once per process and keeps the first Application; Robolectric makes a new one for
     * each test, so the router's context and handler are pointed at this test's Application.
     */
    private fun pointRouterAtThisApplication() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // getDeclaredField and setAccessible reach ARouter's private static fields; set(null, …)
        // works because the fields are static.
        for (name in listOf("com.alibaba.android.arouter.launcher._ARouter", "com.alibaba.android.arouter.core.LogisticsCenter")) {
            val f = Class.forName(name).getDeclaredField("mContext")
            f.isAccessible = true
            f.set(null, app)
        }
        val h = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mHandler")
        h.isAccessible = true
        // A handler on this test's main looper, so router work posted through it runs when the
        // test idles the looper.
        h.set(null, android.os.Handler(Looper.getMainLooper()))
        // Robolectric's log output goes to standard output, so app logs appear in the test report.
        org.robolectric.shadows.ShadowLog.stream = System.out
    }

    /**
     * Robolectric gives each test new storage folders, while the FileProvider keeps (statically) the roots it read in
     * the first test; they are read again for this one.
     */
    private fun forgetOtherTestsFolders() {
        // The map is static; clearing it under its own lock makes FileProvider read the roots
        // again, for this test's folders, on its next use.
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null)
        synchronized(cache) { (cache as MutableMap<*, *>).clear() }
    }

    fun stop() {
        // Open windows are closed before the server stops.
        com.evvinor.bss.closeWindows()
        server?.stop()
        server = null
    }
}

/** The root of the layout an activity set as its content. */
fun contentRoot(activity: Activity): View = (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)

/**
 * Camera stand-in: answers the capture request that [activity] started (MediaStore.ACTION_IMAGE_CAPTURE) the
 * way the camera app does: writes a JPEG picture to the EXTRA_OUTPUT uri the code gave and returns RESULT_OK.
 */
fun answerCamera(activity: Activity) {
    val shadow = shadowOf(activity)
    var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
    waitUntil("camera request") {
        // Intents other than the capture request are taken off the queue and dropped; when the
        // queue is empty the loop stops, and waitUntil idles the looper and tries again.
        while (request == null) {
            val r = shadow.nextStartedActivityForResult ?: break
            if (r.intent.action == android.provider.MediaStore.ACTION_IMAGE_CAPTURE) request = r
        }
        request != null
    }
    val intent = request!!.intent
    if (intent.action != android.provider.MediaStore.ACTION_IMAGE_CAPTURE) throw AssertionError("not a camera request: $intent")
    @Suppress("DEPRECATION")
    val uri = intent.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
    // A 64×48 picture in a single colour is enough for the app to read, upload and show.
    val picture = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
    picture.eraseColor(android.graphics.Color.rgb(200, 120, 40))
    // The code's FileProvider uri names a file in its photo folder; the camera writes the picture there.
    val file = java.io.File(com.evvinor.middle.photo.PhotoExt.getTempPhotoDir(), uri.lastPathSegment!!)
    java.io.FileOutputStream(file).use { picture.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
    // The result intent is empty: the app finds the picture at the uri it supplied.
    shadow.receiveResult(intent, Activity.RESULT_OK, android.content.Intent())
}

/** Runs the app's own router call [navigate] and builds the screen it starts, as the system would. */
fun <T : Activity> routed(type: Class<T>, navigate: () -> Unit): T {
    // The navigation runs first, so the started intent is queued before nextStarted looks for it.
    navigate()
    // buildScreen makes the activity from that intent; setup and visible run its lifecycle and
    // attach its window, so views are measured and shown.
    return com.evvinor.bss.buildScreen(type, nextStarted(type)).setup().visible().get()
}

/** The next intent the app started for [type] (intents for other screens are passed over). */
fun nextStarted(type: Class<out Activity>): android.content.Intent {
    val app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
    var next: android.content.Intent? = null
    waitUntil("${type.simpleName} started") {
        while (next == null) {
            val i = app.nextStartedActivity ?: break
            // Matched on the component's class name, so intents started for other screens and
            // intents with no component are drained and skipped.
            if (i.component?.className == type.name) next = i
        }
        next != null
    }
    return next!!
}

/** Clicks the list row (the recycler's child) that shows [text]. */
fun clickRow(list: androidx.recyclerview.widget.RecyclerView, text: String) {
    // Pending layout is settled first, so the rows scrolledTo looks through match the adapter's
    // data.
    com.evvinor.bss.settle(list)
    com.evvinor.bss.tap(scrolledTo(list, text) ?: throw AssertionError("no row shows $text"))
}

/** Rows of a collection of the running stand-in's store (what it now holds). */
@Suppress("UNCHECKED_CAST")
fun storeRows(coll: String): List<com.google.gson.JsonObject> {
    // Reads the server's private store field and that store's data map by reflection; a collection
    // that was never written reads as an empty list.
    val store = backend.BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(TourBackend.server)
    val data = store.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(store) as Map<String, List<com.google.gson.JsonObject>>
    return data[coll] ?: emptyList()
}

/** A JPEG picture in the app's photo folder, named as the app names the photos of [type] it takes. */
fun picture(type: Int = 1): java.io.File {
    // getName2 gives the name the app would give a photo of this type; the parent folder is
    // created because fresh test storage may not have it yet.
    val file = java.io.File(com.evvinor.middle.photo.PhotoExt.getTempPhotoDir(), com.evvinor.middle.FileNameDealer.getName2(type))
    file.parentFile?.mkdirs()
    val bitmap = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(android.graphics.Color.rgb(40, 120, 200))
    java.io.FileOutputStream(file).use { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
    return file
}

/**
 * Continues the tour of 西溪便利店 (shop 1, a cooperating shop) at wizard page [page], with the progress [saved]
 * as the wizard caches it (the outlet screen caches an empty one when a tour starts), through the app's
 * start-tour route; [avatarPath] is the door photo the outlet screen hands on.
 */
fun continueTour(
    page: Int,
    saved: com.evvinor.middle.bean.touring.TouringDataCacheBean = com.evvinor.middle.bean.touring.TouringDataCacheBean(),
    avatarPath: String? = null,
): com.evvinor.bss.tour.view.activity.NewStartTourActivity {
    // Progress is written through PhotoDataSaver and polled back with obtainData until a non-null
    // value reads, so the wizard finds it when it resumes.
    val saver = com.evvinor.middle.photo.PhotoDataSaver()
    saver.saveToData(saved)
    waitUntil("tour progress cached") { saver.obtainData(); saver.data.value != null }
    // The page is stored before routing, because the wizard reads it when it opens; 0 is step 1
    // and 2 is step 3.
    com.evvinor.middle.pref.TouringCurrentPagePref.put(page)
    return routed(com.evvinor.bss.tour.view.activity.NewStartTourActivity::class.java) {
        // avatarPath goes in as the door photo; the other arguments match the seeded shop 1 and
        // the shadow location.
        com.evvinor.middle.router.route.RouteRouter.jump2StartTourActivity(avatarPath, "1", "西溪便利店", "1", "0", "30.2751",
            "120.1321", ShadowGeocodeSearch.ADDRESS, false, com.evvinor.middle.bean.StoreRecordSubmitBean().apply { shopId = "1"; code = "S00001" })
    }
}

/** The view of the wizard's step fragment [T], once it is made. */
inline fun <reified T : androidx.fragment.app.Fragment> androidx.fragment.app.FragmentActivity.step(): View {
    // Waits until a fragment of exactly type T has a view, then returns the first such view.
    waitUntil(T::class.java.simpleName) { supportFragmentManager.fragments.any { it is T && it.view != null } }
    return supportFragmentManager.fragments.first { it is T }.requireView()
}

/** Scrolls [list] as a finger does, down and then back up, until a row showing [text] is laid out; the view showing it, or null. */
fun scrolledTo(list: androidx.recyclerview.widget.RecyclerView, text: String): View? {
    // Scrolls down (dir 1) half a list height per step until a match is laid out or the end is
    // reached, then up (dir -1) to the top; half a height means an 800 px list moves 400 px, so
    // consecutive views overlap and no row is skipped.
    for (dir in intArrayOf(1, -1)) while (true) {
        viewWithText(list, text)?.let { return it }
        if (!list.canScrollVertically(dir)) break
        list.scrollBy(0, dir * list.height / 2)
        // Idling lets the recycler bind and lay out the rows scrolled into view before the next
        // search.
        shadowOf(Looper.getMainLooper()).idle()
    }
    return null
}

/** The row of [list] (the recycler's child) that shows [text]. */
fun rowWith(list: androidx.recyclerview.widget.RecyclerView, text: String): View {
    var row = scrolledTo(list, text) ?: throw AssertionError("no row shows $text")
    // Climbs from the matched text view to the recycler's direct child, the whole row.
    while (row.parent !== list) row = row.parent as View
    return row
}

/** Keys of the objects uploaded to the running stand-in's object store. */
@Suppress("UNCHECKED_CAST")
fun uploadedObjects(): Set<String> =
    (backend.BackendServer::class.java.getDeclaredField("objects").apply { isAccessible = true }.get(TourBackend.server) as Map<String, ByteArray>).keys
