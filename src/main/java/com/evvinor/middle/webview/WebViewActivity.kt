/*
 * Hosts a routed page in a WebView. It adds a JS bridge for business jumps, for token requests
 * (served only when the page has the same origin as the opened url) and for header styling. A
 * chrome client updates the title and grants camera and location access only to that origin. The
 * header buttons handle back, close and reload. viewBinding must run before initView, and initView
 * must clone the header into c before resetTitle edits it.
 */
package com.evvinor.middle.webview

import android.graphics.Color
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.evvinor.bss.resource.R
import com.evvinor.bss.resource.databinding.ActivityWebViewBinding
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.GsonUtls
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.dp2px
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.middle.bean.TaskH5Entity
import com.gyf.immersionbar.ImmersionBar

class WebViewActivity : BaseActivity() {

    /**
     * Injected by ARouter before initView. Both loadUrl and isOpenedOrigin read it, and reading it
     * while unset throws.
     */
    @Autowired
    lateinit var url: String

    @Autowired
    lateinit var title: String

    /**
     * Assigned in viewBinding. Every later access uses safe calls, so while this is null those
     * calls do nothing.
     */
    private var binding: ActivityWebViewBinding? = null

    /**
     * A copy of the header's constraints taken in initView. resetTitle edits this copy and applies
     * it back to the header.
     */
    val c: ConstraintSet = ConstraintSet()

