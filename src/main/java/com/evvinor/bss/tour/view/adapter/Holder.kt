/*
 * Binds one recognised Detail to a row with an editable quantity: the name is shown, the quantity
 * view is made visible and preset to num, and the plain count text is hidden. Edits never change
 * the Detail here. Instead, each one is posted on the default EventBus as an EventEntity carrying
 * a RecognizeEvent with the new quantity and the row position. Each of the two listeners uses its
 * own flag so subscribers can tell them apart.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context
import android.widget.TextView

import com.evvinor.bss.resource.layout.CommonQuantityView
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.cursorShow
import com.evvinor.bss.sdk.ext.cursorVisible
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.Detail
import com.evvinor.bss.tour.event.RecognizeEvent

import org.greenrobot.eventbus.EventBus

class Holder(val ctx: Context) : ItemHolder<Detail>(ctx) {

    private var tvName: TextView? = null
    private var tvRecognizeCount: TextView? = null
    private var tvRecognizeQuantityView: CommonQuantityView? = null

    override fun getLayoutId(): Int {
        return R.layout.tour_item_recognize_result_info
    }

    override fun init() {
        tvName = findChildViewById(R.id.tvRecognizeName)
        tvRecognizeCount = findChildViewById(R.id.tvRecognizeCount)
        tvRecognizeQuantityView = findChildViewById(R.id.tvRecognizeQuantityView)
    }

    override fun bindView(data: Detail?, position: Int) {
        data?.let { item ->
            tvName?.text = item.name
            tvRecognizeCount?.text = item.num.toString()
            tvRecognizeQuantityView?.let {
                it.quantityNumber?.cursorVisible(false)
            }
            // cursorShow runs after cursorVisible(false), so the cursor state left after binding
            // is whatever cursorShow sets.
            tvRecognizeQuantityView?.let {
                it.quantityNumber?.cursorShow()
            }

            tvRecognizeQuantityView?.isFocusable(true)
            tvRecognizeQuantityView?.makeVisible()
            tvRecognizeQuantityView?.setQuantityCount(item.num)
            tvRecognizeCount?.makeGone()
            // Position is the one passed to this bind, so both listeners report the row index as
            // of the last binding.
            tvRecognizeQuantityView?.setQuantityResultListener { quantity ->
                EventBus.getDefault()
                    .post(EventEntity(EventFlag.RECOGNIZE_CHANGE_COUNT, RecognizeEvent(quantity, position)))
            }
            tvRecognizeQuantityView?.setQuantityInputResultListener { quantity ->
                if (LogUtils.isDebug()) {
                    LogUtils.logD(
                        LogUtils.generateLog(),
                        "StoreCartAdapter quantityInputResultListener quantity: $quantity"
                    )
                }
                EventBus.getDefault()
                    .post(EventEntity(EventFlag.RECOGNIZE_INPUT_COUNT, RecognizeEvent(quantity, position)))
            }
        }
    }
}
