// Stand-in for JsBridge's CallBackFunction (com.github.lzyzsd.jsbridge), which no registry serves.
package com.github.lzyzsd.jsbridge;

/** Hands the native answer back to the page's callback. */
public interface CallBackFunction {
    void onCallBack(String data);
}
