/*
 * Checks the message list in two ways. From the Mine tab's entry, tapping a row starts the tour
 * detail and marks the message read on the server. From a push notification, the tap is handed to
 * the push SDK's receiver. The second way needs the alias bound, the app's click handler
 * installed, and the Mine tab open as the top screen before the broadcast arrives.
 */
package com.evvinor.bss.home

import com.evvinor.bss.closeWindows
import com.evvinor.bss.tap
import android.content.Intent
import android.view.View
import com.evvinor.bss.home.MineKit.find
import com.evvinor.bss.home.MineKit.rows
import com.evvinor.bss.home.MineKit.waitFor
import com.evvinor.bss.home.view.HomeTabFragment
import com.evvinor.bss.home.view.activity.MessageActivity
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.tour.view.activity.TourDetailActivity
import com.evvinor.middle.push.UPushConfig
import com.umeng.message.NotificationProxyBroadcastReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J057: 我的 > message icon lists my messages; tapping one opens what it is about and marks it read; a push notification's tap opens them. */
@RunWith(RobolectricTestRunner::class)
class MessageTest {

    @After
    fun closeLeftWindows() = closeWindows() // a late answer then finds no window to lay out in the next test's setup

    @Test
    fun readMessageOpensItsTour() {
        MineKit.freshLogin()
        val main = MineKit.openTab(4)
        tap(find(main.supportFragmentManager.fragments.first { it is HomeTabFragment }.requireView(), "消息")!!) // the entry's word
        val messages = MineKit.openNext<MessageActivity>()
        // The row comes from a network answer, so it is awaited along with the screen's title.
        waitFor("messages") { find(messages, "消息") != null && find(messages, "巡店识别完成") != null }

        val row = MineKit.rowOf(find(messages, "巡店识别完成")!!)
        // A visible msgIcon marks the unread state; it is checked here, before the tap changes it.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.msgIcon).visibility)
        tap(row)
        val intent = MineKit.nextIntent()!!
        assertEquals(TourDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("1", intent.getStringExtra("patrolRecordId"))
        // The request runs on another thread, so the read flag is polled in the server's rows.
        waitFor("marked read") { rows("messages").first { it.get("messageId").asString == "2" }.get("readState").asInt == 1 }
        // The row is looked up again, because the list may bind a new view when it redraws.
        waitFor("list redrawn") { MineKit.rowOf(find(messages, "巡店识别完成")!!).findViewById<View>(R.id.msgIcon).visibility != View.VISIBLE }
    }

    @Test
    fun notificationClickOpensMessages() {
        MineKit.freshLogin()
        com.evvinor.bss.users.rebindRouter() // the handler asks blankj's Utils for the top screen: this test's
        UPushConfig.bindUPushAlias(UserDao.id!!) // as log-in does: the alias callback installs the app's click handler
        // Waits until the push agent's click handler is a class belonging to UPushConfig, which
        // means the alias callback has run.
        waitFor("click handler") { UPushConfig.pushAgent!!.notificationClickHandler.javaClass.name.startsWith(UPushConfig::class.java.name) }
        // The handler needs a screen on top, so MainActivity is started here.
        MineKit.openTab(4)
        // the SDK's notification receiver gets the tap and hands the message to the click handler
        val msg = JSONObject().put("msg_id", "m1").put("display_type", "notification")
            .put("body", JSONObject().put("after_open", "go_custom").put("custom", "message").put("title", "巡店识别完成"))
        // Sends the broadcast as the system would: EXTRA_KEY_MSG carries the JSON message and
        // EXTRA_KEY_ACTION marks it as a click.
        NotificationProxyBroadcastReceiver().onReceive(MineKit.app, Intent().putExtra(NotificationProxyBroadcastReceiver.EXTRA_KEY_MSG, msg.toString())
            .putExtra(NotificationProxyBroadcastReceiver.EXTRA_KEY_ACTION, NotificationProxyBroadcastReceiver.EXTRA_ACTION_CLICK))
        // The handler's start is taken as the next started screen.
        val messages = MineKit.openNext<MessageActivity>()
        waitFor("messages") { find(messages, "巡店识别完成") != null }
    }
}
