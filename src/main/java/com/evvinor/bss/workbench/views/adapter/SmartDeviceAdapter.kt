/*
 * Binds SmartDevice records into list rows that show a device code, a compliance badge, the last
 * tour, shop name and code, and up to three recent images, each with a met or not-met label. The
 * adapter only creates holders, and each holder looks up its views once in initDataNode and then
 * fills them in bindView. bindView picks the badge style from unStandDays and the image layout
 * from recentImgList. Image slots are filled by index through setImg, which hides any slot the
 * list does not reach.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.RecentImg
import com.evvinor.bss.workbench.data.entity.SmartDevice

/**
 * Returns the same holder type for every viewType, so all rows use one layout.
 */
class SmartDeviceAdapter(val ctx: Context) : BaseRecvAdapter<SmartDevice>(ctx) {

    override fun createItemHolder(viewType: Int): ItemHolder<SmartDevice> {
        return SmartDeviceItemHolder(ctx)
    }

    /**
     * Every view field stays null until initDataNode assigns it, and the ?. calls below skip any
     * view that is still null.
     */
    inner class SmartDeviceItemHolder(val ctx: Context) : ItemHolder<SmartDevice>(ctx) {

        // 智能设备图片
        var smartDeviceImg01: ImageView? = null
        var smartDeviceImg02: ImageView? = null
        var smartDeviceImg03: ImageView? = null

        // 智能设备图片 达标 未达标状态
        var smartDeviceImg01Status: TextView? = null
        var smartDeviceImg02Status: TextView? = null
        var smartDeviceImg03Status: TextView? = null

        // 智能设备编号
        var smartDeviceCode: TextView? = null
        /**
         * Shown only when a non-null record has an empty recentImgList, and hidden in every other
         * case.
         */
        var dataIsEmpty: TextView? = null

        // 智能设备合规情况提示
        var smartDeviceComplianceStatus: TextView? = null

        // 上次巡店
        var smartDeviceLastTour: TextView? = null

        // 当前终端名称 & 终端编号
        var smartDeviceShopName: TextView? = null
        var smartDeviceShopCode: TextView? = null

        /**
         * Each group is shown or hidden as one unit with its image and status label, for image
         * slots 0, 1 and 2.
         */
        var smartDeviceImgGroup: Group? = null
        var smartDeviceImgGroup02: Group? = null
        var smartDeviceImgGroup03: Group? = null

        override fun init() {
            // 初始化数据Node
            initDataNode()
        }

        override fun bindView(data: SmartDevice?, position: Int) {
            smartDeviceCode?.text = data?.code

            // A parse failure falls back to 0, which gives the met badge, but a null unStandDays
            // stays null and gives the not-met badge.
            var unStandDays: Int? = null

            try {
                unStandDays = data?.unStandDays?.toInt()
            } catch (e: Exception) {
                unStandDays = 0
            }

            // For example, "3" gives 3 and the three-day warning badge, "0" gives the met badge,
            // "x" fails to parse and gives the met badge, and null passes day 0 to makeUnfinished.
            if (unStandDays == null || unStandDays != 0) {
                smartDeviceComplianceStatus?.let { makeUnfinished(it, unStandDays ?: 0) }
            } else {
                smartDeviceComplianceStatus?.let { makeFinished(it) }
            }

            smartDeviceLastTour?.text =
                if (data?.lastTourAt == null) "暂无" else "上次巡店：${data?.lastTourUserName} ${data?.lastTourAt}"

            // Only an empty list takes this branch. A null record or a null list goes to the else
            // branch, where every setImg call gets an empty list and all three groups end up
            // invisible.
            if (data != null && data.recentImgList?.size == 0) {
                smartDeviceImgGroup?.let { makeGone(it) }
                smartDeviceImgGroup02?.let { makeGone(it) }
                smartDeviceImgGroup03?.let { makeGone(it) }
                dataIsEmpty?.let { makeVisible(it) }
            } else {
                smartDeviceImgGroup?.let { makeVisible(it) }
                smartDeviceImgGroup02?.let { makeVisible(it) }
                smartDeviceImgGroup03?.let { makeVisible(it) }
                dataIsEmpty?.let { makeGone(it) }

                // All three slots read the same list by index, so a list of two fills slots 0 and
                // 1 and hides slot 2.
                setImg(smartDeviceImg01,
                    smartDeviceImg01Status,
                    smartDeviceImgGroup,
                    0,
                    data?.recentImgList ?: mutableListOf<RecentImg>())
                setImg(smartDeviceImg02,
                    smartDeviceImg02Status,
                    smartDeviceImgGroup02,
                    1,
                    data?.recentImgList ?: mutableListOf<RecentImg>())
                setImg(smartDeviceImg03,
                    smartDeviceImg03Status,
                    smartDeviceImgGroup03,
                    2,
                    data?.recentImgList ?: mutableListOf<RecentImg>())
            }

            // 当前终端名称 & 终端编号
            smartDeviceShopName?.text = data?.shopName
            smartDeviceShopCode?.text = data?.shopCode
        }

        override fun getLayoutId(): Int {
            return R.layout.item_smart_device_finished
        }

        /**
         * Must run before bindView, because bindView only writes to views found here.
         */
        private fun initDataNode() {
            smartDeviceCode = itemView.findViewById(R.id.smartDeviceCode)
            smartDeviceComplianceStatus = itemView.findViewById(R.id.smartDeviceComplianceStatus)
            smartDeviceLastTour = itemView.findViewById(R.id.smartDeviceLastTour)

            smartDeviceImg01 = itemView.findViewById(R.id.smartDeviceImg01)
            smartDeviceImg02 = itemView.findViewById(R.id.smartDeviceImg02)
            smartDeviceImg03 = itemView.findViewById(R.id.smartDeviceImg03)

            smartDeviceImg01Status = itemView.findViewById(R.id.smartDeviceImg01Status)
            smartDeviceImg02Status = itemView.findViewById(R.id.smartDeviceImg02Status)
            smartDeviceImg03Status = itemView.findViewById(R.id.smartDeviceImg03Status)

            smartDeviceShopName = itemView.findViewById(R.id.smartDeviceShopName)
            smartDeviceShopCode = itemView.findViewById(R.id.smartDeviceShopCode)

            smartDeviceImgGroup = itemView.findViewById(R.id.smartDeviceImgGroup)
            dataIsEmpty = itemView.findViewById(R.id.dataIsEmpty)
            smartDeviceImgGroup02 = itemView.findViewById(R.id.smartDeviceImgGroup02)
            smartDeviceImgGroup03 = itemView.findViewById(R.id.smartDeviceImgGroup03)
        }


        /**
         * 设置Badge为已完成样式
         */
        private fun makeFinished(view: TextView) {
            // Clears the warning icon that makeUnfinished may have set on this recycled view.
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            view.text = "今日已达标"
            view.background =
                view.resources.getDrawable(R.drawable.public_shape_effae1_bg_radius_8_only_left_bottom_and_right_top)
            view.setTextColor(view.resources.getColor(R.color.public_71C015))
        }

        /**
         * 设置Badge为未完成样式
         */
        private fun makeUnfinished(view: TextView, day: Int = 0) {
            // Day counts of 0 and 1 share the plain not-met style, and only 2 or more show the day
            // count with the warning icon.
            if (day <= 1) {
                view.text = "今日未达标"
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                view.background =
                    view.resources.getDrawable(R.drawable.public_shape_fcf3e8_bg_radius_8_only_left_bottom_and_right_top)
                view.setTextColor(view.resources.getColor(R.color.public_E66B08))
            } else {
                view.text = "连续${day}天未达标"
                view.setCompoundDrawablesWithIntrinsicBounds(view.resources.getDrawable(R.mipmap.icon_warning),
                    null,
                    null,
                    null)
                view.background =
                    view.resources.getDrawable(R.drawable.public_shape_fcf3e8_bg_radius_8_only_left_bottom_and_right_top)
                view.setTextColor(view.resources.getColor(R.color.public_E62008))
            }
        }

        /**
         * The group is made visible first, so any exception from a missing index, including later
         * in the block, leaves the group hidden instead.
         */
        private fun setImg(
            node: ImageView?,
            textNode: TextView?,
            nodeGroup: Group?,
            i: Int,
            data: List<RecentImg>,
        ) {
            try {
                nodeGroup?.let { makeVisible(it) }
                // Reading data[i] beyond the list end throws, and the catch below turns that into
                // an invisible group, which keeps its layout space, unlike makeGone.
                node?.let { ImageLoader.loadImageSafely(it, data[i].netImgUrl) }
                // A null isStandard is treated the same as false.
                if (data[i].isStandard == true) {
                    textNode?.setCompoundDrawablesWithIntrinsicBounds(
                        ctx.resources.getDrawable(R.mipmap.icon_finished), null, null, null
                    )
                    textNode?.text = "达标"
                } else {
                    textNode?.setCompoundDrawablesWithIntrinsicBounds(
                        ctx.resources.getDrawable(R.mipmap.icon_unfinished), null, null, null
                    )
                    textNode?.text = "未达标"
                }
            } catch (e: Exception) {
                // 没有对应位置的图片时隐藏该组
                nodeGroup?.let { makeInvisible(it) }
            }

        }
    }
}
