/*
 * Robolectric tests of first launch. Each one builds LauncherActivity with reset statics, expects
 * the permission dialog to be showing, and presses one of its buttons. Cancel must finish the
 * launcher, start nothing, and leave the guidance due for next time. Next must clear the guidance
 * flag and start GuideActivity, which must finish and start LoginActivity.
 */
package com.evvinor.bss

import android.Manifest
import android.os.Looper
import android.widget.TextView
import com.evvinor.bss.dialog.PermissionListDialog
import com.evvinor.bss.pref.shouldShowPermissionGuidance
import com.evvinor.bss.users.views.act.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J001: first launch shows the permission guidance; cancel closes, accept goes on through GuideActivity to log-in. */
@RunWith(RobolectricTestRunner::class)
class StartChainTest {

    @After
    fun closeLeftWindows() = closeWindows() // a late answer then finds no window to lay out in the next test's setup

    @Before
    fun reset() = TestApp.reset()

    private fun launchWithGuidance(): Pair<LauncherActivity, PermissionListDialog> {
        val launcher = buildScreen(LauncherActivity::class.java).setup().get()
        // The dialog's fragment transaction runs as posted main-thread work, so the looper must
        // idle before the fragment can be found by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = launcher.supportFragmentManager.findFragmentByTag("PermissionListDialog") as PermissionListDialog
        assertTrue(dialog.dialog!!.isShowing)
        return launcher to dialog
    }

    @Test
    fun cancelClosesTheAppAndKeepsTheGuidance() {
        val (launcher, dialog) = launchWithGuidance()
        tap(dialog.dialog!!.findViewById<TextView>(R.id.tv_permission_cancel))
        assertTrue(launcher.isFinishing)
        assertNull(shadowOf(launcher).nextStartedActivity)
        assertTrue(shouldShowPermissionGuidance())
    }

    @Test
    fun acceptMarksShownAndGoesOnToLoginWithoutAStoredUser() {
        val app = RuntimeEnvironment.getApplication()
        // Permissions are granted before the launcher is built, so the run after next already
        // finds them held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (launcher, dialog) = launchWithGuidance()
        tap(dialog.dialog!!.findViewById<TextView>(R.id.tv_permission_next))
        assertFalse(shouldShowPermissionGuidance())
        val guideIntent = shadowOf(launcher).nextStartedActivity
        assertEquals(GuideActivity::class.java.name, guideIntent.component!!.className)

        // The recorded intent is replayed by hand, because Robolectric does not start the next
        // activity itself.
        val guide = buildScreen(GuideActivity::class.java, guideIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(guide.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
    }
}
