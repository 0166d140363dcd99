/*
 * Binds a list of OrderStatus entries to track rows, each showing day, hour, label and description
 * beside a marker icon with a connecting line above and below it. The adapter creates a single
 * Holder type: init looks up the child views, and bindView fills them for a given position. Row 0
 * is emphasised with a status-dependent marker sized at dp2px(15f) and coloured text. Every later
 * row gets a dp2px(10f) marker on the grey shape background, with grey text.
 */
package com.evvinor.bss.cart.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.evvinor.bss.cart.R
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.dp2px
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.middle.bean.OrderStatus

class OrderTrackAdapter(private val context: Context) : BaseRecvAdapter<OrderStatus>(context) {
    override fun createItemHolder(viewType: Int): ItemHolder<OrderStatus> {
        return Holder()
    }

    inner class Holder : ItemHolder<OrderStatus>(context) {
        /**
         * These stay null until init assigns them, and every later access uses ?., so a view that
         * is still null is simply skipped.
         */
        private var orderMonthDay: TextView? = null
        private var orderHourMinute: TextView? = null
        private var orderStatus: TextView? = null
        private var orderDescribe: TextView? = null
        private var upperLine: View? = null
        private var lowerLine: View? = null
        private var cartView: ImageView? = null
        override fun init() {
            orderMonthDay = findChildViewById(R.id.orderMonthDay)
            orderHourMinute = findChildViewById(R.id.orderHourMinute)
            orderStatus = findChildViewById(R.id.orderStatus)
            orderDescribe = findChildViewById(R.id.orderDescribe)
            upperLine = findChildViewById(R.id.upperLine)
            lowerLine = findChildViewById(R.id.lowerLine)
            cartView = findChildViewById(R.id.cart_view)
        }

        override fun bindView(data: OrderStatus?, position: Int) {
            // The first row has nothing above it, so its upper line is made invisible; other rows
            // make it visible again because holders can be reused.
            if (position == 0) {
                upperLine?.let { makeInvisible(it) }
            } else {
                upperLine?.let { makeVisible(it) }
            }
            // Elvis binds tighter than ==, so this compares position with size - 1, or with 0 when
            // the list is null; with 3 items only position 2 hides its lower line, and with a
            // single item row 0 hides both lines.
            if (position == this@OrderTrackAdapter.data?.size?.minus(1) ?: 0) {
                lowerLine?.let { makeInvisible(it) }
            } else {
                lowerLine?.let { makeVisible(it) }
            }
            // The params are edited in place and assigned back below, which makes the view apply
            // the new marker size.
            val layoutParams = cartView?.layoutParams

            if (position == 0) {
                // Emphasised rows drop the background so the status icon stands alone; only a
                // status outside 0 to 4, or a null item, puts the shape drawable back.
                cartView?.background = null
                // Statuses 1, 2 and 3 share one icon, while 0 and 4 each have their own.
                when (data?.status) {
                    0 -> {
                        cartView?.setImageResource(R.mipmap.icon_status_cancel)
                    }

                    1, 2, 3 -> {
                        cartView?.setImageResource(R.mipmap.icon_status_unfinished)
                    }

                    4 -> {
                        cartView?.setImageResource(R.mipmap.icon_status_corrent)
                    }

                    else -> {
                        cartView?.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.public_shape_bg_d8d8d8_radius_5
                        )
                    }
                }
                orderStatus?.setTextColor(ContextCompat.getColor(context, R.color.public_2D74DB))
                orderMonthDay?.setTextColor(ContextCompat.getColor(context, R.color.public_3C3C3C))
                orderDescribe?.setTextColor(ContextCompat.getColor(context, R.color.public_3C3C3C))
                orderDescribe?.setLinkTextColor(ContextCompat.getColor(context, R.color.public_3C3C3C))
                layoutParams?.width = dp2px(15f)
                layoutParams?.height = dp2px(15f)
            } else {
                cartView?.background =
                    ContextCompat.getDrawable(context, R.drawable.public_shape_bg_d8d8d8_radius_5)
                orderStatus?.setTextColor(ContextCompat.getColor(context, R.color.public_A0A0A0))
                orderMonthDay?.setTextColor(ContextCompat.getColor(context, R.color.public_A0A0A0))
                orderDescribe?.setTextColor(ContextCompat.getColor(context, R.color.public_A0A0A0))
                orderDescribe?.setLinkTextColor(ContextCompat.getColor(context, R.color.public_A0A0A0))
                layoutParams?.width = dp2px(10f)
                layoutParams?.height = dp2px(10f)
            }
            cartView?.layoutParams = layoutParams
            // A missing day or hour shows a dash, while a missing label or description leaves the
            // text empty.
            orderMonthDay?.text = data?.day ?: "-"
            orderHourMinute?.text = data?.hour ?: "-"
            orderStatus?.text = data?.label ?: ""
            orderDescribe?.text = data?.labelDescribe ?: ""
        }

        override fun getLayoutId(): Int {
            return R.layout.item_order_track_status
        }
    }
}
