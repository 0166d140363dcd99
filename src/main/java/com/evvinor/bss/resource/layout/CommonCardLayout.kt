/*
 * Builds a vertical card that inflates a shared header (title, subtitle, bottom title, required
 * marker and hint icon) and inserts it as the first child. Init reads the XML attributes once into
 * the private fields, applies them to the header and installs the click relays. After that, the
 * public setters and the two listener properties change the card at runtime.
 */
package com.evvinor.bss.resource.layout

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evvinor.bss.resource.R
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible

/**
 * 包含标题和副标题的公共卡片布局
 */
class CommonCardLayout @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(mContext, attrs, defStyleAttr) {

    /**
     * Each view is looked up by id on first use. The first use is in init after addView, so every
     * lookup searches the inflated header.
     */
    private val tvTitle: TextView by lazy { findViewById<TextView>(R.id.tvTitle) }
    private val tvSubtitle: TextView by lazy { findViewById<TextView>(R.id.tvSubtitle) }
    private val tvBottomTitle: TextView by lazy { findViewById<TextView>(R.id.tvBottomTitle) }
    private val tvMust: TextView by lazy { findViewById<TextView>(R.id.tvMust) }
    private val ivHint: ImageView by lazy { findViewById<ImageView>(R.id.ivHint) }
    private var title: String? = null
    private var subtitle: String? = null
    private var hideDownArrow = false
    private var subtitleTextColor = 0
    private var showTvMust = false
    private var showIvHint = false

    // 底部标题
    private var bottomTitleText: String? = ""

    /**
     * The subtitle click handler set in init reads this property at click time, so assigning it
     * any time after construction takes effect.
     */
    var onSubtitleClickListener: (() -> Unit)? = null

    var onHintIconClickListener: (() -> Unit)? = null


    fun setTitleText(txt: String) {
        tvTitle.text = txt
    }

    fun setSubtitleText(txt: String) {
        tvSubtitle.text = txt
    }


    /**
     * 设置底部标题文案
     */
    fun setBottomTitle(txt: String?) {
        // The text is assigned even when the view is then hidden. Visibility uses the same
        // null-or-empty test as init, so passing null or an empty string hides the bottom title.
        tvBottomTitle.text = StringExt.notEmpty(txt)
        if (txt.isNullOrEmpty()) {
            tvBottomTitle.makeGone()
        } else {
            tvBottomTitle.makeVisible()
        }
    }


    fun showTvMust(show: Boolean) {
        if (show) {
            tvMust.makeVisible()
        } else {
            tvMust.makeGone()
        }
    }

    fun showIvHint(show: Boolean) {
        if (show) {
            ivHint.makeVisible()
        } else {
            ivHint.makeGone()
        }
    }


    init {
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonCardLayout)
        title = array.getString(R.styleable.CommonCardLayout_title)
        subtitle = array.getString(R.styleable.CommonCardLayout_subtitle)
        hideDownArrow = array.getBoolean(R.styleable.CommonCardLayout_hide_arrow_down, false)
        // If the attribute is absent, the color falls back to the public_A0A0A0 resource.
        subtitleTextColor =
            array.getColor(
                R.styleable.CommonCardLayout_subtitle_text_color,
                resources.getColor(R.color.public_A0A0A0)
            )
        showTvMust = array.getBoolean(R.styleable.CommonCardLayout_showTvMust, false)
        showIvHint = array.getBoolean(R.styleable.CommonCardLayout_showIvHint, false)
        bottomTitleText = array.getString(R.styleable.CommonCardLayout_bottomText)

        orientation = VERTICAL
        // Because the root is null, the header's own root layout attributes are dropped, and
        // addView gives it this LinearLayout's default params. Index 0 keeps it ahead of any other
        // children.
        addView(inflate(context, R.layout.card_header, null), 0)
        background = resources.getDrawable(R.drawable.public_shape_default_bg)
        tvSubtitle?.setTextColor(subtitleTextColor)
        tvTitle.text = title
        tvSubtitle.text = subtitle

        if (hideDownArrow) {
            // This clears the subtitle's drawables on all four sides, not only one.
            tvSubtitle.setCompoundDrawables(null, null, null, null)
        }

        tvSubtitle.setOnClickListener {
            onSubtitleClickListener?.invoke()
        }

        // The text and visibility follow the attribute here, and setBottomTitle uses the same
        // empty-means-gone rule.
        if (bottomTitleText.isNullOrEmpty()) {
            tvBottomTitle.makeGone()
        } else {
            tvBottomTitle.text = bottomTitleText
            tvBottomTitle.makeVisible()
        }

        if (showTvMust) {
            tvMust.makeVisible()
        } else {
            tvMust.makeGone()
        }

        if (showIvHint) {
            ivHint.makeVisible()
        } else {
            ivHint.makeGone()
        }

        // Like the subtitle relay, this reads the listener property at click time, so it may be
        // set later.
        ivHint?.setOnClickListener {
            onHintIconClickListener?.invoke()
        }
    }

}
