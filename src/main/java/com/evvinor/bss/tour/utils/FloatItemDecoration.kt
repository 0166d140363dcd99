/*
 * Draws a floating section header on top of a RecyclerView. On each draw pass it finds the first
 * visible item, looks up that item in the list passed in through getItems, and, if the item is
 * expanded and has a title, inflates, measures, lays out and draws a header view with that title.
 * When the next item is also expanded, the canvas is first shifted by the first visible view's
 * top, so the header moves with the scroll. The list has to be supplied through getItems before
 * anything is drawn; while it is empty, nothing is drawn.
 */
package com.evvinor.bss.tour.utils

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.bss.sdk.ext.dp2px
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.StartTouringPhotoExplainBean

/**
 * 悬浮头部分割线，绘制悬浮标题
 */
class FloatItemDecoration(context: Context, val recyclerView: RecyclerView) : RecyclerView.ItemDecoration(),OnUIChangeListener{
    
    /**
     * Header height in pixels, converted from 30dp. It is used only when the header's layout
     * params give a fixed height rather than MATCH_PARENT or WRAP_CONTENT.
     */
    private val titleHeight = 30f.dp2px()
    /**
     * Indexed by adapter position, because the first visible position is used directly as an index
     * into this list.
     */
    private var objects: MutableList<StartTouringPhotoExplainBean.PhotoChildBean> = mutableListOf()
    private val layoutInflater = LayoutInflater.from(context)
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        if (objects!!.size > 0) {
            // 第一个条目
            val layoutManager = parent.layoutManager as LinearLayoutManager?
            val findFirstVisibleItemPosition =
                layoutManager!!.findFirstVisibleItemPosition()
            val view = parent.layoutManager?.findViewByPosition(findFirstVisibleItemPosition)
            // Falls back to 0 when no view exists at that position, so no shift is applied.
            val topY = view?.top ?: 0
            //如果不是最后一个item,ui需要推动
            if (findFirstVisibleItemPosition + 1 < objects!!.size && objects?.get(
                    findFirstVisibleItemPosition + 1
                )!!.isExpand
            ) {
                // Shifts the drawing origin by the first visible view's top. For example, a top of
                // -12 draws the header 12px higher.
                canvas.translate(0f, topY.toFloat())
            }
            //获取条目对应的标题
            val photoTypeName = objects?.get(findFirstVisibleItemPosition)?.photoTypeName
            // The header appears only when the first visible item has a title and is expanded.
            if (photoTypeName != null && objects?.get(findFirstVisibleItemPosition)?.isExpand!!) {
                drawHeader(parent, canvas, photoTypeName)
            }
        }
    }

    /**
     * 绘制头部
     */
    private fun drawHeader(parent: RecyclerView, canvas: Canvas, title: String?) {
        // Inflated again on every draw pass. Passing the parent with attach=false lets the layout
        // params be generated without adding the view to the list.
        val headerView = layoutInflater.inflate(
            R.layout.activity_new_start_tour_photo_explain_header,
            parent,
            false
        )
        val tvNewStartTourPhotoExplainHeaderTitle =
            headerView.findViewById<TextView>(R.id.photoExplainHeaderTitle)
        val hlNewStartTourPhotoExplainHeader = headerView.findViewById<ConstraintLayout>(R.id.photoExplainHeaderView)
        // Sets the header background from a colour resource before it is drawn.
        hlNewStartTourPhotoExplainHeader.setBackgroundResource(R.color.public_F5F5F5)
        tvNewStartTourPhotoExplainHeaderTitle.text = title
        var layoutParams = headerView.layoutParams as RecyclerView.LayoutParams
        if (layoutParams == null) {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,  //宽度为全屏
                ViewGroup.LayoutParams.WRAP_CONTENT //高度自适应，取决于布局中内容的高度
            )
            headerView.layoutParams = layoutParams
        }
        headerView.layoutParams = layoutParams
        // MATCH_PARENT gives the parent's inner width exactly. For example, a width of 1080 with
        // 24px padding on each side gives 1032.
        val widthSpec: Int = if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            View.MeasureSpec.makeMeasureSpec(
                parent.width - parent.paddingLeft - parent.paddingRight,
                View.MeasureSpec.EXACTLY
            )
        } else if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            View.MeasureSpec.makeMeasureSpec(
                parent.width - parent.paddingLeft - parent.paddingRight,
                View.MeasureSpec.AT_MOST
            )
        } else {
            View.MeasureSpec.makeMeasureSpec(layoutParams.width, View.MeasureSpec.EXACTLY)
        }
        // WRAP_CONTENT lets the header use up to the parent's inner height. A fixed height falls
        // through to titleHeight, not to the height declared in the layout.
        val heightSpec: Int = if (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            View.MeasureSpec.makeMeasureSpec(
                parent.height - parent.paddingTop - parent.paddingBottom,
                View.MeasureSpec.EXACTLY
            )
        } else if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            View.MeasureSpec.makeMeasureSpec(
                parent.height - parent.paddingTop - parent.paddingBottom,
                View.MeasureSpec.AT_MOST
            )
        } else {
            View.MeasureSpec.makeMeasureSpec(titleHeight, View.MeasureSpec.EXACTLY)
        }
        // A view that is not attached to the parent must be measured and laid out by hand before
        // it can draw. Here it is placed at the parent's top-left padding corner.
        headerView.measure(widthSpec, heightSpec)
        headerView.layout(
            parent.paddingLeft,
            parent.paddingTop,
            parent.paddingLeft + headerView.measuredWidth,
            parent.paddingTop + headerView.measuredHeight
        )
        // Draws onto the canvas, which may already have been translated above.
        headerView.draw(canvas)
    }

    /**
     * Replaces the list that the decoration reads. The reference passed in is kept, not a copy of
     * it.
     */
    override fun getItems(item: List<StartTouringPhotoExplainBean.PhotoChildBean>) {
        objects=item as MutableList<StartTouringPhotoExplainBean.PhotoChildBean>
    }

}
