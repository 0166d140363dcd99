/*
 * Builds a password field from a tip label, an EditText and an eye icon, configured through the
 * public_YqInputPasswordEditText attributes. The init block reads the attributes, inflates the
 * layout, then sets the icon's visibility and whether the text starts masked or plain. Clicking
 * the icon flips isHidePassword, the transformation method and the icon image together. Each text
 * change removes spaces and passes the current text to an optional callback.
 */
package com.evvinor.bss.resource.edit

import android.content.Context
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evvinor.bss.resource.R
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.notEmpty
import com.evvinor.bss.sdk.listener.YqTextChangeListener

class GeneralPasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Controls only whether the eye icon is visible; it defaults to true when the attribute is
     * absent.
     */
    private var isShowPassword: Boolean = true
    private var passShowIcon = 0
    private var passHideIcon = 0
    /**
     * True while the text is masked by PasswordTransformationMethod; it must stay in step with the
     * icon image and the transformation method.
     */
    private var isHidePassword: Boolean = true
    private var tipsName: String? = ""
    private var hiltName: String? = ""
    private var isShowClearPwd = false // 显示隐藏的小圆圈
    /**
     * Receives this view and the new text after every change; when it is null, no one is notified.
     */
    private var onGeneralTextChangedListener: ((GeneralPasswordEditText, String) -> Unit)? = null

    fun setOnGeneralTextChangedListener(listener: (GeneralPasswordEditText, String) -> Unit) { onGeneralTextChangedListener = listener }
    private val publicInputTips by lazy<TextView> {
        findViewById(R.id.public_inputTipsView)
    }
    val publicPwdEditText by lazy<EditText> {
        findViewById(R.id.public_inputPassword)
    }
    private val publicShowPass by lazy<ImageView> {
        findViewById(R.id.public_showPass)
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.public_YqInputPasswordEditText)
        tipsName = typedArray.getString(R.styleable.public_YqInputPasswordEditText_public_pass_tips_name)
        hiltName = typedArray.getString(R.styleable.public_YqInputPasswordEditText_public_pass_hilt_name)
        isShowPassword = typedArray.getBoolean(R.styleable.public_YqInputPasswordEditText_public_is_password, true)
        passShowIcon = typedArray.getResourceId(R.styleable.public_YqInputPasswordEditText_public_is_pass_show_icon, 0)
        passHideIcon = typedArray.getResourceId(R.styleable.public_YqInputPasswordEditText_public_is_pass_hide_icon, 0)
        isShowClearPwd = typedArray.getBoolean(R.styleable.public_YqInputPasswordEditText_public_is_show_clear_pwd, false)
        // Must run before any lazy view below is read, because each lazy keeps the result of its
        // first findViewById lookup.
        inflate(context, R.layout.public_input_password_edittext, this)
        if (isShowPassword) {
            publicShowPass.makeVisible()
            publicShowPass.setImageResource(passHideIcon)
        } else {
            publicShowPass.makeGone()
        }
        // Runs after the visibility branch, so in the plain-text case it replaces the hide icon
        // set above with passShowIcon.
        if (isShowClearPwd) {
            publicPwdEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            isHidePassword = false
            publicShowPass.setImageResource(passShowIcon)
        } else {
            publicPwdEditText.transformationMethod = PasswordTransformationMethod.getInstance()
            isHidePassword = true
        }
        publicShowPass.setOnClickListener {
            if (isHidePassword) {
                publicShowPass.setImageResource(passShowIcon)
                publicPwdEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                isHidePassword = false
            } else {
                publicShowPass.setImageResource(passHideIcon)
                publicPwdEditText.transformationMethod = PasswordTransformationMethod.getInstance()
                isHidePassword = true
            }
            // Puts the cursor back at the end of the text after the transformation method is
            // swapped.
            val length: Int = publicPwdEditText.text.toString().length
            publicPwdEditText.setSelection(length)
        }
        publicInputTips.text=tipsName.notEmpty()
        publicPwdEditText.hint = hiltName
        publicPwdEditText.addTextChangedListener(object : YqTextChangeListener() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                onGeneralTextChangedListener?.invoke(this@GeneralPasswordEditText, s.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Spaces are not allowed in the password: strip them out
                if (s.toString().contains(" ")) {
                    // Splitting on the space and joining the pieces drops every space, e.g. "ab c
                    // d" becomes "abcd".
                    val str: List<String> = s.toString().split(" ")
                    var strs = ""
                    for (i in str.indices) {
                        strs += str[i]
                    }
                    // setText calls this listener again, but the new text has no space, so the
                    // nested call does nothing more.
                    publicPwdEditText.setText(strs)
                    // start is where the edit began, so typing a space after "ab" leaves the
                    // cursor at 2, where the space would have been.
                    publicPwdEditText.setSelection(start)
                }
            }
        })
    }


}
