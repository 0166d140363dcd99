package com.evvinor.bss.fan

import com.evvinor.bss.closeWindows
import com.evvinor.bss.fan.view.FanTabFragment
import com.evvinor.bss.fan.view.act.FanSearchActivity
import com.evvinor.bss.fan.view.act.MineDeviceActivity
import com.evvinor.bss.home.MineKit
import com.evvinor.bss.home.MineKit.find
import com.evvinor.bss.home.MineKit.text
import com.evvinor.bss.home.MineKit.waitFor
import com.evvinor.bss.resource.edit.SearchEditText
import com.evvinor.bss.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J105 the 动态 tab's display-photo feed, J106 my devices by alert type, J107 device search. */
@RunWith(RobolectricTestRunner::class)
class DeviceFeedTest {

    @After
    fun closeLeftWindows() = closeWindows() // a late answer then finds no window to lay out in the next test's setup

    @Test
    fun feedThenMyDevicesThenSearch() {
        MineKit.freshLogin()
        val main = MineKit.openTab(3)
        val fan = main.supportFragmentManager.fragments.first { it is FanTabFragment }.requireView()
        waitFor("feed") { find(fan, "达标") != null && find(fan, "未达标") != null }
        waitFor("device count") { text(fan, R.id.myDevicesNavigateCount) == "共 3 台" }
        assertEquals("选择业务员", text(fan, R.id.selectSalePerson))
        assertEquals("我的设备", text(fan, R.id.deviceNavigateTitle))

        tap(fan.findViewById<android.view.View>(R.id.myDevicesNavigate))
        val devices = MineKit.openNext<MineDeviceActivity>()
        val list = devices.findViewById<com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView>(R.id.recyclerView).recyclerView!!
        waitFor("my devices") { find(list, "DV0001") != null && MineKit.scrolledTo(list, "DV0005") != null }
        assertTrue(MineKit.scrolledTo(list, "上次巡店：暂无") != null) // DV0002's outlet was never toured
        assertTrue(find(MineKit.scrolledTo(list, "DV0001")!!.parent as android.view.View, "智能设备")!!.isShown) // a smart device's tag
        // the chosen type's chip keeps its own count: no device is in repair
        tap(find(devices, "维修中 (0)")!!)
        waitFor("none in repair") { find(devices, "暂无数据")?.isShown == true }
        assertTrue(find(devices, "维修中 (0)") != null)

        tap(devices.findViewById<SearchEditText>(R.id.search))
        val search = MineKit.openNext<FanSearchActivity>()
        search.findViewById<SearchEditText>(R.id.search).editText.setText("DV0005")
        val found = search.findViewById<android.view.View>(R.id.fanRecyclerview)
        waitFor("search result") { find(found, "DV0005") != null }
        assertNull(find(search, "DV0001"))
        val hit = find(found, "DV0005")!!.parent as android.view.View // a found row: no blank detail link or state line
        assertTrue(listOf(R.id.showToDetail, R.id.tvStates).none { hit.findViewById<android.view.View>(it).isShown })
        assertEquals(android.view.View.GONE, search.findViewById<android.view.View>(R.id.empty).visibility) // devices found: no empty placeholder
        search.findViewById<SearchEditText>(R.id.search).editText.setText("DV9999")
        waitFor("nothing found") { find(found, "DV0005") == null }
        assertEquals(android.view.View.VISIBLE, search.findViewById<android.view.View>(R.id.empty).visibility)
        tap(find(search, "取消")!!)
        assertTrue(search.isFinishing)
    }
}
