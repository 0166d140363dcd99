// Stand-in for Luban (top.zibin.luban), an image compressor that no registry serves.
// Decodes the source image downscaled so that its longer side is at most MAX_SIDE pixels,
// re-encodes it as JPEG into the target folder and reports the written file to the listener.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Luban {

    static final int MAX_SIDE = 1280;
    static final int QUALITY = 60;
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private File source;
        private String targetDir;
        private OnRenameListener renameListener;
        private OnCompressListener compressListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            this.source = file;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            this.renameListener = listener;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.compressListener = listener;
            return this;
        }

        /** Compresses on a worker thread; the listener is called on the main thread. */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            if (compressListener != null) {
                // Luban posts onStart from its worker thread through the main-thread handler. This
                // stub calls onStart at once, on whatever thread calls launch.
                compressListener.onStart();
            }
            WORKER.execute(() -> {
                try {
                    final File out = compress();
                    main.post(() -> {
                        if (compressListener != null) compressListener.onSuccess(out);
                    });
                } catch (final Throwable e) {
                    main.post(() -> {
                        if (compressListener != null) compressListener.onError(e);
                    });
                }
            });
        }

        /**
         * Unlike Luban, which by default hands back the source file itself when it is 100 KB or
         * less, this stub always decodes the image, re-encodes it and writes a new file, whatever
         * the source size.
         */
        private File compress() throws IOException {
            if (source == null || !source.isFile()) {
                throw new IOException("no image to compress: " + source);
            }
            String path = source.getAbsolutePath();
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            int sample = 1;
            int longer = Math.max(bounds.outWidth, bounds.outHeight);
            while (longer / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
            if (bitmap == null) {
                throw new IOException("not an image: " + path);
            }
            long sourceLength = source.length();
            byte[] original = sourceLength <= Integer.MAX_VALUE ? readAll(source) : null;

            // With no target folder set, Luban writes into a luban_disk_cache folder inside the
            // cache dir. This stub writes straight into the cache dir.
            File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            String name = renameListener != null ? renameListener.rename(path) : null;
            if (name == null || name.isEmpty()) {
                name = System.currentTimeMillis() + ".jpg";
            }
            File out = new File(dir, name);
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            } finally {
                bitmap.recycle();
            }
            // Re-encoding a small image can make it larger: then the copy keeps the original bytes.
            if (original != null && out.length() > original.length) {
                try (OutputStream os = new FileOutputStream(out)) {
                    os.write(original);
                }
            }
            return out;
        }

        private static byte[] readAll(File file) throws IOException {
            byte[] data = new byte[(int) file.length()];
            try (InputStream in = new FileInputStream(file)) {
                int off = 0;
                int n;
                while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) {
                    off += n;
                }
            }
            return data;
        }
    }
}
