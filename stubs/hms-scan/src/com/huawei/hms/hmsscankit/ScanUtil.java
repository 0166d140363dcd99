// Stand-in for HMS Scan Kit's ScanUtil (com.huawei.hms.hmsscankit), which no registry serves.
// There is no code reader here: decodeWithBitmap answers with the code handed to the stand-in
// (see RemoteView.handedCode), or with the content of an image that buildBitmap drew.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class ScanUtil {

    private static final Map<Bitmap, String> DRAWN = Collections.synchronizedMap(new WeakHashMap<>());

    private ScanUtil() {
    }

    /**
     * The bitmap's pixels and the options are never read. A bitmap that buildBitmap did not draw
     * gives an empty array unless a code is handed in, whereas the kit decodes the image itself.
     */
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        String code = RemoteView.handedCode(context);
        if (code == null && bitmap != null) {
            code = DRAWN.get(bitmap);
        }
        return code == null ? new HmsScan[0] : new HmsScan[]{new HmsScan(code, HmsScan.QRCODE_SCAN_TYPE)};
    }

    /**
     * Draws a width x height image standing for the code of content: a grid of cells, each set
     * from the content's hash, inside the option's margin (in cells).
     */
    public static Bitmap buildBitmap(String content, int type, int width, int height, HmsBuildBitmapOption options) {
        if (options == null) options = new HmsBuildBitmapOption.Creator().create();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(options.backgroundColor);
        Paint paint = new Paint();
        paint.setColor(options.bitmapColor);
        // type is never read, so every type gets the same 21-cell grid of random cells, and no
        // reader could decode it; the kit draws a real code of the requested type.
        int cells = 21 + 2 * Math.max(0, options.margin);
        float cw = width / (float) cells;
        float ch = height / (float) cells;
        int seed = content == null ? 0 : content.hashCode();
        java.util.Random random = new java.util.Random(seed);
        for (int y = 0; y < 21; y++) {
            for (int x = 0; x < 21; x++) {
                if (random.nextBoolean()) {
                    float left = (x + options.margin) * cw;
                    float top = (y + options.margin) * ch;
                    canvas.drawRect(left, top, left + cw, top + ch, paint);
                }
            }
        }
        DRAWN.put(bitmap, content);
        return bitmap;
    }
}
