/*
 * Flattens a list of photo-type beans into a RecyclerView list of header rows, each optionally
 * followed by one detail row, and binds each row kind with its own holder. addCustomDatas rebuilds
 * the flat list, reports it to onUIChangeListener, then passes it to setData; getViewType and
 * createItemHolder then choose the holder from each item's isHeader flag. Header clicks go out
 * through headerItemClickListener, and the adapter itself never changes any isExpand flag, so a
 * new expand state only shows after the item data is set again.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView

import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemBindingHolder
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.StartTouringPhotoExplainBean
import com.evvinor.bss.tour.databinding.ActivityNewStartTourPhotoExplainContainerBinding
import com.evvinor.bss.tour.databinding.ActivityNewStartTourPhotoExplainHeaderBinding
import com.evvinor.bss.tour.utils.OnUIChangeListener

/**
 * 开始巡店-拍照说明
 */
class NewStartTourPhotoExplainAdapter(private val context: Context) :
        BaseRecvAdapter<StartTouringPhotoExplainBean.PhotoChildBean>(context) {
    /**
     * Flat row list rebuilt on every addCustomDatas call; the same instance is handed to both the
     * listener and setData.
     */
    private val allLists = mutableListOf<StartTouringPhotoExplainBean.PhotoChildBean>()
    /**
     * Receives the header bean copy and its position in the flat list, not in the source list: for
     * source [A expanded, B collapsed] the rows are [A header, A detail, B header], so a click on
     * B reports 2.
     */
    var headerItemClickListener: ((StartTouringPhotoExplainBean.PhotoChildBean, Int) -> Unit)? = null

    var onUIChangeListener: OnUIChangeListener? = null

    /**
     * A null list clears every row, and the empty list still goes to the listener and setData.
     * Header copies leave out showMsg, which only the detail copy carries.
     */
    fun addCustomDatas(datas: MutableList<StartTouringPhotoExplainBean.PhotoChildBean>?) {
        allLists.clear()
        datas?.forEachIndexed { _, it ->
            allLists.add(
                    StartTouringPhotoExplainBean.PhotoChildBean(
                            isHeader = true,
                            counterPhotos = it.counterPhotos,
                            photoType = it.photoType,
                            photoTypeName = it.photoTypeName,
                            positivePhotos = it.positivePhotos,
                            needIdentify = it.needIdentify,
                            isExpand = it.isExpand
                    )
            )
            // An expanded header is followed by its detail item
            if (it.isExpand) {
                // Detail row shares the header's photos and flags so the detail holder can render
                // without looking back at the header.
                allLists.add(
                        StartTouringPhotoExplainBean.PhotoChildBean(
                                isHeader = false,
                                counterPhotos = it.counterPhotos,
                                photoType = it.photoType,
                                photoTypeName = it.photoTypeName,
                                positivePhotos = it.positivePhotos,
                                showMsg = it.showMsg,
                                needIdentify = it.needIdentify,
                                isExpand = it.isExpand
                        )
                )
            }
        }
        // The listener sees the new rows before setData is applied.
        onUIChangeListener?.getItems(allLists)
        setData(allLists)
    }

    override fun createItemHolder(viewType: Int): ItemHolder<StartTouringPhotoExplainBean.PhotoChildBean> {
        // Any view type other than CHILD falls back to a header holder.
        return when (viewType) {
            HEADER -> HeaderHolder(context)
            CHILD -> ContainerHolder(context)
            else -> HeaderHolder(context)
        }
    }

    override fun getViewType(position: Int): Int {
        // Because isHeader decides the type, every detail bean must be built with isHeader =
        // false, as addCustomDatas does.
        return if (getItem(position).isHeader) {
            HEADER
        } else {
            CHILD
        }
    }

    inner class HeaderHolder(context: Context) :
            ItemBindingHolder<StartTouringPhotoExplainBean.PhotoChildBean, ActivityNewStartTourPhotoExplainHeaderBinding>(
                    context
            ) {
        /**
         * Arrow icon and row background follow isExpand. The click handler captures the position
         * from this bind, so it reports that bind's position until the row is bound again.
         */
        override fun bindView(data: StartTouringPhotoExplainBean.PhotoChildBean?, position: Int) {
            binding?.photoExplainHeaderTitle?.text = data?.photoTypeName
            if (data?.isExpand == true) {
                binding?.photoExplainHeaderArrow?.setBackgroundResource(R.mipmap.icon_arrows_up)
                binding?.photoExplainHeaderView?.setBackgroundResource(R.color.public_F5F5F5)
            } else {
                binding?.photoExplainHeaderArrow?.setBackgroundResource(R.mipmap.icon_arrows_down)
                binding?.photoExplainHeaderView?.setBackgroundResource(R.color.public_FFFFFF)
            }
            // Only the title text is clickable, not the whole header row.
            binding?.photoExplainHeaderTitle?.setOnClickListener {
                data?.run {
                    headerItemClickListener?.invoke(this, position)
                }
            }
        }

        override fun setViewBinding(inflater: LayoutInflater): ActivityNewStartTourPhotoExplainHeaderBinding {
            return ActivityNewStartTourPhotoExplainHeaderBinding.inflate(inflater, parent, false)
        }
    }

    /**
     * Nested rather than inner, so it cannot reach the adapter's listeners; it keeps its own
     * context to inflate the photo views.
     */
    class ContainerHolder(private val context: Context) :
            ItemBindingHolder<StartTouringPhotoExplainBean.PhotoChildBean, ActivityNewStartTourPhotoExplainContainerBinding>(
                    context
            ) {
        override fun bindView(data: StartTouringPhotoExplainBean.PhotoChildBean?, position: Int) {
            binding?.photoExplainHeaderTakePhotoMessage?.text = data?.showMsg
            // Shows "是" only when needIdentify is true; a null bean also gives "否".
            binding?.photoExplainContainerTakePhotoSystemRec?.text =
                    if (data?.needIdentify == true) "是" else "否"

            // The photo label is hidden only when both photo lists are null or empty; one
            // non-empty list is enough to show it.
            if (data?.positivePhotos.isNullOrEmpty() && data?.counterPhotos.isNullOrEmpty()) {
                binding?.photoExplainContainerTakePhotoPictureText?.makeGone()
            } else {
                binding?.photoExplainContainerTakePhotoPictureText?.makeVisible()
            }
            // Holders are recycled, so without clearing, photos from a previously bound item would
            // stay and pile up.
            binding?.photoExplainContainerTakePhotoPictureFront?.removeAllViews()
            data?.positivePhotos?.forEach {
                // Inflated with no parent, so the layout root's own layout params are dropped and
                // addView gives the view the container's default params.
                val view = LayoutInflater.from(context)
                        .inflate(R.layout.activity_new_start_tour_photo_explain_container_photo, null)
                val imageView = view.findViewById<ImageView>(R.id.photoExplainContainerPhoto)
                imageView?.run {
                    ImageLoader.loadImageSafely(this, it)
                }
                binding?.photoExplainContainerTakePhotoPictureFront?.addView(view)
            }
            // Counter photos go into a separate container, cleared for the same reuse reason as
            // the front one.
            binding?.photoExplainHeaderTakePhotoPictureBack?.removeAllViews()
            data?.counterPhotos?.forEach {
                val view = LayoutInflater.from(context)
                        .inflate(R.layout.activity_new_start_tour_photo_explain_container_photo, null)
                val imageView = view.findViewById<ImageView>(R.id.photoExplainContainerPhoto)
                imageView?.run {
                    ImageLoader.loadImageSafely(this, it)
                }
                binding?.photoExplainHeaderTakePhotoPictureBack?.addView(view)
            }
        }

        override fun setViewBinding(inflater: LayoutInflater): ActivityNewStartTourPhotoExplainContainerBinding {
            return ActivityNewStartTourPhotoExplainContainerBinding.inflate(inflater, parent, false)
        }
    }

    companion object {
        /**
         * Type codes that only need to differ from each other; getViewType returns them and
         * createItemHolder reads them.
         */
        private const val HEADER = 1
        private const val CHILD = 2
    }
}
