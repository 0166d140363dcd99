/*
 * Exercises the area screens end to end against WbBackend, which each test starts and logs into
 * first and stops afterwards. Each screen is built from the intent its parent just started
 * (nextIntent, then open), so a test walks the same chain a user does. Earlier activities stay
 * alive, so the test can check that they reload. Waits poll a screen's texts until answers arrive.
 * The private helpers reach the title-bar menus, the dialog windows and the list rows that these
 * flows use.
 */
package com.evvinor.bss.workbench

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.bss.resource.edit.SearchEditText
import com.evvinor.bss.tap
import com.evvinor.bss.workbench.views.act.AreaDetailActivity
import com.evvinor.bss.workbench.views.act.AreaManageActivity
import com.evvinor.bss.workbench.views.act.AreaShopListActivity
import com.evvinor.bss.workbench.views.act.CreateOrUpdateAreaActivity
import com.evvinor.bss.workbench.views.act.DesignatedDealerActivity
import com.evvinor.bss.workbench.views.act.SelectAreaActivity
import com.evvinor.middle.router.workbench.WorkbenchRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J079-J082: the manager's areas (片区): browse and search, create, detail and delete, an area's shops. */
@RunWith(RobolectricTestRunner::class)
class AreaTest {

    @Before
    fun setUp() = WbBackend.startAndLogin()

    @After
    fun tearDown() = WbBackend.stop()

    private fun areaManage(): AreaManageActivity {
        // The test waits for both the title and a listed area, so callers get a screen whose first
        // load has arrived.
        val screen = openFromWorkbench<AreaManageActivity>("区域管理")
        waitShows(screen, "区域管理", "滨江片区")
        return screen
    }

