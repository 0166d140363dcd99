/*
 * Exercises a route's shop management page, which openManage reaches through 片区, 周一路线 and 管理网点.
 * openManage also returns the route detail screen left beneath it. Results are checked both in the
 * backend rows, through shopIds, and on the screens. Sorting is driven by calling the drag
 * callback's onMove directly, while removing, pinning and moving go through the page's buttons,
 * dialogs and route picker.
 */
package com.evvinor.bss.route

import android.view.View
import android.widget.ImageView
import com.google.gson.JsonArray
import org.robolectric.Shadows.shadowOf
import com.evvinor.bss.tap
import com.evvinor.bss.R
import com.evvinor.bss.route.RouteTestSupport.clickInDialog
import com.evvinor.bss.route.RouteTestSupport.clickText
import com.evvinor.bss.route.RouteTestSupport.openMainTab
import com.evvinor.bss.route.RouteTestSupport.openNext
import com.evvinor.bss.route.RouteTestSupport.rowOf
import com.evvinor.bss.route.RouteTestSupport.shows
import com.evvinor.bss.route.RouteTestSupport.waitFor
import com.evvinor.bss.route.view.act.RouteDetailActivity
import com.evvinor.bss.route.view.act.RouteSelectForMoveActivity
import com.evvinor.bss.route.view.act.StoreManageActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J075: a route's 管理 page sorts shops by dragging, removes them, pins them to the top and moves them to another route. */
@RunWith(RobolectricTestRunner::class)
class StoreManageTest {

    /**
     * JUnit runs this before each test, so every test starts from its own freshBackend call.
     */
    @Before
    fun login() = RouteTestSupport.freshBackend("13800000001")

    @After
    fun close() = RouteTestSupport.closeAll()

    /**
     * Reads a route's shop order straight from the routes rows; first throws when no row has that
     * routeId. For example, after the drag test route "1" reads ["3", "1", "2"].
     */
    private fun shopIds(routeId: String) =
        RouteTestSupport.rows("routes").first { it.get("routeId").asString == routeId }.getAsJsonArray("shopIds").map { it.asString }

    /**
     * Waiting for 共3家网点 before opening the page means all three shops are loaded. openNext's type
     * is inferred from the return type as StoreManageActivity.
     */
    private fun openManage(): Pair<RouteDetailActivity, StoreManageActivity> {
        val main = openMainTab("片区")
        clickText(main, "周一路线")
        val detail = openNext<RouteDetailActivity>()
        waitFor("detail") { shows(detail, "共3家网点") }
        clickText(detail, "管理网点")
        return detail to openNext()
    }

    @Test
    fun dragToSortThenSave() {
        val (detail, manage) = openManage()
        val rv = manage.findViewById<RecyclerView>(R.id.rvStoreManage)
        RouteTestSupport.scrollTo(rv, "古荡小卖部") // the list swiped until its three rows are laid out
        // a long-press drag of the third row to the top, step by step, as ItemTouchHelper reports it
        val drag = (0 until rv.itemDecorationCount).map { rv.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // The helper's callback sits in the private field mCallback and is reached by reflection;
        // a rename of that field inside ItemTouchHelper would break this line.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(drag) as ItemTouchHelper.Callback
        // Each call moves the row at to + 1 onto to. Starting from shops 1, 2, 3, the call with to
        // = 1 gives 1, 3, 2 and the call with to = 0 gives 3, 1, 2, so the third row ends up
        // first.
        for (to in listOf(1, 0)) callback.onMove(rv, rv.findViewHolderForAdapterPosition(to + 1)!!, rv.findViewHolderForAdapterPosition(to)!!)
        // The right title button saves the new order, and the page finishes on success.
        tap(manage.findViewById<View>(R.id.tbRight))
        waitFor("saved") { manage.isFinishing }
        assertEquals(listOf("3", "1", "2"), shopIds("1"))
        // The adapter position of the row holding the name, looked up in the detail screen's
        // window.
        fun position(name: String) = rowOf(detail.window.decorView, name).let { (it.parent as RecyclerView).getChildAdapterPosition(it) }
        waitFor("detail in the new order") { listOf("古荡小卖部", "西溪便利店", "文三路冷饮店").map(::position) == listOf(0, 1, 2) }
    }

    @Test
    fun removePinAndMoveShops() {
        val (detail, manage) = openManage()
        val root = manage.window.decorView
        // Tapping a row toggles whether it is picked.
        fun tick(name: String) = tap(rowOf(root, name))

        // nothing picked yet
        tap(manage.findViewById<View>(R.id.viewDel))
        // With nothing picked, delete is refused with a toast and no dialog.
        assertEquals("请选择网点", ShadowToast.getTextOfLatestToast())

        tick("文三路冷饮店")
        tap(manage.findViewById<View>(R.id.viewDel))
        clickInDialog(manage, "删除")
        // 文三路冷饮店 is shop 2, so route 1 goes from 1, 2, 3 to 1, 3.
        waitFor("removed") { shopIds("1") == listOf("1", "3") }
        waitFor("list reloaded") { !shows(manage, "文三路冷饮店") }

        // the pinned shop stays picked for the move that follows
        tick("古荡小卖部")
        // Pinning shop 3 puts it ahead: 1, 3 becomes 3, 1.
        tap(manage.findViewById<View>(R.id.viewToTop))
        waitFor("pinned") { shopIds("1") == listOf("3", "1") }
        val names = setOf("西溪便利店", "古荡小卖部")
        // texts keeps screen order, so filtering to the two names gives their order on the page.
        waitFor("list reloaded") { RouteTestSupport.texts(root).filter { it in names } == listOf("古荡小卖部", "西溪便利店") }

        // 古荡小卖部 is still picked, so it is the shop being moved.
        tap(manage.findViewById<View>(R.id.viewMove))
        val move = openNext<RouteSelectForMoveActivity>()
        clickText(move, "周二路线")
        tap(move.findViewById<View>(R.id.tbRight))
        waitFor("moved") { move.isFinishing }
        assertEquals("移动成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("1"), shopIds("1"))
        // Route 2 held only shop 4, and the moved shop 3 is added after it.
        assertEquals(listOf("4", "3"), shopIds("2"))
        waitFor("route detail reloaded") { shows(detail, "共1家网点") }
    }

    /** Once a route is chosen, tapping the shop's own route keeps that choice, ticked after the list is swiped. */
    @Test
    fun tapOnCurrentRouteKeepsTheChosenOne() {
        val routes = RouteTestSupport.rows("routes")
        // Sixteen routes, 10 to 25, are copied from the second row with empty shop lists, so the
        // picker's list outgrows the screen and scrolling to 路线25 reuses its rows.
        for (n in 10..25) routes.add(routes[1].deepCopy().apply { addProperty("routeId", "$n"); addProperty("routeName", "路线$n"); add("shopIds", JsonArray()) })
        val (_, manage) = openManage()
        tap(rowOf(manage.window.decorView, "古荡小卖部"))
        tap(manage.findViewById<View>(R.id.viewMove))
        val move = openNext<RouteSelectForMoveActivity>()
        clickText(move, "周二路线")
        // 周一路线 is the picked shop's own route; tapping it must not undo the choice of 周二路线.
        clickText(move, "周一路线")
        RouteTestSupport.scrollTo(move.window.decorView, "路线25")
        val tick = rowOf(move.window.decorView, "周二路线").findViewById<ImageView>(R.id.ivChecked)
        // The tick is checked after the swipe, by the resource its drawable was made from.
        assertEquals(R.mipmap.icon_selected_round, shadowOf(tick.drawable).createdFromResId)
    }
}
