// Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd.jsbridge), which no registry serves.
// A WebView with a JavaScript interface: when a page has loaded it gets
// window.WebViewJavascriptBridge.callHandler(name, data, callback); each call is routed to the
// handler registered under that name, and the handler's answer goes back to the page's callback.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    /** Name of the native object the page script calls. */
    public static final String NATIVE_NAME = "JsBridgeNative";

    /**
     * The page gets only callHandler and _handleResponse here, while the library's script also
     * gives it init, send and registerHandler, so a page that calls those gets a TypeError in this
     * stub.
     */
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var cbs={},seq=0;"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,cb){var id='';if(cb){id='cb_'+(++seq);cbs[id]=cb;}"
            + NATIVE_NAME + ".send(name,(data==null||typeof data==='string')?data:JSON.stringify(data),id);},"
            + "_handleResponse:function(id,data){var cb=cbs[id];if(cb){delete cbs[id];cb(data);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // In this stub the page reaches native code through addJavascriptInterface, whereas the
        // library passes messages as URL loads that its BridgeWebViewClient catches in
        // shouldOverrideUrlLoading.
        addJavascriptInterface(new NativeBridge(), NATIVE_NAME);
        setWebViewClient(new BridgeWebViewClient());
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** The object the page calls: routes a call to its registered handler on the main thread. */
    public class NativeBridge {
        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            main.post(() -> dispatch(handlerName, data, callbackId));
        }
    }

    void dispatch(String handlerName, String data, final String callbackId) {
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) return;
        handler.handler(data, responseData -> {
            if (callbackId == null || callbackId.isEmpty()) return;
            String js = "WebViewJavascriptBridge._handleResponse(" + JSONObject.quote(callbackId) + ","
                    + (responseData == null ? "null" : JSONObject.quote(responseData)) + ");";
            main.post(() -> evaluateJavascript(js, null));
        });
    }

    /** Puts the bridge script into every page that loads. */
    public static class BridgeWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            view.evaluateJavascript(BRIDGE_JS, null);
        }
    }
}
