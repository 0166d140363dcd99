/*
 * A plus/minus quantity stepper: the inflated layout holds a reduce icon, a number field, a
 * divider line and an increase icon. The first three are shown or hidden together, and
 * reduceIcon's visibility serves as the open flag. Icon clicks change count, write it into the
 * field and report it through quantityResultListener. Every non-empty text change copies the text
 * back into count and reports it through quantityInputResultListener, so a button click fires both
 * callbacks. The field starts non-focusable, so typing into it needs isFocusable(true).
 */
package com.evvinor.bss.resource.layout

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.evvinor.bss.resource.R
import com.evvinor.bss.sdk.ext.isVisible
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.listener.YqTextChangeListener

/**
 * 公共数量增减框
 *
 * @property increaseClickListener 自定义点击事件
 * @property isSetIncreaseIconBackground 是否设置 "+" 背景
 * @property isUnEnableClick 是否禁用加号的计数
 * @property quantityResultListener 返回数量回调
 * @property quantityClickResultListener 点击输入框回调
 * @property quantityInputResultListener 直接输入数量回调
 * @property reduceIcon 减号图标
 * @property quantityNumber 输入框
 * @property increaseIcon 加号图标
 * @property quantityLine 数量输入框旁的细线
 * @property count 计数
 * @property quantityOpen 默认打开数量增减输入框
 */
class CommonQuantityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * When true, the increase icon only forwards to increaseClickListener. It then neither counts
     * nor calls quantityResultListener; setIncreaseIconBackground sets this flag.
     */
    var isSetIncreaseIconBackground = false
    private var increaseClickListener: (() -> Unit)? = null
    /**
     * When true and the flag above is false, an increase click leaves count unchanged but still
     * reports the current count.
     */
    var isUnEnableClick = false
    private var quantityResultListener: ((Int) -> Unit)? = null
    private var quantityClickResultListener: (() -> Unit)? = null
    /**
     * The text watcher keeps this in step with the field; assigning it directly does not update
     * the displayed number.
     */
    var count = 0
    private var quantityInputResultListener: ((Int) -> Unit)? = null

    fun setIncreaseClickListener(listener: () -> Unit) { increaseClickListener = listener }
    fun setQuantityResultListener(listener: (Int) -> Unit) { quantityResultListener = listener }
    fun setQuantityClickResultListener(listener: () -> Unit) { quantityClickResultListener = listener }
    fun setQuantityInputResultListener(listener: (Int) -> Unit) { quantityInputResultListener = listener }

    private val reduceIcon by lazy { findViewById<ImageView>(R.id.reduceIcon) }
    val quantityNumber by lazy { findViewById<EditText>(R.id.quantityNumber) }
    val increaseIcon by lazy { findViewById<ImageView>(R.id.increaseIcon) }
    private val quantityLine by lazy { findViewById<View>(R.id.quantityLine) }
    private var quantityOpen = false

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CommonQuantityView
        )
        // Defaults to false, so without the attribute the stepper starts closed with only the +
        // icon visible.
        quantityOpen = typedArray.getBoolean(R.styleable.CommonQuantityView_public_quantity_open, false)
        // Inflation must come before the lazy findViewById lookups below, or they would find
        // nothing inside this layout.
        inflate(context, R.layout.public_quantity_layout, this)

        if (quantityOpen) {
            reduceIcon.makeVisible()
            quantityNumber.makeVisible()
            quantityLine.makeVisible()
        } else {
            reduceIcon.makeGone()
            quantityNumber.makeGone()
            quantityLine.makeGone()
        }

        isFocusable(false)

        reduceIcon.setOnClickListener {
            // Example: with count 1, a reduce click gives 0, hides the three views and still
            // writes "0", so both callbacks receive 0. Anything below 0 is clamped to 0.
            count -= 1
            if (count <= 0) {
                count = 0
                reduceIcon.makeGone()
                quantityNumber.makeGone()
                quantityLine.makeGone()
            }
            quantityNumber.setText(count.toString())
            quantityResultListener?.invoke(count)
        }

        //显示数量输入框并加一
        increaseIcon.setOnClickListener {
            if (isSetIncreaseIconBackground) {
                increaseClickListener?.invoke()
            } else {
                if (!isUnEnableClick) {
                    // Opens the stepper on the first increase, for example from 0 with only +
                    // showing to 1 with the field visible.
                    if (!reduceIcon.isVisible()) {
                        reduceIcon.makeVisible()
                        quantityNumber.makeVisible()
                        quantityLine.makeVisible()
                    }
                    count += 1
                    quantityNumber.setText(count.toString())
                    // Puts the cursor after the last digit of the new number.
                    quantityNumber.setSelection(count.toString().length)
                }
                quantityResultListener?.invoke(count)
            }
        }

        quantityNumber.addTextChangedListener(object : YqTextChangeListener() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, quantity: Int) {
                if (!TextUtils.isEmpty(s)) {
                    // This runs for this class's own setText calls as well as for typing, so count
                    // always follows the field's last non-empty text.
                    count = s.toString().toInt()
                    quantityInputResultListener?.invoke(count)
                }
            }
        })

        // On gaining or losing focus, reports the field's current value again if it is non-empty,
        // without changing count.
        quantityNumber.setOnFocusChangeListener { v, hasFocus ->
            val text = quantityNumber.text.toString()
            if (!TextUtils.isEmpty(text)) {
                quantityInputResultListener?.invoke(text.toInt())
            }
        }

        quantityNumber.setOnClickListener { quantityClickResultListener?.invoke() }

    }

    /**
     * 显示数量输入框
     * 如果输入框没有出现的时候使用
     */
    fun openQuantity() {
        reduceIcon.makeVisible()
        quantityNumber.makeVisible()
        quantityLine.makeVisible()
    }

    /**
     * 打开数量增减输入框并设置数量
     */
    fun openQuantity(count: Int) {
        // The value is applied only when the stepper is closed and ignored if it is already open.
        // The text watcher then copies it into count, so openQuantity(3) leaves count at 3.
        if (!reduceIcon.isVisible()) {
            reduceIcon.makeVisible()
            quantityNumber.makeVisible()
            quantityLine.makeVisible()
            quantityNumber.setText(count.toString())
        }
    }

    /**
     * 设置加号icon背景
     */
    fun setIncreaseIconBackground(icon: Int, isSetting: Boolean = false) {
        increaseIcon.setBackgroundResource(icon)
        isSetIncreaseIconBackground = isSetting
    }

    /**
     * 设置输入框是否可获得焦点
     */
    fun isFocusable(focusable: Boolean = false) {
        quantityNumber.isFocusable = focusable
        quantityNumber.isFocusableInTouchMode = focusable
    }

    /**
     * 设置当前数量
     */
    fun setQuantityCount(count: Int?) {
        // A positive value opens the stepper and shows the number. Otherwise the views are hidden
        // and the field keeps its old text, while count still takes the fallback value below.
        if (count.nonNull(0) > 0) {
            reduceIcon.makeVisible()
            quantityNumber.makeVisible()
            quantityLine.makeVisible()
            quantityNumber.setText(count.toString())
        } else {
            reduceIcon.makeGone()
            quantityNumber.makeGone()
            quantityLine.makeGone()
        }
        this.count = count.nonNull(0)
    }
}
