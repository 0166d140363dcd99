/*
 * Opens two device screens by route rather than by taps: the whitelist log for DV0005 through
 * WorkbenchRouter, and the device centre through its ARouter path. Each route starts its activity
 * on the Application. The test therefore reads the started intent from the Application's shadow,
 * builds the screen from it with open, and waits for the backend's answer before checking texts.
 */
package com.evvinor.bss.workbench

import com.evvinor.bss.workbench.views.act.WhiteListRecordActivity
import com.evvinor.middle.router.workbench.WorkbenchRouter
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J094-J095: a device's whitelist log, opened through the route my-devices uses, lists the stand-in's entries. */
@RunWith(RobolectricTestRunner::class)
class DeviceLogTest {

    @Before
    fun setUp() = WbBackend.startAndLogin()

    @After
    fun tearDown() = WbBackend.stop()

    @Test
    fun j094_whitelistLogOfADevice() {
        WorkbenchRouter.jumpToWhiteListRecord("DV0005")
        val log = open<WhiteListRecordActivity>(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // The entry's reason sits inside a longer line, so each text is searched with contains.
        waitUntil("whitelist entry") { texts(log).any { it.contains("门店装修") } }
        waitShows(log, "白名单记录", "来源：人工导入")
    }

    /** J095 (nothing in the app opens it; its registered path does): the device centre counts my bound devices. */
    @Test
    fun j095_deviceCentreCountsDevices() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/workbench/DeviceManageActivity").navigation()
        val centre = open<com.evvinor.bss.workbench.views.act.DeviceManageActivity>(
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        val count = centre.findViewById<android.widget.TextView>(R.id.bindingCount)
        // The count is read only after the rows appear, once the list's answer has arrived.
        waitShows(centre, "DV0001", "DV0002", "DV0005")
        org.junit.Assert.assertEquals("3台", count.text.toString())
        // Each device code's parent view is taken as its whole row, and the tag is looked for
        // among that row's texts.
        org.junit.Assert.assertEquals(listOf(true, false), listOf("DV0001", "DV0002") // only the smart device's row carries the tag
            .map { texts(viewWithText(centre.window.decorView, it)!!.parent as android.view.View).contains("智能设备") })
        val row = viewWithText(centre.window.decorView, "DV0001")!!.parent as android.view.View // no blank detail link or state line
        // Neither view may be shown in that row.
        org.junit.Assert.assertTrue(listOf(R.id.showToDetail, R.id.tvStates).none { row.findViewById<android.view.View>(it).isShown })
        org.junit.Assert.assertEquals(listOf("已绑定设备", "智能设备"), listOf(R.id.bindingCount, R.id.intelligenceCount).map { labelOf(centre, it) })
    }
}
