/*
 * Shows one group's photos, each with its upload state, followed by one trailing slot that is an
 * add button or, once photoNum photos exist, an empty view. addData replaces the whole list,
 * getItemViewType picks the holder kind for each position, and onBindViewHolder draws each photo
 * by its status. The delete, retry and add taps change no data here; they post an EventEntity
 * carrying a TakePhotoEvent on the default EventBus. The adapter redraws only when new data
 * arrives through addData.
 */
package com.evvinor.bss.tour.view.adapter

import android.annotation.SuppressLint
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
import org.greenrobot.eventbus.EventBus
import java.io.File

class NewUploadPicAdapter(val context: Context, val photoNum: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These three values are read inside the click lambdas when a tap happens, so they should be
     * set before the user can tap; a receiver uses them to tell which group and device the event
     * is for.
     */
    var deviceId: String? = null
    var photoSerialNumber: Int = 0
    var parentPosition = 0
    /**
     * Holds only real photos; the trailing slot has no entry here, which is why getItemCount adds
     * one.
     */
    private var list: ArrayList<PhotoParamsBean> = ArrayList()

    /**
     * A null argument keeps the current photos and skips the refresh, while an empty list clears
     * everything and leaves only the trailing slot.
     */
    fun addData(data: ArrayList<PhotoParamsBean>?) {
        if (data != null) {
            list.clear()
            list.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The trailing slot's view type tells the add button (1) from the empty view (2), so a
        // pooled holder of one kind is never reused for the other.
        return if (viewType == 1 || viewType == 2) {
            if (viewType == 2) {
                object : RecyclerView.ViewHolder(View(parent.context)) {}
            } else {
                AddViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.tour_add_img, parent, false)
                )
            }
        } else UploadPicViewHolder(
            context,
            LayoutInflater.from(parent.context).inflate(R.layout.tour_item_add_photo, parent, false)
        )
    }

    override fun getItemCount(): Int {
        // An empty list still yields one item: the add button, or the empty view when photoNum is
        // 0, because 0 >= 0 picks type 2.
        return list.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 marks the trailing add slot and type 2 the trailing empty slot once photoNum is
        // reached; with photoNum 3 and two photos, position 2 is type 1 and
        // positions 0 and 1 are type 0.
        return if (list.size == 0 || position == list.size) (if (list.size >= photoNum) 2 else 1) else 0
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is UploadPicViewHolder) {
            // Indexing is in range because only type 0 positions, which are below list.size, get
            // an UploadPicViewHolder.
            val photoParamsBean = list[position]
            // Only the bean's url identifies which photo to delete; the row stays on screen until
            // new data comes in through addData.
            holder.ivDel?.setDebouncedOnClickListener {
                EventBus.getDefault().post(
                    EventEntity(
                        EventFlag.DEL_PHOTO__IN_LIST,
                        TakePhotoEvent(photoSerialNumber, parentPosition, photoParamsBean.url, deviceId)
                    )
                )
            }
            // Status -1 shows the local file under a spinning loader, and 0 loads the url as given
            // and shows the success banner. Status 1 shows the local file with a retry banner.
            when (photoParamsBean.status) {
                -1 -> {
                    holder.ivAvatar?.let { img ->
                        ImageLoader.loadImageSafely(img, File(photoParamsBean.url))
                    }
                    holder.ivLoading?.makeVisible()
                    holder.llResult?.makeInvisible()
                    // 加载动画
                    val operatingAnim = AnimationUtils.loadAnimation(context, com.evvinor.bss.resource.R.anim.rotate_anim)
                    // A linear interpolator keeps the spin at an even speed with no easing at each
                    // turn.
                    val lin = LinearInterpolator()
                    operatingAnim.interpolator = lin
                    holder.ivLoading?.startAnimation(operatingAnim)
                }
                0 -> {
                    holder.ivAvatar?.let { img ->
                        ImageLoader.loadImageSafely(img, photoParamsBean.url)
                    }
                    holder.showUploadResult(true)
                }
                1 -> {
                    holder.ivAvatar?.let { img ->
                        ImageLoader.loadImageSafely(img, File(photoParamsBean.url))
                    }
                    holder.showUploadResult(false)
                    // Retry repeats the same group, position, url and device as the failed photo,
                    // so the receiver can match it to this photo.
                    holder.llResult?.setDebouncedOnClickListener {
                        EventBus.getDefault().post(
                            EventEntity(
                                EventFlag.RE_UPLOAD_PHOTO_WITH_TAG,
                                TakePhotoEvent(
                                    photoSerialNumber,
                                    parentPosition,
                                    photoParamsBean.url,
                                    deviceId
                                )
                            )
                        )
                    }
                }
            }
            // The preview holds every photo's non-null url and opens at the tapped position;
            // context must be an AppCompatActivity, or the cast throws ClassCastException.
            holder.ivAvatar?.setOnClickListener {
                val imgList = ArrayList<String>()
                list.forEach { imgBean ->
                    imgBean.url?.let { url -> imgList.add(url) }
                }
                imgList.imagePreview(context as AppCompatActivity, position)
            }
        } else if (holder is AddViewHolder) {
            // The add tap is written to the tour log first, then posts an event with no url, since
            // no photo exists yet.
            holder.ivAdd?.setDebouncedOnClickListener {
                TourLogText.saveToData("holder.ivAdd?.setDebouncedOnClickListener----> 巡店拍摄照片点击+号")
                EventBus.getDefault().post(
                    EventEntity(
                        EventFlag.TAKE_PHOTO_WITH_TAG,
                        TakePhotoEvent(photoSerialNumber, parentPosition, deviceId = deviceId)
                    )
                )
            }
        }
    }

    class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivAdd: ImageView? = itemView.findViewById(R.id.ivAddImg)
    }

    /**
     * Views are looked up once per holder; each is null if the inflated layout lacks that id, so
     * every use goes through a safe call.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    class UploadPicViewHolder(val ctx: Context, itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var ivAvatar: ImageView? = itemView.findViewById(R.id.ivPhoto)
        var ivDel: ImageView? = itemView.findViewById(R.id.ivDel)
        var ivLoading: ImageView? = itemView.findViewById(R.id.ivLoading)
        var llResult: View? = itemView.findViewById(R.id.llResult)
        var ivResult: ImageView? = itemView.findViewById(R.id.ivResult)
        var tvResult: TextView? = itemView.findViewById(R.id.tvResult)

        /**
         * @param succeed true为成功
         */
        fun showUploadResult(succeed: Boolean) {
            // Clearing the animation before hiding the loader stops the spin begun under status -1
            // from carrying on in a reused holder.
            ivLoading?.clearAnimation()
            ivLoading?.makeGone()
            llResult?.makeVisible()
            // Success and failure differ only in the banner's background colour, icon and text.
            if (succeed) {
                llResult?.setBackgroundColor(ctx.resources.getColor(R.color.public_4D71C015))
                ivResult?.setImageResource(R.mipmap.icon_xd_photo_success)
                tvResult?.text = "上传成功"
            } else {
                llResult?.setBackgroundColor(ctx.resources.getColor(R.color.public_CCE62008))
                ivResult?.setImageResource(R.mipmap.icon_xd_photo_reupload)
                tvResult?.text = "重新上传"
            }
        }
    }
}
