/*
 * Renders one card per touring item. Each card shows a count editor, a fee list, and either a
 * photo grid or a prompt to take the first photo. Taps are reported through EventBus events and
 * the outer onExplainClickListener. Binding writes back into the bean: inputNumber is set when the
 * count is edited and cleared when the item has no photos. Every bind builds fresh child adapters,
 * so the outer displayParticipateFeeAdapter field always refers to the most recently bound row's
 * fee adapter.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.bss.resource.layout.CommonCardLayout
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.isNotNullNorEmpty
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.notEmpty
import com.evvinor.bss.sdk.ext.setDebouncedOnClickListener
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.tracking.UMTracking
import com.evvinor.bss.sdk.wrapper.CompletableObserverAdapter
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.event.TakePhotoEvent
import com.evvinor.middle.bean.touring.TouringDataBean
import com.evvinor.middle.catchLog.TourLogText
import com.evvinor.middle.dialog.openUpdateCount
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import org.greenrobot.eventbus.EventBus

class NewPhotoFrameAdapter(val context: Context) : BaseRecvAdapter<TouringDataBean>(context) {



    //参与费用
    private var displayParticipateFeeAdapter: DisplayParticipateFeeAdapter? = null

    /**
     * Called when a card's hint icon is tapped, with the deviceType, photoType and showMsg of the
     * item that card was bound to. While it is null, those taps do nothing.
     */
    var onExplainClickListener: ((deviceType: String?, photoType: Int?, showMsg: String?) -> Unit)? =
        null

    /**
     * viewType is ignored, so every row uses the same holder and layout.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<TouringDataBean> {
        return PhotoFrameViewHolder(context)
    }

    /**
     * Runs notifyDataSetChanged inside a Completable subscribed on the Android main-thread
     * scheduler, so the refresh happens on the main thread whichever thread calls this.
     */
    fun runNotifyDataSetChanged() {
        Completable.fromAction {
            notifyDataSetChanged()
        }.subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(CompletableObserverAdapter())
    }

    inner class PhotoFrameViewHolder(val ctx: Context) :
        ItemHolder<TouringDataBean>(ctx) {
        /**
         * These view references are filled once in init and reused by every later bindView of this
         * holder.
         */
        private var ccl: CommonCardLayout? = null
        private var rvPhotos: RecyclerView? = null
        private var tvTakePhoto: TextView? = null
        private var takePhotoLayout: LinearLayout? = null
        private var lineView: View? = null
        private var childPhotoAdapter: NewUploadPicAdapter? = null
        private var updateCount: LinearLayout? = null
        private var count: TextView? = null
        private var photoFee: RecyclerView? = null
        private var countTitle: TextView? = null
        override fun init() {
            ccl = findChildViewById(R.id.cclItem)
            rvPhotos = findChildViewById(R.id.rvItemPhoto)
            tvTakePhoto = findChildViewById(R.id.tvTakePhoto)
            takePhotoLayout = findChildViewById(R.id.takePhotoLayout)
            lineView = findChildViewById(R.id.lineView)
            updateCount = findChildViewById(R.id.updateCount)
            count = findChildViewById(R.id.count)
            photoFee = findChildViewById(R.id.photoFee)
            countTitle = findChildViewById(R.id.countTitle)
        }

        override fun bindView(data: TouringDataBean?, position: Int) {
            data?.let { data ->
                count?.let { it ->
                    it.text = "${data.inputNumber ?: 0}"
                }
                // The dialog starts from the number currently shown in the count TextView. If that
                // text cannot be parsed as an Int, it falls back to inputNumber, or 0 when that is
                // null. The dialog title is inputText, or a default label when inputText is null.
                updateCount?.setDebouncedOnClickListener {
                    context.openUpdateCount(
                        try {
                            count?.text?.toString()?.toInt()
                        } catch (t: Throwable) {
                            t.printStackTrace()
                            data.inputNumber ?: 0
                        }!!,
                        data.inputText ?: "数量填写",
                        3
                    ) {
                        // After an edit, the new value goes into both the TextView and the bean.
                        // An event with flag 301000 is then posted, carrying the pair (photoType,
                        // new value). The lambda returns true after doing this.
                        count?.text = "$it"
                        data.inputNumber = it

                        EventBus.getDefault().post(
                            EventEntity(
                                301000,
                                data.photoType to it
                            )
                        )

                        return@openUpdateCount true
                    }
                }

                // A null displayFormList has a null size, which is not equal to 0. That case takes
                // the else branch, so the fee list is shown and given an empty list.
                if (data.displayFormList?.size == 0){
                    photoFee?.makeGone()
                }else{
                    photoFee?.makeVisible()
                    if (LogUtils.isDebug()) {
                        LogUtils.logD(LogUtils.generateLog().toString(),
                            "NewPhotoFrameAdapter ${data.displayFormList}")
                    }
                    photoFee?.layoutManager = LinearLayoutManager(context)
                    // A new fee adapter is created on every bind, replacing the shared outer
                    // field.
                    displayParticipateFeeAdapter = DisplayParticipateFeeAdapter(context)
                    photoFee?.adapter = displayParticipateFeeAdapter
                    // Nested scrolling is disabled, so the fee list does not scroll separately
                    // inside the outer list.
                    photoFee?.isNestedScrollingEnabled = false
                    displayParticipateFeeAdapter?.setData(data.displayFormList ?: emptyList())
                }

                // With no inputText, the count row stays hidden. The photo branch below re-shows
                // it only when inputText is non-null.
                if (data.inputText == null)
                    updateCount?.makeGone()

                // Only the first row shows the divider line. Both branches run so that a recycled
                // holder does not keep a stale state.
                if (position == 0) {
                    lineView?.makeVisible()

                } else {
                    lineView?.makeGone()
                }
                addDisplayMsg(data)

                // A missing photoNum defaults to 6 for the child adapter, and the grid lays items
                // three per row.
                initUploadPicRecyclerView(data.photoNum ?: 6)
                if (data.photos.isNullOrEmpty()) {
                    takePhotoLayout?.makeVisible()
                    rvPhotos?.makeGone()
                    updateCount?.makeGone()
                    // An item with no photos hides the count row and clears inputNumber. A later
                    // edit or bind therefore starts again from the fallback of 0.
                    data.inputNumber = null

                } else {
                    takePhotoLayout?.makeGone()
                    rvPhotos?.makeVisible()
                    if (data.inputText != null) {
                        updateCount?.makeVisible()
                        countTitle?.text = "${data.inputText}："
                    }
                }
                // Photo type, row position and device id are set on the new child adapter before
                // its photos are added.
                childPhotoAdapter?.photoSerialNumber = data.photoType
                childPhotoAdapter?.parentPosition = position
                childPhotoAdapter?.deviceId = data.deviceId
                childPhotoAdapter?.addData(data.photos)


                // Tapping the prompt posts TAKE_PHOTO_WITH_TAG carrying this item's photoType, row
                // position and deviceId. It then logs one tracking event, chosen by deviceType.
                takePhotoLayout?.setDebouncedOnClickListener {
                    TourLogText.saveToData("takePhotoLayout?.setDebouncedOnClickListener----> 巡店拍摄照片 开始拍摄第一张照片")
                    EventBus.getDefault().post(
                        EventEntity(
                            EventFlag.TAKE_PHOTO_WITH_TAG,
                            TakePhotoEvent(
                                data.photoType,
                                position,
                                deviceId = data.deviceId
                            )
                        )
                    )
                    when(data.deviceType){
                        "广宣物料"->{
                            UMTracking.onEvent("XD_StartShopTour_Step3_AdvertisingMaterial")
                        }
                        "特殊陈列"->{
                            UMTracking.onEvent("XD_StartShopTour_Step3_SpecialDisplay")
                        }
                        "地堆陈列"->{
                            UMTracking.onEvent("XD_StartShopTour_Step3_PushDisplay")
                        }
                        "常温货架"->{
                            UMTracking.onEvent("XD_StartShopTour_Step3_RoomShelf")
                        }
                        "冰柜货架"->{
                            UMTracking.onEvent("XD_StartShopTour_Step3_IceShelf")
                        }
                        "暖柜货架"->{
                            UMTracking.onEvent("XD_StartShopTour_Step3_WarmShelf")
                        }
                        "端架"->{
                            UMTracking.onEvent("XD_StartShopTour_Step3_EndShelf")
                        }
                        else->{
                            // Any deviceType not listed above, including null, logs this event.
                            UMTracking.onEvent("XD_StartShopTour_Step3_CompanyDevice")//公司设备

                        }
                    }

                }
            }
        }


        /**
         * Each call replaces the grid's adapter, so photos from a previous bind of this holder are
         * not carried over.
         */
        private fun initUploadPicRecyclerView(photoNumber: Int) {
            childPhotoAdapter = NewUploadPicAdapter(context, photoNumber)
            rvPhotos?.layoutManager = GridLayoutManager(context, 3)
            rvPhotos?.adapter = childPhotoAdapter
        }

        /**
         * Fills the card header: the deviceType as title, the device code, a photo counter and the
         * required-photo marker. It also wires the hint icon to onExplainClickListener.
         */
        private fun addDisplayMsg(data: TouringDataBean?) {
            data?.let { data ->
                ccl?.setTitleText(data.deviceType.notEmpty())
                if (data.uniqCode.isNotNullNorEmpty()) {
                    ccl?.setBottomTitle("设备编码：${data.uniqCode}")
                } else {
                    // The bottom title is cleared when uniqCode is empty, so a recycled card does
                    // not keep the previous item's code.
                    ccl?.setBottomTitle("")
                }

                // The counter is the photo count over photoNum. For example, 2 photos with
                // photoNum 6 shows "2/6", and null photos count as 0. Here photoNum is used as-is,
                // without the default of 6 applied to the grid.
                ccl?.setSubtitleText("${data.photos?.size ?: 0}/${data.photoNum}")
                ccl?.showIvHint(true)
                ccl?.onHintIconClickListener = {
                    onExplainClickListener?.invoke(data.deviceType, data.photoType, data.showMsg)
                }
                ccl?.showTvMust(data.photoMust)
            }
        }

        /**
         * Every holder inflates this single item layout.
         */
        override fun getLayoutId(): Int {
            return R.layout.tour_item_photos
        }
    }
}
