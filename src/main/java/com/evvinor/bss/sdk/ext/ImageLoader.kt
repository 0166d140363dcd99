/*
 * Loads images through the ImageLoader object and its extension entry points, and offers a
 * swipeable full-screen preview. A load first records its source in requested, then decodes on a
 * three-thread pool and posts the bitmap to the main looper. The bitmap is applied only if
 * requested still holds that source for the view. decode picks download, file or content resolver
 * by the source's type and scheme, and turns any failure into null. Each preview page runs its own
 * load through the same path.
 */
package com.evvinor.bss.sdk.ext

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Executors

/**
 * Loads images into ImageViews: http(s) URLs are downloaded, anything else is read as a local
 * file (path, File or file/content Uri). Work runs off the main thread and the result is set on
 * the main thread, unless the view has been given another image meanwhile. Failures leave the
 * view as it was.
 */
object ImageLoader {

    /**
     * At most three decodes or downloads run at once; the rest wait in submission order.
     */
    private val executor = Executors.newFixedThreadPool(3) { r -> Thread(r, "ImageLoader").apply { isDaemon = true } }
    /**
     * Results come back through this handler because views may only be touched on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * lazy defers building the client until the first http(s) download.
     */
    private val client by lazy { OkHttpClient() }
    /** The image each view was last asked to show. */
    private val requested: MutableMap<ImageView, Any> = Collections.synchronizedMap(WeakHashMap())

    @JvmStatic
    fun loadImageSafely(imageView: ImageView?, url: Any?) {
        val view = imageView ?: return
        // A null view or source returns before anything is recorded, so an earlier load for the
        // view still applies when it finishes.
        val source = url ?: return
        // An Int is taken as a drawable resource and set at once on the calling thread. Recording
        // it still matters, because it makes any load still in flight for this view drop its
        // result.
        if (source is Int) {
            requested[view] = source
            view.setImageResource(source)
            return
        }
        // This is recorded before the task is queued. A later call for the same view overwrites
        // it, so the older result is discarded when it arrives. The weak keys let an entry go once
        // nothing else refers to its view.
        requested[view] = source
        executor.execute {
            val bitmap = decode(view.context, source)
            mainHandler.post {
                // For example, if A and then B are requested, A's post finds B recorded and is
                // skipped. The check uses equals, so the same URL asked twice lets either result
                // apply. A null bitmap leaves the old image.
                if (bitmap != null && requested[view] == source) view.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * The named argument picks the Any? overload; a positional call would resolve back to this
     * String? overload.
     */
    @JvmStatic
    fun loadImageSafely(iv: ImageView?, url: String?) = loadImageSafely(imageView = iv, url = url)

    /**
     * JvmName separates this member extension from the static loadImageSafely(ImageView, String),
     * which has the same JVM parameters.
     */
    @JvmName("loadImageSafelyOn")
    fun ImageView?.loadImageSafely(url: String?) = loadImageSafely(iv = this, url = url)

    /** Loads [url] as a Bitmap: [resource] gets it, or [errorAction] runs; both on the main thread. */
    @JvmStatic
    fun loadBitmapSafely(url: String?, context: Context, errorAction: () -> Unit, resource: (Bitmap) -> Unit) {
        // This failure path runs errorAction directly on the calling thread, before returning.
        if (url.isNullOrEmpty()) {
            errorAction()
            return
        }
        executor.execute {
            val bitmap = decode(context, url)
            mainHandler.post { if (bitmap != null) resource(bitmap) else errorAction() }
        }
    }

    /**
     * Any Throwable, such as an OutOfMemoryError on a large image or a network IOException, is
     * printed and becomes null, so callers only ever see a bitmap or null.
     */
    private fun decode(context: Context, source: Any): Bitmap? = try {
        // File and Uri are matched before the catch-all. A Uri whose scheme is not http, https or
        // file (for example content) is opened through the ContentResolver, and a null stream
        // yields null.
        when (source) {
            is File -> BitmapFactory.decodeFile(source.path)
            is Uri -> when (source.scheme) {
                "http", "https" -> download(source.toString())
                "file" -> BitmapFactory.decodeFile(source.path)
                else -> context.contentResolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it) }
            }
            else -> {
                val text = source.toString()
                if (text.startsWith("http://") || text.startsWith("https://")) download(text)
                else BitmapFactory.decodeFile(text)
            }
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }

    /**
     * Runs synchronously on the pool thread, and use closes the response in every case. A non-2xx
     * status or a missing body gives null, and BitmapFactory also returns null for data it can't
     * decode.
     */
    private fun download(url: String): Bitmap? =
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) null else response.body?.byteStream()?.let { BitmapFactory.decodeStream(it) }
        }
}

/**
 * Top-level counterpart of the object's extension; the named argument selects the Any? overload.
 */
fun ImageView?.loadImageSafely(url: Any?) = ImageLoader.loadImageSafely(imageView = this, url = url)

/**
 * Shows the images full screen, starting at [position]; swipe between them, tap to close.
 */
fun List<String>?.imagePreview(context: Context, position: Int = 0) {
    // Empty strings are dropped first, so position indexes the filtered list: ["", a, b] with
    // position 1 opens b.
    val urls = this?.filter { it.isNotEmpty() } ?: return
    if (urls.isEmpty()) return
    // A full-screen theme without a title bar gives the pager the whole screen.
    val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    val pager = ViewPager(context)
    pager.setBackgroundColor(Color.BLACK)
    pager.adapter = object : PagerAdapter() {
        override fun getCount(): Int = urls.size
        // instantiateItem returns the ImageView itself as the page key, so an identity check is
        // enough.
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
        override fun instantiateItem(container: ViewGroup, index: Int): Any {
            val image = ImageView(context)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            // Tapping any page closes the whole preview.
            image.setOnClickListener { dialog.dismiss() }
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Pages the pager destroys and rebuilds are loaded again.
            ImageLoader.loadImageSafely(image, urls[index])
            return image
        }

        override fun destroyItem(container: ViewGroup, index: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
    // An out-of-range position is clamped: 5 with three images opens the last one. urls has at
    // least one entry here, so the range is valid.
    pager.currentItem = position.coerceIn(0, urls.size - 1)
    dialog.setContentView(pager)
    dialog.show()
}

/**
 * Null or empty does nothing; otherwise the single URL opens at index 0.
 */
fun String?.imagePreview(context: Context) {
    if (this.isNullOrEmpty()) return
    listOf(this).imagePreview(context, 0)
}

/**
 * JvmName avoids a clash with the extension, which compiles to the same imagePreview(String,
 * Context) signature.
 */
@JvmName("imagePreviewOf")
fun imagePreview(url: String?, context: Context) = url.imagePreview(context)
