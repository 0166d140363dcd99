/*
 * Opens the market activity list from the workbench, searches it and opens one activity's detail.
 * Before any screen loads, the test extends the backend's first stored tour so it also counts for
 * the second activity, which gives the detail screen a tour record to show.
 */
package com.evvinor.bss.workbench

import com.evvinor.bss.home.view.activity.ShopActDetailActivity
import com.evvinor.bss.resource.edit.SearchEditText
import com.evvinor.bss.tap
import com.evvinor.bss.workbench.views.act.ActSearchActivity
import com.evvinor.bss.workbench.views.act.ShopActionListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J096: market activities from the workbench: listed in the pager's tabs, searched, one opened. */
@RunWith(RobolectricTestRunner::class)
class MarketActivityTest {

    @Before
    fun setUp() = WbBackend.startAndLogin()

    @After
    fun tearDown() = WbBackend.stop()

    @Test
    fun j096_activitiesAreListedSearchedAndOpened() {
        stored("patrols").first().getAsJsonArray("activityNos").add("A002") // the seeded tour also counts for 新品雪糕试吃
        val list = openFromWorkbench<ShopActionListActivity>("网点活动")
        waitShows(list, "网点活动", "夏日冰柜陈列", "新品雪糕试吃")
        tap(list.findViewById<SearchEditText>(R.id.search))
        // The search box starts a separate screen, whose class is checked on the intent before
        // that screen is opened.
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(ActSearchActivity::class.java.name, intent.component!!.className)
        val search = open<ActSearchActivity>(intent)
        search.findViewById<SearchEditText>(R.id.setAct).editText.setText("雪糕")
        waitShows(search, "新品雪糕试吃")
        // The search must drop the non-matching activity, not only show the match.
        assertFalse(texts(search).contains("夏日冰柜陈列"))
        clickText(search, "新品雪糕试吃")
        val detail = open<ShopActDetailActivity>(nextIntent(search)!!)
        waitShows(detail, "活动详情", "新品雪糕试吃", "活动状态", "活动签署状态：可签收", "巡店记录", "签收记录", "巡店人：张三")
        assertFalse(detail.findViewById<android.view.View>(R.id.rvTourList).findViewById<android.view.View>(R.id.tvRecState).isShown) // no blank state line
    }
}
