/*
 * Binds a MiddlemanEntity to a row of activity_store_record_school_item, showing its name and a
 * check icon that is visible only when the entity's checked flag is set.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.MiddlemanEntity
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible

class Holder(ctx: Context) : ItemHolder<MiddlemanEntity?>(ctx) {
    private var tvDealerName: TextView? = null
    private var ivChecked: ImageView? = null
    override fun bindView(data: MiddlemanEntity?, position: Int) {
        // The views are looked up on each bind. When data is null nothing below runs, so the row
        // keeps whatever it showed before.
        tvDealerName = findChildViewById(R.id.tvDealerName)
        ivChecked = findChildViewById(R.id.ivDealerCheck)
        if (data != null) {
            tvDealerName?.text = data.name
            if (data.checked) ivChecked?.makeVisible()
            else ivChecked?.makeGone()
        }
    }

    override fun getLayoutId(): Int =
        R.layout.activity_store_record_school_item
}
