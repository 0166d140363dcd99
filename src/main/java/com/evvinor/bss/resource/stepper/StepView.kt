/*
 * Draws a three-step progress indicator as a ConstraintLayout that inflates its own layout. Each
 * call to changeStep recolors three numbered circles, their titles and the two connecting lines.
 * The views are held in lazy fields and in two index lists, so index i in each list is step i.
 * Reached steps use one highlight color and shape, and the rest use a gray pair. No step state is
 * stored, so each call repaints from the given number alone.
 */
package com.evvinor.bss.resource.stepper

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvinor.bss.resource.R

class StepView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(ctx, attrs, defStyle) {

    /**
     * These are lazy so each lookup happens on first use, after init has inflated the layout.
     * Property initializers run in declaration order, so an eager findViewById here would run
     * before inflate.
     */
    private val tv1 by lazy { findViewById<TextView>(R.id.tv1) }
    private val tv2 by lazy { findViewById<TextView>(R.id.tv2) }
    private val tv3 by lazy { findViewById<TextView>(R.id.tv3) }
    private val tv1Title by lazy { findViewById<TextView>(R.id.tv1Title) }
    private val tv2Title by lazy { findViewById<TextView>(R.id.tv2Title) }
    private val tv3Title by lazy { findViewById<TextView>(R.id.tv3Title) }
    private val line01 by lazy { findViewById<View>(R.id.line1) }
    private val line12 by lazy { findViewById<View>(R.id.line2) }

    /**
     * The order must match the step numbers: position 0 is the first step, and highLightNo
     * compares each position with the target.
     */
    private val tvList by lazy {
        val tvList = ArrayList<TextView>()
        tvList.add(tv1)
        tvList.add(tv2)
        tvList.add(tv3)
        tvList
    }

    private val tvTitleList by lazy {
        val tvList = ArrayList<TextView>()
        tvList.add(tv1Title)
        tvList.add(tv2Title)
        tvList.add(tv3Title)
        tvList
    }

    /**
     * Colors are resolved once at construction, and the titles and lines share these two values.
     */
    private val colorHighLight = ctx.resources.getColor(R.color.public_2D74DB)
    private val colorGray = ctx.resources.getColor(R.color.public_D8D8D8)
    /**
     * These are drawable resource ids, not colors, and are applied to the number circles as
     * backgrounds.
     */
    private val shapeHighLight = R.drawable.public_shape_blue_circle
    private val shapeDark = R.drawable.public_shape_gray_circle

    init {
        inflate(context, R.layout.public_layout_step_view, this)
    }

    /**
     * Example: changeStep(1) gives tv1 and tv2 the highlight shape and colors their titles, leaves
     * tv3 gray, colors line01 and leaves line12 gray.
     */
    fun changeStep(step: Int) {
        highLightNo(step)
        highLightLine(step)
    }

    private fun highLightLine(step: Int) {
        // Values outside 0..2 match no branch and leave both lines as they were, while highLightNo
        // still repaints the circles: 3 lights all three and -1 lights none.
        when (step) {
            0 -> {
                highLightView(line01, false)
                highLightView(line12, false)
            }

            1 -> {
                highLightView(line01, true)
                highLightView(line12, false)
            }

            2 -> {
                highLightView(line01, true)
                highLightView(line12, true)
            }
        }
    }

    private fun highLightNo(target: Int) {
        // Any index at or below target counts as reached, so every earlier step stays lit.
        tvList.forEachIndexed { index, textView ->
            val highLight = target >= index
            highLightDrawable(textView, highLight)
        }

        tvTitleList.forEachIndexed { index, textView ->
            val highLight = target >= index
            highLightTextView(textView, highLight)
        }
    }

    private fun highLightTextView(tv: TextView, highLight: Boolean) {
        val colorTarget = if (highLight) colorHighLight else colorGray
        tv.setTextColor(colorTarget)
    }

    private fun highLightDrawable(tv: TextView, highLight: Boolean) {
        val colorTarget = if (highLight) shapeHighLight else shapeDark
        tv.setBackgroundResource(colorTarget)
    }

    private fun highLightView(line: View, highLight: Boolean) {
        val colorTarget = if (highLight) colorHighLight else colorGray
        line.setBackgroundColor(colorTarget)
    }
}
