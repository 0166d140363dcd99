/*
 * Renders photo review records, one row per record, built through view binding with one holder
 * type for all positions. Each row shows the salesman, the photo type, the creation time, an
 * optional approval time and an audit state whose text and colour come from PhotoReviewFragment.
 * Tapping a row opens the review detail by id.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.view.LayoutInflater
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemBindingHolder
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.workbench.databinding.ItemPhotoReviewBinding
import com.evvinor.bss.workbench.views.fragment.PhotoReviewFragment
import com.evvinor.middle.bean.PhotoReviewList
import com.evvinor.middle.router.workbench.WorkbenchRouter

class PhotoReviewAdapter(private val context: Context) : BaseRecvAdapter<PhotoReviewList>(context) {
    override fun createItemHolder(viewType: Int): ItemHolder<PhotoReviewList> {
        return Holder()
    }

    inner class Holder : ItemBindingHolder<PhotoReviewList, ItemPhotoReviewBinding>(context) {
        override fun bindView(data: PhotoReviewList?, position: Int) {
            binding?.name?.text = data?.salesmanName
            binding?.photoType?.text = showPhotoType(data?.type)
            binding?.time?.text = data?.createdAt
            // The approval time group is shown only when auditorAt is set, so records without an
            // audit time hide it.
            if (data?.auditorAt == null) {
                binding?.approveTimeGroup?.makeGone()
            } else {
                binding?.approveTimeGroup?.makeVisible()
                binding?.approveTime?.text = data?.auditorAt
            }
            // The returned pair holds the colour first and the label second, both chosen from
            // complaintState.
            val textColorState = PhotoReviewFragment.getStateColorOrText(data?.complaintState, context)

            binding?.auditStatus?.text = textColorState.second
            binding?.auditStatus?.setTextColor(textColorState.first)

            // A record without an id still gets a listener, but tapping it does nothing.
            binding?.root?.setOnClickListener {
                data?.id?.let { id ->
                    WorkbenchRouter.jumpToPhotoReviewDetail(id)
                }


            }
        }

        /**
         * Inflates against the parent so the row gets the parent's layout params, but leaves
         * attaching to the RecyclerView.
         */
        override fun setViewBinding(inflater: LayoutInflater): ItemPhotoReviewBinding {
            return ItemPhotoReviewBinding.inflate(inflater, parent, false)
        }


        /**
         * Type 1 maps to the first label; any other value, null included, maps to the second.
         */
        private fun showPhotoType(type: Int?): String {
            return if (type == 1) {
                "巡店照片"
            } else
                "智能设备照片"


        }

    }
}
