/*
 * Robolectric tests of the main screen. openMain logs in against the local backend, clears the
 * stored config and builds MainActivity. j002 checks the tab titles, the fetched config, tab
 * switching and the unread dot. j004 spoils the token and expects a forced return to log-in.
 */
package com.evvinor.bss

import android.view.View
import android.widget.TextView
import com.evvinor.bss.home.view.HomeTabFragment
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.users.idle
import com.evvinor.bss.users.rebindRouter
import com.evvinor.bss.users.views.act.LoginActivity
import com.evvinor.bss.users.waitFor
import com.evvinor.middle.MainConfigInfoExt
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J002 main shell with its five tabs and base config; J004 forced log-out when the session lapses. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    @After
    fun closeLeftWindows() = closeWindows() // a late answer then finds no window to lay out in the next test's setup

    private fun openMain(): MainActivity {
        TestBackend.login()
        rebindRouter()
        // Clearing the stored config means the later wait proves that MainActivity fetched the
        // config again rather than reading a copy left by an earlier test.
        UserDao.putMainConfigInfo(null)
        return buildScreen(MainActivity::class.java).setup().get().also { idle() }
    }

    /**
     * Each tab uses a custom view; the !! fails the test at once if tab i or its view is missing.
     */
    private fun MainActivity.tab(i: Int): View = findViewById<TabLayout>(R.id.tabLayout).getTabAt(i)!!.customView!!

    @Test
    fun j002_fiveTabsBaseConfigAndRedDots() {
        val main = openMain()
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("巡店", "片区", "工作台", "动态", "我的"),
            (0 until tabs.tabCount).map { main.tab(it).findViewById<TextView>(R.id.tablayoutItemText).text.toString() })
        waitFor { MainConfigInfoExt.getConfigInfo() != null }
        assertEquals(3, MainConfigInfoExt.getConfigInfo()!!.sysTypeList.size)

        tap(main.tab(4))
        idle()
        // single throws unless exactly one visible fragment sits in the container, so two shown
        // tabs would also fail here.
        val shown = main.supportFragmentManager.fragments.single { it.id == R.id.viewContainer && !it.isHidden }
        assertTrue(shown is HomeTabFragment)
        assertTrue(main.tab(4).findViewById<View>(R.id.tablayoutItemIcon).isSelected)

        // The Pair names the tab by its title and carries the dot's visibility; the dot on tab 3
        // is expected to turn visible.
        EventBus.getDefault().post(EventEntity(EventFlag.IS_HAVE_UNREAD_DATA, Pair("动态", View.VISIBLE)))
        idle()
        assertEquals(View.VISIBLE, main.tab(3).findViewById<View>(R.id.view2).visibility)
    }

    @Test
    fun j004_lapsedSessionLogsOut() {
        val main = openMain()
        UserDao.putToken("lapsed")
        tap(main.tab(4)) // the Mine tab asks for the home figures with the stale token
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // peekNextStartedActivity leaves the intent queued, so the wait can poll it repeatedly.
        waitFor { app.peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        assertEquals(backend.BackendServer.SESSION_LAPSED_MESSAGE, ShadowToast.getTextOfLatestToast())
        assertNull(UserDao.id)
    }
}
