package com.evvinor.bss.workbench

import android.view.View
import android.widget.TextView
import com.evvinor.bss.workbench.views.act.DeviceRepairActivity
import com.evvinor.bss.workbench.views.act.RepairDetailActivity
import com.evvinor.bss.workbench.views.act.RepairRecordActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** J092-J093: a smart device's repair request and report (报备): filed from its detail, followed, cancelled. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TALL_SCREEN)
class DeviceRequestTest {

    @Before
    fun setUp() = WbBackend.startAndLogin(com.evvinor.bss.TestBackend.SALESMAN)

    @After
    fun tearDown() = WbBackend.stop()

    @Test
    fun j092_fileARepairFollowAndCancelIt() {
        val device = deviceFromFeed("黄龙食杂店")
        waitShows(device, "DV0005")
        device.findViewById<View>(R.id.applyRepair).performClick()
        val form = open<DeviceRepairActivity>(nextIntent(device)!!)
        form.findViewById<View>(R.id.submitRepair).performClick()
        assertEquals("请选择报修类型", ShadowToast.getTextOfLatestToast())

        form.findViewById<View>(R.id.type).performClick()
        idle()
        val types = shownDialog(form)
        waitUntil("repair types") { texts(types).contains("不制冷") }
        clickText(types, "不制冷")
        types.findViewById<View>(R.id.repairTypeSubmit).performClick()
        idle()
        assertEquals("制冷故障-不制冷", form.findViewById<View>(R.id.type).findViewById<TextView>(R.id.repairText).text.toString())
        form.findViewById<TextView>(R.id.faultDescription).text = "压缩机不启动"
        Thread.sleep(500) // the button ignores a second tap within half a second
        form.findViewById<View>(R.id.submitRepair).performClick()

        val detail = open<RepairDetailActivity>(nextOpened(form))
        waitShows(detail, "待处理", "不制冷", "压缩机不启动")
        detail.findViewById<View>(R.id.repairOpeContainer).performClick()
        idle()
        clickText(shownDialog(detail), "确定")
        waitUntil("cancelled") { ShadowToast.getTextOfLatestToast() == "取消成功" }
        waitShows(detail, "已取消")
        assertEquals("5", stored("repairs").single().get("repairState").asString)

        waitShows(device, "已取消") // the device's detail follows its newest request
        device.findViewById<View>(R.id.deviceRepair).performClick()
        val records = open<RepairRecordActivity>(nextIntent(device)!!)
        waitShows(records, "已取消", "压缩机不启动")
        assertTrue(texts(records).contains("报修人：张三"))
    }
}
