/*
 * Inflates a layout that holds an EditText, exposes its text through resultString, and forwards
 * the IME Done action to an optional callback together with the current text.
 */
package com.evvinor.bss.resource.edit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView.OnEditorActionListener

import com.evvinor.bss.resource.R
import com.evvinor.bss.sdk.log.LogUtils

class CommonBottomLineEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var onEditorActionDoneListener: ((View, String) -> Unit)? = null
        set(invoke) {
            field = invoke
        }
    /**
     * Lazy lookup that resolves on first access, which in init comes right after inflate, so the
     * view already exists.
     */
    val editText: EditText by lazy {
        findViewById(R.id.editText)
    }

    init {
        inflate(context, R.layout.public_layout_bottom_line_edit, this)
        editText.setOnEditorActionListener(
            OnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Passes the action view and the text read at the moment Done is pressed; a
                    // null listener skips the call.
                    onEditorActionDoneListener?.invoke(v, editText.text.toString())
                    if (LogUtils.isDebug()){
                        LogUtils.logD(LogUtils.generateLog().toString(), "onEditorActionDoneListener")
                    }
                    // The event is not consumed
                    return@OnEditorActionListener false
                }
                // Other actions are not consumed either, so the default IME handling always runs.
                return@OnEditorActionListener false
            }
        )
    }

    var resultString: String
        get() = editText.text.toString()
        set(value) {
            editText.setText(value)
        }


    /**
     * requestFocus does not take focus on a view that is not focusable, so passing false leaves
     * the field unfocused.
     */
    fun editTextFocused(isFocused: Boolean) {
        editText.isFocusable = isFocused
        editText.requestFocus()
    }
}
