/*
 * Wraps an inflated search-bar layout (edit field, a cover view and a clear icon) in a
 * RelativeLayout and forwards its events to optional Kotlin lambdas. The init block reads the hint
 * and background attributes, inflates the layout, and then wires the listeners onto the child
 * views. Text edits flow through a debounced watcher into content and onTxtChangedListener. The
 * IME Done or Search action sends the current text to onSearchActionListener. Setting a cover
 * listener turns the field into a tap target that cannot take focus.
 */
package com.evvinor.bss.resource.edit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.resource.R
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.addTextChangedDebounceListener
import com.evvinor.bss.sdk.ext.asFragmentActivity
import com.evvinor.bss.sdk.ext.cursorShow
import com.evvinor.bss.sdk.ext.cursorVisible
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.log.LogUtils

class SearchEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * These lazy lookups cache their first result, so they must not be read before inflate in init
     * has added the layout.
     */
    val editText: EditText by lazy { findViewById(R.id.etSearch) }
    val viewCover: View by lazy { findViewById(R.id.viewCover) }
    val ivClear: ImageView by lazy { findViewById(R.id.ivClear) }

    private var onSearchActionListener: ((SearchEditText, String) -> Unit)? = null
    private var onSearchCancelListener: (() -> Unit)? = null
    private var onClickedListener: (() -> Unit)? = null
    private var onTxtChangedListener: ((SearchEditText, String) -> Unit)? = null

    private var content: String = ""
    private var hintString: String? = null

    @DrawableRes
    private var editTextBg: Int? = R.drawable.public_shape_search_background
    /**
     * The editor action hides the keyboard only while this is false, and init ends by setting it
     * to true.
     */
    var isHideKeyBord: Boolean = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SearchEditText)
        hintString = a.getString(R.styleable.SearchEditText_public_yq_edit_hint)
        editTextBg =
            a.getResourceId(R.styleable.SearchEditText_public_yq_edit_bg, R.drawable.public_shape_search_background)
        // The inflate must run before the child-view lines below, because each of them triggers a
        // lazy findViewById.
        inflate(context, R.layout.public_layout_search_bar, this) // 加上this 表示布局直接添加到当前View
        editText.hint = hintString
        editText.setBackgroundResource(editTextBg!!)
        editText.addTextChangedDebounceListener {
            // content changes only here; the search action reads the text on screen directly.
            content = it.toString()
            onTxtChangedListener?.invoke(this, content)
            // The clear icon is shown only while the field holds non-empty text, so clearing the
            // field hides it again.
            if (StringExt.isNotNullNorEmpty(it.toString())) {
                ivClear.makeVisible()
            } else {
                ivClear.makeGone()
            }
        }
        // This listener returns true for every action id, so all IME actions are consumed,
        // including ones it ignores.
        editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchActionListener?.invoke(this, editText.text.toString())
                if (isHideKeyBord.not()) {
                    KeyboardUtils.hideSoftInput(this)
                }
            }

            true
        }
        viewCover.setOnClickListener {
            onClickedListener?.invoke()
        }
        ivClear.setOnClickListener {
            editText.setText("")
            onSearchCancelListener?.invoke()
        }
        a.recycle()

        editText.cursorShow()
        asFragmentActivity(context)?.let {
            KeyboardUtils.registerSoftInputChangedListener(it, object : KeyboardUtils.OnSoftInputChangedListener {
                override fun onSoftInputChanged(height: Int) {
                    // A keyboard height of 0 is taken to mean the keyboard is closed, so the
                    // cursor is hidden then and shown at any other height.
                    if (height == 0) {
                        editText.cursorVisible(false)
                    } else {
                        editText.cursorVisible(true)
                    }
                    if (LogUtils.isDebug()) {
                        LogUtils.logD(
                            LogUtils.generateLog().toString(),
                            "SearchEditText OnSoftInputChangedListener height: $height"
                        )
                    }
                }
            })
        }
        isHideKeyBord = true
    }

    fun focusOn() {
        editText.requestFocus()
    }

    fun focus() {
        // This waits 200 ms before restoring focusability and requesting focus, which also undoes
        // the non-focusable state set by setOnCoverClickListener.
        editText.postDelayed({
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
            editText.requestFocus()
        }, 200)

    }

    /**
     * 点击cover回调方法，此时编辑框不可用
     */
    fun setOnCoverClickListener(onclickedListener: () -> Unit) {
        onClickedListener = onclickedListener
        // The visible cover takes the taps, and turning off focusability stops the field from
        // taking input until focus() restores it.
        viewCover.makeVisible()
        editText.isFocusable = false
        editText.isFocusableInTouchMode = false
    }

    fun setOnSearchActionListener(listener: (SearchEditText, String) -> Unit) {
        onSearchActionListener = listener
    }

    fun setOnSearchCancelListener(listener: () -> Unit) {
        onSearchCancelListener = listener
    }

    fun setOnTxtChangedListener(listener: (SearchEditText, String) -> Unit) {
        onTxtChangedListener = listener
    }


}
