package com.evvinor.bss.home

import android.view.View
import com.evvinor.bss.home.MineKit.find
import com.evvinor.bss.home.MineKit.rows
import com.evvinor.bss.home.MineKit.waitFor
import com.evvinor.bss.home.view.HomeTabFragment
import com.evvinor.bss.home.view.activity.MessageActivity
import com.evvinor.bss.tour.view.activity.TourDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J057: 我的 > message icon lists my messages; tapping one opens what it is about and marks it read. */
@RunWith(RobolectricTestRunner::class)
class MessageTest {

    @Test
    fun readMessageOpensItsTour() {
        MineKit.freshLogin()
        val main = MineKit.openTab(4)
        main.supportFragmentManager.fragments.first { it is HomeTabFragment }.requireView()
            .findViewById<View>(R.id.workBenchMsg).performClick()
        val messages = MineKit.openNext<MessageActivity>()
        waitFor("messages") { find(messages, "巡店识别完成") != null }

        val row = MineKit.rowOf(find(messages, "巡店识别完成")!!)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.msgIcon).visibility)
        row.performClick()
        val intent = MineKit.nextIntent()!!
        assertEquals(TourDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("1", intent.getStringExtra("patrolRecordId"))
        waitFor("marked read") { rows("messages").first { it.get("messageId").asString == "2" }.get("readState").asInt == 1 }
        waitFor("list redrawn") { MineKit.rowOf(find(messages, "巡店识别完成")!!).findViewById<View>(R.id.msgIcon).visibility != View.VISIBLE }
    }
}
