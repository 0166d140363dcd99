/*
 * Forwards each camera preview frame to the callback in field a. When the host's handler field is
 * non-null, it posts one message to it before the callback runs and another after.
 */
package com.huawei.hms.scankit.p;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

import com.evvinor.bss.R;

public final class La implements Camera.PreviewCallback {
    private Aa.d a;
    private Ka b;

    public La(Ka host, Aa.d callback) {
        this.a = callback;
        this.b = host;
    }

    // Passes each frame on; with a handler set, the frame is bracketed by two messages.
    @Override // android.hardware.Camera.PreviewCallback
    public final void onPreviewFrame(byte[] frame, Camera camera) {
        // The handler is read once, so both messages go to the same handler even if the field
        // changes mid-frame.
        Handler handler = this.b.b;
        if (handler == null) {
            this.a.a(frame);
            return;
        }
        // The opening message carries the string MLKitCamera as its object; the closing one
        // carries none.
        Message.obtain(handler, R.layout._xpopup_bottom_popup_view, "MLKitCamera").sendToTarget();
        this.a.a(frame);
        Message.obtain(handler, R.layout._xpopup_center_impl_confirm).sendToTarget();
    }
}
