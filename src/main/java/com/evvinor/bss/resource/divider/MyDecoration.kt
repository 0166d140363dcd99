/*
 * Draws a strip one dp tall across the top edge of each visible RecyclerView child, in a colour
 * set once from a resource in init. The strip is inset from the child's left edge by leftMarginDp,
 * which defaults to 16, and it runs to the child's right edge.
 */
package com.evvinor.bss.resource.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.evvinor.bss.resource.R

class MyDecoration(val context: Context, private val leftMarginDp: Float = 16f) : RecyclerView.ItemDecoration() {

    var paint: Paint = Paint()

    init {
        paint.color = context.resources.getColor(R.color.public_F5F5F5)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val childAt = parent.getChildAt(i)
            // One dp converted to whole pixels gives the strip height; toInt truncates, so density
            // 1.0 gives 1, 1.5 gives 1 and 3.0 gives 3.
            val scale: Int = TypedValue
                .applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    1f,
                    context.resources.displayMetrics
                ).toInt()
            var left = childAt.left
            var top = childAt.top
            var right = childAt.right
            var bottom = top + scale
            // Only the left edge moves, so with the 16dp default at density 2.0 the strip starts
            // 32px past the child's left.
            left += SizeUtils.dp2px(leftMarginDp)
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
        }
    }
}
