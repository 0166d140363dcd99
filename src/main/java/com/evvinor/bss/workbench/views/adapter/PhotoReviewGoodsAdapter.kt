/*
 * Lists goods as rows built through view binding, one holder type for all positions. Each row
 * shows a Detail item's name and count.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.view.LayoutInflater
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemBindingHolder
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.workbench.data.entity.Detail
import com.evvinor.bss.workbench.databinding.ItemPhotoReviewGoodsBinding

class PhotoReviewGoodsAdapter(private val context: Context) : BaseRecvAdapter<Detail>(context) {
    override fun createItemHolder(viewType: Int): ItemHolder<Detail> {
        return Holder()
    }

    inner class Holder : ItemBindingHolder<Detail, ItemPhotoReviewGoodsBinding>(context) {
        override fun bindView(data: Detail?, position: Int) {
            binding?.applyGoodsName?.text = data?.name
            // A missing count shows a dash instead of an empty field.
            binding?.count?.text = data?.num?.toString() ?: "-"


        }

        /**
         * Inflated with the parent for its layout params but not attached, since the RecyclerView
         * adds the view itself.
         */
        override fun setViewBinding(inflater: LayoutInflater): ItemPhotoReviewGoodsBinding {
            return ItemPhotoReviewGoodsBinding.inflate(inflater, parent, false)
        }


    }
}
