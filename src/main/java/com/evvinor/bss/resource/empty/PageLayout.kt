/*
 * Overlay view for empty or failed states, starting hidden. Builder collects a target view, text,
 * retry-button flag and listener. create builds the page and, when the target is a ViewGroup, adds
 * the page to it as a full-size child. showEmpty and hide then switch the page and the target
 * together.
 */
package com.evvinor.bss.resource.empty

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Empty / retry page laid over a target container (usually the emptyView of layout_empty_view).
 * Built with [Builder]; showEmpty() shows it, hide() removes it from sight. Tapping the page (or its
 * retry button when shown) calls the retry listener.
 */
class PageLayout(context: Context) : FrameLayout(context) {

    fun interface OnRetryClickListener {
        fun onRetry()
    }

    /**
     * Set only by Builder.create. When it is null, showEmpty and hide change the page alone.
     */
    internal var target: View? = null
    internal val emptyText: TextView
    internal val retryButton: Button
    /**
     * Read at click time, so a listener assigned after creation still takes effect; a null
     * listener makes taps do nothing.
     */
    internal var retryListener: OnRetryClickListener? = null

    init {
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        emptyText = TextView(context).apply {
            text = "暂无数据"
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#999999"))
        }
        retryButton = Button(context).apply {
            text = "重新加载"
            visibility = View.GONE
            setOnClickListener { retryListener?.onRetry() }
        }
        content.addView(emptyText)
        content.addView(retryButton)
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The whole page is clickable as well. With the retry button hidden, a tap anywhere still
        // calls the listener, while a tap on a visible button is consumed by the button and calls
        // it once.
        setOnClickListener { retryListener?.onRetry() }
        setBackgroundColor(Color.parseColor("#F5F5F5"))
        visibility = View.GONE
    }

    fun showEmpty() {
        // The target is shown too because, when it is a ViewGroup, the page is its child and
        // cannot be seen inside a hidden parent.
        target?.visibility = View.VISIBLE
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
        // Hiding the target also hides everything else it contains, not just the page.
        target?.visibility = View.GONE
    }

    class Builder(private val context: Context) {
        private var target: View? = null
        private var emptyText: String? = null
        private var showRetry = false
        private var listener: OnRetryClickListener? = null

        fun initPage(view: View): Builder {
            target = view
            return this
        }

        /**
         * Does the same as setDefaultEmptyText; the later call wins. A null text keeps the 暂无数据
         * default, because create only overwrites on non-null.
         */
        fun setDefaultEmpty(text: String?): Builder {
            emptyText = text
            return this
        }

        fun setDefaultEmptyText(text: String?): Builder {
            emptyText = text
            return this
        }

        fun showRetryBtn(): Builder {
            showRetry = true
            return this
        }

        fun setOnRetryListener(listener: OnRetryClickListener?): Builder {
            this.listener = listener
            return this
        }

        /**
         * A target that is not a ViewGroup is still toggled by showEmpty and hide, but the page
         * gets no parent here and is not seen until it is added somewhere.
         */
        fun create(): PageLayout {
            val page = PageLayout(context)
            page.target = target
            emptyText?.let { page.emptyText.text = it }
            if (showRetry) page.retryButton.visibility = View.VISIBLE
            page.retryListener = listener
            (target as? ViewGroup)?.addView(
                page, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            return page
        }
    }
}
