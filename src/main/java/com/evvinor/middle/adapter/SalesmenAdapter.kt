/*
 * Lists salesmen through an inner holder that shows each one's name, a masked phone number and an
 * avatar built from the last character of the name, with a background chosen by gender.
 */
package com.evvinor.middle.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ContextUtil
import com.evvinor.bss.sdk.ext.maskPhoneMiddle4Digits
import com.evvinor.middle.R
import com.evvinor.middle.bean.SalesmanEntity

class SalesmenAdapter(private val ctx: Context) : BaseRecvAdapter<SalesmanEntity>(ctx) {

    override fun createItemHolder(viewType: Int): ItemHolder<SalesmanEntity> {
        return SalesmanViewHolder(ctx)
    }

    inner class SalesmanViewHolder(private val ctx: Context) : ItemHolder<SalesmanEntity>(ctx) {
        private var tvAvatar: TextView? = null
        private var tvName: TextView? = null
        private var tvPhone: TextView? = null
        private var container: View? = null
        override fun getLayoutId() = R.layout.workbench_item_salesman

        override fun bindView(data: SalesmanEntity?, position: Int) {
            // Views are found on every bind, before the null check on data.
            tvAvatar = findChildViewById(R.id.tvAvatar)
            tvName = findChildViewById(R.id.tvName)
            tvPhone = findChildViewById(R.id.tvPhone)
            container = findChildViewById(R.id.itemSalesmanContainer)
            data ?: return
            // An empty name gets a blank avatar because last() throws on an empty string;
            // otherwise only the final character is shown.
            if (data.name.isEmpty())
                tvAvatar?.text = ""
            else
                tvAvatar?.text = data.name.last().toString()

            tvName?.text = data.name
            tvPhone?.text = data.phone.maskPhoneMiddle4Digits()
            // Gender 1 picks the primary shape; any other value, including 0, picks the accent
            // shape.
            tvAvatar?.background = if (data.gender == 1)
                ContextUtil.getShape(ctx, R.drawable.public_shape_main_button_primary)
            else
                ContextUtil.getShape(ctx, R.drawable.public_shape_main_button_accent)
        }
    }
}
