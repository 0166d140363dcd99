/*
 * Checks that a page shown in the H5 WebView container reaches the app through BridgeWebView's
 * native JS interface. Each test opens the protocol page from settings and takes the NativeBridge
 * that the view registered under NATIVE_NAME. It then sends bridge messages as if from page
 * script. The results are read from the last JavaScript the view evaluated, the title view and the
 * next started activity. Permission prompts go straight to the view's WebChromeClient, and the
 * last test shows that only the opened page's origin gets a token, camera or location.
 */
package com.evvinor.bss.users

import android.graphics.Color
import android.net.Uri
import android.webkit.PermissionRequest
import android.widget.TextView
import com.evvinor.bss.R
import com.evvinor.bss.closeWindows
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.users.views.act.SettingActivity
import com.evvinor.middle.webview.WebViewActivity
import com.github.lzyzsd.jsbridge.BridgeWebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J108: a page in the H5 container calls back into the app through its JS bridges. */
@RunWith(RobolectricTestRunner::class)
class WebBridgeTest {

    @After
    fun closeLeftWindows() = closeWindows() // a late answer then finds no window to lay out in the next test's setup

    @Test
    fun j108_pageCallsTheNativeBridges() {
        val settings: SettingActivity = openMineTab().clickInto(R.id.setting)
        val web: WebViewActivity = settings.clickInto(R.id.settingProtocol)
        val view = web.findViewById<BridgeWebView>(R.id.webView)
        // The page's messages enter through this object, so calling send stands in for script on
        // the page.
        val bridge = shadowOf(view).getJavascriptInterface(BridgeWebView.NATIVE_NAME) as BridgeWebView.NativeBridge

        // cb_1 is the callback id that the token reply must carry back into the page.
        bridge.send("h5RequestNativeFetchToken", null, "cb_1")
        idle()
        idle()
        // The reply is read from the last evaluated JavaScript, which must hold the stored token
        // in quotes.
        assertTrue(shadowOf(view).lastEvaluatedJavascript.contains("\"${UserDao.getToken()}\""))

        // The style JSON sets the container's title, colours and status bar.
        bridge.send("h5RequestNativeNavStyle", """{"title":"我的任务","bgColor":"#2D74DB","statusBarColor":"#2D74DB","titleColor":"#ffffff"}""", "")
        idle()
        assertEquals("我的任务", web.findViewById<TextView>(R.id.webViewTitle).text.toString())

        // A tourDetail jump with recordId 77 should start TourDetailActivity with patrolRecordId
        // "77".
        bridge.send("h5RequestNativeBusinessJump", """{"type":"tourDetail","recordId":"77"}""", "")
        idle()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("TourDetailActivity", intent.component!!.className.substringAfterLast('.'))
        assertEquals("77", intent.getStringExtra("patrolRecordId"))
    }

    /**
     * The style is sent without statusBarColor; the title text and its white colour (#ffffff) must
     * still be applied.
     */
    @Test
    fun navStyleWithoutStatusBarColorStillSetsTheTitle() {
        val web: WebViewActivity = openMineTab().clickInto<SettingActivity>(R.id.setting).clickInto(R.id.settingProtocol)
        val bridge = shadowOf(web.findViewById<BridgeWebView>(R.id.webView))
            .getJavascriptInterface(BridgeWebView.NATIVE_NAME) as BridgeWebView.NativeBridge

        bridge.send("h5RequestNativeNavStyle", """{"title":"我的任务","bgColor":"#2D74DB","titleColor":"#ffffff"}""", "")
        idle()
        val title = web.findViewById<TextView>(R.id.webViewTitle)
        assertEquals("我的任务", title.text.toString())
        assertEquals(Color.WHITE, title.currentTextColor)
    }

    @Test
    fun onlyThePageOfTheOpenedOriginGetsTokenCameraAndLocation() {
        val web: WebViewActivity = openMineTab().clickInto<SettingActivity>(R.id.setting).clickInto(R.id.settingProtocol)
        val view = web.findViewById<BridgeWebView>(R.id.webView)
        val bridge = shadowOf(view).getJavascriptInterface(BridgeWebView.NATIVE_NAME) as BridgeWebView.NativeBridge
        val chrome = shadowOf(view).webChromeClient
        // The grant must happen inside onPermissionRequest, since granted is read right after the
        // call returns.
        fun camera(origin: String): Boolean {
            var granted = false
            chrome.onPermissionRequest(object : PermissionRequest() {
                override fun getOrigin() = Uri.parse(origin)
                override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
                override fun grant(resources: Array<out String>?) { granted = true }
                override fun deny() {}
            })
            return granted
        }
        // The prompt's callback reports whether the origin is allowed.
        fun location(origin: String): Boolean {
            var allowed = false
            chrome.onGeolocationPermissionsShowPrompt(origin) { _, allow, _ -> allowed = allow }
            return allowed
        }

        // the protocol page itself
        bridge.send("h5RequestNativeFetchToken", null, "cb_1")
        idle()
        idle()
        assertTrue(shadowOf(view).lastEvaluatedJavascript.contains("\"${UserDao.getToken()}\""))
        assertTrue(camera("file:///"))
        assertTrue(location("file:///"))

        // a page of another site reached from it by a link
        view.loadUrl("https://www.example.org/news")
        bridge.send("h5RequestNativeFetchToken", null, "cb_2")
        idle()
        idle()
        // The absence of cb_2 in the evaluated JavaScript shows the request got no answer, so no
        // token was sent.
        assertFalse(shadowOf(view).lastEvaluatedJavascript.contains("cb_2")) // no answer, so no token
        assertFalse(camera("https://www.example.org/"))
        assertFalse(location("https://www.example.org/"))
    }
}
