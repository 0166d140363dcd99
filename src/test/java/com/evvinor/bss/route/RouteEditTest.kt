/*
 * Drives the route create and rename screens end to end under Robolectric, against a BackendServer
 * started fresh for each test. Each test opens MainActivity's area tab, follows the screen the app
 * starts next with openNext, and types into RouteDetailEditTitleActivity through save. It then
 * checks the toast and the list or detail that reloads behind it. login must run before each test
 * so the backend holds only the seed rows, and close tears every window down afterwards.
 */
package com.evvinor.bss.route

import android.view.View
import com.evvinor.bss.tap
import android.widget.EditText
import android.widget.TextView
import com.evvinor.bss.R
import com.evvinor.bss.route.RouteTestSupport.clickText
import com.evvinor.bss.route.RouteTestSupport.idle
import com.evvinor.bss.route.RouteTestSupport.openMainTab
import com.evvinor.bss.route.RouteTestSupport.openNext
import com.evvinor.bss.route.RouteTestSupport.shows
import com.evvinor.bss.route.RouteTestSupport.waitFor
import com.evvinor.bss.route.view.act.RouteDetailActivity
import com.evvinor.bss.route.view.act.RouteDetailEditTitleActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J072: create a route from the area tab; rename one from its detail. */
@RunWith(RobolectricTestRunner::class)
class RouteEditTest {

    @Before
    fun login() = RouteTestSupport.freshBackend("13800000001")

    @After
    fun close() = RouteTestSupport.closeAll()

    /**
     * Sets the name and taps the title bar's right button, then drains the main looper once so the
     * save request goes out. Callers still wait for the result, because answers come back on other
     * threads.
     */
    private fun save(edit: RouteDetailEditTitleActivity, name: String) {
        edit.findViewById<EditText>(R.id.hiltText).setText(name)
        tap(edit.findViewById<TextView>(R.id.tbRight))
        idle()
    }

    @Test
    fun createRouteFromTheAreaTab() {
        val main = openMainTab("片区")
        waitFor("my routes") { shows(main, "周一路线") }
        clickText(main, "新增路线")
        val edit = openNext<RouteDetailEditTitleActivity>()
        assertEquals("新增路线", edit.findViewById<TextView>(R.id.tvCenter).text.toString())

        // A name already held by one of my routes is refused with a tip and the edit screen stays
        // open, so the same screen takes the second try.
        save(edit, "周一路线")
        waitFor("duplicate name tip") { shows(edit, "路线名重复") }

        save(edit, "周三路线")
        waitFor("saved") { edit.isFinishing }
        assertEquals("新增路线成功", ShadowToast.getTextOfLatestToast())
        // scrollTo fails the test after its wait if the new route never appears in the main
        // screen's lists.
        RouteTestSupport.scrollTo(main.window.decorView, "周三路线") // new route in my list
    }

    @Test
    fun renameRouteFromItsDetail() {
        val main = openMainTab("片区")
        waitFor("my routes") { shows(main, "周二路线") }
        clickText(main, "周二路线")
        val detail = openNext<RouteDetailActivity>()
        waitFor("detail") { shows(detail, "共1家网点") }
        tap(detail.findViewById<View>(R.id.routeDetailTitleEdit))
        val edit = openNext<RouteDetailEditTitleActivity>()
        // On this path the edit screen arrives prefilled with the current name. On the create path
        // it arrives with the create label in its title bar instead.
        assertEquals("周二路线", edit.findViewById<EditText>(R.id.hiltText).text.toString())

        save(edit, "周二新路线")
        waitFor("saved") { edit.isFinishing }
        assertEquals("编辑路线成功", ShadowToast.getTextOfLatestToast())
        // The detail stayed open underneath, so this checks that it refreshes its title once the
        // edit screen finishes.
        waitFor("detail renamed") { shows(detail, "周二新路线") }
    }
}
