/*
 * Applies the WebView settings the in-app browser needs; a null WebView returns at once and
 * changes nothing.
 */
package com.evvinor.middle.webview

import android.webkit.WebView

/**
 * Settings of the H5 container's WebView: JavaScript (for the bridge handlers), DOM storage,
 * geolocation, and pages laid out to the screen width.
 */
fun webViewSetting(webView: WebView?) {
    val settings = webView?.settings ?: return
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    settings.setGeolocationEnabled(true)
    settings.useWideViewPort = true
    settings.loadWithOverviewMode = true
}
