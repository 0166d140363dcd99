/*
 * Placeholder shown by BaseRefreshRecyclerView for an empty list. It inflates base_refresh_empty
 * as a full-size child and exposes that root so the text and icon can be changed. Both failure
 * callbacks route into setFailedLayout, with a flag that marks the no-network case.
 */
package com.evvinor.bss.sdk.base.recy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.evvinor.bss.sdk.R

class EmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), EmptyViewAllState {

    var emptyRootView: View? = null
    var onRefreshBtnClickListener: OnClickListener? = null
    private var mFailedView: View? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        // create root layout
        emptyRootView = inflate(context, R.layout.base_refresh_empty, null)
        // Full-size so the placeholder fills the area the list occupies.
        addView(emptyRootView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    override fun onSuccessNoData() {
    }

    override fun onFailedNoNet() {
        setFailedLayout(true)
    }

    override fun onFailedOther() {
        setFailedLayout(false)
    }

    private fun setFailedLayout(isNoNet: Boolean) {

    }

}
