package com.evvinor.bss.users

import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import com.evvinor.bss.R
import com.evvinor.bss.sdk.dao.RequestApiSharedPref
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.test.SimpleTunnelActivity
import com.evvinor.bss.users.views.act.LoginActivity
import com.evvinor.bss.users.views.act.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J109: five quick taps on the version row in Settings open the hidden developer tunnel. */
@RunWith(RobolectricTestRunner::class)
class TunnelTest {

    @Test
    fun j109_developerTunnel() {
        val settings: SettingActivity = openMineTab().clickInto(R.id.setting)
        repeat(5) { settings.click(R.id.settingUpdateLeftText) }
        assertEquals("连续点击了5次", ShadowToast.getTextOfLatestToast())
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        val tunnel = Robolectric.buildActivity(SimpleTunnelActivity::class.java,
            started.first { it.component?.className == SimpleTunnelActivity::class.java.name }).setup().get()
        idle()

        val buttons = tunnel.findViewById<ViewGroup>(R.id.containerView)
        fun button(label: String) = (0 until buttons.childCount).map { buttons.getChildAt(it) as Button }.first { it.text == label }
        button("获取用户ID").performClick()
        idle()
        assertEquals(UserDao.id, ShadowToast.getTextOfLatestToast())

        button("清除用户信息，退出登录").performClick()
        idle()
        assertEquals(LoginActivity::class.java.name, nextStartedName())
        assertNull(UserDao.id)

        button("切换Api环境，默认预发(Release)环境").performClick()
        idle()
        val envs = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.testApiListView)
        assertEquals(listOf("切换至Dev测试环境", "切换至Release预发环境", "切换至NewRelease新预发环境", "切换至Online线上环境"),
            (0 until envs.childCount).map { (envs.getChildAt(it) as TextView).text.toString() })
        envs.performItemClick(envs.getChildAt(0), 0, envs.getItemIdAtPosition(0))
        assertEquals("test", RequestApiSharedPref(tunnel).get())
    }
}
