/*
 * Answers the page's token request by passing UserDao's token straight back through the bridge
 * callback; any data sent is ignored.
 */
package com.evvinor.middle.webview

import com.evvinor.bss.sdk.dao.UserDao
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.CallBackFunction

internal object H5TokenHandler : BridgeHandler {

    override fun handler(data: String?, function: CallBackFunction) {
        function.onCallBack(UserDao.getToken())
    }

}
