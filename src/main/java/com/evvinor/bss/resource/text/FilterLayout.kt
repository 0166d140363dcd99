/*
 * Builds a row of filter tabs from a string list and toggles a shared content view below them.
 * Callers chain the three setters, then call addViews once. Each tab's click, and a click on the
 * content view with index -1, goes to filterItemSelect. That method either opens the content view
 * and fires show, or closes it, resets every arrow and fires hide.
 */
package com.evvinor.bss.resource.text

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible

/**
 * 描述：搜索Layout
 */
class FilterLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Layout resource id inflated for each tab; its root must be a FilterTextView or the cast in
     * addViews throws.
     */
    private var layout: Int = 0
    var dataList: MutableList<String>? = ArrayList()//数据源
    private var filterView: FilterTextView? = null
    private var fragmentContainerView: View? = null
    var show: ((Int) -> Unit)? = null
    var hide: (() -> Unit)? = null

    fun setLayout(layout: Int): FilterLayout {
        this.layout = layout
        return this
    }

    fun setDataList(dataList: MutableList<String>?): FilterLayout {
        this.dataList = dataList
        return this
    }

    fun setFragmentContainerView(fragmentContainerView: View?): FilterLayout {
        this.fragmentContainerView = fragmentContainerView
        return this
    }

    fun addViews() {
        dataList?.forEachIndexed { index, str ->
            filterView =
                LayoutInflater.from(context).inflate(layout, null) as FilterTextView
            filterView?.setText(str)
            val layoutParams =
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            layoutParams.weight = 1.0f
            layoutParams.gravity = Gravity.CENTER
            filterView?.layoutParams = layoutParams
            addView(filterView)
            // The tab's own click handler has already flipped its arrow; filterItemSelect runs
            // after it and sets the final arrow state.
            filterView?.onFilterClickListener = { _, _ ->
                filterItemSelect(index)
            }
        }
        fragmentContainerViewClick()
    }

    fun changeFilterTitle(filterTitle: String, index: Int) {
        // index must name an existing child; getChildAt returns null otherwise and the !! throws.
        val v = getChildAt(index)!! as? FilterTextView
        v?.setText(filterTitle)
        (getChildAt(index)!! as? FilterTextView)?.setTriangleArrowUnder()
    }

    private fun fragmentContainerViewClick() {
        fragmentContainerView?.setOnClickListener {
            filterItemSelect(-1)
        }
    }

    private fun filterItemSelect(position: Int) {
        // Opens only when the content view exists and is GONE; otherwise any click closes it, e.g.
        // tapping tab 0 while tab 2 is open closes the panel rather than switching to tab 0.
        if (null != fragmentContainerView && View.GONE == fragmentContainerView?.visibility) {
            makeVisible(fragmentContainerView)
            (getChildAt(position) as? FilterTextView)?.setTriangleArrowUpon()
            show?.invoke(position)
        } else {
            makeGone(fragmentContainerView)
            dataList?.forEachIndexed { index, s ->
                (getChildAt(index)!! as? FilterTextView)?.setTriangleArrowUnder()
            }
            hide?.invoke()
        }
    }
}
