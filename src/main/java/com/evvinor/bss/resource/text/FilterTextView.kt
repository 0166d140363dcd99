/*
 * A single filter tab: a text label plus a triangle arrow that flips between down and up on each
 * click of the inner layout, then reports the new state to onFilterClickListener. The setText and
 * arrow setters let a parent override the label and arrow without touching isClicked.
 */
package com.evvinor.bss.resource.text

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evvinor.bss.resource.R
import com.evvinor.bss.sdk.log.LogUtils

class FilterTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    var onFilterClickListener: ((View, Boolean) -> Unit)? = null
    var isClicked = false

    /**
     * Lazy lookups run on first use, which in init comes after inflate, so the views already
     * exist.
     */
    private val textFilter: TextView by lazy {
        findViewById(R.id.textFilter)
    }
    private val triangleFilter: TextView by lazy {
        findViewById(R.id.triangleFilter)
    }
    private val layoutFilter: LinearLayout by lazy {
        findViewById(R.id.layoutFilter)
    }

    private var textString: String? = null

    init {
        inflate(context, R.layout.public_layout_filter_text, this)
        // Default size; a parent such as FilterLayout may replace these params.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.public_filter_text_view
        )
        textString =
            typedArray.getString(R.styleable.public_filter_text_view_public_yq_filter_text)
        textFilter.text = textString
        // isClicked starts false, so the first click shows the up arrow and passes true; the
        // listener gets the clicked inner layout, not this view.
        layoutFilter.setOnClickListener { view ->
            if (isClicked) {
                triangleFilter.setBackgroundResource(R.mipmap.public_icon_triangle_under)
                isClicked = false
            } else {
                triangleFilter.setBackgroundResource(R.mipmap.public_icon_triangle_upon)
                isClicked = true
            }
            if (LogUtils.isDebug()) LogUtils.logD(LogUtils.generateLog().toString(), "filter select: $isClicked")
            onFilterClickListener?.invoke(view, isClicked)
        }
    }

    fun setText(textString: String) {
        textFilter.text = textString
    }

    fun setTriangleArrowUnder() {
        triangleFilter.setBackgroundResource(R.mipmap.public_icon_triangle_under)
    }


    fun setTriangleArrowUpon() {
        triangleFilter.setBackgroundResource(R.mipmap.public_icon_triangle_upon)
    }


}
