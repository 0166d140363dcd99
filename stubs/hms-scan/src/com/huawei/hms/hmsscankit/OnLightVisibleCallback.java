// Stand-in for HMS Scan Kit's OnLightVisibleCallback (com.huawei.hms.hmsscankit), which no registry serves.
package com.huawei.hms.hmsscankit;

/** Told whether the torch button should show (the real kit tells it in dim light). */
public interface OnLightVisibleCallback {
    void onVisibleChanged(boolean visible);
}
