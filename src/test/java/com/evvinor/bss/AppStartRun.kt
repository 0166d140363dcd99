package com.evvinor.bss

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.evvinor.bss.dialog.PermissionListDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command: runs the app from LauncherActivity against the backend stand-in, as a user on first
 * launch, and prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartRun {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(intent: Intent): Activity {
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        idle()
        println("screen: ${activity.javaClass.simpleName}")
        return activity
    }

    @Test
    fun run() {
        TestApp.reset()
        val server = TestBackend.start()
        println("backend stand-in: ${server.baseUrl}")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val launcher = open(Intent(app, LauncherActivity::class.java))
        val guidance = (launcher as LauncherActivity).supportFragmentManager.findFragmentByTag("PermissionListDialog") as PermissionListDialog
        println("dialog: permission guidance, pressing next")
        guidance.dialog!!.findViewById<TextView>(R.id.tv_permission_next).performClick()
        idle()

        var next = shadowOf(launcher).nextStartedActivity
        while (next != null) {
            next = shadowOf(open(next)).nextStartedActivity
        }
    }
}
