/*
 * Builds a verification-code field from an inflated layout holding a tip label, the code EditText,
 * an underline and a CaptchaButton2 countdown button. The constructor reads only the tip and hint
 * attributes, inflates the layout, applies them, and attaches listeners that pass focus and text
 * changes to optional callbacks without any check. The EditText and the countdown button are
 * public so callers can reach them directly, and enableSendCaptcha and startCountDown forward to
 * that button.
 */
package com.evvinor.bss.resource.edit

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.evvinor.bss.resource.R
import com.evvinor.bss.resource.btn.captcha.CaptchaButton2
import com.evvinor.bss.sdk.ext.notEmpty
import com.evvinor.bss.sdk.listener.YqTextChangeListener
import com.evvinor.bss.sdk.log.LogUtils

/**
 * 验证码
 */
class GeneralVerificateEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        const val PHONE_MAX_LENGTH = 11
    }

    /**
     * Looked up lazily, so the first access must come after the inflate in init.
     */
    private val publicInputTips: TextView by lazy { findViewById(R.id.public_verifTipsView) }
    val publicInputVerifEditText: EditText by lazy { findViewById(R.id.public_verifEditText) }
    val publicInputCountDown: CaptchaButton2 by lazy { findViewById(R.id.public_verifCountDown) }
    private val publicInputLine: TextView by lazy { findViewById(R.id.public_verifLine) }
    private var cleanIcon: Int = R.drawable.public_shape_main_button_disable /// 清除图标
    /**
     * Never read from XML, so the underline always uses this resource colour.
     */
    private var lineColor: Int = resources.getColor(R.color.public_F5F5F5) /// 横线颜色
    private var errorColor: Int = 0 /// 异常文字颜色
    private var tipsName: String? = null /// 头部提示语
    private var hiltName: String? = null /// 输入框提示语
    private var errorName: String? = null /// 异常提示语
    private var isShowError: Boolean? = null /// 是否显示异常提示
    private var isShowRightBtn: Boolean? = null /// 显示/隐藏清除按钮

    /**
     * Called on each focus change of the code EditText; no styling is done here.
     */
    var onGeneralFocusChangeListener: ((View, Boolean) -> Unit)? = null
    /**
     * Receives this view and the whole current text after every edit.
     */
    private var onGeneralTextChangedListener: ((GeneralVerificateEditText, String) -> Unit)? = null

    fun setOnGeneralTextChangedListener(listener: (GeneralVerificateEditText, String) -> Unit) { onGeneralTextChangedListener = listener }

    init {
        // Only the tip and hint attributes are read, and every other field keeps its declared
        // default.
        context.obtainStyledAttributes(attrs, R.styleable.public_YqVerificateEditText).apply {
            tipsName = getString(R.styleable.public_YqVerificateEditText_public_verfi_tips_name)
            hiltName = getString(R.styleable.public_YqVerificateEditText_public_verfi_hilt_name)
        }

        // Must run before initialView, which is the first access of the lazy child views.
        inflate(context, R.layout.public_input_verificate_edittext, this)

        initialView()
        addEditTextChangeListener(publicInputVerifEditText)
    }

    /**
     * 监听输入框的焦点变化与文字变化，并回调给外部
     *
     * @param editText 输入框对象
     */
    private fun addEditTextChangeListener(editText: EditText) {
        editText.onFocusChangeListener =
            OnFocusChangeListener { view, hasFocus ->
                onGeneralFocusChangeListener?.invoke(view, hasFocus)
                if (LogUtils.isDebug()) {
                    LogUtils.logD(LogUtils.generateLog().toString(), "hasFocus: ${!hasFocus};")
                }
            }

        editText.addTextChangedListener(
            object : YqTextChangeListener() {
                // Passes the full text on each change; unlike the phone field, there is no clear
                // icon to toggle.
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    onGeneralTextChangedListener?.invoke(
                        this@GeneralVerificateEditText,
                        s.toString()
                    )
                }
            }
        )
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
        publicInputVerifEditText.hint = hiltName

        /// 横线颜色
        publicInputLine.setBackgroundColor(lineColor)
    }

    /**
     * 启用发送验证码
     * - 验证码可获取
     */
    fun enableSendCaptcha() {
        // Both public methods forward straight to publicInputCountDown, which callers can also
        // drive directly because it is public.
        publicInputCountDown.changeToEnable()
    }

    /**
     * 启动倒计时
     */
    fun startCountDown(){
        publicInputCountDown.startCountDown()
    }
}
