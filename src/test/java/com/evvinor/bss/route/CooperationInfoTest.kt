/*
 * Drives an outlet's detail screen under Robolectric: each test starts with freshBackend for one
 * phone number and ends with closeAll, and reaches the 合作信息 tab through openCooperationTab (片区
 * tab, 周一路线, 西溪便利店, then the second of three tabs). One test checks what the tab shows and how its
 * sections stack, one adds a login person after a short phone number is refused, and one clears
 * the wechatUsers rows while the edit screen is open, so that delete and edit both come back
 * refused.
 */
package com.evvinor.bss.route

import com.evvinor.bss.R
import com.evvinor.bss.tap
import com.evvinor.bss.route.RouteTestSupport.clickText
import com.evvinor.bss.route.RouteTestSupport.idle
import com.evvinor.bss.route.RouteTestSupport.openMainTab
import com.evvinor.bss.route.RouteTestSupport.openNext
import com.evvinor.bss.route.RouteTestSupport.shows
import com.evvinor.bss.route.RouteTestSupport.waitFor
import com.evvinor.bss.route.view.act.RouteDetailActivity
import com.evvinor.bss.route.view.act.StoreDetailActivity
import android.view.View
import com.evvinor.bss.resource.edit.CommonTitleEditText
import com.evvinor.bss.route.view.act.WxLoginerEditActivity
import com.evvinor.bss.route.view.fragment.CooperaInfoFragment
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J065: a cooperating outlet's detail has a 合作信息 tab with its dealer and mini-app login persons. */
@RunWith(RobolectricTestRunner::class)
class CooperationInfoTest {

    /**
     * JUnit runs this before every test, so each test begins from its own freshBackend call with
     * the same phone number.
     */
    @Before
    fun login() = RouteTestSupport.freshBackend("13800000001")

    /**
     * Runs after every test, failed ones too, so no screen of one test is left open into the next.
     */
    @After
    fun close() = RouteTestSupport.closeAll()

    /**
     * Each step waits for text before tapping, since the answers arrive late. The tabs are awaited
     * until there are three, because getTabAt(1) could be null before then and the !! would throw.
     * Index 1 is the second tab. It returns only once the dealer and 陈老板 both show, so callers
     * find the tab's lists filled.
     */
    private fun openCooperationTab(): StoreDetailActivity {
        val main = openMainTab("片区")
        waitFor("my routes") { shows(main, "周一路线") }
        clickText(main, "周一路线")
        val detail = openNext<RouteDetailActivity>()
        waitFor("route's shops") { shows(detail, "西溪便利店") }
        clickText(detail, "西溪便利店")
        val store = openNext<StoreDetailActivity>()
        val tabs = store.findViewById<TabLayout>(R.id.tab)
        waitFor("tabs") { tabs.tabCount == 3 }
        tap(tabs.getTabAt(1)!!.view)
        // Lets the tab switch settle before the wait below starts polling.
        idle()
        waitFor("cooperation info") { shows(store, "华东经销商") && shows(store, "陈老板") }
        return store
    }

