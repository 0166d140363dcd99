/*
 * Checks the 路线 field on an outlet's detail screen. openRoutePicker walks 片区, 周二路线 and 黄龙食杂店,
 * waits until the outlet's routes read 周二路线, then opens the route picker from that field. It
 * returns the field too, so a test can watch its text after the picker saves. One test adds 周一路线;
 * the other locks routeId 1 first and then checks route 2's shop ids in the backend.
 */
package com.evvinor.bss.route

import com.evvinor.bss.tap
import android.widget.TextView
import com.evvinor.bss.R
import com.evvinor.bss.route.RouteTestSupport.clickText
import com.evvinor.bss.route.RouteTestSupport.openMainTab
import com.evvinor.bss.route.RouteTestSupport.openNext
import com.evvinor.bss.route.RouteTestSupport.shows
import com.evvinor.bss.route.RouteTestSupport.waitFor
import com.evvinor.bss.route.view.act.RouteActivity
import com.evvinor.bss.route.view.act.RouteDetailActivity
import com.evvinor.bss.route.view.act.StoreDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J064: from an outlet's detail, 路线 puts the outlet into one more of my routes. */
@RunWith(RobolectricTestRunner::class)
class StoreRoutesTest {

    @Before
    fun login() = RouteTestSupport.freshBackend("13800000001")

    @After
    fun close() = RouteTestSupport.closeAll()

    private fun openRoutePicker(): Pair<TextView, RouteActivity> {
        val main = openMainTab("片区")
        waitFor("my routes") { shows(main, "周二路线") }
        clickText(main, "周二路线")
        val detail = openNext<RouteDetailActivity>()
        waitFor("route's shops") { shows(detail, "黄龙食杂店") }
        clickText(detail, "黄龙食杂店")
        val store = openNext<StoreDetailActivity>()
        val routes = store.findViewById<TextView>(R.id.tvRoutes)
        // The starting state: the outlet is in 周二路线 alone.
        waitFor("store's routes") { routes.text.toString() == "周二路线" }

        tap(routes)
        val pick = openNext<RouteActivity>()
        waitFor("my routes to pick") { shows(pick, "周一路线") }
        return routes to pick
    }

    @Test
    fun assignStoreToAnotherRoute() {
        val (routes, pick) = openRoutePicker()
        clickText(pick, "周一路线")
        clickText(pick, "保存")
        waitFor("saved") { pick.isFinishing }
        // contains is used because only the two names are checked, not their order or separator.
        waitFor("store in both routes") { routes.text.toString().contains("周一路线") && routes.text.toString().contains("周二路线") }
    }

    /** Tapping a locked route changes nothing: saving keeps the routes the outlet is in. */
    @Test
    fun tapOnLockedRouteKeepsTheChosenRoutes() {
        // The lock is set in the row before the picker loads it.
        RouteTestSupport.rows("routes").first { it.get("routeId").asString == "1" }.addProperty("locked", 1)
        val (_, pick) = openRoutePicker()
        clickText(pick, "周一路线")
        clickText(pick, "保存")
        waitFor("saved") { pick.isFinishing }
        // Route 2 still lists only shop 4 after the save.
        assertEquals(listOf("4"), RouteTestSupport.rows("routes").first { it.get("routeId").asString == "2" }.getAsJsonArray("shopIds").map { it.asString })
    }
}
