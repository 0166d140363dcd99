/*
 * Checks the hidden developer tunnel reached from the log-in screen. Five timed taps on the title
 * start the tunnel screen; its buttons are then found by label to set a test user id, read it
 * back, log out, and switch the API environment. Windows are closed after the test so late work
 * finds nothing to lay out in.
 */
package com.evvinor.bss.users

import com.evvinor.bss.closeWindows
import com.evvinor.bss.tap
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import com.evvinor.bss.R
import com.evvinor.bss.sdk.dao.RequestApiSharedPref
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.test.SimpleTunnelActivity
import com.evvinor.bss.users.views.act.LoginActivity
import com.evvinor.bss.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J109: five quick taps on the log-in screen's title open the hidden developer tunnel. */
@RunWith(RobolectricTestRunner::class)
class TunnelTest {

    @After
    fun closeLeftWindows() = closeWindows() // a late answer then finds no window to lay out in the next test's setup

    @Test
    fun j109_developerTunnel() {
        // The log-in screen must open logged out, so the server is started and the local user
        // cleared first.
        TestBackend.start()
        rebindRouter()
        UserDao.clearAll()
        val login = com.evvinor.bss.buildScreen(LoginActivity::class.java).setup().get().also { idle() }
        // Each tap is followed by 150 ms of main-looper time, so the five taps fall within 0.75 s.
        repeat(5) {
            tap(login.findViewById(R.id.loginPageTips))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150)) // a finger's pace, five taps in 0.75 s
        }
        assertEquals("连续点击了5次", ShadowToast.getTextOfLatestToast())
        // All started intents are drained into a list, and the tunnel one is picked from it.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        val tunnel = com.evvinor.bss.buildScreen(SimpleTunnelActivity::class.java,
            started.first { it.component?.className == SimpleTunnelActivity::class.java.name }).setup().get()
        idle()

        val buttons = tunnel.findViewById<ViewGroup>(R.id.containerView)
        // All children of the container are taken as buttons; first() fails the test if no label
        // matches.
        fun button(label: String) = (0 until buttons.childCount).map { buttons.getChildAt(it) as Button }.first { it.text == label }
        tap(button("人为增加一个测试的userId"))
        tap(button("获取用户ID"))
        // The id set by the first button reads back as "100".
        assertEquals("100", ShadowToast.getTextOfLatestToast())

        tap(button("清除用户信息，退出登录"))
        idle()
        // Clearing the user starts the log-in screen again.
        assertEquals(LoginActivity::class.java.name, nextStartedName())
        assertNull(UserDao.id)

        tap(button("切换Api环境，默认预发(Release)环境"))
        idle()
        val envs = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.testApiListView)
        // The environment list offers four rows in this order.
        assertEquals(listOf("切换至Dev测试环境", "切换至Release预发环境", "切换至NewRelease新预发环境", "切换至Online线上环境"),
            (0 until envs.childCount).map { (envs.getChildAt(it) as TextView).text.toString() })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the popup's list lays out on its next frame
        tap(envs.getChildAt(0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) // a list reports its row's tap once the press has shown
        // The first row stores the "test" environment in the shared preference.
        assertEquals("test", RequestApiSharedPref(tunnel).get())
    }
}
