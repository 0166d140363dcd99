/*
 * Binds one dealer row: the name and code fill two text views, and the checked flag decides
 * whether the check icon is shown or hidden.
 */
package com.evvinor.middle.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.middle.R
import com.evvinor.middle.bean.DealerEntity

class DealerItemHolder(ctx: Context) : ItemHolder<DealerEntity>(ctx) {
    private var tvDealerName: TextView? = null
    private var tvDealerId: TextView? = null
    private var ivChecked: ImageView? = null
    override fun getLayoutId() = R.layout.item_dealer_register

    override fun bindView(data: DealerEntity?, position: Int) {
        // Views are looked up on every bind, before the null check, so the fields are set even
        // when data is null.
        tvDealerName = findChildViewById(R.id.tvDealerName)
        tvDealerId = findChildViewById(R.id.tvDealerId)
        ivChecked = findChildViewById(R.id.ivDealerCheck)
        data ?: return
        tvDealerName?.text = data.name
        tvDealerId?.text = data.code
        if (data.checked) {
            ivChecked.makeVisible()
        } else
            ivChecked.makeGone()
    }
}
