/*
 * Key/value row built from a layout: the init block reads optional key and value strings from XML
 * attributes, inflates public_layout_kv2 into itself, then writes them into the two TextViews and
 * colours the key. After that, setKeyTxt and setValueTxt overwrite the shown text directly, and
 * the key and value fields are only read during construction.
 */
package com.evvinor.bss.resource.text

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.evvinor.bss.resource.R
import com.evvinor.bss.sdk.ext.StringExt

class KvText2(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Lazy lookups cache their first result, so they must not be touched before inflate runs in
     * init, or a null lookup would be kept.
     */
    private val tvKey by lazy { findViewById<TextView>(R.id.tvKey) }
    private val tvValue by lazy { findViewById<TextView>(R.id.tvValue) }

    var key: String? = null
    /**
     * Assigning key or value after construction does not update the TextViews; only the setters
     * change what is shown.
     */
    var value: String? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(
        context,
        attrs,
        0
    )

    init {
        context.obtainStyledAttributes(attrs, R.styleable.public_YqKvTextV).apply {
            key = getString(R.styleable.public_YqKvTextV_public_kv2_key_text)
            value = getString(R.styleable.public_YqKvTextV_public_kv2_value_text)
            recycle()
        }
        inflate(context, R.layout.public_layout_kv2, this)
        // A missing attribute gives null, which shows as empty text.
        tvKey.text = key ?: ""
        tvKey.setTextColor(resources.getColor(R.color.public_7D8FAA))
        tvValue.text = value ?: ""
    }

    fun setKeyTxt(key: String) {
        tvKey.text = key
    }

    fun setValueTxt(value: String?) {
        // Unlike setKeyTxt, this accepts null and routes the value through StringExt.notEmpty
        // before display.
        tvValue.text = StringExt.notEmpty(value)
    }
}
