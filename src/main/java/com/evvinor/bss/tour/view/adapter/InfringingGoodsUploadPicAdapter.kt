/*
 * Shows one device's photos for a single upload item as thumbnails followed by one trailing add
 * slot, and turns taps into EventBus events instead of acting on them. The caller sets deviceId,
 * parentPosition and photoSerialNumber and hands the photos to addData. Each bind reads a photo's
 * status to choose a remote or local image source and a success, retry or spinner state. Delete,
 * retry and add taps post TakePhotoEvent objects tagged with the three identifiers, so a
 * subscriber elsewhere does the actual removal, upload or capture.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.imagePreview
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.setDebouncedOnClickListener
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.event.TakePhotoEvent
import com.evvinor.middle.bean.touring.PhotoParamsBean
import com.evvinor.middle.catchLog.TourLogText
import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 * The identifiers below are read when a tap happens, not when a row is bound, so changing them
 * later also changes what already-bound rows will post.
 */
class InfringingGoodsUploadPicAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * 所属机器
     */
    var deviceId:String? = null
    /**
     * 用来关联单个设备
     */
    var parentPosition:Int = 0
    /**
     * 用来关联设备的下哪个上传项目
     */
    var photoSerialNumber:Int = 0
    // 定义一个私有变量 list 用来存储 PhotoParamsBean 对象的列表
    private var list = ArrayList<PhotoParamsBean>()

    /**
     * A null argument is ignored and the current photos stay. Otherwise the list is replaced
     * wholesale, not appended to, and every row rebinds.
     */
    fun addData(data: ArrayList<PhotoParamsBean>?) {
        // 如果数据不为空
        if (data != null) {
            // 清空列表
            list.clear()
            // 向列表中添加数据
            list.addAll(data)
            // 通知数据发生变化
            notifyDataSetChanged()
        }
    }
    // 重写 onCreateViewHolder 方法
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 如果视图类型为 1
        return if (viewType == 1) {
            // 如果列表的长度大于等于 6
            if (list.size >= 6) { // 达到6张时不再显示添加按钮
                // 返回一个新的视图
                return object : RecyclerView.ViewHolder(View(parent.context)) {}
            } else {
                // 加载视图并返回一个新的 AddViewHolder
                return AddViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.tour_add_img, parent, false))
            }
            // 否则返回一个新的 UploadPicViewHolder
        } else {
            // Photo rows inflate the thumbnail layout. The extra slot above becomes a blank view
            // once six photos exist, which hides the add button at that cap.
            UploadPicViewHolder(
                context,
                LayoutInflater.from(parent.context).inflate(R.layout.tour_item_add_photo, parent, false)
            )
        }
    }

    override fun getItemCount(): Int {

        // The +1 is the trailing add slot: 3 photos give 4 items, with positions 0-2 as photos and
        // 3 as the add slot.
        return list.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only the position just past the last photo is type 1. The size check covers the empty
        // list, where position 0 is that slot. With 6 photos, position 6 is type 1 and gets a
        // blank view.
        return if (list.size == 0 || position == list.size) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UploadPicViewHolder) {//图片
            val data = list[position]
            // 设置 holder.ivDel 的点击事件
            holder.ivDel?.setDebouncedOnClickListener {//删除图片
                // Posts a delete request carrying this photo's url. The row itself stays until new
                // data is passed to addData.
                EventBus.getDefault().post(
                    EventEntity<Any>(
                    EventFlag.INFRINGING_TAKE_PHOTO_DELETE,
                      TakePhotoEvent(
                          photoSerialNumber,
                          parentPosition,
                          data.url,
                          deviceId
                      )
                    )
                )
            }

            // Status 0 is an uploaded photo with a remote url, 1 is a local file whose upload
            // failed, and -1 is a local file still uploading. Any other value sets neither a
            // result nor a spinner.
            when (data.status) {
                0 -> {//网络
                    holder.ivAvatar?.let { ImageLoader.loadImageSafely(it, data.url) }

                    holder.showUploadResult(true)//上传成功 显示

                }
                1 -> { //本地
                    // Here url is a local path, so it is wrapped in File before loading.
                    holder.ivAvatar?.let { ImageLoader.loadImageSafely(it, File(data.url)) }

                    holder.showUploadResult(false)//上传失败 显示，手动点击重新上传

                    // Only failed rows get this retry listener. It posts the same identifiers as
                    // delete, but with the reload flag.
                    holder.llResult?.setDebouncedOnClickListener {
                        EventBus.getDefault().post(
                            EventEntity<Any>(
                                EventFlag.INFRINGING_TAKE_PHOTO_RELOAD,
                                TakePhotoEvent(
                                    photoSerialNumber,
                                    parentPosition,
                                    data.url,
                                    deviceId
                                )
                            )
                        )
                    }

                }
                -1 -> {
                    holder.ivAvatar?.let { ImageLoader.loadImageSafely(it, File(data.url)) }

                    holder.ivLoading?.makeVisible()//显示上传中

                    holder.llResult?.makeInvisible()// 先隐藏上传结果
                    // The rotation uses a linear interpolator so the spinner turns at an even
                    // speed. showUploadResult clears it when the row is later bound as 0 or 1.
                    val anim = AnimationUtils.loadAnimation(context, com.evvinor.bss.resource.R.anim.rotate_anim)
                    anim.interpolator = LinearInterpolator()
                    holder.ivLoading?.startAnimation(anim)
                }
            }

            holder.ivAvatar?.setOnClickListener {

                // The preview gets every non-null url in list order and opens at this row's
                // position. The context must be an AppCompatActivity, or the cast throws.
                val urls = arrayListOf<String>()
                list.forEach {
                    it.url?.let { url ->

                        urls.add(url)

                    }

                }

                urls.imagePreview(context as AppCompatActivity, position)
            }
        } else if (holder is AddViewHolder) {//+
            holder.ivAdd?.setDebouncedOnClickListener {

                // Logs the tap before posting, so each capture request leaves a trace in the tour
                // log.
                TourLogText.saveToData("holder.ivAdd?.setDebouncedOnClickListener----> 巡店拍摄照片点击+号")

                // No url is sent for a new capture. Only the item, the device position and the
                // device are identified.
                EventBus.getDefault().post(
                    EventEntity<Any>(
                        EventFlag.INFRINGING_TAKE_PHOTO, TakePhotoEvent(
                            photoSerialNumber,
                            parentPosition,
                            deviceId = deviceId
                        )
                    )
                )
            }
        }
    }

    class AddViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivAdd: ImageView? = view.findViewById(R.id.ivAddImg)
    }

    class UploadPicViewHolder(val ctx: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivResult: ImageView? = itemView.findViewById(R.id.ivResult)//图片 上传图片成功  上传失败
        var llResult: View? = itemView.findViewById(R.id.llResult)//上传结果栏

        var tvResult: TextView? = itemView.findViewById(R.id.tvResult)//上传结果文字

        var ivAvatar: ImageView? = itemView.findViewById(R.id.ivPhoto)
        var ivDel: ImageView? = itemView.findViewById(R.id.ivDel)//删除图片

        var ivLoading: ImageView? = itemView.findViewById(R.id.ivLoading)

        /**
         * 显示上传图片结果
         * @param succeed  true-上传成功   false-上传失败
         */
        fun showUploadResult(succeed: Boolean) {
            // Stops and hides any spinner left over from the uploading state before the result bar
            // is shown.
            ivLoading?.clearAnimation()
            ivLoading?.makeGone()
            llResult?.makeVisible()//显示底部
            // Success shows the success color, icon and text. Failure shows the reupload icon and
            // text, and the bar then acts as the retry button wired in onBindViewHolder.
            if (succeed) {
                llResult?.setBackgroundColor(
                    ctx.resources.getColor(com.evvinor.bss.tour.R.color.public_4D71C015)
                )

                ivResult?.setImageResource(com.evvinor.bss.tour.R.mipmap.icon_xd_photo_success)//上传成功图片

                tvResult?.text = "上传成功"
            } else {
                llResult?.setBackgroundColor(
                    ctx.resources.getColor(com.evvinor.bss.tour.R.color.public_CCE62008)
                )

                ivResult?.setImageResource(com.evvinor.bss.tour.R.mipmap.icon_xd_photo_reupload)

                tvResult?.text = "重新上传"
            }
        }
    }
}
