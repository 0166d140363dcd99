/*
 * Lists PhotoSku items and gives every row a DetailPhotoHolder, whose click handler reads this
 * adapter's data back to build its preview list.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context

import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.tour.data.entity.PhotoSku

class DetailPhotoAdapter(val ctx: Context) :
    BaseRecvAdapter<PhotoSku>(ctx) {

    override fun createItemHolder(viewType: Int): ItemHolder<PhotoSku> {
        return DetailPhotoHolder(ctx)
    }
}
