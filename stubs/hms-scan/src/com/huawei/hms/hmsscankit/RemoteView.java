// Stand-in for HMS Scan Kit's RemoteView (com.huawei.hms.hmsscankit), a camera scanner view that no
// registry serves. There is no camera: the view shows a dark preview area, and when it resumes it
// reads the code handed to it, from the host activity's Intent extra "hms.scan.code" or else from
// the system property "hms.scan.code", and returns it to the result callback as one HmsScan.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {

    /** Intent extra of the host activity, and system property, that hand the stand-in its code. */
    public static final String CODE_KEY = "hms.scan.code";

    /**
     * The box and the formats are kept but never read, so every part of the view and every code
     * type count alike; the kit limits its scan area and code types to them.
     */
    private final Rect boundingBox;
    private final int[] formats;
    private OnResultCallback resultCallback;
    private OnLightVisibleCallback lightVisibleCallback;
    private boolean lightOn;
    private final Handler main = new Handler(Looper.getMainLooper());

    RemoteView(Context context, Rect boundingBox, int[] formats) {
        super(context);
        this.boundingBox = boundingBox;
        this.formats = formats;
        setBackgroundColor(Color.BLACK);
    }

    /** The code handed to the stand-in, or null. */
    static String handedCode(Context context) {
        Activity activity = activityOf(context);
        if (activity != null && activity.getIntent() != null) {
            String extra = activity.getIntent().getStringExtra(CODE_KEY);
            if (extra != null && !extra.isEmpty()) return extra;
        }
        String property = System.getProperty(CODE_KEY);
        return property == null || property.isEmpty() ? null : property;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallback callback) {
        this.lightVisibleCallback = callback;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    /**
     * This only flips the flag that getLightStatus reports, and no torch is switched on or off,
     * unlike the kit.
     */
    public void switchLight() {
        lightOn = !lightOn;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    /** "Reads" the handed code, if any, and delivers it once the host has resumed. */
    public void onResume() {
        final String code = handedCode(getContext());
        if (code == null) return;
        main.post(() -> {
            if (resultCallback != null) {
                resultCallback.onResult(new HmsScan[]{new HmsScan(code, HmsScan.QRCODE_SCAN_TYPE)});
            }
        });
    }

    public void onPause() {
        main.removeCallbacksAndMessages(null);
    }

    public void onStop() {
    }

    public void onDestroy() {
        main.removeCallbacksAndMessages(null);
    }

    public static class Builder {
        private Context context;
        private Rect boundingBox;
        private int[] formats = new int[0];

        public Builder setContext(Activity activity) {
            this.context = activity;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            this.boundingBox = rect;
            return this;
        }

        public Builder setFormat(int format, int... more) {
            int[] all = new int[1 + more.length];
            all[0] = format;
            System.arraycopy(more, 0, all, 1, more.length);
            this.formats = all;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, boundingBox, formats);
        }
    }
}
