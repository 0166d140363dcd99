/*
 * Tests the device binding tile as a salesman. It covers the native bind form with its store and
 * device pickers, and the web page that opens instead once the user's stored record is marked as a
 * test area. It also covers unbinding from a device's detail. Assertions read both the screens and
 * the backend's stored records through stored. The top-level helpers deviceFromFeed, shownDialog
 * and text are shared with the other workbench tests in this package.
 */
package com.evvinor.bss.workbench

import android.app.Activity
import com.evvinor.bss.tap
import com.evvinor.bss.workbench.views.act.BindDeviceActivity
import com.evvinor.bss.workbench.views.act.SelectDeviceActivity
import com.evvinor.bss.workbench.views.act.SelectStoreActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J088-J090: the workbench's device binding tile (native screen, or the salesman web page in the test area), unbinding. */
@RunWith(RobolectricTestRunner::class)
class DeviceBindTest {

    @Before
    fun setUp() = WbBackend.startAndLogin(com.evvinor.bss.TestBackend.SALESMAN)

    @After
    fun tearDown() = WbBackend.stop()

    @Test
    fun j088_bindADeviceToAShop() {
        val bind = openFromWorkbench<BindDeviceActivity>("设备绑定")
        waitShows(bind, "设备绑定")
        assertEquals(listOf("投放网点", "投放设备", "绑定日期"), listOf(R.id.tvSelectStore, R.id.tvSelectDevice, R.id.tvSelectDate).map { labelOf(bind, it) })
        assertEquals(listOf("请选择网点", "请选择设备"), listOf(R.id.tvSelectStore, R.id.tvSelectDevice).map { hintOf(bind, it) })
        tap(bind.findViewById<android.view.View>(R.id.tvSelectStore))
        val shops = open<SelectStoreActivity>(nextIntent(bind)!!)
        waitShows(shops, "西溪便利店")
        clickText(shops, "西溪便利店")
        // The picked shop shows in the form with no wait or idle in between.
        assertEquals("西溪便利店", text(bind, R.id.tvSelectStore))

        clickText(bind, "绑定")
        // With no device chosen, binding is refused by a toast naming the empty field.
        assertEquals("投放设备未填写", ShadowToast.getTextOfLatestToast())

        tap(bind.findViewById<android.view.View>(R.id.tvSelectDevice))
        val devices = open<SelectDeviceActivity>(nextIntent(bind)!!)
        waitShows(devices, "DV0003", "DV0004")
        clickText(devices, "DV0003")
        assertEquals("DV0003", text(bind, R.id.tvSelectDevice))
        Thread.sleep(500) // the button ignores a second tap within half a second
        clickText(bind, "绑定")
        waitUntil("bound") { bind.isFinishing }
        assertEquals("设备绑定成功", ShadowToast.getTextOfLatestToast())
        // Checked in the backend's stored device record, not only on screen.
        assertEquals("1", stored("devices").first { it.get("code").asString == "DV0003" }.get("shopId").asString)
    }

    @Test
    fun j089_aTestAreaSalesmanBindsOnTheWebPage() {
        // Marking the logged-in user's stored record as a test area before the tile is opened
        // makes the same tile open WebViewActivity.
        stored("users").first { it.get("phone").asString == com.evvinor.bss.TestBackend.SALESMAN }.addProperty("testArea", true)
        val web = openFromWorkbench<com.evvinor.middle.webview.WebViewActivity>("设备绑定")
        val url = shadowOf(web.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl
        // The url doubles as the failure message; its query must carry the user's phone and both
        // ids.
        assertTrue(url, url.contains("/salesman?phone=13800000001&userId=1001&userMasterId=M1001"))
    }

    @Test
    fun j090_deviceDetailFromTheFeedThenUnbind() {
        val detail = deviceFromFeed("黄龙食杂店")
        waitShows(detail, "DV0005", "卧式冰柜")
        assertEquals(listOf("白名单记录", "查看"), texts(detail.findViewById<android.view.View>(R.id.deviceWhite)))
        val dot = detail.findViewById<android.widget.TextView>(R.id.aliveStatusCircle) // the offline device's grey dot
        // Text and colour are compared in one list, so a failure shows both.
        assertEquals(listOf("●", 0xFFA0A0A0.toInt()), listOf(dot.text.toString(), dot.currentTextColor))
        // Being shown with a non-zero size means the dot is laid out, not only present in the
        // hierarchy.
        assertTrue(dot.isShown && dot.width > 0 && dot.height > 0)
        clickText(detail, "解绑设备")
        clickText(shownDialog(detail), "确定")
        waitUntil("unbound") { detail.isFinishing }
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast())
        // After unbinding, the stored device keeps an empty shopId.
        assertEquals("", stored("devices").first { it.get("code").asString == "DV0005" }.get("shopId").asString)
    }
}

/** Opens the 动态 (device feed) tab and taps the photo of the shop [shop]: that device's detail. */
fun deviceFromFeed(shop: String): com.evvinor.bss.workbench.views.act.DeviceDetailActivity {
    // A fresh MainActivity is built for each call. The tab at index 3 is tapped through its custom
    // view.
    val main = com.evvinor.bss.buildScreen(com.evvinor.bss.MainActivity::class.java).setup().visible().get()
    tap(main.findViewById<com.google.android.material.tabs.TabLayout>(com.evvinor.bss.R.id.tabLayout).getTabAt(3)!!.customView!!)
    waitShows(main, shop)
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the feed's refresh settles before a finger taps a row
    clickText(main, shop)
    // The photo tap starts the detail screen, and open builds it from that intent, with its type
    // taken from the return type.
    return open(nextIntent(main)!!)
}

/** The root of the newest dialog [activity] shows through its fragment manager. */
fun shownDialog(activity: androidx.fragment.app.FragmentActivity): android.view.View =
    activity.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>()
        .last { it.dialog?.isShowing == true }.dialog!!.window!!.decorView

fun text(activity: Activity, id: Int): String = activity.findViewById<android.widget.TextView>(id).text.toString()
