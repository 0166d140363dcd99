/*
 * Robolectric test that walks the whole start-up path and prints each screen it reaches. It resets
 * app statics, starts the local backend, grants storage permission, launches LauncherActivity and
 * presses next in the permission dialog. It then follows each started intent by building that
 * screen, logging in when the screen is LoginActivity. It stops when no screen starts another.
 */
package com.evvinor.bss

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evvinor.bss.dialog.PermissionListDialog
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.users.views.act.LoginActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command: runs the app from LauncherActivity against the backend stand-in, as a user on first
 * launch, logs in with the seeded salesman account on the log-in screen, and prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartRun {

    @After
    fun closeLeftWindows() = closeWindows() // a late answer then finds no window to lay out in the next test's setup

    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(intent: Intent): Activity {
        // setup() drives the screen through create, start, resume and visible; idle() then runs
        // the main-thread work those steps posted.
        val activity = buildScreen(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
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
        tap(guidance.dialog!!.findViewById<TextView>(R.id.tv_permission_next))
        idle()

        var next = shadowOf(launcher).nextStartedActivity
        while (next != null) {
            val screen = open(next)
            if (screen is LoginActivity) logIn(screen)
            // The application's queue is checked before the screen's, because a screen may be
            // started from the application context, as ARouter does with its stored context.
            next = shadowOf(app).nextStartedActivity ?: shadowOf(screen).nextStartedActivity
        }
    }

    private fun logIn(login: LoginActivity) {
        println("log in: ${TestBackend.SALESMAN} / ${TestBackend.PASSWORD}")
        login.findViewById<View>(R.id.loginInput).findViewById<EditText>(R.id.public_inputEditText).setText(TestBackend.SALESMAN)
        login.findViewById<View>(R.id.loginPassWord).findViewById<EditText>(R.id.public_inputPassword).setText(TestBackend.PASSWORD)
        tap(login.findViewById<View>(R.id.cbAgreement))
        tap(login.findViewById<View>(R.id.loginSubmit))
        val end = System.currentTimeMillis() + 5000
        // Waits at most 5000 ms for the log-in answer to store a token, running main-thread work
        // and sleeping 20 ms per round. That gives about 250 rounds before it gives up silently
        // and moves on.
        while (UserDao.getToken().isNullOrEmpty() && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        idle()
        println("logged in as ${UserDao.phone}")
    }
}
