/*
 * Shows one card per PhotoExplain item, with a title, a photo count out of six, a must-take marker
 * and a hint icon that passes the item's type name and explain text to onExplainClickListener.
 * Each bind creates a new child InfringingGoodsUploadPicAdapter in a three-column grid and gives
 * it the item's photos, photo type and row position. It then shows either that grid or a
 * take-photo prompt, depending on whether there are any photos. Tapping the prompt posts an
 * INFRINGING_TAKE_PHOTO event on EventBus with the photo type and row position.
 * runNotifyDataSetChanged refreshes the whole list on the Android main thread.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.bss.resource.layout.CommonCardLayout
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.setDebouncedOnClickListener
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.wrapper.CompletableObserverAdapter
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.PhotoExplain
import com.evvinor.bss.tour.event.TakePhotoEvent
import com.evvinor.middle.catchLog.TourLogText
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import org.greenrobot.eventbus.EventBus

/**
 *Description：侵权货开箱拍照的列表界面adapter
 **/
class InfringingGoodsFrameAdapter(val context: Context) :
    BaseRecvAdapter<PhotoExplain>(context) {
    //点击作业指导的监听
    var onExplainClickListener: ((typeName: String?, explain: String?) -> Unit)? = null

    /**
     * viewType is ignored, so every row uses the same holder and layout.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<PhotoExplain> = PhotoFrameViewHolder(context)

    inner class PhotoFrameViewHolder(val ctx: Context) :
        ItemHolder<PhotoExplain>(ctx) {
        // Views are looked up once in init and reused on every bind, while childPhotoAdapter is
        // replaced on each bind.
        private var ccl: CommonCardLayout? = null
        private var rvPhotos: RecyclerView? = null
        private var tvTakePhoto: TextView? = null
        private var takePhotoLayout: LinearLayout? = null
        private var lineView: View? = null
        private var childPhotoAdapter: InfringingGoodsUploadPicAdapter? = null

        override fun getLayoutId() = R.layout.tour_item_photos

        override fun init() {
            ccl = findChildViewById<CommonCardLayout>(R.id.cclItem)
            rvPhotos = findChildViewById<RecyclerView>(R.id.rvItemPhoto)
            tvTakePhoto = findChildViewById<TextView>(R.id.tvTakePhoto)
            takePhotoLayout = findChildViewById<LinearLayout>(R.id.takePhotoLayout)
            lineView = findChildViewById<View>(R.id.lineView)
        }

        // A null item leaves the holder untouched, so a recycled holder keeps whatever the
        // previous row showed.
        override fun bindView(item: PhotoExplain?, position: Int) {
            if (item != null) {
                if (LogUtils.isDebug()) {
                    LogUtils.logD("${LogUtils.generateLog()}", "NewPhotoFrameAdapter data: $item; postion: $position")
                }
                // Only the first row shows the divider line.
                if (position == 0) {
                    lineView?.makeVisible()
                } else {
                    lineView?.makeGone()
                }

                addDisplayMsg(item)

                // 初始化子拍照视图
                initUploadPicRecyclerView()
                // 初始化数据
                if (item.photos != null) {
                    // A null list and an empty list both show the take-photo prompt and hide the
                    // grid. One or more photos hide the prompt and show the grid instead.
                    item.photos?.apply {
                        if (isEmpty()) {
                            takePhotoLayout.makeVisible()
                            rvPhotos.makeGone()
                        } else {
                            takePhotoLayout.makeGone()
                            rvPhotos.makeVisible()
                        }
                    }
                } else {
                    takePhotoLayout.makeVisible()
                    rvPhotos.makeGone()
                }


                // This is the adapter created by initUploadPicRecyclerView in this same bind, so
                // the photos go into a new adapter rather than the one a recycled holder used
                // before.
                childPhotoAdapter?.apply {
                    photoSerialNumber = item.photoType
                    parentPosition = position
                    addData(item.photos)
                }
                //拍摄进来点击事件
                takePhotoLayout?.setDebouncedOnClickListener {
                    TourLogText.saveToData("takePhotoLayout?.setDebouncedOnClickListener----> 巡店拍摄照片 开始拍摄第一张照片")
                    EventBus.getDefault().post(
                        EventEntity(
                            EventFlag.INFRINGING_TAKE_PHOTO,
                            TakePhotoEvent(item.photoType, position, null, null)
                        )
                    )
                }
            }
        }

        private fun initUploadPicRecyclerView() {
            childPhotoAdapter = InfringingGoodsUploadPicAdapter(this@InfringingGoodsFrameAdapter.context)
            // A span count of 3 lays photos out three per row, so six photos fill two rows.
            rvPhotos?.layoutManager = GridLayoutManager(this@InfringingGoodsFrameAdapter.context, 3)
            rvPhotos?.adapter = childPhotoAdapter
        }

        private fun addDisplayMsg(item: PhotoExplain?) {
            item?.apply {

                ccl?.setTitleText(photoTypeName)
                // The count is shown against a fixed 6. Four photos give "4/6", and a null list
                // gives "0/6".
                ccl?.setSubtitleText("${photos?.size ?: "0"}/6")
                ccl?.showIvHint(true)
                ccl?.showTvMust(this.photoMust)
                ccl?.apply {
                    // A tap forwards this item's photoTypeName and explain to the outer listener.
                    // It does nothing while onExplainClickListener is null.
                    onHintIconClickListener = {
                        onExplainClickListener?.invoke(
                            photoTypeName,
                            explain
                        )
                    }
                }
            }
        }
    }

    /**
     * Subscribing on the main-thread scheduler runs notifyDataSetChanged on the main thread even
     * when this is called from a background thread. In that case the refresh may happen after the
     * call returns.
     */
    fun runNotifyDataSetChanged() {
        Completable.fromAction { notifyDataSetChanged() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(CompletableObserverAdapter())
    }

}
