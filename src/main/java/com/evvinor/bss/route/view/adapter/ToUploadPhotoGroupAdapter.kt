/*
 * Shows local photos grouped by record. Each row is a card with a shop name and a timestamp, and
 * it holds a nested ToUploadPhotoAdapter list of that record's photos. The outer adapter creates
 * one PhotoGroupViewHolder per row. init wires up the nested list once, and bindView refills it
 * each time the row is bound.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.evvinor.bss.resource.layout.ToUploadCardLayout
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.LocalPhotoInfo
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder

import java.text.SimpleDateFormat

class ToUploadPhotoGroupAdapter(val ctx: Context) : BaseRecvAdapter<LocalPhotoInfo>(ctx) {

    /**
     * One formatter is shared by every row; format with a Long reads the value as milliseconds
     * since the epoch.
     */
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    override fun createItemHolder(viewType: Int): ItemHolder<LocalPhotoInfo> {
        return PhotoGroupViewHolder(ctx)
    }

    inner class PhotoGroupViewHolder(val ctx: Context) : ItemHolder<LocalPhotoInfo>(ctx) {

        private var ccl: ToUploadCardLayout? = null
        private var rvPhotos: RecyclerView? = null
        private var mAdapter: ToUploadPhotoAdapter? = null

        override fun init() {
            ccl = findChildViewById(R.id.cclUploadPhotos) as ToUploadCardLayout?
            rvPhotos = findChildViewById(R.id.rvUploadPhotos) as RecyclerView?
            mAdapter = ToUploadPhotoAdapter(mContext)
            rvPhotos?.adapter = mAdapter
        }

        override fun bindView(data: LocalPhotoInfo?, position: Int) {
            data?.let {
                ccl?.setTitleText(data.shopName)
                ccl?.setSubtitleText(" (${sdf.format(data.time.toLong())})")
                // Holders are recycled, so clearing first keeps a reused row from showing the
                // previous group's photos next to the new ones.
                mAdapter?.clear()
                mAdapter?.addData(data.urlMaps)
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.router_item_up_photos
        }

    }
}
