/*
 * Goes from an outlet's detail screen to its tour history, from the first history row to the
 * record detail, and from there to the score detail. All of it runs against the tour record stored
 * in TourBackend. history and recordDetail chain those steps, so each test starts at the screen it
 * checks. routed hands back the screen that the given action opens. One test puts a copy of the
 * stored photo row in front before any screen loads, to change which photo groups the detail
 * shows.
 */
package com.evvinor.bss.tour

import android.view.View
import com.evvinor.bss.tap
import android.widget.TextView
import com.evvinor.bss.R
import com.evvinor.bss.route.view.act.StoreDetailActivity
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView
import com.evvinor.bss.tour.view.activity.IntegralDetailActivity
import com.evvinor.bss.tour.view.activity.TourDetailActivity
import com.evvinor.bss.tour.view.activity.TourHistoryActivity
import com.evvinor.middle.router.route.RouteRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J032 a shop's tour history, J031 a tour record's detail, J036 its score detail (seeded tour of 西溪便利店). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAMapLocationClient::class, ShadowGeocodeSearch::class])
class TourRecordTest {

    @Before
    fun setUp() = TourBackend.startAndLogin()

    @After
    fun tearDown() = TourBackend.stop()

    private fun history(): TourHistoryActivity {
        // Router arguments "1" and "1" open the outlet with code S00001, which the wait below
        // confirms.
        val detail = routed(StoreDetailActivity::class.java) { RouteRouter.jumpToStoreDetailActivity("1", "1") }
        waitUntil("outlet detail") { detail.findViewById<TextView>(R.id.tvId).text.toString() == "S00001" }
        return routed(TourHistoryActivity::class.java) { tap(detail.findViewById<View>(R.id.tvTourHistory)) }
    }

    private fun recordDetail(): TourDetailActivity {
        val list = history().findViewById<BaseRefreshRecyclerView>(R.id.rvTourHistory)
        // The history row's text keeps its padding spaces, so the match has to include them.
        waitUntil("history row") { texts(list).contains("巡店人：    张三") }
        // Row 0 is the stored record that the history list shows.
        return routed(TourDetailActivity::class.java) { tap(list.recyclerView!!.getChildAt(0).findViewById<View>(R.id.clTourHistory)) }
    }

    @Test
    fun shopTourHistoryListsItsTours() {
        val list = history().findViewById<BaseRefreshRecyclerView>(R.id.rvTourHistory)
        waitUntil("history row") { texts(list).contains("巡店人：    张三") }
        // 7分 is the stored record's score, the same value the record detail waits for later.
        assertTrue(texts(list).contains("7分"))
        assertTrue(texts(list).contains("识别完成"))
        assertTrue(texts(list).contains("巡店得分"))
        assertTrue(!list.findViewById<View>(R.id.tvStar).isShown) // no blank star line
    }

    @Test
    fun tourRecordDetailShowsShopRemarkAndScore() {
        val detail = recordDetail()
        waitUntil("record detail") { texts(detail).contains("陈列良好") }
        val shown = texts(detail)
        assertTrue(shown.contains("西溪便利店"))
        assertTrue(shown.contains("7分"))
        assertTrue(shown.contains("2024-05-01 09:20:00"))
        assertTrue(shown.containsAll(listOf("巡店人", "网点编码", "查看详情"))) // each value under its key; the activity's detail link
        // below them the activities and photo groups lay out their rows, which the screen scrolls into sight
        for (id in intArrayOf(R.id.rvActivities, R.id.rvPhotos)) {
            val row = detail.findViewById<androidx.recyclerview.widget.RecyclerView>(id).getChildAt(0)
            row.requestRectangleOnScreen(android.graphics.Rect(0, 0, row.width, row.height), true)
            // getGlobalVisibleRect returns false for a row lying wholly off screen, so this fails
            // if the scroll did not reach the row.
            assertTrue(row.height > 0 && row.getGlobalVisibleRect(android.graphics.Rect()))
        }
        assertTrue("申诉中" in texts(detail)) // the photo under appeal reads its badge
        tap(viewWithText(detail.findViewById(R.id.rvActivities), "查看详情")!!) // the activity's sheet: its title above its text
        // take(2) keeps the sheet's first two texts, which must be its title followed by the
        // activity's text.
        assertEquals(listOf("活动详情", "冰柜陈列达标赠送香草冰淇淋"), texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView).take(2))
    }

    @Test
    fun aSelfieAloneShowsTheDoorGroup() {
        val photos = storeRows("patrolPhotos") as MutableList<com.google.gson.JsonObject>
        // The copy goes in at index 0 with a new id and photo type 21; every other field is taken
        // from the first photo.
        photos.add(0, photos.first().deepCopy().apply { addProperty("id", "2"); addProperty("photoType", 21) })
        val detail = recordDetail()
        waitUntil("door group") { texts(detail.findViewById<View>(R.id.rvPhotos)).contains("门头/自拍照") }
    }

    @Test
    fun scoreDetailListsTheScoredItems() {
        val detail = recordDetail()
        waitUntil("record detail") { texts(detail).contains("7分") }
        val score = routed(IntegralDetailActivity::class.java) { tap(detail.findViewById<View>(R.id.integralPreview)) }
        waitUntil("score items") { texts(score).contains("拍照得分") }
        // Two items are expected, matching the scored items of the stored record.
        assertEquals(2, score.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }
}
