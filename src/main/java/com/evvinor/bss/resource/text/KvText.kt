/*
 * A key/value pair of text views filled from XML attributes, with the value optionally selectable.
 */
package com.evvinor.bss.resource.text

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.evvinor.bss.resource.R

class KvText:LinearLayout{
    private val tvKey: TextView by lazy {
        findViewById(R.id.tvKey)
    }
    /**
     * Public, so callers can reach the value view directly.
     */
    val tvValue: TextView by lazy {
        findViewById(R.id.tvValue)
    }
    /**
     * Read only in the constructor; later assignments do not reach the views.
     */
    var key:String?=null
    var value:String?=null
    var valueIsSelectable:Boolean=false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.KvText)
        key = a.getString(R.styleable.KvText_public_kv_key_text)
        value = a.getString(R.styleable.KvText_public_kv_value_text)
        // Defaults to false, leaving the value text not selectable.
        valueIsSelectable = a.getBoolean(R.styleable.KvText_public_kv_is_selectable,false);
        inflate(context, R.layout.public_layout_kv, this)
        tvKey.text = key?:""
        tvValue.text = value?:""
        tvValue.setTextIsSelectable(valueIsSelectable)
        a.recycle()
    }

    fun setKeyTxt(`key`:String) {
        tvKey.text = `key`
    }
    fun setValueTxt(value:String?) {
        // Null clears the value to an empty string, unlike setKeyTxt, which takes only non-null
        // text.
        tvValue.text = value?:""
    }
}
