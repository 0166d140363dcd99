/*
 * Runs two screen flows against WbBackend. The first opens a shop's tours within an activity
 * period through OutRouter. The second starts at the workbench's fee entry and goes through the
 * fee list and its detail to the tours that qualify the shop. Each later screen is built from the
 * intent the previous one started, so the taps must happen in this order. The second test adds to
 * the backend's stored patrol rows before any screen loads them, so the added record is served
 * beside the first one.
 */
package com.evvinor.bss.tour

import com.evvinor.bss.tour.view.activity.ActionTourRecordActivity
import com.evvinor.bss.tour.view.activity.FeeQualifiedTourActivity
import com.evvinor.bss.workbench.WbBackend
import com.evvinor.bss.workbench.clickText
import com.evvinor.bss.workbench.nextIntent
import com.evvinor.bss.workbench.open
import com.evvinor.bss.workbench.openFromWorkbench
import com.evvinor.bss.workbench.stored
import com.evvinor.bss.workbench.views.act.ShopFeeActionDetailActivity
import com.evvinor.bss.workbench.views.act.ShopFeeListActivity
import com.evvinor.bss.workbench.waitShows
import com.evvinor.middle.router.OutRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J037 a shop's tours within an activity period (opened through the app's router); J039 the tours that qualify a shop for a fee. */
@RunWith(RobolectricTestRunner::class)
class PeriodToursTest {

    @Before
    fun setUp() = WbBackend.startAndLogin()

    @After
    fun tearDown() = WbBackend.stop()

    @Test
    fun j037_toursOfAShopInAnActivityPeriod() {
        // The block opens the screen through the router with the shop ids and a one-month window;
        // routed then hands back that screen for the checks below.
        val list = routed(ActionTourRecordActivity::class.java) {
            OutRouter.jumpToActionTourRecord("1", "S00001", startTime = "2024-05-01", endTime = "2024-05-31")
        }
        waitShows(list, "巡店时间：2024-05-01 09:20:00", "巡店人：张三", "识别完成")
    }

    @Test
    fun j039_qualifiedToursOfAFeeParticipant() {
        // a tour of 西溪便利店 in the fee period short of the standard (grade under 2), by 王五
        val patrols = stored("patrols") as MutableList<com.google.gson.JsonObject>
        // The copy keeps every field of the first patrol, including its visit time, but gets a new
        // record id, a grade of 1 and another user.
        patrols += patrols[0].deepCopy().apply { addProperty("patrolRecordId", "2"); addProperty("grade", 1); addProperty("userName", "王五") }
        val fees = openFromWorkbench<ShopFeeListActivity>("网点费用")
        waitShows(fees, "冰柜陈列费用活动")
        clickText(fees, "冰柜陈列费用活动")
        // The detail screen is built from the intent the fee list recorded, so the click above
        // must come first.
        val detail = open<ShopFeeActionDetailActivity>(nextIntent(fees)!!)
        waitShows(detail, "西溪便利店", "巡店记录")
        clickText(detail, "巡店记录")
        val tours = open<FeeQualifiedTourActivity>(nextIntent(detail)!!)
        waitShows(tours, "巡店时间：2024-05-01 09:20:00", "巡店人：张三", "巡店人：王五")
        // A row's texts are read from the parent of the view showing the given user, so each
        // assertion sees only that row, in display order.
        fun row(man: String) = texts(viewWithText(contentRoot(tours), man)!!.parent as android.view.View)
        assertEquals(listOf("巡店人：张三", "巡店时间：2024-05-01 09:20:00", "达标"), row("巡店人：张三"))
        assertEquals(listOf("巡店人：王五", "巡店时间：2024-05-01 09:20:00"), row("巡店人：王五")) // no badge
    }
}
