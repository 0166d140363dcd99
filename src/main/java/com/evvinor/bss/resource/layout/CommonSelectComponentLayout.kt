/*
 * A labelled selection row. Attributes from the public_input_component styleable supply the title,
 * the hint for the description text and whether the divider shows. They are applied once in init,
 * after public_input_component_select is inflated. Afterwards callers read, set or clear the
 * description text.
 */
package com.evvinor.bss.resource.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evvinor.bss.resource.R
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible

/**
 * 选择后可操作的组件
 */
class CommonSelectComponentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    private val publicInputTitleText by lazy { findViewById<TextView>(R.id.publicInputTitleText) }
    private val publicInputDescText by lazy { findViewById<TextView>(R.id.publicInputDescText) }
    private val publicInputLine by lazy { findViewById<View>(R.id.publicInputLine) }

    private var lineIsShow = true
    private var titleString: String? = null
    private var hiltString: String? = null
    private var tipsText: String? = null

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.public_input_component
        )
        titleString = typedArray.getString(R.styleable.public_input_component_public_input_title_text)
        hiltString = typedArray.getString(R.styleable.public_input_component_public_input_hilt_text)
        tipsText = typedArray.getString(R.styleable.public_input_component_public_input_tips_text)
        // Defaults to true, so the divider shows unless the attribute turns it off.
        lineIsShow = typedArray.getBoolean(R.styleable.public_input_component_public_input_line_show, true)

        inflate(context, R.layout.public_input_component_select, this)

        publicInputTitleText.text = titleString
        publicInputDescText.hint = hiltString
        if (lineIsShow) {
            publicInputLine.makeVisible()
        } else {
            // Uses invisible rather than gone, so the divider's space is kept.
            publicInputLine.makeInvisible()
        }
    }

    /**
     * 是否可以操作
     */
    fun isEnable(isEnable: Boolean) {
        // Changes only this layout's own enabled flag; Android does not pass setEnabled on to the
        // child views.
        isEnabled = isEnable
    }

    /**
     * 获取输入框内容
     */
    val editTextString: String
        get() = publicInputDescText.text.toString()


    /**
     * 设置输入框内容
     */
    fun setString(string: String?) {
        // Null or empty input is ignored and the current text stays; use clearString to empty the
        // field.
        if (StringExt.isNotNullNorEmpty(string)) {
            publicInputDescText.text = string
        }
    }

    /**
     * 清空输入框内容
     */
    fun clearString() {
        // Empty text lets the hint from the attribute show again, and editTextString then returns
        // an empty string.
        publicInputDescText.text = ""
    }

}
