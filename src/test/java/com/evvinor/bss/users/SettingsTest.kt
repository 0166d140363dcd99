/*
 * Checks the Settings screen: clearing the picture cache and logging out, the update check,
 * changing the password through a phone code, and opening the agreement page. Each test logs in as
 * the salesman and opens Settings from the Mine tab. The users collection and the published
 * version in the server's config are changed by the tests, so both are saved when the test
 * instance is built and put back after each test.
 */
package com.evvinor.bss.users

import com.evvinor.bss.tap
import android.os.Looper
import android.widget.TextView
import backend.BackendServer
import com.evvinor.bss.R
import com.evvinor.bss.TestBackend
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.users.views.act.LoginActivity
import com.evvinor.bss.users.views.act.SettingActivity
import com.evvinor.bss.users.views.act.UpdatePasswordActivity
import com.evvinor.bss.users.views.act.ValidatePhoneActivity
import com.evvinor.bss.users.views.dialog.UpdateCheckDialog
import com.evvinor.bss.workbench.clickText
import com.evvinor.middle.webview.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Mine > Settings: J015 clear cache and log out, J003 update check, J013 change password, J009 agreement. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val restoreUsers = StandIn.keepUsers()
    /**
     * The version entry "1" in the server's config is the published version the update check
     * reads.
     */
    private val version = StandIn.config.getAsJsonObject("versions").getAsJsonObject("1")
    private val seededVersion = version.get("version").asString

    @After
    fun restore() {
        restoreUsers()
        // The published version is put back so a later update check sees the seeded one.
        version.addProperty("version", seededVersion)
        com.evvinor.bss.closeWindows()
    }

    private fun openSettings(): SettingActivity = openMineTab().clickInto(R.id.setting)

    private fun SettingActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun j015_clearCacheAndLogOut() {
        val settings = openSettings()
        // A 50,000-byte file gives the cache a size to clear.
        File(settings.cacheDir, "photo.jpg").writeBytes(ByteArray(50_000))
        assertEquals("清除图片缓存", settings.text(R.id.settingPictureLeftDesc))
        // the title bar shows no empty subtitle line; the rows' lines are drawn
        assertFalse(settings.findViewById<android.view.View>(R.id.tvSubTitle).isShown)
        assertTrue(settings.findViewById<android.view.View>(R.id.settingPwdLeftLine).background != null)
        clickText(settings, "清除缓存")
        // The file's removal shows the clear reached the cache directory.
        waitFor { !File(settings.cacheDir, "photo.jpg").exists() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("清除完毕", ShadowToast.getTextOfLatestToast())
        // The size label must no longer read the figure it had with the file present.
        assertFalse(settings.text(R.id.settingPictureRightText).startsWith("4"))

        clickText(settings, "退出登录")
        val dialog = settings.alert()
        assertEquals("确定退出当前账号吗？", dialog.title())
        // The dialog's left button confirms the log-out.
        tap(dialog.dialog!!.findViewById<TextView>(R.id.dialog_button_left))
        idle()
        // Log-out starts the log-in screen and clears the local user id and token.
        assertEquals(LoginActivity::class.java.name, nextStartedName())
        assertNull(UserDao.id)
        assertNull(UserDao.getToken())
    }

    @Test
    fun j003_updateCheck() {
        val settings = openSettings()
        // The check against the seeded version reports no new version.
        waitFor { settings.text(R.id.settingUpdateRightText) == "未发现新版本" }
        assertEquals("当前版本2.3.7", settings.text(R.id.settingVersionCode))

        // Raising the published version makes the next check offer it.
        version.addProperty("version", "2.4.0") // a newer version is published
        settings.click(R.id.clUpdate)
        waitFor { settings.supportFragmentManager.fragments.any { it is UpdateCheckDialog } }
        val dialog = settings.supportFragmentManager.fragments.first { it is UpdateCheckDialog } as UpdateCheckDialog
        assertEquals("检测到新版本（V2.4.0）", dialog.requireView().findViewById<TextView>(R.id.mapDialogTitle).text.toString())
    }

    @Test
    fun j013_changePassword() {
        val settings = openSettings()
        clickText(settings, "登录密码")
        val validate: ValidatePhoneActivity = next()
        assertEquals("发送验证码至${TestBackend.SALESMAN}", validate.findViewById<TextView>(R.id.tvPhone).text.toString())
        val code = sentCode(TestBackend.SALESMAN) { validate.click(R.id.btnCaptcha) }

        // A wrong code is made sure to differ from the sent one, as in the log-in test.
        validate.findViewById<android.widget.EditText>(R.id.etOldPhone).setText(if (code == "000000") "111111" else "000000")
        validate.click(R.id.btnNext)
        // A refused code keeps the user on the phone check with a failure toast.
        waitFor { lastToast() == "验证码校验失败" }

        validate.findViewById<android.widget.EditText>(R.id.etOldPhone).setText(code)
        val update: UpdatePasswordActivity = validate.clickInto(R.id.btnNext)
        update.type(R.id.passwordInput, R.id.public_inputPassword, "newpw1")
        update.click(R.id.btnConfirm)
        waitFor { StandIn.user(TestBackend.SALESMAN)!!.get("password").asString == "newpw1" }
        // The editor finishes only after the server saved the password.
        waitFor { update.isFinishing }
    }

    @Test
    fun j009_agreementFromSettings() {
        clickText(openSettings(), "用户使用协议与隐私政策")
        val web: WebViewActivity = next()
        // The agreement is a local asset page, so its URL and content are checked without network.
        assertEquals("file:///android_asset/index.html", shadowOf(web.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
        assertTrue(web.assets.open("index.html").bufferedReader().readText().contains("隐私"))
    }
}
