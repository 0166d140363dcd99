/*
 * A reusable title bar whose constructor reads the left, center, center-bottom and right labels
 * and a hide flag from XML attributes, inflates the bar layout into itself, then applies them.
 * Setters can later replace labels, and the click handlers set up at construction call whatever
 * callbacks are stored when the click happens, so callbacks can be registered any time afterward.
 */
package com.evvinor.bss.resource.title

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.evvinor.bss.resource.R
import com.evvinor.bss.resource.btn.ThemeButton
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull

class CommonTitleActionBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attributeSet) {
    private var leftTxt: String? = ""
    private var centerTxt: String? = ""
    private var centerBottomTxt: String? = ""
    private var rightTxt: String? = ""
    private var hideRightText: Boolean? = false
    /**
     * Read only at click time, so replacing it later takes effect without touching the views.
     */
    private var leftClickListener: (() -> Unit)? = null
    private var rightClickListener: (() -> Unit)? = null

    /**
     * Each lazy view caches its first findViewById result, so none may be read before the inflate
     * in init, or null would be cached for good.
     */
    private val tvCenter by lazy { findViewById<TextView>(R.id.tvCenter) }
    val tvLeft by lazy { findViewById<TextView>(R.id.tvLeft) }
    val tvCenterBottom by lazy { findViewById<TextView>(R.id.tvCenterBottom) }
    private val tbRight by lazy { findViewById<ThemeButton>(R.id.tbRight) }

    init {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.CommonTitleActionBar
        )
        leftTxt =
            typedArray.getString(R.styleable.CommonTitleActionBar_public_action_left_text)
        centerTxt =
            typedArray.getString(R.styleable.CommonTitleActionBar_public_action_center_text)
        centerBottomTxt =
            typedArray.getString(R.styleable.CommonTitleActionBar_public_action_center_bottom_text)
        rightTxt =
            typedArray.getString(R.styleable.CommonTitleActionBar_public_action_right_text)
        hideRightText =
            typedArray.getBoolean(R.styleable.CommonTitleActionBar_public_action_right_text_hide, false)
        // Must run before any lazy view is read; the text assignments below are the first reads.
        View.inflate(context, R.layout.public_layout_title_action_bar, this)
        // An absent or empty attribute falls back to the built-in cancel label; the right button
        // likewise falls back to a confirm label.
        tvLeft.text = if (leftTxt.isNullOrEmpty()) "取消" else leftTxt
        tvCenter.text = centerTxt
        tbRight.text = if (rightTxt.isNullOrEmpty()) "确定" else rightTxt
        // 中心底部文字处理
        if (centerBottomTxt.isNullOrEmpty()) {
            tvCenterBottom?.makeGone()
        } else {
            tvCenterBottom?.makeVisible()
            tvCenterBottom?.text = centerBottomTxt
        }
        // 右边按钮按钮隐藏
        if (nonNull(hideRightText, true)) {
            tbRight?.makeGone()
        } else {
            tbRight?.makeVisible()
        }
        tvLeft.setOnClickListener {
            leftClickListener?.invoke()
        }
        tbRight.setOnClickListener {
            rightClickListener?.invoke()
        }
        // Released only after every attribute has been copied into fields above.
        typedArray.recycle()
    }

    fun setLeftText(txt: String) {
        this.tvLeft.text = txt
    }

    fun setCenterText(txt: String) {
        this.tvCenter.text = txt
    }

    fun setCenterBottomText(txt: String) {
        // An empty string hides the line rather than leaving a blank gap; for example "" makes it
        // gone, while "2 items" shows it with that text.
        if (txt.isEmpty()) {
            tvCenterBottom?.makeGone()
        } else {
            tvCenterBottom?.makeVisible()
            tvCenterBottom?.text = txt
        }

    }

    fun setRightText(txt: String) {
        this.tbRight.text = txt
    }

    fun setLeftClickListener(listener: () -> Unit) {
        leftClickListener = listener
    }

    fun setRightClickListener(listener: () -> Unit) {
        rightClickListener = listener
    }

    fun enableConfirm() {
        this.tbRight.enable()
    }

    fun disableConfirm() {
        this.tbRight.disable()
    }

}
