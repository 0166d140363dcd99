/*
 * Builds a labelled phone-number field from an inflated layout holding a tip label, the EditText,
 * an underline, an error label and a clear icon. The constructor reads XML attributes into private
 * fields, inflates the layout, copies those fields onto the child views, then wires the focus,
 * text and clear-click handlers. When focus is lost, the text is checked for being shorter than 11
 * characters or not starting with "1", and the underline and error label turn red or back to grey.
 * Text changes go to an optional callback and toggle the clear icon, and focus changes are
 * forwarded before the check runs.
 */
package com.evvinor.bss.resource.edit

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evvinor.bss.resource.R
import com.evvinor.bss.sdk.ext.isNotNullNorEmpty
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.notEmpty
import com.evvinor.bss.sdk.listener.YqTextChangeListener
import com.evvinor.bss.sdk.log.LogUtils

/**
 * 手机号码输入框
 *
 * @param context 上下文对象
 * @param attrs AttributeSet属性集合
 * @param defStyleAttr 默认样式资源文件
 */
class GeneralPhoneEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Threshold for the check: non-empty input with fewer characters than this is flagged when
         * focus is lost, so "1381234" (7 characters) is flagged, while longer input is not checked
         * here.
         */
        const val PHONE_MAX_LENGTH = 11
    }

    /**
     * Child views are looked up lazily and cached on first access, so none may be touched before
     * the layout is inflated in init.
     */
    private val publicInputTips: TextView by lazy { findViewById(R.id.public_inputTipsView) }
    private val publicInputEditText: EditText by lazy { findViewById(R.id.public_inputEditText) }
    private val publicInputLine: View by lazy { findViewById(R.id.public_inputLine) }
    private val publicInputError: TextView by lazy { findViewById(R.id.public_inputError) }
    private val publicInputClean: ImageView by lazy { findViewById(R.id.public_inputClean) }
    private var cleanIcon: Int = R.drawable.public_shape_main_button_disable /// 清除图标
    /**
     * These starting values are overwritten in init from the XML attributes, and lineColor and
     * errorColor become transparent when their attribute is absent.
     */
    private var lineColor: Int = resources.getColor(R.color.public_F5F5F5) /// 横线颜色
    private var errorColor: Int = resources.getColor(R.color.public_F5F5F5) /// 异常文字颜色
    private var tipsName: String? = null /// 头部提示语
    private var hiltName: String? = null /// 输入框提示语
    private var errorName: String? = null /// 异常提示语
    private var isShowError: Boolean? = null /// 是否显示异常提示
    private var isShowRightBtn: Boolean? = null /// 显示/隐藏清除按钮

    /**
     * Called on every focus change of the inner EditText, before this view applies its own error
     * styling.
     */
    var onGeneralFocusChangeListener: ((View, Boolean) -> Unit)? = null
    /**
     * Receives this view and the full current text after each edit, including edits made by
     * setPhoneNumber and by the clear icon.
     */
    private var onGeneralTextChangedListener: ((GeneralPhoneEditText, String) -> Unit)? = null

    fun setOnGeneralTextChangedListener(listener: (GeneralPhoneEditText, String) -> Unit) { onGeneralTextChangedListener = listener }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.public_YqInputPhoneEditText).apply {
            tipsName = getString(R.styleable.public_YqInputPhoneEditText_public_tips_name)
            hiltName = getString(R.styleable.public_YqInputPhoneEditText_public_hilt_name)
            errorName = getString(R.styleable.public_YqInputPhoneEditText_public_error_name)
            isShowError =
                getBoolean(R.styleable.public_YqInputPhoneEditText_public_is_show_error, false)
            isShowRightBtn = getBoolean(
                R.styleable.public_YqInputPhoneEditText_public_right_btn,
                false
            )

            lineColor = getColor(
                R.styleable.public_YqInputPhoneEditText_public_line_color,
                Color.TRANSPARENT
            )

            errorColor = getColor(
                R.styleable.public_YqInputPhoneEditText_public_error_color,
                Color.TRANSPARENT
            )

            cleanIcon = getResourceId(R.styleable.public_YqInputPhoneEditText_public_clean_icon, 0)
        }
        // Inflation must come before initialView and the listener setup, because those are the
        // first accesses of the lazy child views.
        inflate(context, R.layout.public_input_phone_edittext, this)
        initialView()
        addEditTextChangeListener(publicInputEditText)
        // setText(null) also fires the text watcher, so the callback gets an empty string and the
        // clear icon hides; the error label and colours are then reset to the grey idle state.
        publicInputClean.setOnClickListener {
            publicInputEditText.setText(null)
            publicInputError.makeGone()
            publicInputLine.setBackgroundColor(resources.getColor(R.color.public_F5F5F5))
            publicInputError.setTextColor(resources.getColor(R.color.public_F5F5F5))
        }
    }

    /**
     * 监听范围，输入框失去焦点，且手机号码不足11位或首位不是1时，出现异常提示语
     *
     * @param editText 输入框对象
     */
    private fun addEditTextChangeListener(editText: EditText) {
        // The focus event is forwarded first, then the view is restyled. The red error shows only
        // when focus is lost and a check fails, and gaining focus always takes the else branch,
        // which hides the error while the user types.
        editText.onFocusChangeListener =
            OnFocusChangeListener { view, hasFocus ->
                onGeneralFocusChangeListener?.invoke(view, hasFocus)
                if (LogUtils.isDebug()) {
                    LogUtils.logD(
                        LogUtils.generateLog().toString(),
                        "hasFocus: ${!hasFocus}; isExceedMaxLength: ${!exceedMaxLength(editText.text)}; firstTextStrIsOne: ${
                            firstTextStrIsOne(editText)
                        }"
                    )
                }
                // For "2381234567" (10 characters), losing focus makes exceedMaxLength true, so
                // the error shows; for "13812345678" both checks are false and the grey state
                // returns.
                if (!hasFocus && (exceedMaxLength(editText.text) || firstTextStrIsOne(editText))) {
                    publicInputError.makeVisible()
                    publicInputLine.setBackgroundColor(editText.resources.getColor(R.color.public_E62008))
                    publicInputError.setTextColor(editText.resources.getColor(R.color.public_E62008))
                } else {
                    publicInputError.makeGone()
                    publicInputLine.setBackgroundColor(editText.resources.getColor(R.color.public_F5F5F5))
                    publicInputError.setTextColor(editText.resources.getColor(R.color.public_F5F5F5))
                }
            }

        editText.addTextChangedListener(
            object : YqTextChangeListener() {
                // After each change the callback receives the text first, then the clear icon is
                // shown only for non-empty text.
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    onGeneralTextChangedListener?.invoke(this@GeneralPhoneEditText, s.toString())
                    if (s.toString().isNotNullNorEmpty()) {
                        publicInputClean.makeVisible()
                    } else {
                        publicInputClean.makeGone()
                    }
                }
            }
        )
    }

    /**
     * Returns true only for non-empty text shorter than PHONE_MAX_LENGTH; empty text counts as
     * valid, so an untouched field shows no error.
     */
    private fun exceedMaxLength(editable: Editable?): Boolean {
        return if (editable.toString().isEmpty()) false else editable.toString().length < PHONE_MAX_LENGTH
    }

    /**
     * Returns true when the text has at least one character and that first character is not "1",
     * so "2..." gives true and "1..." gives false.
     */
    private fun firstTextStrIsOne(editText: EditText?): Boolean {
        return if (editText.toString().isEmpty()) false else editText?.text?.length.nonNull(0) > 0 && editText?.text?.get(0)
            .toString() != "1"
    }

    /**
     * 获取输入的内容
     */
    fun getPhoneNumber(): String {
        // Returns the text as typed, with no trimming or check.
        return "${publicInputEditText.text}"
    }

    /**
     * 设置页面显示内容
     * 1、header部分的字
     *
     */
    private fun initialView() {
        /// 头部提示语
        publicInputTips.text = tipsName.notEmpty()

        /// 输入提示语
        publicInputEditText.hint = hiltName

        /// 异常提示语
        publicInputError.text = errorName.notEmpty()

        /// 横线颜色
        publicInputLine.setBackgroundColor(lineColor)

        /// 异常文字颜色
        publicInputError.setTextColor(errorColor)

        /// 隐藏清除按钮
        publicInputClean.makeGone()

        /// 设置清除按钮图片
        publicInputClean.setImageResource(cleanIcon.nonNull(R.drawable.public_shape_main_button_disable))

        /// 异常提示
        if (isShowError.nonNull(true)) {
            // isShowError is always assigned from getBoolean in init, so the error label starts
            // visible only when public_is_show_error is true.
            publicInputError.makeVisible()
        } else {
            publicInputError.makeGone()
        }

        /// 清除按钮
        if (isShowRightBtn.nonNull(true)) {
            // With public_right_btn true, this undoes the makeGone above and shows the clear icon
            // on an empty field, until the first text change hides it again.
            publicInputClean.makeVisible()
        } else {
            publicInputClean.makeGone()
        }
    }

    fun setPhoneNumber(phoneNumber: String) {
        // setText fires the text watcher, so the change callback runs and the clear icon updates
        // just as for typed input.
        publicInputEditText.setText(phoneNumber)
    }
}
