/*
 * Searches outlets by keyword from the area tab and checks that the outlet opened from the results
 * is remembered. A second search screen must show it in its history, which can then be cleared.
 * openSearch reaches the search bar inside RouteTabFragment and builds SearchStoreActivity from
 * the intent that the tap started, so each call gives a fresh screen.
 */
package com.evvinor.bss.route

import android.view.View
import com.evvinor.bss.tap
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.bss.R
import com.evvinor.bss.resource.edit.SearchEditText
import com.evvinor.bss.route.RouteTestSupport.clickText
import com.evvinor.bss.route.RouteTestSupport.openMainTab
import com.evvinor.bss.route.RouteTestSupport.shows
import com.evvinor.bss.route.RouteTestSupport.viewWithText
import com.evvinor.bss.route.RouteTestSupport.waitFor
import com.evvinor.bss.route.view.RouteTabFragment
import com.evvinor.bss.route.view.act.SearchStoreActivity
import com.evvinor.bss.route.view.act.StoreDetailActivity
import com.evvinor.bss.tour.nextStarted
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J061: the area tab's search bar finds my outlets by name; an outlet opened from the results stays in the history. */
@RunWith(RobolectricTestRunner::class)
class SearchOutletsTest {

    @Before
    fun login() = RouteTestSupport.freshBackend("13800000001")

    @After
    fun close() = RouteTestSupport.closeAll()

    private fun openSearch(): SearchStoreActivity {
        val main = openMainTab("片区")
        // The fragment is picked by type from MainActivity's fragments. requireView throws if it
        // has no view yet.
        val tab = main.supportFragmentManager.fragments.first { it is RouteTabFragment }.requireView()
        com.evvinor.bss.tap(tab.findViewById<SearchEditText>(R.id.searchEditText))
        return RouteTestSupport.start(SearchStoreActivity::class.java, nextStarted(SearchStoreActivity::class.java))
    }

    @Test
    fun searchAndKeepHistory() {
        val search = openSearch()
        search.findViewById<SearchEditText>(R.id.setSearch).editText.setText("冷饮")
        // Both matches must appear in the results list, and scrollTo fails the test if either
        // never does.
        for (found in listOf("北山冷饮", "文三路冷饮店")) RouteTestSupport.scrollTo(search.findViewById(R.id.rvStores), found)
        assertFalse(shows(search, "西溪便利店"))
        clickText(search.findViewById<View>(R.id.rvStores), "北山冷饮")
        // Only the started intent is checked, and its shopId extra is compared as a string; the
        // detail screen is never built.
        assertEquals("6", nextStarted(StoreDetailActivity::class.java).getStringExtra("shopId"))

        // A new search screen is expected to show the earlier pick, so the history outlives the
        // first screen.
        val again = openSearch()
        val history = again.findViewById<RecyclerView>(R.id.rvStoreHistory)
        waitFor("history") { viewWithText(history, "北山冷饮") != null }
        tap(again.findViewById<View>(R.id.ivDeleteHistory))
        // The adapter is checked at once with no wait, so the delete must empty the history
        // synchronously.
        assertEquals(0, history.adapter!!.itemCount)
    }
}
