/*
 * Binds display-photo records to list rows through an adapter built on BaseRecvAdapter. The
 * adapter makes one holder type. That holder's init caches the row's child views, and its bindView
 * fills them from one DisplayPhotoInfo: capture time, a standard/non-standard badge, a competitor
 * marker, SKU and facing totals, two percentage rates, the photo and an appeal badge. A holder can
 * be rebound to another item, so each visibility toggle is set in both directions on every bind.
 * The holder is an inner class so it can read the adapter's data list to detect the last row.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.util.Number
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.DisplayPhotoInfo

class DisplayPhotoAdapter(private val ctx: Context) : BaseRecvAdapter<DisplayPhotoInfo>(ctx) {
    override fun createItemHolder(viewType: Int): ItemHolder<DisplayPhotoInfo> {
        // viewType is ignored, so every row uses the same holder and layout.
        return DisplayPhotoItemHolder(ctx)
    }

    inner class DisplayPhotoItemHolder(ctx: Context) : ItemHolder<DisplayPhotoInfo>(ctx) {
        private var smartDeviceItemTime: TextView? = null
        private var smartDeviceDisplayFinished: TextView? = null
        private var smartDeviceIsCompetitive: TextView? = null
        private var smartDeviceSKU: TextView? = null
        private var smartDeviceNoodles: TextView? = null
        private var smartDevicePlumpness: TextView? = null
        private var smartDeviceImg: ImageView? = null
        private var smartDeviceAppealStatus: TextView? = null
        private var smartDevicePurityRate: TextView? = null
        private var line: View? = null

        /**
         * Looks up each child once and keeps it in a nullable field; an id missing from the layout
         * leaves its field null, and the ?. calls in bindView then skip that view.
         */
        override fun init() {
            smartDeviceItemTime = findChildViewById<TextView?>(R.id.smartDeviceItemTime)
            smartDeviceDisplayFinished = findChildViewById<TextView?>(R.id.smartDeviceDisplayFinished)
            smartDeviceIsCompetitive = findChildViewById<TextView?>(R.id.smartDeviceIsCompetitive)
            smartDeviceSKU = findChildViewById<TextView?>(R.id.smartDeviceSKU)
            smartDeviceNoodles = findChildViewById<TextView?>(R.id.smartDeviceNoodles)
            smartDevicePlumpness = findChildViewById<TextView?>(R.id.smartDevicePlumpness)
            smartDeviceImg = findChildViewById<ImageView?>(R.id.smartDeviceImg)
            smartDeviceAppealStatus = findChildViewById<TextView?>(R.id.smartDeviceAppealStatus)
            smartDevicePurityRate = findChildViewById<TextView?>(R.id.smartDevicePurityRate)
            line = findChildViewById<View?>(R.id.line)
        }

        override fun bindView(data: DisplayPhotoInfo?, position: Int) {
            smartDeviceItemTime?.text = data?.takeAt
            // Passes the raw Boolean?, so null as well as false takes the not-standard branch of
            // setIsFinished.
            setIsFinished(data?.isStandard)
            // Only an explicit true shows the competitor marker, and false or null hides it with
            // gone; setting both states keeps a rebound holder from showing the previous item's
            // marker.
            if (data?.hasCompetitor == true) {
                smartDeviceIsCompetitive?.let { it.makeVisible() }
            } else {
                smartDeviceIsCompetitive?.let {
                    it.makeGone()
                }
            }
            smartDeviceSKU?.text = "总SKU：${data?.totalSku}"
            smartDeviceNoodles?.text = "总排面：${data?.totalNum}"
            // Any exception thrown while converting or formatting the rate falls back to the
            // literal 0%, so one malformed value does not abort binding the rest of the row.
            smartDevicePlumpness?.text = "饱满度：${
                try {
                    Number.doubleToPercentage(data?.plumpnessRate?.toDouble())
                } catch (e: Exception) {
                    "0%"
                }
            }"
            smartDevicePurityRate?.text = "纯净度：${
                try {
                    Number.doubleToPercentage(data?.purityRate?.toDouble())
                } catch (e: Exception) {
                    "0%"
                }
            }"
            // Runs only when the image view was found; the URL is passed on even when null.
            smartDeviceImg?.let {
                ImageLoader.loadImageSafely(
                    it,
                    data?.netImgUrl
                )
            }
            // No divider under the last item
            if (this@DisplayPhotoAdapter.data.lastIndex == position) {
                line.makeInvisible()
            } else {
                line.makeVisible()
            }
            setAppealStatus(data?.complaintState)
        }

        override fun getLayoutId(): Int = R.layout.item_smart_device_display_photos
        /**
         * Switches icon, background, label and text color together so the badge never mixes the
         * two styles, e.g. isStandard = true gives icon_finished with public_71C015 text, while
         * false or null gives icon_unfinished with public_E62008.
         */
        private fun setIsFinished(isStandard: Boolean?) {
            if (isStandard == true) {
                smartDeviceDisplayFinished?.setCompoundDrawablesWithIntrinsicBounds(
                    ctx.resources.getDrawable(
                        R.mipmap.icon_finished
                    ), null, null, null
                )
                smartDeviceDisplayFinished?.background = ctx.resources.getDrawable(R.drawable.public_shape_e6f2d4_bg_raduis_2)
                smartDeviceDisplayFinished?.text = "陈列达标"
                smartDeviceDisplayFinished?.setTextColor(ctx.resources.getColor(R.color.public_71C015))
            } else {
                smartDeviceDisplayFinished?.setCompoundDrawablesWithIntrinsicBounds(
                    ctx.resources.getDrawable(
                        R.mipmap.icon_unfinished
                    ), null, null, null
                )
                smartDeviceDisplayFinished?.background = ctx.resources.getDrawable(R.drawable.public_shape_fde9e6_bg_radius_2)
                smartDeviceDisplayFinished?.text = "陈列未达标"
                smartDeviceDisplayFinished?.setTextColor(ctx.resources.getColor(R.color.public_E62008))
            }
        }

        private fun setAppealStatus(complaintState: String?) {
            // Shown first on every bind because the else branch below hides it, and a rebound
            // holder would otherwise stay hidden for a later item with a known state.
            smartDeviceAppealStatus.makeVisible()
            // Only the string codes 0, 1 and 2 get a label and background color; anything else,
            // including null or a code such as 3, hides the badge, e.g. complaintState = null ends
            // at makeGone.
            when (complaintState) {
                "0" -> {
                    smartDeviceAppealStatus?.let {
                        it.text = "申诉失败"
                        it.setBackgroundColor(ctx.resources.getColor(R.color.public_D0E62008))
                    }
                }

                "1" -> {
                    smartDeviceAppealStatus?.let {
                        it.text = "申诉成功"
                        it.setBackgroundColor(ctx.resources.getColor(R.color.public_D071C015))
                    }
                }

                "2" -> {
                    smartDeviceAppealStatus?.let {
                        it.text = "申诉审核中"
                        it.setBackgroundColor(ctx.resources.getColor(R.color.public_D0E38F1D))

                    }
                }

                else -> {
                    smartDeviceAppealStatus.makeGone()
                }
            }
        }
    }
}
