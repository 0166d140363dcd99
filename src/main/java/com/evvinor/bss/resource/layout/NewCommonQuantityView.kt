/*
 * Implements a quantity stepper made of a reduce icon, an EditText holding the number and an
 * increase icon, all sharing the mutable count. Taps change count, write it into the text field
 * and report it through quantityResultListener. Each setText also reaches the text watcher, which
 * parses the text back into count, so quantityInputResultListener hears tap-driven changes as well
 * as typed ones. setQuantityCount seeds the value and its styling. setIncreaseIconBackground can
 * turn the increase icon into a plain button that leaves count alone.
 */
package com.evvinor.bss.resource.layout

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.evvinor.bss.resource.R
import com.evvinor.bss.sdk.ext.isVisible
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.listener.YqTextChangeListener

/**
 * 自定义数量控件
 */
class NewCommonQuantityView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val reduceIcon: ImageView by lazy { findViewById(R.id.reduceIcon) }
    val quantityNumber: EditText by lazy { findViewById(R.id.quantityNumber) }
    val increaseIcon: ImageView by lazy { findViewById(R.id.increaseIcon) }
    private val quantityLine: View by lazy { findViewById(R.id.quantityLine) }
    /**
     * Current quantity, written by the taps, by the text watcher on every non-empty edit and by
     * setQuantityCount.
     */
    var count: Int = 0
    /**
     * When true, an increase tap in counting mode leaves count unchanged but still reports it
     * through quantityResultListener.
     */
    var isUnEnableClick = false
    /**
     * When true, increase taps only call increaseClickListener and never touch count; it is set
     * through setIncreaseIconBackground.
     */
    var isSetIncreaseIconBackground = false
    private var quantityResultListener: ((Int) -> Unit)? = null
    /**
     * Receives the parsed count on every non-empty text change, including those caused by taps and
     * by setQuantityCount, and on every focus change of the field.
     */
    var quantityInputResultListener: ((Int) -> Unit)? = null
    private var quantityClickResultListener: (() -> Unit)? = null
    private var increaseClickListener: (() -> Unit)? = null

    fun setQuantityResultListener(listener: (Int) -> Unit) { quantityResultListener = listener }
    fun setQuantityClickResultListener(listener: () -> Unit) { quantityClickResultListener = listener }
    fun setIncreaseClickListener(listener: () -> Unit) { increaseClickListener = listener }

    init {
        View.inflate(context, R.layout.public_new_quantity_layout, this)
        reduceIcon.makeVisible()
        quantityNumber.makeVisible()
        quantityLine.makeVisible()
        // The field starts out not focusable, so it cannot be typed into until isFocusable(true)
        // is called; taps on it still reach quantityClickResultListener.
        isFocusable(false)
        reduceIcon.setOnClickListener {
            // Count never goes below zero: at zero the tap changes and reports nothing.
            if (count <= 0) return@setOnClickListener
            count--
            quantityNumber.setText(count.toString())
            quantityResultListener?.invoke(count)
        }
        increaseIcon.setOnClickListener {
            when {
                isSetIncreaseIconBackground -> {
                    increaseClickListener?.invoke()
                }

                else -> {
                    if (!isUnEnableClick) {
                        // A counting tap also reveals the rest of the stepper if the reduce icon
                        // is hidden.
                        if (!reduceIcon.isVisible()) {
                            reduceIcon.makeVisible()
                            quantityNumber.makeVisible()
                            quantityLine.makeVisible()
                        }
                        count++
                        quantityNumber.setText(count.toString())
                        // Keeps the cursor after the last digit, for example at position 2 for
                        // "10", which matters once the field is editable.
                        quantityNumber.setSelection(count.toString().length)
                    }
                    quantityResultListener?.invoke(count)
                }
            }

        }

        quantityNumber.addTextChangedListener(object : YqTextChangeListener() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, quantity: Int) {
                // Empty text is ignored, so clearing the field keeps the previous count.
                if (!TextUtils.isEmpty(s)) {
                    count = s.toString().toInt()
                    quantityInputResultListener?.invoke(count)
                }
            }
        })
        quantityNumber.setOnFocusChangeListener { _, _ -> quantityInputResultListener?.invoke(quantityNumber.text.toString().toInt()) }
        quantityNumber.setOnClickListener {
            quantityClickResultListener?.invoke()
        }
    }

    fun openQuantity() {
        reduceIcon.makeVisible()
        quantityNumber.makeVisible()
        quantityLine.makeVisible()
    }

    /**
     * 未展开时展开数量控件并显示数量
     */
    fun openQuantity(count: Int) {
        // Does nothing if the reduce icon is already visible; otherwise the setText passes through
        // the text watcher, which also updates the count field.
        if (!reduceIcon.isVisible()) {
            reduceIcon.makeVisible()
            quantityNumber.makeVisible()
            quantityLine.makeVisible()
            quantityNumber.setText(count.toString())
        }
    }

    /**
     * 设置increaseIcon图标
     */
    fun setIncreaseIconBackground(@DrawableRes resId: Int, isSettingBackground: Boolean = false) {
        increaseIcon.setImageResource(resId)
        // Leaving the default false switches the increase icon back to counting mode.
        isSetIncreaseIconBackground = isSettingBackground
    }

    fun isFocusable(focusable: Boolean = false) {
        quantityNumber.isFocusable = focusable
        quantityNumber.isFocusableInTouchMode = focusable
    }

    /**
     * 设置控件默认数量
     * @param count 数量
     */
    fun setQuantityCount(count: Int?) {
        // For example, 3 shows a bold dark "3", enables the reduce icon and sets count to 3, while
        // 0 or -2 shows a grey "0", disables the reduce icon and resets count to 0.
        if (nonNull(count, 0).toInt() > 0) {
            reduceIcon.isEnabled = true
            reduceIcon.setImageResource(R.mipmap.icon_reduce_new)
            quantityNumber.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            quantityNumber.setTextColor(ContextCompat.getColor(context, R.color.public_1E1E1E))
            quantityNumber.setText(count.toString())
            this.count = nonNull(count, 0).toInt()
        } else {
            reduceIcon.isEnabled = false
            reduceIcon.setImageResource(R.mipmap.icon_reduce_new_disable)
            quantityNumber.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            quantityNumber.setTextColor(ContextCompat.getColor(context, R.color.public_C8C8C8))
            quantityNumber.setText(0.toString())
            this.count = 0
        }
    }
}
