/*
 * Provides Context extension functions that show an alert dialog for editing a number: an integer
 * count with minus and plus buttons, and a price. Each one inflates its layout, fills in the old
 * value, applies a length rule through setLimit, focuses the field and opens the keyboard. It then
 * builds a CustomContentAlertDialog only if the context yields a FragmentActivity fragment
 * manager. The confirm button calls onConfirm, and only a true result makes this code hide the
 * keyboard and dismiss. In the count dialog, both click handlers and the text watcher share
 * inputMaxCount and keep the buttons' enabled state and alpha in line with the typed number.
 */
package com.evvinor.middle.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.resource.dialog.CustomContentAlertDialog
import com.evvinor.bss.sdk.ext.asFragmentActivity
import com.evvinor.bss.sdk.listener.YqTextChangeListener
import com.evvinor.bss.sdk.util.InputRuleType
import com.evvinor.bss.sdk.util.setLimit
import com.evvinor.middle.R

/**
 * inputLimit is the number of digits allowed, and onConfirm receives the parsed count.
 */
fun Context?.openUpdateCount(
    oldCount: Int?,
    title: String = "",
    inputLimit: Int = 4,
    isDismiss: Boolean = true,
    onConfirm: ((newCount: Int) -> Boolean)? = null
) {
    val view = LayoutInflater.from(this).inflate(R.layout.public_dialog_count_stepper, null)
    view.setPadding(0, ConvertUtils.dp2px(16f), 0, 0)
    val input = view.findViewById<EditText>(R.id.inputCount)
    val subCount = view.findViewById<ImageView>(R.id.subCount)
    val addCount = view.findViewById<ImageView>(R.id.addCount)
    input?.setText(oldCount?.toString())
    input?.setLimit(listOf(InputRuleType.INT to inputLimit))
    input?.isFocusable = true
    input?.requestFocus()
    KeyboardUtils.showSoftInput(input)
    // Largest number that fits in inputLimit digits
    var inputMaxCount = 0
    // Example: inputLimit 4 gives 9, 99, 999 and then 9999; inputLimit 0 leaves 0.
    repeat(inputLimit) {
        inputMaxCount = inputMaxCount * 10 + 9
    }
    // A null context or one without a FragmentActivity shows no dialog, though the listeners below
    // are still attached to the detached view.
    this?.asFragmentActivity()?.supportFragmentManager?.let {
        val builder = CustomContentAlertDialog.Builder(it)
        builder.setTitle(title)
        builder.setMessage(view)
        builder.setLeftButton("取消") {
            KeyboardUtils.hideSoftInput(input)
            builder.dismiss()
        }
        // isDismiss goes to the builder's own button handling, separate from the explicit dismiss
        // calls in the handlers.
        builder.dismissOnButtonClicked(isDismiss)
        builder.setRightButton("确定") {
            // Empty, non-numeric or out-of-range text becomes 0, so onConfirm never sees an
            // exception.
            val newCount = try {
                input?.text.toString().toInt()
            } catch (e: Exception) {
                0
            }
            if (onConfirm?.invoke(newCount) == true) {
                KeyboardUtils.hideSoftInput(input)
                builder.dismiss()
            }
        }.show()
    }
    // Shared by both click handlers and re-read from the text on each click, so typed edits are
    // respected.
    var count = 0
    subCount.setOnClickListener {
        count = try {
            input?.text.toString().toInt()
        } catch (e: Exception) {
            0
        }
        // Example: text "1" makes count - 1 equal 0, so minus is disabled and "0" is set. Text "0"
        // only disables minus, so the button never goes below 0.
        if (count - 1 <= 0) {
            subCount.isEnabled = false
            subCount.alpha = 0.5f
            if (count - 1 == 0) {
                input?.setText((count - 1).toString())
            }
        } else {
            subCount.isEnabled = true
            subCount.alpha = 1f
            addCount.isEnabled = true
            addCount.alpha = 1f
            input?.setText((count - 1).toString())
        }
    }
    addCount.setOnClickListener {
        count = try {
            input?.text.toString().toInt()
        } catch (e: Exception) {
            0
        }
        // Example with inputLimit 2 (max 99): "98" sets "99" and disables plus, while "99" only
        // disables plus.
        if (count + 1 >= inputMaxCount) {
            addCount.isEnabled = false
            addCount.alpha = 0.5f
            if (count + 1 == inputMaxCount) {
                input?.setText((inputMaxCount).toString())
            }
        } else {
            // Enables both buttons again, since a step up from 0 must undo a disabled minus.
            subCount.alpha = 1f
            subCount.isEnabled = true
            addCount.isEnabled = true
            addCount.alpha = 1f
            input?.setText((count + 1).toString())
        }
    }
    // Fires on typing and on the setText calls in the click handlers, so its states are applied
    // last. A value at or above the max disables plus; a positive value enables both; 0, a
    // negative value or empty text disables minus.
    input?.addTextChangedListener(object : YqTextChangeListener() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val n = try {
                input?.text.toString().toInt()
            } catch (e: Exception) {
                0
            }
            if (n >= inputMaxCount) {
                addCount.isEnabled = false
                addCount.alpha = 0.5f
            } else if (n > 0) {
                subCount.alpha = 1f
                subCount.isEnabled = true
                addCount.isEnabled = true
                addCount.alpha = 1f
            } else {
                subCount.isEnabled = false
                subCount.alpha = 0.5f
            }
        }

    })
}


/**
 * inputLimit is passed unchanged as the DOUBLE rule to setLimit. onConfirm receives the raw text,
 * not a parsed number.
 */
fun Context?.openUpdatePrice(
    oldPrice: Double?,
    title: String? = null,
    inputLimit: Double = 4.2,
    isDismiss: Boolean = true,
    onConfirm: ((price: String) -> Boolean)? = null
) {
    val view = LayoutInflater.from(this).inflate(R.layout.public_dialog_price_input, null)
    view?.setPadding(0, ConvertUtils.dp2px(16f), 0, 0)
    val input = view.findViewById<EditText>(R.id.storeCardItemInput)
    // A null oldPrice leaves the field empty.
    input.setText(oldPrice?.toString())
    input.setLimit(listOf(InputRuleType.DOUBLE to inputLimit))
    input.isFocusable = true
    input.requestFocus()
    KeyboardUtils.showSoftInput(input)
    this?.asFragmentActivity()?.supportFragmentManager?.let {
        val builder = CustomContentAlertDialog.Builder(it)
        // Falls back to a built-in title when title is null.
        builder.setTitle(title ?: "修改商品价格")
        builder.setMessage(view)
        builder.setLeftButton("取消") {
            input?.let { editText ->
                KeyboardUtils.hideSoftInput(editText)
            }
            builder.dismiss()
        }
        builder.dismissOnButtonClicked(isDismiss)
        builder.setRightButton("确定") {
            // The text is not validated here; onConfirm decides, and "0" is sent only if the text
            // is null.
            if (onConfirm?.invoke(input?.text?.toString() ?: "0") == true) {
                input?.let { editText ->
                    KeyboardUtils.hideSoftInput(editText)
                }
                builder.dismiss()
            }
        }.show()
    }
}
