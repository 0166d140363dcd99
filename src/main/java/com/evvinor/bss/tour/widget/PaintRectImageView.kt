/*
 * Draws coloured outline boxes over an image, one for each entry in originalDetail that has a
 * location. On every draw it first gives each detail code a palette colour based on its list
 * index. It then scales each box from original-image pixels to screen pixels and strokes it in the
 * colour of its code. imageMeasureWidth must hold the original image's width before drawing,
 * because it is the scale divisor.
 */
package com.evvinor.bss.tour.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.blankj.utilcode.util.ScreenUtils
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.tour.data.entity.Detail
import com.evvinor.bss.tour.data.entity.OriginalDetail

class PaintRectImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Supplies the codes whose list order decides each code's colour.
     */
    var detail: List<Detail>? = emptyList()

    /**
     * Supplies the boxes to draw, each matched to a colour by its code.
     */
    var originalDetail: List<OriginalDetail>? = emptyList()

    //原图测量得到的宽度
    var imageMeasureWidth: Int = 0


    //image中绘制边框时使用的颜色
    private val COLORS = arrayListOf(
            "#DE0202", "#71C015", "#F7B500",
            "#0091FF", "#6236FF", "#B620E0", "#FF8119", "#7D8FAA",
            "#02DADE", "#FF00CC", "#B3B071", "#AA7575", "#0085A4",
            "#00B1FF", "#FCDC57", "#960C2A", "#1B40FF", "#AC71EE",
            "#C4DE02", "#016118"
    )

    /**
     * key为sku的code  value为相应的颜色值
     */
    private val skusMap = HashMap<String?, String>()


    /**
     * No flags are set, so there is no anti-aliasing. Stroke style draws outlines only. This one
     * paint is reused for every box.
     */
    private val paint: Paint = Paint(0).apply {
        strokeWidth = 5.0f//画笔宽度
        style = Paint.Style.STROKE//设置画笔风格（空心or实心）
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)


        detail?.forEachIndexed { index, sku ->
            val indexSize = index % COLORS.size
            skusMap[sku.code] = COLORS[indexSize]
        }


        originalDetail?.forEachIndexed { position, detailImage ->

            val it = detailImage.location
            if (it != null) {
                val left: Float = it.left.toFloat()
                val top: Float = it.top.toFloat()
                val right: Float = (it.left + it.width).toFloat() //x + width
                val bottom: Float = (it.top + it.height).toFloat() //y + height

                //按屏幕宽度与原图宽度的比例缩放
                val dValue = ScreenUtils.getScreenWidth().toFloat() / imageMeasureWidth
                if (LogUtils.isDebug()) {
                    LogUtils.logD("${LogUtils.generateLog()}", "drawRect left: $left; top: $top; right: $right; bottom: $bottom; new Left: ${dValue * left}; screenWidth: ${ScreenUtils.getScreenWidth()}; imageWidth: $imageMeasureWidth; dValue: ${dValue}}")
                }

                //替换对应code设置的颜色
                run {
                    // Map keys are unique, so at most one entry matches. If none matches, the
                    // paint keeps the colour it last had.
                    skusMap.entries.forEach {
                        if (it.key == detailImage.code) {
                            paint.color = Color.parseColor(it.value)

                            if (LogUtils.isDebug()) {
                                LogUtils.logD("${LogUtils.generateLog()}", "colors rem: $this; colorsSize: ${COLORS.size}; position: $position; color: ${it.value}")
                            }
                        }
                    }
                }
                canvas?.drawRect(
                        /* left = */
                        dValue * left,
                        /* top = */top * dValue,
                        /* right = */right * dValue,
                        /* bottom = */bottom * dValue,
                        /* paint = */paint)
            }
        }
    }
}
