/*
 * Shows ToUploadPicBean items in a list, each row built by a new ToUploadPhotoHolder on the
 * adapter's context whatever the viewType.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import com.evvinor.bss.route.data.entity.ToUploadPicBean
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder

class ToUploadPhotoAdapter(val ctx: Context) :
    BaseRecvAdapter<ToUploadPicBean>(ctx) {

    override fun createItemHolder(viewType: Int): ItemHolder<ToUploadPicBean> {
        return ToUploadPhotoHolder(ctx)
    }
}