    @Test
    fun cooperationTabShowsDealerAndLoginPersons() {
        val store = openCooperationTab()
        // first throws if no CooperaInfoFragment is added; the wait in openCooperationTab for its
        // text makes sure it is there.
        val coopera = store.supportFragmentManager.fragments.first { it is CooperaInfoFragment }.requireView()
        // This gets a wait of its own, because openCooperationTab waited only for the dealer and
        // 陈老板, not for the device rows.
        waitFor("devices") { RouteTestSupport.viewWithText(coopera, "设备编码：DV0001") != null }
        coopera.findViewById<TextView>(R.id.intelligenceState).let { assertTrue(it.isShown && it.text.toString() == "智能设备") } // a smart device's tag
        assertTrue(!coopera.findViewById<View>(R.id.tv).isShown && !coopera.findViewById<View>(R.id.sellerStoreStates).isShown) // no blank lines (ERP match off)
        // each section's header, then its list: devices, goods, login persons
        val edges = listOf(R.id.tvDeviceInfo, R.id.rvDevices, R.id.tvGoods, R.id.rvGoods, R.id.tvWxLoginer, R.id.rvWxLoginers)
            .map { coopera.findViewById<View>(it).run { IntArray(2).also { xy -> getLocationOnScreen(xy) }[1].let { listOf(it, it + height) } } }
        // Each entry holds a view's top and bottom on screen. zipWithNext then checks that each
        // view ends at or above the top of the next, so the six stack in the listed order without
        // overlap. For example, a header at [100, 140] over a list at [140, 400] passes, because
        // 140 <= 140. The whole list is the failure message.
        assertTrue(edges.toString(), edges.zipWithNext().all { (a, b) -> a[1] <= b[0] })
        // a chain outlet's 网点信息: its chain's name and number of shops
        assertEquals(listOf("全国型连锁", "快客便利", "36"), listOf(R.id.operateChainType, R.id.operateChannelType, R.id.operateNumberType)
            .map { store.findViewById<TextView>(it).run { assertTrue(isShown); text.toString() } })
        // Looks in the whole activity, not only the fragment, since the 网点信息 views live in store.
        fun v(id: Int) = store.findViewById<View>(id)
        // its chain type under the label 连锁状态, its number of shops right below its chain's name
        RouteTestSupport.viewWithText(v(R.id.llDyna), "连锁状态").let { assertTrue(it != null && it.isShown && it.bottom == v(R.id.operateChainType).top) }
        // top and bottom are relative to each view's parent, so this equality means the two
        // layouts touch only when they share one parent.
        assertEquals(v(R.id.operateChannelTypeLayout).bottom, v(R.id.operateNumberTypeLayout).top)
    }

    /** J066: add a mini-app login person; a wrong phone number is refused first. */
    @Test
    fun addLoginPerson() {
        // Starts from the same tab, where the 添加登录人 button is found by its text.
        val store = openCooperationTab()
        clickText(store, "添加登录人")
        val edit = openNext<WxLoginerEditActivity>()
        assertTrue(shows(edit, "微信登录人"))
        fun field(id: Int) = edit.findViewById<CommonTitleEditText>(id).editText
        field(R.id.editName).setText("刘店员")
        // Seven digits, fewer than the eleven that 430 gives, so saving is refused and the screen
        // stays open.
        field(R.id.editPhone).setText("1390000")
        tap(edit.findViewById<View>(R.id.tbRight))
        idle()
        // Only that some DialogFragment is up is checked, not its wording.
        assertTrue(edit.supportFragmentManager.fragments.any { it is androidx.fragment.app.DialogFragment })
        // The dialog is dismissed so the corrected number can be saved from the same screen.
        RouteTestSupport.clickInDialog(edit, "确定")

        field(R.id.editPhone).setText("13900000009")
        tap(edit.findViewById<View>(R.id.tbRight))
        // The screen finishing marks success. The store screen behind it is then polled until the
        // new name shows.
        waitFor("added") { edit.isFinishing }
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        waitFor("new login person listed") { shows(store, "刘店员") }
    }

    /** A failed delete or edit of a login person keeps its row and the edit screen open, with the failure shown. */
    @Test
    fun failedDeleteOrEditOfLoginPersonIsShown() {
        val store = openCooperationTab()
        val persons = store.findViewById<View>(R.id.rvWxLoginers)
        // Opens the edit screen of a person who is already listed.
        tap(RouteTestSupport.rowOf(persons, "陈老板"))
        val edit = openNext<WxLoginerEditActivity>()
        // Cleared only after the edit screen has opened, so it already holds the person it is
        // editing.
        RouteTestSupport.rows("wechatUsers").clear() // removed meanwhile elsewhere: both requests fail

        tap(edit.findViewById<View>(R.id.tvDelete))
        RouteTestSupport.clickInDialog(edit, "删除")
        // Waits for the refusal text as a toast; the row must still be listed afterwards.
        waitFor("delete refused") { ShadowToast.getTextOfLatestToast() == "登录人不存在" }
        assertTrue(RouteTestSupport.viewWithText(persons, "陈老板") != null)

        // The edit's refusal has the same text as the delete's, so without this reset the wait
        // below would pass on the old toast.
        ShadowToast.reset()
        tap(edit.findViewById<View>(R.id.tbRight)) // 编辑
        tap(edit.findViewById<View>(R.id.tbRight)) // 确定
        waitFor("edit refused") { ShadowToast.getTextOfLatestToast() == "登录人不存在" }
        // A refused edit leaves the screen open.
        assertTrue(!edit.isFinishing)
    }
}
