package com.evvinor.bss.workbench

import android.view.View
import com.evvinor.bss.route.view.act.StoreDetailActivity
import com.evvinor.bss.workbench.views.act.StoreSelectActivity
import com.evvinor.bss.workbench.views.act.WechatShareActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J086, J087: workbench tiles for the shops of my area and the mini-app guide. */
@RunWith(RobolectricTestRunner::class)
class WorkbenchTilesTest {

    @Before
    fun setUp() = WbBackend.startAndLogin()

    @After
    fun tearDown() = WbBackend.stop()

    @Test
    fun j086_shopsOfMyAreaOpenTheirDetail() {
        val list = openFromWorkbench<StoreSelectActivity>("网点区域")
        waitShows(list, "网点区域", "西溪便利店", "文三路冷饮店")
        (viewWithText(list.window.decorView, "西溪便利店")!!.parent as View).let { assertTrue(it.height <= (it.parent as View).height) } // a row fits its list
        clickText(list, "文三路冷饮店")
        // Tapping a shop only records the started intent; the test checks its target class without
        // opening that screen.
        assertEquals(StoreDetailActivity::class.java.name, nextIntent(list)!!.component!!.className)
    }

    @Test
    fun j087_miniAppGuideShowsItsSteps() {
        val guide = openFromWorkbench<WechatShareActivity>("邀请导购")
        assertTrue(texts(guide).any { it.contains(WechatShareActivity.reviseMsg1) })
    }
}
