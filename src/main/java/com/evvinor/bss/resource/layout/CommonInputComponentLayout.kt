/*
 * Compound input row that reads its title, hint, tips and line flag from XML attributes in init,
 * inflates its layout into itself and applies those values once. After init only the edit box
 * changes: editTextString reads it as a String, and setString writes it.
 */
package com.evvinor.bss.resource.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evvinor.bss.resource.R
import com.evvinor.bss.resource.databinding.PublicInputComponentBinding
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible

/**
 * 输入组件: title, edit box (with hint), optional tips text and a separator line, configured by the
 * public_input_component attributes like CommonSelectComponentLayout.
 */
class CommonInputComponentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: PublicInputComponentBinding

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.public_input_component)
        val titleString = typedArray.getString(R.styleable.public_input_component_public_input_title_text)
        val hiltString = typedArray.getString(R.styleable.public_input_component_public_input_hilt_text)
        val tipsText = typedArray.getString(R.styleable.public_input_component_public_input_tips_text)
        // The separator line is shown unless the attribute is explicitly false.
        val lineIsShow = typedArray.getBoolean(R.styleable.public_input_component_public_input_line_show, true)
        // Recycled right after reading, since every value is already copied into a local.
        typedArray.recycle()

        // Assigned in init rather than at declaration so the attributes are read first; as a val,
        // this is its only assignment.
        binding = PublicInputComponentBinding.inflate(LayoutInflater.from(context), this, true)

        binding.publicInputTitleText.text = titleString
        binding.publicInputEditText.hint = hiltString
        // A null or empty tips value hides the tips view through makeGone and never sets its text.
        if (tipsText.isNullOrEmpty()) {
            binding.publicInputTipsText.makeGone()
        } else {
            binding.publicInputTipsText.text = tipsText
            binding.publicInputTipsText.makeVisible()
        }
        // The line is never removed through makeGone; it only switches between makeVisible and
        // makeInvisible.
        if (lineIsShow) binding.publicInputLine.makeVisible() else binding.publicInputLine.makeInvisible()
    }

    /** 输入框内容 */
    val editTextString: String
        get() = binding.publicInputEditText.text.toString()

    /** 设置输入框内容; null clears it. */
    fun setString(string: String?) {
        // A null string becomes empty text, so editTextString then reads back an empty string
        // rather than "null".
        binding.publicInputEditText.setText(string ?: "")
    }
}
