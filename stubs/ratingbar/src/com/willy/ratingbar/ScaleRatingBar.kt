// Stand-in for SimpleRatingBar's ScaleRatingBar (com.willy.ratingbar), which no registry serves.
// Draws srb_numStars stars (5 when absent), filled up to the rating it holds, and reports that rating.
package com.willy.ratingbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Unlike SimpleRatingBar, this stub takes no touch input, so the user cannot change the rating,
 * and it offers no rating-change listener. It draws fixed-colour path stars and does not use the
 * srb_drawableEmpty and srb_drawableFilled drawables.
 */
open class ScaleRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var numStars: Int = 5
        set(value) {
            field = value.coerceAtLeast(1)
            rating = ratingValue
            invalidate()
        }

    private var ratingValue = 0f

    /**
     * The rating, kept as a Float between 0 and numStars. The app's callers assign both whole
     * grades (Int) and Float values, so the property takes any Number.
     */
    var rating: Number
        get() = ratingValue
        set(value) {
            ratingValue = value.toFloat().coerceIn(0f, numStars.toFloat())
            invalidate()
        }

    private val filledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFB400") }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#DDDDDD") }
    private val star = Path()

    init {
        val numAttr = attrId("srb_numStars")
        val ratingAttr = attrId("srb_rating")
        if (attrs != null && numAttr != 0 && ratingAttr != 0) {
            // obtainStyledAttributes wants the ids in ascending order
            val sorted = intArrayOf(numAttr, ratingAttr).sortedArray()
            val a = context.obtainStyledAttributes(attrs, sorted)
            numStars = a.getInt(sorted.indexOf(numAttr), numStars)
            rating = a.getFloat(sorted.indexOf(ratingAttr), 0f)
            a.recycle()
        }
    }

    private fun attrId(name: String) = context.resources.getIdentifier(name, "attr", context.packageName)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (20 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(
            resolveSize(size * numStars + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(size + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = (width - paddingLeft - paddingRight).toFloat() / numStars
        val h = (height - paddingTop - paddingBottom).toFloat()
        val r = min(w, h) / 2f
        for (i in 0 until numStars) {
            val cx = paddingLeft + w * i + w / 2f
            val cy = paddingTop + h / 2f
            starPath(cx, cy, r)
            canvas.drawPath(star, emptyPaint)
            val fill = (ratingValue - i).coerceIn(0f, 1f)
            if (fill > 0f) {
                canvas.save()
                canvas.clipRect(cx - r, cy - r, cx - r + 2 * r * fill, cy + r)
                canvas.drawPath(star, filledPaint)
                canvas.restore()
            }
        }
    }

    private fun starPath(cx: Float, cy: Float, r: Float) {
        star.reset()
        for (k in 0 until 10) {
            val radius = if (k % 2 == 0) r else r * 0.4f
            val angle = Math.PI / 5 * k - Math.PI / 2
            val x = cx + (radius * cos(angle)).toFloat()
            val y = cy + (radius * sin(angle)).toFloat()
            if (k == 0) star.moveTo(x, y) else star.lineTo(x, y)
        }
        star.close()
    }
}
