/*
 * A title, subtitle and icon row whose values come from XML attributes read once in the
 * constructor; only the subtitle can be changed afterwards, through setSubtitleText.
 */
package com.evvinor.bss.resource.text

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.evvinor.bss.resource.R
import com.evvinor.bss.sdk.ext.notEmpty

class InfoShowText : RelativeLayout {
    private val tvTitle: TextView by lazy {
        findViewById(R.id.tvTitle)
    }
    private val tvSubTitle: TextView by lazy {
        findViewById(R.id.tvSubTitle)
    }
    private val ivIcon: ImageView by lazy {
        findViewById(R.id.ivIcon)
    }
    /**
     * These fields are only read during construction; changing them later does not update the
     * views.
     */
    var title: String? = null
    var subTitle: String? = null
    var iv: Int = 0

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.public_YqIconText)
        title = a.getString(R.styleable.public_YqIconText_public_icon_text_title)
        subTitle = a.getString(R.styleable.public_YqIconText_public_icon_text_subtitle)
        // Falls back to icon_selected_round when the attribute is not set.
        iv = a.getResourceId(
            R.styleable.public_YqIconText_public_icon_text_icon,
            R.mipmap.icon_selected_round
        )
        // Inflation must come before the lazy view lookups below.
        inflate(context, R.layout.public_layout_icon_txt, this)
        tvTitle.text = title.notEmpty()
        tvSubTitle.text = subTitle.notEmpty()
        if (iv != 0) {
            ivIcon.setImageResource(iv)
        }
        a.recycle()
    }

    fun setSubtitleText(txt: String?) {
        // Null shows an empty subtitle.
        tvSubTitle.text = txt ?: ""
    }


}
