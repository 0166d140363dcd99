/*
 * Registers a new account from the log-in screen, step by step, and reads the new user back from
 * the store. The phone page first checks that the agreement dialog blocks going on, then a code is
 * requested, entered, a password set and the profile filled in. The users snapshot taken at
 * construction is put back after the test, which removes the new user.
 */
package com.evvinor.bss.users

import android.widget.EditText
import com.evvinor.bss.R
import com.evvinor.bss.TestBackend
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.users.views.act.LoginActivity
import com.evvinor.bss.users.views.act.RegisterActivity
import com.evvinor.bss.users.views.act.RegisterCaptchaActivity
import com.evvinor.bss.users.views.act.RegisterInfoActivity
import com.evvinor.bss.users.views.act.RegisterPasswordActivity
import com.evvinor.bss.users.widget.TreatyAlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J008: register a new account from the log-in screen (phone, code, password, profile). */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    private val restoreUsers = StandIn.keepUsers()

    @After
    fun restore() {
        restoreUsers()
        com.evvinor.bss.closeWindows()
    }

    @Test
    fun j008_register() {
        val phone = "13700000077"
        // A fresh server, rebound router and cleared local user make the log-in screen open logged
        // out.
        TestBackend.start()
        rebindRouter()
        UserDao.clearAll()
        val login = com.evvinor.bss.buildScreen(LoginActivity::class.java).setup().get()
        val register: RegisterActivity = login.clickInto(R.id.loginStartRegister)
        register.type(R.id.phoneEdit, R.id.public_inputEditText, phone)
        assertEquals(1, register.findViewById<android.view.View>(R.id.public_inputLine).height) // the phone field's underline
        assertEquals("手机号", register.findViewById<android.widget.TextView>(R.id.public_inputTipsView).text.toString()) // and its header
        register.click(R.id.btnNext)
        // Going on without ticking the agreement shows the agreement dialog instead.
        assertTrue(register.supportFragmentManager.fragments.any { it is TreatyAlertDialog })

        register.click(R.id.cbAgreement)
        // With the agreement ticked, the same button sends the code and moves to the code page.
        val code = sentCode(phone) { register.click(R.id.btnNext) }
        val captcha: RegisterCaptchaActivity = next()
        captcha.findViewById<EditText>(R.id.etVerification).setText(code)
        // Entering the code moves on by itself, so idling alone starts the password page.
        idle()
        val password: RegisterPasswordActivity = next()
        assertEquals("密码", password.findViewById<android.widget.TextView>(R.id.public_inputTipsView).text.toString()) // the field's header
        password.type(R.id.passwordEdit, R.id.public_inputPassword, "pass66")
        val info: RegisterInfoActivity = password.clickInto(R.id.btnNext)

        info.findViewById<EditText>(R.id.etName).setText("新业务员")
        info.click(R.id.etSex)
        // Index 1 is expected to be "女", stored later as gender 2.
        pickInWheel(info, "couponDialog", 1)
        info.click(R.id.etBuz)
        pickInWheel(info, "couponDialog", 0)
        val shown = com.evvinor.bss.workbench.texts(info) // the title, and each value after its label
        assertTrue(shown.contains("注册信息"))
        // Each label's value is the text shown right after it, e.g. "新业务员" after "姓名".
        assertEquals(listOf("新业务员", "女"), listOf("姓名", "性别").map { shown[shown.indexOf(it) + 1] })
        info.click(R.id.btnDone)
        // The user appears in the store only once the last step's request has been handled.
        waitFor { StandIn.user(phone) != null }
        val user = StandIn.user(phone)!!
        assertEquals("新业务员", user.get("name").asString)
        assertEquals("pass66", user.get("password").asString)
        assertEquals(2, user.get("gender").asInt)
    }
}
