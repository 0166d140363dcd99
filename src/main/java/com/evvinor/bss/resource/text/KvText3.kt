/*
 * Key/value row that reads key and value text from its own XML attributes, inflates
 * public_layout_kv3 into itself and fills the two TextViews; setKeyTxt and setValueTxt later
 * overwrite that text as given.
 */
package com.evvinor.bss.resource.text

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.evvinor.bss.resource.R

class KvText3(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val tvKey by lazy { findViewById<TextView>(R.id.tvKey) }
    private val tvValue by lazy { findViewById<TextView>(R.id.tvValue) }

    var key: String? = null
    var value: String? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(
        context,
        attrs,
        0
    )

    init {
        context.obtainStyledAttributes(attrs, R.styleable.public_YqKvText3).apply {
            key = getString(R.styleable.public_YqKvText3_public_kv3_key_text)
            value = getString(R.styleable.public_YqKvText3_public_kv3_value_text)
            recycle()
        }
        // Inflate must come before the first tvKey or tvValue access, because the lazy lookups
        // keep whatever findViewById returns the first time.
        inflate(context, R.layout.public_layout_kv3, this)
        tvKey.text = key ?: ""
        tvValue.text = value ?: ""
    }

    fun setKeyTxt(key: String) {
        tvKey.text = key
    }

    fun setValueTxt(value: String) {
        tvValue.text = value
    }
}