    private fun latestDialogRoot(): View {
        // Covers dialogs that are not DialogFragments. It waits until Robolectric's latest dialog
        // is showing, then returns its window's root view.
        waitUntil("the dialog shown") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    /** The newest dialog window [activity] shows through its fragment manager. */
    private fun dialogRoot(activity: androidx.fragment.app.FragmentActivity): View =
        activity.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>()
            .last { it.dialog?.isShowing == true }.dialog!!.window!!.decorView

    private fun openArea(list: Activity, name: String): AreaDetailActivity {
        // Tapping the row starts the detail screen. The detail is built from that intent and
        // returned only once it shows the area's name, that is, once its load has come back.
        clickText(list, name)
        val detail = open<AreaDetailActivity>(nextIntent(list)!!)
        waitUntil("detail of $name") { texts(detail).contains(name) }
        return detail
    }

    private fun deleteFromDetail(detail: AreaDetailActivity) {
        // The title's right button opens a menu dialog, and idling lets it show before 删除片区 is
        // tapped. What follows depends on the area: a refusal message or a confirm dialog.
        tap(detail.findViewById<View>(R.id.areaDetailTitle).findViewById<View>(R.id.tvRight))
        idle()
        clickText(dialogRoot(detail), "删除片区")
    }

    /** The row of [list] that shows [text], once the list's load came back and is laid out. */
    private fun row(list: RecyclerView, text: String): View = com.evvinor.bss.settle(list).let {
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) } }

    @Test
    fun j079_areasAreListedAndSearched() {
        val screen = areaManage()
        assertTrue(texts(screen).containsAll(listOf("西湖片区", "上城片区")))
        // Typing into the search field's inner EditText starts the search. The filtered answer has
        // arrived once 西湖片区 disappears, and 滨江片区 must remain.
        screen.findViewById<SearchEditText>(R.id.search).editText.setText("滨江")
        waitUntil("search result") { !texts(screen).contains("西湖片区") }
        assertTrue(texts(screen).contains("滨江片区"))
    }

    @Test
    fun j080_createAnAreaWithADealer() {
        val list = areaManage()
        // The title bar's tvRight starts the create screen.
        tap(list.findViewById<View>(R.id.areaManageTitle).findViewById<View>(R.id.tvRight))
        val create = open<CreateOrUpdateAreaActivity>(nextIntent(list)!!)
        val confirm = create.findViewById<View>(R.id.tbRight)
        assertFalse(confirm.isEnabled) // no name yet
        // labelOf and hintOf read each field's label and hint, and the fields are checked in
        // screen order.
        assertEquals(listOf("片区名称", "指定经销商", "片区负责人"), listOf(R.id.createOrUpdateAreaInputName,
            R.id.createOrUpdateAreaSelectDistributor, R.id.createOrUpdateAreaSelectPerson).map { labelOf(create, it) })
        assertEquals(listOf("请输入片区名称", "请选择", "请选择"), listOf(R.id.createOrUpdateAreaInputName,
            R.id.createOrUpdateAreaSelectDistributor, R.id.createOrUpdateAreaSelectPerson).map { hintOf(create, it) })

        // A name alone enables the confirm button, while the dealer and the person are still
        // unpicked.
        create.findViewById<TextView>(R.id.createOrUpdateAreaInputName).setText("拱墅片区")
        assertTrue(confirm.isEnabled)
        // Only a down event is dispatched, so the field must start the dealer picker on touch-down
        // rather than on a full click.
        create.findViewById<View>(R.id.createOrUpdateAreaSelectDistributor)
            .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // The picker may be started for a result by the activity or through the Application, so
        // both shadows are checked in turn.
        val pick = shadowOf(create).nextStartedActivityForResult
            ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivityForResult
        // The dealer screen is built separately from that intent. Its result is then handed back
        // to create by hand with receiveResult.
        val dealers = com.evvinor.bss.buildScreen(DesignatedDealerActivity::class.java, pick.intent).setup().visible().get()
        waitShows(dealers, "指定经销商", "杭州经销商")
        clickText(dealers, "杭州经销商")
        tap(dealers.findViewById<View>(R.id.tbRight))
        shadowOf(create).receiveResult(pick.intent, shadowOf(dealers).resultCode, shadowOf(dealers).resultIntent)
        assertEquals("杭州经销商", create.findViewById<TextView>(R.id.createOrUpdateAreaSelectDistributor).text.toString())

        tap(confirm)
        waitUntil("saved") { create.isFinishing }
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast())
        // The list stays open behind the create screen and must pick up the new area once the save
        // finishes.
        waitUntil("new area listed") { viewWithText(list.window.decorView, "拱墅片区") != null }
    }

    @Test
    fun j080_editAnArea() {
        val list = areaManage()
        val detail = openArea(list, "西湖片区")
        tap(detail.findViewById<View>(R.id.areaDetailTitle).findViewById<View>(R.id.tvRight))
        idle()
        // The same title-bar menu that deletes an area, here choosing 编辑片区.
        clickText(dialogRoot(detail), "编辑片区")
        val edit = open<CreateOrUpdateAreaActivity>(nextIntent(detail)!!)
        val name = edit.findViewById<TextView>(R.id.createOrUpdateAreaInputName)
        assertEquals("西湖片区", name.text.toString())
        // After the save, both the detail and the list behind it must reload and show the new
        // name.
        name.text = "西湖北片区"
        tap(edit.findViewById<View>(R.id.tbRight))
        waitUntil("saved") { edit.isFinishing }
        assertEquals("更改成功", ShadowToast.getTextOfLatestToast())
        waitUntil("detail reloaded") { texts(detail).contains("西湖北片区") }
        waitUntil("list reloaded") { texts(list).contains("西湖北片区") }
    }

    @Test
    fun j081_areaDetailAndDelete() {
        val list = areaManage()
        val full = openArea(list, "上城片区")
        waitShows(full, "片区详情")
        val shown = texts(full) // each figure follows its label
        // Each value is the entry right after its label in texts. For example, the text after 片区编码
        // must be PQ002.
        assertEquals(listOf("PQ002", "李四-13800000002", "100%"), listOf("片区编码", "片区负责人", "路线覆盖率").map { shown[shown.indexOf(it) + 1] })
        // The view with this id may wrap the list, so findRecycler descends to the first
        // RecyclerView inside it.
        val routes = findRecycler(full.findViewById(R.id.areaDetailRecyclerView))
        waitUntil("its route") { texts(routes).contains("湖滨路线") }
        // row waits for layout first, so the comparison uses real heights.
        assertTrue(row(routes, "湖滨路线").height <= routes.height) // a whole row fits the list
        deleteFromDetail(full)
        idle()
        // 上城片区 still has shops, so its delete ends in a dialog with this refusal instead of a
        // confirm.
        assertTrue(texts(dialogRoot(full)).contains("片区中含有网点无法删除，只可删除没有任何网点的片区。"))

        // 滨江片区 has no shops, so confirming deletes it, closes the detail, and drops it from the
        // list.
        val empty = openArea(list, "滨江片区")
        deleteFromDetail(empty)
        idle()
        clickText(dialogRoot(empty), "确定")
        waitUntil("deleted") { empty.isFinishing }
        waitUntil("list reloaded") { !texts(list).contains("滨江片区") }
    }

    @Test
    fun j082_removeAndMoveAnAreasShops() {
        val detail = openArea(areaManage(), "西湖片区")
        tap(detail.findViewById<View>(R.id.showAllShop))
        val shops = open<AreaShopListActivity>(nextIntent(detail)!!)
        waitShows(shops, "全部网点", "西溪便利店")
        val recycler = findRecycler(shops.findViewById(R.id.recyclerView))
        assertEquals("西溪便利店", texts(row(recycler, "西溪便利店")).first()) // the name leads its row

        // The remove confirmation is a plain dialog, so it is reached through latestDialogRoot
        // rather than through the fragment manager.
        tap(row(recycler, "西溪便利店").findViewById<View>(R.id.areaRemove))
        idle()
        clickText(latestDialogRoot(), "确定")
        waitUntil("removed") { ShadowToast.getTextOfLatestToast() == "删除成功" }
        waitUntil("removed row gone") { !texts(recycler).contains("西溪便利店") }

        // areaTransfer opens the target-area picker. Choosing an area and confirming finishes the
        // picker and drops the row.
        tap(row(recycler, "文三路冷饮店").findViewById<View>(R.id.areaTransfer))
        val select = open<SelectAreaActivity>(nextIntent(shops)!!)
        waitShows(select, "转移至其他片区")
        waitUntil("target areas") { texts(select).contains("上城片区") }
        clickText(select, "上城片区")
        clickText(latestDialogRoot(), "确定")
        waitUntil("moved") { select.isFinishing }
        assertEquals("转移成功", ShadowToast.getTextOfLatestToast())
        waitUntil("moved row gone") { !texts(recycler).contains("文三路冷饮店") }
        // The shop codes left in the list after one shop was removed and another was moved, sorted
        // so that row order does not matter.
        assertEquals(listOf("S00003", "S00004", "S00006"), texts(recycler).filter { it.startsWith("S0") }.sorted())

        // Both areas' shop lists are then opened by route with ids 2 and 1 to check both sides.
        // Each route starts on the Application, whose shadow hands over the intent.
        WorkbenchRouter.jumpToAreaShopList(2)
        val target = open<AreaShopListActivity>(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        waitUntil("moved shop in the other area") { texts(target).contains("文三路冷饮店") }
        WorkbenchRouter.jumpToAreaShopList(1)
        val source = open<AreaShopListActivity>(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        waitUntil("source area reloaded") { texts(source).contains("古荡小卖部") }
        assertFalse(texts(source).contains("西溪便利店"))
        assertFalse(texts(source).contains("文三路冷饮店"))
    }

    /**
     * Depth-first, returning the first RecyclerView in child order. A subtree without one throws
     * NoSuchElementException, which runCatching turns into null so the search moves on; if no
     * child has one, first() throws the same exception.
     */
    private fun findRecycler(v: View): RecyclerView = when (v) {
        is RecyclerView -> v
        is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { runCatching { findRecycler(v.getChildAt(it)) }.getOrNull() }.first()
        else -> throw NoSuchElementException()
    }
}
