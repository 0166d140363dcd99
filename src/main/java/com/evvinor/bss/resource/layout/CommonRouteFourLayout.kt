/*
 * Shows up to four images in fixed slots inflated from layout_route_four_img. loadMoreImage maps
 * list index n to slot n+1 and loads each string through ImageLoader.loadImageSafely. It then
 * shows the filled slots and hides the others. The four ImageViews are looked up lazily, which
 * works only after init has inflated the layout.
 */
package com.evvinor.bss.resource.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.evvinor.bss.resource.R
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible

/**
 * 最多显示4张图片
 */
class CommonRouteFourLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Slot order matches list order: imgChild1 takes index 0, and imgChild4 takes index 3.
     */
    private val imgChild1 by lazy { findViewById<ImageView>(R.id.imgChild1) }
    private val imgChild2 by lazy { findViewById<ImageView>(R.id.imgChild2) }
    private val imgChild3 by lazy { findViewById<ImageView>(R.id.imgChild3) }
    private val imgChild4 by lazy { findViewById<ImageView>(R.id.imgChild4) }

    init {
        inflate(context, R.layout.layout_route_four_img, this)
    }

    /**
     * A null list returns without touching the views, so the earlier images and visibility stay as
     * they were.
     */
    fun loadMoreImage(fourImages: MutableList<String>?) {
        if (fourImages != null) {
            when (fourImages.size) {
                // An empty list hides every slot.
                0 -> {
                    imgChild1.makeGone()
                    imgChild2.makeGone()
                    imgChild3.makeGone()
                    imgChild4.makeGone()
                }
                // Example: a list of 2 loads indices 0 and 1 into the first two slots and hides
                // slots 3 and 4.
                1 -> {
                    ImageLoader.loadImageSafely(imgChild1, fourImages[0])
                    imgChild1.makeVisible()
                    imgChild2.makeGone()
                    imgChild3.makeGone()
                    imgChild4.makeGone()
                }
                2 -> {
                    ImageLoader.loadImageSafely(imgChild1, fourImages[0])
                    ImageLoader.loadImageSafely(imgChild2, fourImages[1])
                    imgChild1.makeVisible()
                    imgChild2.makeVisible()
                    imgChild3.makeGone()
                    imgChild4.makeGone()
                }
                3 -> {
                    ImageLoader.loadImageSafely(imgChild1, fourImages[0])
                    ImageLoader.loadImageSafely(imgChild2, fourImages[1])
                    ImageLoader.loadImageSafely(imgChild3, fourImages[2])
                    imgChild1.makeVisible()
                    imgChild2.makeVisible()
                    imgChild3.makeVisible()
                    imgChild4.makeGone()
                }
                4 -> {
                    ImageLoader.loadImageSafely(imgChild1, fourImages[0])
                    ImageLoader.loadImageSafely(imgChild2, fourImages[1])
                    ImageLoader.loadImageSafely(imgChild3, fourImages[2])
                    ImageLoader.loadImageSafely(imgChild4, fourImages[3])
                    imgChild1.makeVisible()
                    imgChild2.makeVisible()
                    imgChild3.makeVisible()
                    imgChild4.makeVisible()
                }
                else -> {
                    // With more than four entries, only the first four are loaded and the rest are
                    // ignored, which gives the same result as a list of exactly four.
                    ImageLoader.loadImageSafely(imgChild1, fourImages[0])
                    ImageLoader.loadImageSafely(imgChild2, fourImages[1])
                    ImageLoader.loadImageSafely(imgChild3, fourImages[2])
                    ImageLoader.loadImageSafely(imgChild4, fourImages[3])
                    imgChild1.makeVisible()
                    imgChild2.makeVisible()
                    imgChild3.makeVisible()
                    imgChild4.makeVisible()
                }
            }
        }
    }

}