    override fun layoutId(): Int {
        return R.layout.activity_web_view
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun viewBinding(): View? {
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun initView() {
        // The copy must be taken before any title update calls resetTitle, or applyTo would apply
        // an empty constraint set.
        c.clone(binding?.header)

        // 加载中...
        binding?.webViewTitle?.text = "加载中..."

        webViewSetting(binding?.webView)
        if (LogUtils.isDebug()) {
            LogUtils.logD(LogUtils.generateLog().toString(), "WebViewActivity: url = $url")
        }
        binding?.webView?.loadUrl(url)
        binding?.webView?.registerHandler("h5RequestNativeBusinessJump", H5JumpHandler)
        // 令牌只交给与打开本页时同源（scheme、host、port）的页面
        binding?.webView?.registerHandler("h5RequestNativeFetchToken") { data, function ->
            if (isOpenedOrigin(binding?.webView?.url)) H5TokenHandler.handler(data, function)
        }
        // The payload is parsed as TaskH5Entity JSON. Null or malformed data gives a null entity,
        // so no colours change and the title below is set to an empty string.
        binding?.webView?.registerHandler("h5RequestNativeNavStyle") { data, _ ->
            val taskEntity: TaskH5Entity? =
                data?.let {
                    try {
                        GsonUtls.gson.fromJson<TaskH5Entity>(it, NavStyleTaskTypeToken().type)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        null
                    }
                }
            if (LogUtils.isDebug()) {
                LogUtils.logD(LogUtils.generateLog().toString(), "WebViewActivity: $data")
            }
            try {
                // Color.parseColor throws IllegalArgumentException on an unparsable value. The
                // outer catch then skips every later step, including the title update.
                if (taskEntity?.bgColor.isNullOrEmpty().not()) {
                    binding?.header?.setBackgroundColor(Color.parseColor(taskEntity?.bgColor))
                    ImmersionBar.with(this@WebViewActivity)
                        .statusBarColor(
                            StringExt.notEmpty(
                                taskEntity?.statusBarColor,
                                taskEntity?.bgColor ?: "#ffffff"
                            )
                        ).init()
                }
                if (taskEntity?.titleColor.isNullOrEmpty().not()) {
                    binding?.backIcon?.setTextColor(Color.parseColor(taskEntity?.titleColor))
                    binding?.closeIcon?.setTextColor(Color.parseColor(taskEntity?.titleColor))

                    binding?.webViewRefresh?.setTextColor(Color.parseColor(taskEntity?.titleColor))
                    // Only the exact strings "#ffffff" and "#FFFFFF" select the white back icon.
                    // For example, "#FFF" or "#FfFfFf" still gets the dark icon even though it is
                    // white.
                    val icon = when (taskEntity?.titleColor) {
                        "#ffffff", "#FFFFFF" -> {
                            R.mipmap.icon_back_white
                        }

                        else -> {
                            R.mipmap.icon_back
                        }
                    }
                    binding?.backIcon?.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            this@WebViewActivity,
                            icon
                        ), null, null, null
                    )
                    binding?.webViewTitle?.setTextColor(Color.parseColor(taskEntity?.titleColor))
                }
                if (LogUtils.isDebug()) {
                    LogUtils.logD(
                        LogUtils.generateLog().toString(),
                        "webview registerHandler ${taskEntity?.title}"
                    )
                }
                // A missing title clears the header text, replacing any title taken from the page.
                binding?.webViewTitle?.text = taskEntity?.title ?: ""
                resetTitle()
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }

        binding?.webView?.setWebChromeClient(object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                title ?: return
                // A title containing "http" is ignored, so the header keeps "加载中..." or the
                // previous title. Note that the text shown comes from view.title, not from the
                // parameter.
                if (title.contains("https") || title.contains("http")) {
                    return
                }
                binding?.webViewTitle?.text = view?.title
                resetTitle()
                if (LogUtils.isDebug()) {
                    LogUtils.logD(
                        LogUtils.generateLog().toString(),
                        "webview onReceivedTitle ${view?.title}"
                    )
                }
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                if (LogUtils.isDebug()) {
                    LogUtils.logD(
                        LogUtils.generateLog().toString(),
                        "WebViewActivity onConsoleMessage ${consoleMessage?.message()}"
                    )
                }
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onPermissionRequest(request: PermissionRequest?) {
                // 摄像头只授予与打开本页时同源的页面，其它来源拒绝
                if (request != null && !isOpenedOrigin(request.origin?.toString())) return request.deny()
                // Only RESOURCE_VIDEO_CAPTURE is granted, even when more resources are requested.
                // A same-origin request without video capture is neither granted nor denied.
                request?.resources?.let {
                    for (i in it.indices) {
                        if (it[i] == PermissionRequest.RESOURCE_VIDEO_CAPTURE) {
                            request.grant(
                                arrayOf(
                                    PermissionRequest.RESOURCE_VIDEO_CAPTURE
                                )
                            )
                        }
                    }
                }
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                // Location is allowed only for the opened origin. Passing false for retain means
                // the choice is not remembered for later requests.
                callback?.invoke(origin, isOpenedOrigin(origin), false)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }
        })

        // Back steps through the page history first. With no history left, the WebView is
        // destroyed and the activity finishes. The listener still returns false in that case, so
        // the key event is not consumed.
        binding?.webView?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                if (binding?.webView?.canGoBack() == true) {
                    binding?.webView?.goBack() //后退
                    return@setOnKeyListener true
                }
                binding?.webView?.removeAllViews()
                binding?.webView?.destroy()
                finish()
            }
            false
        }

        // Closing ignores the history and tears down the WebView at once.
        binding?.closeIcon?.setOnClickListener {
            binding?.webView?.removeAllViews()
            binding?.webView?.destroy()
            finish()
        }
        // Matches the hardware back key: one history step if possible, otherwise finish.
        binding?.backIcon?.setOnClickListener {
            if (binding?.webView?.canGoBack() == true) {
                binding?.webView?.goBack()
            } else {
                binding?.webView?.removeAllViews()
                binding?.webView?.destroy()
                finish()
            }
        }
        binding?.webViewRefresh?.setOnClickListener {
            binding?.webView?.reload()
        }
    }

    // other 与打开本页的 url 是否同源（scheme、host、port 都相同）
    private fun isOpenedOrigin(other: String?): Boolean {
        val opened = Uri.parse(url)
        val page = Uri.parse(other ?: return false)
        return page.scheme.equals(opened.scheme, true) && page.host.equals(opened.host, true) && page.port == opened.port
    }

    // 标题与关闭按钮重叠时，把标题约束到关闭按钮与刷新按钮之间
    fun resetTitle() {
        // Posting defers the check until the header has been laid out, so left and width hold
        // measured values.
        binding?.webViewTitle?.post {
            val left = binding?.webViewTitle?.left ?: 0
            val width = binding?.closeIcon?.width ?: 0
            val leftCloseRight = (binding?.closeIcon?.left ?: 0)
            // Example: closeIcon left 40 and width 48 give 88, which is more than a title left of
            // 70. The title is therefore constrained to start 12dp after the close icon and end at
            // the refresh button.
            if (leftCloseRight + width > left) {
                c.connect(
                    binding?.webViewTitle?.id!!,
                    ConstraintSet.START,
                    binding?.closeIcon?.id!!,
                    ConstraintSet.END,
                    dp2px(12F)
                )
                c.connect(
                    binding?.webViewTitle?.id!!,
                    ConstraintSet.END,
                    binding?.webViewRefresh?.id!!,
                    ConstraintSet.START
                )
                // Each call applies the cumulative edits in c, so the constraints from earlier
                // calls stay in place.
                c.applyTo(binding?.header)
                binding?.webViewTitle?.post {
                    val titleParams = binding?.webViewTitle?.layoutParams
                    // Width 0 means match constraints, so the title fills the space between the
                    // close and refresh buttons instead of keeping its own width.
                    titleParams?.width = 0
                    binding?.webViewTitle?.layoutParams = titleParams
                }
            }
        }
    }

}
