/*
 * Shows a title, an EditText with a hint, and a tips line, all set up from XML attributes. init
 * reads the three strings and the tips colour before inflating the layout, then applies them to
 * child views found lazily. The tips line is visible only when its text is non-empty, both at
 * construction and when setTipsString is called.
 */
package com.evvinor.bss.resource.edit

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.evvinor.bss.resource.R
import com.evvinor.bss.sdk.ext.isNotNullNorEmpty
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible

class CommonTitleEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy lookups resolve on first access, so they must not be read before inflate runs in init.
     */
    private val title: TextView by lazy {
        findViewById(R.id.title)
    }

    val editText: EditText by lazy {
        findViewById(R.id.hiltText)
    }

    val tips: TextView by lazy {
        findViewById(R.id.tips)
    }

    /**
     * This default is replaced in init by the styled attribute, which falls back to the same
     * resource colour.
     */
    private var tipsTextColor = context.resources.getColor(R.color.public_E62008)

    private var titleString: String? = null
    private var hiltString: String? = null
    private var tipsText: String? = null

    init {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CommonTitleEditText)
        titleString = typedArray.getString(R.styleable.CommonTitleEditText_public_yq_title_text)
        hiltString = typedArray.getString(R.styleable.CommonTitleEditText_public_yq_hilt_text)
        tipsText = typedArray.getString(R.styleable.CommonTitleEditText_public_yq_tips_text)
        tipsTextColor = typedArray.getColor(
            R.styleable.CommonTitleEditText_public_yq_tips_text_color,
            context.resources.getColor(R.color.public_E62008)
        )

        inflate(context, R.layout.public_layout_title_edit, this)
        // Null or empty tips text sends tips to makeGone instead of showing it.
        if (tipsText.isNotNullNorEmpty()) {
            tips.makeVisible()
            tips?.text = tipsText
        } else {
            tips.makeGone()
        }
        // A missing title or hint attribute leaves the field empty, because setting null text on a
        // TextView clears it.
        title.text = titleString
        editText.hint = hiltString

        // The colour is set even when tips is gone, so a later setTipsString shows it in this
        // colour.
        tips.setTextColor(tipsTextColor)
    }

    fun setEditTextString(string: String) {
        editText.setText(string)
    }

    fun setTipsString(tipsString: String) {
        // An empty string hides tips but leaves the previous text on it.
        if (tipsString.isNotNullNorEmpty()) {
            tips.text = tipsString
            tips?.makeVisible()
        } else {
            tips?.makeGone()
        }
    }
}
