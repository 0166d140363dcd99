/*
 * Binds each cart promotion (OrderActivity) into a row with a selection icon, the promotion name
 * and a nested list of its gifts. Each row holder builds its own ActionSelectChildAdapter once in
 * init and refills it on every bind. A promotion that cannot be joined shows the isSatisfy label
 * and a disabled checkbox; otherwise the round icon follows isSelected. Tapping the icon reports
 * the item and position through checkSelectListener, and tapping the name opens
 * SalePromotionActivity for that promotion number.
 */
package com.evvinor.bss.cart.view.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView

import com.evvinor.bss.cart.R
import com.evvinor.bss.cart.data.entity.OrderActivity
import com.evvinor.bss.cart.view.act.SalePromotionActivity
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull

/**
 * 描述：购物车 选择活动Adapter
 */
class ActionSelectAdapter(private val context: Context) :
    BaseRecvAdapter<OrderActivity>(context) {
    /**
     * Set by the owner to react to icon taps; it receives the bound item, possibly null, and its
     * row position. This adapter never changes isSelected itself, so the owner must update the
     * data and rebind before the icon changes.
     */
    var checkSelectListener: ((OrderActivity?, Int) -> Unit)? = null
    override fun createItemHolder(viewType: Int): ItemHolder<OrderActivity> {
        return Holder()
    }
    inner class Holder : ItemHolder<OrderActivity>(context) {
        var giftDescription: TextView? = null
        var recyclerview: RecyclerView? = null
        var isSatisfy: TextView? = null
        var selectActionStatus: ImageView? = null
        /**
         * Created once per holder and reused across binds, so each bind must reset both the gift
         * list and the activity type.
         */
        private var actionSelectChildAdapter: ActionSelectChildAdapter? = null
        override fun getLayoutId(): Int {
            return R.layout.item_action_select
        }

        override fun init() {
            selectActionStatus = findChildViewById<ImageView>(R.id.selectActionStatus)
            giftDescription = findChildViewById<TextView>(R.id.giftDescription)
            recyclerview = findChildViewById<RecyclerView>(R.id.recyclerview)
            isSatisfy = findChildViewById<TextView>(R.id.isSatisfy)
            actionSelectChildAdapter = ActionSelectChildAdapter(context)
            recyclerview?.adapter = actionSelectChildAdapter
        }

        override fun bindView(data: OrderActivity?, position: Int) {
            actionSelectChildAdapter?.setData(data?.activityGiftCommoditys)
            actionSelectChildAdapter?.activityType = data?.activityType
            giftDescription?.text = data?.activityName
            // The listener is replaced on every bind, so it captures the current row's data; the
            // screen opens only when context is an Activity, otherwise the tap does nothing.
            this.giftDescription?.setOnClickListener {
                val intent = Intent(context, SalePromotionActivity::class.java)
                intent.putExtra("activityNumber",data?.number)
                (context as? Activity)?.startActivity(intent)
            }
            // Both branches set the icon drawable, enabled state, label visibility and text color,
            // because a recycled holder keeps whatever the previous row set.
            if (data?.isCanParticipation.nonNull(true)){
                if (data?.isSelected == true) {
                    this.selectActionStatus?.setImageDrawable(
                        ActivityCompat.getDrawable(
                            context,
                            R.mipmap.icon_selected_round
                        )
                    )
                } else {
                    this.selectActionStatus?.setImageDrawable(
                        ActivityCompat.getDrawable(
                            context,
                            R.mipmap.icon_unselected_round
                        )
                    )
                }
                isSatisfy?.makeGone()
                selectActionStatus?.isEnabled = true
                giftDescription?.setTextColor(ActivityCompat.getColor(context,R.color.public_1E1E1E))
            }else{
                isSatisfy?.makeVisible()
                selectActionStatus?.isEnabled = false
                selectActionStatus?.setImageDrawable(ActivityCompat.getDrawable(context,R.mipmap.icon_checkbox_disabled))
                giftDescription?.setTextColor(ActivityCompat.getColor(context,R.color.public_787878))
            }


            // Registered whether or not the promotion can be joined; for rows that cannot, the
            // icon was disabled above.
            selectActionStatus?.setOnClickListener {
                checkSelectListener?.invoke(data,position)
            }




        }
    }
}
