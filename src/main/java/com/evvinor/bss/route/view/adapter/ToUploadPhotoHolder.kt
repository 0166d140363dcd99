/*
 * Binds one pending-upload photo cell. It shows the image from its local path, or a placeholder
 * when the file is missing. A tap opens a preview of every photo in the surrounding list. The tap
 * handler reads its sibling items from the parent RecyclerView's adapter, cast to
 * ToUploadPhotoAdapter, so this holder must sit inside that adapter.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.ToUploadPicBean
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.imagePreview
import com.evvinor.bss.sdk.log.LogUtils

import java.io.File

class ToUploadPhotoHolder(val ctx: Context) : ItemHolder<ToUploadPicBean>(ctx) {

    private var ivPhoto: ImageView? = null

    override fun init() {
        ivPhoto = findChildViewById(R.id.ivPhotoUpload) as ImageView?
    }

    override fun bindView(data: ToUploadPicBean?, position: Int) {
        data?.let {
            if (LogUtils.isDebug()) {
                LogUtils.logD(LogUtils.generateLog().toString(), "路径：" + data.localPath + "    " + File(data.localPath).exists())
            }
            // The file is checked on each bind, so a photo deleted since the last bind falls back
            // to the placeholder.
            if (File(data.localPath).exists()) {
                ivPhoto?.let {
                    ImageLoader.loadImageSafely(ivPhoto!!, File(data.localPath))
                }
            } else {
                ivPhoto?.setImageResource(R.mipmap.icon_image_none)
            }

            ivPhoto?.setOnClickListener {
                // 图片预览
                val images = mutableListOf<String>()
                ((parent as RecyclerView).adapter as ToUploadPhotoAdapter).data.forEach {
                    if (it is ToUploadPicBean) {
                        images.add(it.localPath)
                    }
                }
                // The preview opens at this cell's bind position within the collected paths.
                images.imagePreview(mContext as AppCompatActivity, position)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.router_item_up_photo
    }

}
