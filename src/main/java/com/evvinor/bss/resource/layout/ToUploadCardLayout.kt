/*
 * Builds a vertical card whose first child is an inflated header holding a title and a subtitle,
 * taken from XML attributes and replaceable at runtime.
 */
package com.evvinor.bss.resource.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evvinor.bss.resource.R

class ToUploadCardLayout @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(mContext, attrs, defStyleAttr) {

    private val tvTitle: TextView by lazy { findViewById(R.id.tvTitle) }
    /**
     * Bound to the header's tvTime view.
     */
    private val tvSubtitle: TextView by lazy { findViewById(R.id.tvTime) }

    private var title: String? = ""
    private var subtitle: String? = ""

    var onSubtitleClickListener: (() -> Unit)? = null

    init {
        // getString gives null for an attribute that is not set, and the TextView then shows empty
        // text.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToUploadCardLayout)
        title = typedArray.getString(R.styleable.ToUploadCardLayout_upload_title)
        subtitle = typedArray.getString(R.styleable.ToUploadCardLayout_upload_subtitle)
        orientation = VERTICAL
        val headView = View.inflate(context, R.layout.card_head_to_upload, null)
        // Index 0 puts the header above any children declared inside this layout in XML.
        addView(headView, 0)
        background = resources.getDrawable(R.drawable.public_shape_default_bg)
        //title,subtitle 也可以动态设置
        tvTitle.text = title
        tvSubtitle.text = subtitle
    }

    fun setTitleText(txt: String) {
        this.tvTitle.text = txt
    }

    /**
     * Replaces the subtitle set from the XML attribute.
     */
    fun setSubtitleText(txt: String) {
        this.tvSubtitle.text = txt
    }


}
