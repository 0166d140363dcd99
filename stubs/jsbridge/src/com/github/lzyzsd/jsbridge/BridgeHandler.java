// Stand-in for JsBridge's BridgeHandler (com.github.lzyzsd.jsbridge), which no registry serves.
package com.github.lzyzsd.jsbridge;

/** Native side of a named call from the page: gets the page's data and answers through function. */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
