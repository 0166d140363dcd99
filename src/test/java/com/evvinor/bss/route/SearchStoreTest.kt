package com.evvinor.bss.route

import android.view.View
import android.widget.EditText
import com.evvinor.bss.R
import com.evvinor.bss.route.RouteTestSupport.idle
import com.evvinor.bss.route.RouteTestSupport.openMainTab
import com.evvinor.bss.route.RouteTestSupport.openNext
import com.evvinor.bss.route.RouteTestSupport.shows
import com.evvinor.bss.route.RouteTestSupport.waitFor
import com.evvinor.bss.route.view.act.SearchStoreActivity
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J061: the area tab's search bar opens the outlet search, which finds my outlets by name. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class SearchStoreTest {

    @Before
    fun login() = RouteTestSupport.freshBackend("13800000001")

    @Test
    fun searchOutletsByName() {
        val main = openMainTab("片区")
        main.findViewById<View>(R.id.viewCover).performClick()
        val search = openNext<SearchStoreActivity>()
        search.findViewById<EditText>(R.id.etSearch).setText("冷饮")
        idle()
        waitFor("matches") { shows(search, "文三路冷饮店") && shows(search, "北山冷饮") }
        assertFalse(shows(search, "西溪便利店"))
    }
}
