// Stand-in for HMS Scan Kit's OnResultCallback (com.huawei.hms.hmsscankit), which no registry serves.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

/** Receives the codes a RemoteView has read. */
public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
