/*
 * Fills one recognition result row from a Detail. init looks up the name, count and
 * quantity-layout views once, and bindView writes name and count, hides the quantity layout and
 * colors the count by complaint state. Views that were not found are skipped through the safe
 * calls.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView

import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.Detail

class RecognizeViewHolder(val ctx: Context) : ItemHolder<Detail>(ctx) {
    private var tvName: TextView? = null
    private var tvRecognizeCount: TextView? = null

    private var recognizeQuantityLayout: RelativeLayout? = null
    override fun init() {
        tvName = findChildViewById(R.id.tvRecognizeName)
        tvRecognizeCount = findChildViewById(R.id.tvRecognizeCount)
        recognizeQuantityLayout = findChildViewById(R.id.recognizeQuantityLayout)

    }

    override fun bindView(data: Detail?, position: Int) {
        // A null Detail leaves the row exactly as it was last bound.
        data?.apply {
            tvName?.text = name
            tvRecognizeCount?.text = num.toString()
            // The quantity layout is hidden on every bind, so a recycled row never shows it.
            recognizeQuantityLayout?.makeGone()

            // Only 0 gets the A0A0A0 color; any other value, for example 1 or 2, gets E66B08.
            if (isComplaintState == 0) {
                tvRecognizeCount?.setTextColor(ctx.resources.getColor(R.color.public_A0A0A0))
            } else {
                tvRecognizeCount?.setTextColor(ctx.resources.getColor(R.color.public_E66B08))
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.tour_item_recognize_result
    }
}
