/*
 * Compound view that reads a title and a string array from its XML attributes. It inflates one
 * radio button per array entry into groupLayout and keeps the buttons in order. The checked-change
 * callback maps the checked view id back to that order, so the listener, initDefault, isEnable and
 * isUnEnable all work in item indexes rather than view ids.
 */
package com.evvinor.bss.resource.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import com.evvinor.bss.resource.R
import com.evvinor.bss.resource.databinding.PublicViewItemGroupBinding
import com.evvinor.bss.resource.databinding.PublicViewItemRadioButtonBinding

/**
 * 单选按钮组: a title and one radio button per item (attributes CommonGroupButtonView_public_group_title
 * and _public_group_items, a string array). The check listener receives the index of the checked item.
 */
class CommonGroupButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout is already a child of this LinearLayout when
     * init runs; property initializers run before the init block below.
     */
    private val binding = PublicViewItemGroupBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * A button's index in this list equals its item's position in the attribute array; this list
     * is the only map from ids to indexes.
     */
    private val buttons = mutableListOf<RadioButton>()
    private var groupItemCheckListener: ((index: Int) -> Unit)? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonGroupButtonView)
        binding.groupTitleName.text = typedArray.getString(R.styleable.CommonGroupButtonView_public_group_title)
        val items = typedArray.getTextArray(R.styleable.CommonGroupButtonView_public_group_items)
        // An absent items attribute gives null, leaving the group with no buttons.
        typedArray.recycle()

        items?.forEach { item ->
            val button = PublicViewItemRadioButtonBinding.inflate(LayoutInflater.from(context), binding.groupLayout, false).root
            // View.generateViewId gives each button an id unique in the hierarchy, which the
            // group's check tracking and the index lookup below depend on.
            button.id = View.generateViewId()
            button.text = item
            binding.groupLayout.addView(button)
            buttons.add(button)
        }
        binding.groupLayout.setOnCheckedChangeListener { _, checkedId ->
            val index = buttons.indexOfFirst { it.id == checkedId }
            if (index >= 0) groupItemCheckListener?.invoke(index)
        }
    }

    fun setGroupItemCheckListener(listener: (index: Int) -> Unit) {
        groupItemCheckListener = listener
    }

    /** Checks the item at [defIndex] (the check listener is told). */
    fun initDefault(defIndex: Int) {
        // An out-of-range index is ignored. Example: with items A, B and C, initDefault(1) checks
        // B, and a listener set beforehand receives 1; a listener set later does not hear it.
        buttons.getOrNull(defIndex)?.let { binding.groupLayout.check(it.id) }
    }

    /** Lets the item at [index] be chosen again. */
    fun isEnable(index: Int) {
        buttons.getOrNull(index)?.isEnabled = true
    }

    /** Stops the item at [index] from being chosen. */
    fun isUnEnable(index: Int) {
        // A disabled button that is already checked stays checked, and its index stays the
        // selection.
        buttons.getOrNull(index)?.isEnabled = false
    }
}
