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
import org.robolectric.annotation.Config

/** J094: a device's whitelist log, opened through the route my-devices uses, lists the stand-in's entries. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TALL_SCREEN)
class DeviceLogTest {

    @Before
    fun setUp() = WbBackend.startAndLogin()

    @After
    fun tearDown() = WbBackend.stop()

    @Test
    fun j094_whitelistLogOfADevice() {
        WorkbenchRouter.jumpToWhiteListRecord("DV0005")
        val log = open<WhiteListRecordActivity>(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        waitUntil("whitelist entry") { texts(log).any { it.contains("门店装修") } }
    }
}
