/*
 * Binds one row per day of a date strip and reports taps on selectable days through EventBus.
 * bindView fills week and date text, colors a status mark by isStandard, then styles the row as
 * unavailable, selected or plain. Selection is read from each item by comparing selectedDayStr
 * with dayStr rather than tracked by the adapter. A click posts SELECT_DISPLAY_PHOTO_DATE with the
 * row position and day string, and whichever subscriber handles that flag decides what happens
 * next.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.setDebouncedOnClickListener
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.DayDisplayPhoto
import org.greenrobot.eventbus.EventBus

class DisplayPhotoDateAdapter(private val ctx: Context) : BaseRecvAdapter<DayDisplayPhoto>(ctx) {

    override fun createItemHolder(viewType: Int): ItemHolder<DayDisplayPhoto> {
        return DisplayPhotoItemHolder(ctx)
    }

    inner class DisplayPhotoItemHolder(ctx: Context) : ItemHolder<DayDisplayPhoto>(ctx) {
        private var dateRoot: ConstraintLayout? = null
        private var dateSelected: View? = null
        private var dateWeek: TextView? = null
        private var dateDay: TextView? = null
        private var dateStatus: View? = null
        private var currentDateSelected: View? = null
        private var currentDateDay: TextView? = null
        override fun init() {
            dateRoot = findChildViewById<ConstraintLayout>(R.id.dateRoot)
            dateSelected = findChildViewById<View?>(R.id.dateSelected)
            dateWeek = findChildViewById<TextView>(R.id.dateWeek)
            dateDay = findChildViewById<TextView>(R.id.dateDay)
            dateStatus = findChildViewById<View>(R.id.dateStatus)
        }

        override fun bindView(data: DayDisplayPhoto?, position: Int) {
            dateWeek?.text = data?.weekStr
            dateDay?.text = data?.dateStr

            // Picks the status background before availability is checked; an unavailable day then
            // hides the mark, so its color matters only for available days.
            dateStatus?.background =
                ActivityCompat.getDrawable(
                    ctx,
                    if (data?.isStandard == true) R.drawable.public_shape_71c015_bg_radius_3 else R.drawable.public_shape_e66b08_bg_radius_3
                )
            // Only an explicit false marks the day unavailable; a null isAvailable falls through
            // to the selection styling.
            if (data?.isAvailable == false) {
                dateDay?.setTextColor(ActivityCompat.getColor(ctx, R.color.public_C8C8C8))
                dateSelected?.let { it.makeInvisible() }
                dateStatus?.let { it.makeGone() }
            } else {
                // Both strings are compared with ==, so two nulls also count as equal and show the
                // selected style.
                if (data?.selectedDayStr == data?.dayStr) {
                    dateSelected?.let { it.makeVisible() }
                    dateDay?.setTextColor(ActivityCompat.getColor(ctx, R.color.white))
                } else {
                    dateSelected?.let { it.makeInvisible() }
                    dateDay?.setTextColor(
                        ActivityCompat.getColor(
                            ctx,
                            R.color.public_3C3C3C
                        )
                    )
                }
            }

            // A listener is attached on every bind and captures this bind's data and position,
            // replacing the one left from the holder's previous item.
            dateRoot?.setDebouncedOnClickListener {
                if (data?.isAvailable == false) {
                    return@setDebouncedOnClickListener
                } else {
                    // The map carries index as the adapter position and currentTime as dayStr,
                    // e.g. tapping the third row posts index 2 with that row's day string.
                    EventBus.getDefault().post(
                        EventEntity(
                            EventFlag.SELECT_DISPLAY_PHOTO_DATE,
                            mutableMapOf<String, Any?>(
                                "index" to position,
                                "currentTime" to data?.dayStr
                            )
                        )
                    )
                }
            }
        }

        override fun getLayoutId(): Int = R.layout.item_display_photo_date
    }
}
