/*
 * Opens DV0005's display photos from its device detail as a salesman, then checks one photo's
 * figures, the seven-day date strip and the date shown. One stored image is first marked as
 * holding a competitor, so that 存在竞品 appears.
 */
package com.evvinor.bss.workbench

import com.evvinor.bss.workbench.views.act.DisplayPhotoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J091: a smart device's display photos, from its detail: the week's strip and each photo's counts and rates. */
@RunWith(RobolectricTestRunner::class)
class DisplayPhotoTest {

    @Before
    fun setUp() = WbBackend.startAndLogin(com.evvinor.bss.TestBackend.SALESMAN)

    @After
    fun tearDown() = WbBackend.stop()

    @Test
    fun j091_displayPhotosOfADevice() {
        stored("deviceImages").first { it.get("imgId").asString == "3" }.addProperty("hasCompetitor", true) // its one photo holds a competitor
        val device = deviceFromFeed("黄龙食杂店")
        waitShows(device, "DV0005")
        clickText(device.findViewById<android.view.View>(R.id.deviceMonitor), "查看") // the word beside 近7天陈列照片 passes the finger to it
        val photos = open<DisplayPhotoActivity>(nextIntent(device)!!)
        // The photo screen must receive the device's unique code from the detail, not its DV code.
        assertEquals("UQ0005", photos.uniqCode)
        waitShows(photos, "陈列照片", "2024-05-02 09:00:00", "总SKU：1", "总排面：15", "饱满度：85.00%", "纯净度：90.00%", "存在竞品")
        val days = photos.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.dateStatus)
        // The date strip holds one item per day, seven in all.
        assertEquals(7, days.adapter!!.itemCount)
        // The date field must show today in the ISO form that LocalDate prints.
        assertEquals(java.time.LocalDate.now().toString(), text(photos, R.id.date))
    }
}
