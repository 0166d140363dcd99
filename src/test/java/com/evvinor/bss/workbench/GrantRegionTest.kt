/*
 * Grants a district to a salesman through the permission screens in a fixed order. The steps are:
 * find the salesman by search, open his permissions, open the manager's available regions, pick
 * the province, then open a city's districts, check one and confirm. RegionsActivity serves both
 * cities and districts, opened at each level from the previous screen's intent. The result is read
 * back on the permission screen, which must list the new district next to the city it already had.
 */
package com.evvinor.bss.workbench

import androidx.fragment.app.DialogFragment
import com.evvinor.bss.tap
import com.evvinor.bss.workbench.views.act.AvailableRegionActivity
import com.evvinor.bss.workbench.views.act.PersonalPermissionActivity
import com.evvinor.bss.workbench.views.act.RegionsActivity
import com.evvinor.bss.workbench.views.act.SalesmenActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J083: the manager finds a salesman by search and grants him a district of a city of the manager's own province. */
@RunWith(RobolectricTestRunner::class)
class GrantRegionTest {

    @Before
    fun setUp() = WbBackend.startAndLogin()

    @After
    fun tearDown() = WbBackend.stop()

    @Test
    fun j083_grantADistrictToASalesman() {
        val salesmen = openFromWorkbench<SalesmenActivity>("权限管理")
        val permissions = open<PersonalPermissionActivity>(nextIntent(searchAndPick(salesmen, "张三"))!!)
        waitShows(permissions, "杭州市")
        tap(permissions.findViewById<android.view.View>(R.id.tbAddRegion))
        // the manager's own regions: his province
        val mine = open<AvailableRegionActivity>(nextIntent(permissions)!!)
        waitShows(mine, "添加权限", "浙江省")
        clickText(mine, "浙江省")
        val cities = open<RegionsActivity>(nextIntent(mine)!!)
        waitShows(cities, "杭州市", "宁波市")
        // The lambda settles the screen, finds the name's text view and takes its grandparent as
        // the row. The row's other children, such as 已添加 or the check mark, can then be reached.
        val row = { screen: RegionsActivity, name: String -> com.evvinor.bss.settle(screen.window.decorView); viewWithText(screen.window.decorView, name)!!.parent.parent as android.view.View }
        // 杭州市 is already his: its row reads 已添加, and tapping it selects nothing
        assertTrue(texts(row(cities, "杭州市")).contains("已添加"))
        assertFalse(texts(row(cities, "宁波市")).contains("已添加"))
        clickText(cities, "杭州市")
        // The add button stays disabled, which shows that tapping the city already granted
        // selected nothing.
        assertFalse(cities.findViewById<android.view.View>(R.id.tbAddRegion).isEnabled)
        // tapping a city's name opens its districts; tapping a district's row (its check mark) selects it
        clickText(cities, "宁波市")
        val districts = open<RegionsActivity>(nextIntent(cities)!!)
        waitShows(districts, "海曙区")
        val add = districts.findViewById<android.view.View>(R.id.tbAddRegion)
        // Add stays disabled until a district is checked.
        assertFalse(add.isEnabled)
        tap(row(districts, "海曙区").findViewById(R.id.ivRegionChecked))
        assertTrue(add.isEnabled)
        tap(add)
        idle()
        // Among all dialog fragments, the confirmation is the last one still showing.
        val dialog = districts.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last { it.dialog?.isShowing == true }
        clickText(dialog.dialog!!.window!!.decorView, "确定")
        waitShows(permissions, "杭州市", "海曙区")
    }
}
