/*
 * Shows ChannelChildBean items as a list of names, each with a check icon whose visibility follows
 * the item's checked flag. The adapter only creates holders; the holder re-finds its two views and
 * sets the name and icon on every bind.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.ChannelChildBean
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible

class StoreRecordChannelAdapter(private val ctx: Context) :
    BaseRecvAdapter<ChannelChildBean>(ctx) {
    override fun createItemHolder(viewType: Int): ItemHolder<ChannelChildBean> {
        return DealerItemHolder(ctx)
    }

    /**
     * A nested (not inner) class, so it has no access to the adapter; it registers no click
     * handling, and any selection change must happen outside it.
     */
    class DealerItemHolder(ctx: Context) :
        ItemHolder<ChannelChildBean>(ctx) {
        private var tvDealerName: TextView? = null
        private var ivChecked: ImageView? = null
        override fun getLayoutId(): Int {
            return R.layout.activity_store_record_school_item
        }

        override fun bindView(data: ChannelChildBean?, position: Int) {
            tvDealerName = findChildViewById(R.id.tvDealerName)
            ivChecked = findChildViewById(R.id.ivDealerCheck)
            data?.let { it ->
                tvDealerName?.text = it.name
                // Visibility is set on every bind, in both branches, because a recycled row could
                // still show the previous item's state. Only true shows the icon; null and false
                // hide it.
                if (data.checked == true)
                    ivChecked?.makeVisible()
                else
                    ivChecked?.makeGone()
            }
        }
    }
}
