package com.evvinor.bss.route

import com.evvinor.bss.route.RouteTestSupport.openMainTab
import com.evvinor.bss.route.RouteTestSupport.shows
import com.evvinor.bss.route.RouteTestSupport.waitFor
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J071: the area tab's first page lists my routes. */
@RunWith(RobolectricTestRunner::class)
class RouteListTest {

    @Before
    fun login() = RouteTestSupport.freshBackend("13800000001")

    @After
    fun close() = RouteTestSupport.closeAll()

    @Test
    fun areaTabListsMyRoutes() {
        val main = openMainTab("片区")
        waitFor("my routes") { shows(main, "周一路线") && shows(main, "周二路线") }
        assertFalse(shows(main, "湖滨路线"))
        assertFalse(RouteTestSupport.rowOf(main.window.decorView, "周一路线").findViewById<android.view.View>(com.evvinor.bss.R.id.routeItemSelectTour).isShown)
    }
}
