/*
 * Covers two of the manager's salesman screens, both reached from the workbench: revoking a
 * granted city from a salesman's permissions, and opening a salesman's business data found by
 * search. The revocation goes through a confirmation dialog, which the private helper finds. The
 * business-data test checks the started intent's target and extra before opening the screen.
 */
package com.evvinor.bss.workbench

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.evvinor.bss.tap
import com.evvinor.bss.workbench.views.act.PersonalPermissionActivity
import com.evvinor.bss.workbench.views.act.SalesmenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J084-J085: the manager's salesmen: revoke a region permission; open the business data of a salesman found by search. */
@RunWith(RobolectricTestRunner::class)
class SalesmenTest {

    @Before
    fun setUp() = WbBackend.startAndLogin()

    @After
    fun tearDown() = WbBackend.stop()

    /**
     * The helper returns the window root of the last showing dialog fragment. Dialog text sits
     * outside the activity's own view tree, so text searches must start from there.
     */
    private fun dialogRoot(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .last { it.dialog?.isShowing == true }.dialog!!.window!!.decorView

    @Test
    fun j084_revokeASalesmansRegion() {
        val salesmen = openFromWorkbench<SalesmenActivity>("权限管理")
        waitShows(salesmen, "业务员", "张三")
        clickText(salesmen, "张三")
        val permissions = open<PersonalPermissionActivity>(nextIntent(salesmen)!!)
        waitShows(permissions, "杭州市")
        val list = permissions.findViewById<android.view.ViewGroup>(R.id.elvPermission)
        // Only rows that are currently laid out are searched, and the first one holding the city
        // is taken.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("杭州市") }
        tap(row.findViewById<android.view.View>(R.id.tbRemove))
        // Idling lets the confirmation dialog appear before it is searched.
        idle()
        clickText(dialogRoot(permissions), "确定")
        waitUntil("region revoked") { !texts(permissions).contains("杭州市") }
    }

    @Test
    fun j085_salesmansBusinessDataOpens() {
        val salesmen = openFromWorkbench<SalesmenActivity>("业务数据")
        waitShows(salesmen, "业务员")
        val intent = nextIntent(searchAndPick(salesmen, "张三"))!!
        // The target is compared by class name only. The intent must also carry the salesman's id
        // as a string extra.
        assertEquals("com.evvinor.bss.home.view.activity.TodayNoteActivity", intent.component!!.className)
        assertEquals("1001", intent.getStringExtra("userId"))
        val note = open<android.app.Activity>(intent)
        waitUntil("daily data") { texts(note).any { it.contains("张三") } }
    }
}
