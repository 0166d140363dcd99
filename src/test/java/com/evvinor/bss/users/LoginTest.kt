/*
 * Checks logging in by password and by SMS code, and resetting a forgotten password, against the
 * test server. Each test starts the server, rebinds the router and clears the locally stored user,
 * so the log-in screen opens logged out. Wrong input is tried first and its message checked, then
 * the right input, and success is judged by the main screen being started and the local user being
 * filled.
 */
package com.evvinor.bss.users

import com.evvinor.bss.tap
import backend.BackendServer
import com.evvinor.bss.MainActivity
import com.evvinor.bss.R
import com.evvinor.bss.TestBackend
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.users.views.act.LoginActivity
import com.evvinor.bss.users.views.act.UpdatePasswordActivity
import com.evvinor.bss.users.views.act.ValidatePhoneActivity
import com.evvinor.bss.workbench.clickText
import com.evvinor.bss.workbench.viewWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J005 / J006: log in with phone and password, or with an SMS code; J007 reset a forgotten password. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * The users snapshot is taken before any test body runs and put back after each test, undoing
     * a reset password.
     */
    private val restoreUsers = StandIn.keepUsers()

    @After
    fun restore() {
        restoreUsers()
        com.evvinor.bss.closeWindows()
    }

    @Before
    fun setUp() {
        // The server must be up and the router rebound before the log-in screen is built, and the
        // cleared user keeps it from skipping ahead.
        TestBackend.start()
        rebindRouter()
        UserDao.clearAll()
    }

    /**
     * Idling after setup lets the screen's posted work run before the first check.
     */
    private fun openLogin(): LoginActivity =
        com.evvinor.bss.buildScreen(LoginActivity::class.java).setup().get().also { idle() }

    /** Ticks the agreement box by its word (a checkbox toggles on click without a listener). */
    private fun agree(login: LoginActivity) = tap(viewWithText(login.window.decorView, "我已阅读并同意")!!)

    /** Lets a moment pass on the app's clock, as between two taps of a finger. */
    private fun later() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))

    /**
     * Reads the started-activity queue in order, consuming each intent, and returns true at the
     * first main screen, false once the queue is empty; waitFor calls it again until the main
     * screen appears.
     */
    private fun mainOpened(): Boolean {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val started = app.nextStartedActivity ?: return false
            println("started: ${started.component}")
            if (started.component?.className == MainActivity::class.java.name) return true
        }
    }

    @Test
    fun j005_passwordLogin() {
        val login = openLogin()
        // the phone and password fields' underlines are 1 dp lines, not blank bars
        assertEquals(listOf(1, 1), listOf(R.id.public_inputLine, R.id.public_inputPassLine).map { login.findViewById<android.view.View>(it).height })
        assertEquals(listOf("手机号", "密码"), listOf(R.id.loginInput, R.id.loginPassWord).map { login.findViewById<android.view.View>(it).findViewById<android.widget.TextView>(R.id.public_inputTipsView).text.toString() }) // their headers
        val phoneField = login.findViewById<android.view.View>(R.id.loginInput)
        // A header's bottom at or above its field's top means the header is laid out above the
        // field.
        assertTrue(phoneField.findViewById<android.view.View>(R.id.public_inputTipsView).bottom <= phoneField.findViewById<android.view.View>(R.id.public_inputEditText).top) // above the field
        val passField = login.findViewById<android.view.View>(R.id.loginPassWord)
        assertTrue(passField.findViewById<android.view.View>(R.id.public_inputPassword).bottom <= passField.findViewById<android.view.View>(R.id.public_inputPassLine).top) // the password's line under its field
        login.type(R.id.loginInput, R.id.public_inputEditText, TestBackend.SALESMAN)
        login.type(R.id.loginPassWord, R.id.public_inputPassword, "wrong1")
        clickText(login, "登录")
        // Without the agreement ticked, the log-in is refused with a toast before any request.
        assertEquals("请先勾选同意", ShadowToast.getTextOfLatestToast())

        agree(login)
        later() // the submit button ignores a second tap at the same instant
        clickText(login, "登录")
        // A wrong password is answered with an alert titled with the error message.
        assertEquals("手机号或密码错误，请重试。", login.alert().title())
        login.alert().dismiss()
        idle()

        // The same screen is reused, so only the password is retyped.
        login.type(R.id.loginPassWord, R.id.public_inputPassword, TestBackend.PASSWORD)
        later()
        clickText(login, "登录")
        waitFor { mainOpened() }
        assertEquals(TestBackend.SALESMAN, UserDao.phone)
        assertTrue(UserDao.getToken()!!.isNotEmpty())
        // The log-in screen finishes itself once the main screen is started.
        assertTrue(login.isFinishing)
    }

    @Test
    fun j006_smsCodeLogin() {
        val login = openLogin()
        // Switching to code log-in shows the code field in place of the password field.
        clickText(login, "用短信验证码登录")
        agree(login)
        assertEquals(1, login.findViewById<android.view.View>(R.id.public_verifLine).height) // the code field's underline
        assertEquals("验证码", login.findViewById<android.widget.TextView>(R.id.public_verifTipsView).text.toString()) // and its header
        login.type(R.id.loginInput, R.id.public_inputEditText, TestBackend.MANAGER)
        // The code is requested for the manager's phone, so this log-in ends as the manager.
        val code = sentCode(TestBackend.MANAGER) { login.click(R.id.public_verifCountDown) }

        // A wrong code is made sure to differ from the sent one: "111111" if the sent code is
        // "000000", otherwise "000000".
        login.type(R.id.loginVerificate, R.id.public_verifEditText, if (code == "000000") "111111" else "000000")
        clickText(login, "登录")
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // A refused code leaves no token stored.
        assertNull(UserDao.getToken())

        login.type(R.id.loginVerificate, R.id.public_verifEditText, code)
        later()
        clickText(login, "登录")
        waitFor { mainOpened() }
        assertEquals(TestBackend.MANAGER, UserDao.phone)
    }

    @Test
    fun j007_resetForgottenPassword() {
        val login = openLogin()
        login.type(R.id.loginInput, R.id.public_inputEditText, "13712345678")
        // An unregistered phone makes "忘记密码" offer registration instead of a reset.
        clickText(login, "忘记密码")
        assertEquals("该手机号未注册，是否立即注册？", login.alert().title())
        login.alert().dismiss()

        login.type(R.id.loginInput, R.id.public_inputEditText, TestBackend.SALESMAN)
        later()
        clickText(login, "忘记密码")
        // A registered phone leads to the phone check with a code before the new password.
        val validate: ValidatePhoneActivity = next()
        val code = sentCode(TestBackend.SALESMAN) { validate.click(R.id.btnCaptcha) }
        validate.findViewById<android.widget.EditText>(R.id.etOldPhone).setText(code)
        val update: UpdatePasswordActivity = validate.clickInto(R.id.btnNext)
        assertEquals("新密码", update.findViewById<android.widget.TextView>(R.id.public_inputTipsView).text.toString()) // the field's header
        update.type(R.id.passwordInput, R.id.public_inputPassword, "reset99")
        update.click(R.id.btnConfirm)
        // The reset counts as done once the store holds the new password.
        waitFor { StandIn.user(TestBackend.SALESMAN)!!.get("password").asString == "reset99" }
    }
}
