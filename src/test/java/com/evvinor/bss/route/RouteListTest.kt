/*
 * Checks the area tab's route list for the logged-in user: its own routes appear, another route
 * does not, and a row places its name above the rest of the item. The row is found with rowOf,
 * which climbs from the text up to the RecyclerView's direct child.
 */
package com.evvinor.bss.route

import com.evvinor.bss.route.RouteTestSupport.openMainTab
import com.evvinor.bss.route.RouteTestSupport.shows
import com.evvinor.bss.route.RouteTestSupport.waitFor
import android.view.View
import com.evvinor.bss.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
        val row = RouteTestSupport.rowOf(main.window.decorView, "周一路线")
        // Compares layout edges rather than text: the title's bottom must not pass the item
        // layout's top.
        assertTrue(row.findViewById<View>(R.id.routeItemTitle).bottom <= row.findViewById<View>(R.id.routeItemLayout).top) // the name leads
        // isShown is false for a view that is gone or invisible, or that sits under a hidden
        // parent, so any of these counts as not shown.
        assertFalse(listOf(R.id.routeItemSelectTour, R.id.routeCheckedIcon).any { row.findViewById<View>(it).isShown }) // no tour line, no tick
    }
}
