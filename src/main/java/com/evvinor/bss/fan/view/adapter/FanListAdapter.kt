/*
 * Shows a list of Fan records, one row per record. The adapter builds the same Holder for every
 * row. The holder's init looks up the row's child views and stores them in nullable fields.
 * bindView fills those views from one Fan and sets two click handlers: the photo opens a detail
 * screen through OutRouter, and the more button opens a bottom dialog whose items start the phone
 * dialer. Two private helpers, handleTimeToShow and jumpToCallPhone, shorten the time text and
 * start the dialer.
 */
package com.evvinor.bss.fan.view.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import com.evvinor.bss.fan.R
import com.evvinor.bss.fan.data.entity.Fan
import com.evvinor.bss.resource.dialog.bottomdialog.CommonBottomListDialog
import com.evvinor.bss.resource.dialog.bottomdialog.Item
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.dateFormat
import com.evvinor.bss.sdk.ext.loadImageSafely
import com.evvinor.bss.sdk.ext.setDebouncedOnClickListener
import com.evvinor.bss.sdk.ext.showSafely
import com.evvinor.middle.router.OutRouter

/**
 * 铺货界面Adapter
 */
class FanListAdapter(
    val context: Context,
    val manage: FragmentManager
) : BaseRecvAdapter<Fan>(context) {

    /**
     * viewType is ignored, so every row uses the same layout and holder.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<Fan> = Holder(context)

    /**
     * Declared inner so the holder can use the adapter's context and FragmentManager.
     */
    inner class Holder(context: Context) : ItemHolder<Fan>(context) {
        var fanShopImg: ImageFilterView? = null     // 店铺头像
        var fanShopName: TextView? = null           // 店铺名称
        var fanSalesmanName: TextView? = null       // 业务员昵称
        var fanAutoTakePhoto: ImageView? = null     // 自动拍摄照片
        var fanIsFinished: TextView? = null         // 是否达标
        var fanLocation: TextView? = null           // 具体位置
        var fanTime: TextView? = null               // 具体时间
        var fanShowMore: ImageView? = null         // 更多
        // The ids come from the layout returned by getLayoutId. Until this method runs, each field
        // is null, so every ?. call in bindView does nothing.
        override fun init() {
            fanShopImg = findChildViewById<ImageFilterView>(R.id.fanShopImg)
            fanShopName = findChildViewById<TextView>(R.id.fanShopName)
            fanSalesmanName = findChildViewById<TextView>(R.id.fanSalesmanName)
            fanAutoTakePhoto = findChildViewById<ImageView>(R.id.fanAutoTakePhoto)
            fanIsFinished = findChildViewById<TextView>(R.id.fanIsFinished)
            fanLocation = findChildViewById<TextView>(R.id.fanLocation)
            fanTime = findChildViewById<TextView>(R.id.fanTime)
            fanShowMore = findChildViewById<ImageView>(R.id.fanShowMore)
        }

        // If data is null, the name texts become null or an empty label, and the status falls into
        // the "未达标" branch.
        override fun bindView(data: Fan?, position: Int) {
            fanShopImg?.loadImageSafely(data?.shopAvatorUrl)
            fanShopName?.text = data?.shopName
            // The Elvis operator stops a missing name from showing as the text "null".
            fanSalesmanName?.text = "业务员：${data?.userName ?: ""}"
            fanAutoTakePhoto?.loadImageSafely(data?.netImgUrl)
            // isStandard is nullable, so only an explicit true counts as meeting the standard.
            if (data?.isStandard == true) {
                fanIsFinished?.text = "达标"
                fanIsFinished?.setCompoundDrawablesWithIntrinsicBounds(
                    ActivityCompat.getDrawable(this@FanListAdapter.context, R.mipmap.icon_finished),
                    null,
                    null,
                    null
                )
            } else {
                fanIsFinished?.text = "未达标"
                fanIsFinished?.setCompoundDrawablesWithIntrinsicBounds(
                    ActivityCompat.getDrawable(this@FanListAdapter.context, R.mipmap.icon_unfinished),
                    null,
                    null,
                    null
                )
            }
            // The listener is replaced on each bind, and it captures this row's data. If imgId is
            // null, a tap does nothing.
            fanAutoTakePhoto?.setDebouncedOnClickListener {
                if (data?.imgId != null) {
                    OutRouter.jump2PhotoDetailActivity("", "", data.imgId)
                }

            }
            // 具体位置
            fanLocation?.text = if (data?.address != null && data.address != "") data.address else "暂无位置信息"

            // 具体时间
            fanTime?.text = handleTimeToShow(data?.takeAt)

            // Each click builds a new dialog. A missing number still shows its label, but tapping
            // that item dials nothing because jumpToCallPhone ignores null.
            fanShowMore?.setDebouncedOnClickListener {
                val bottomDialog = CommonBottomListDialog()
                bottomDialog.setData(
                    mutableListOf(
                        Item("联系门店：${data?.bossMobile ?: ""}", { jumpToCallPhone(data?.bossMobile) }),
                        Item("联系业务员：${data?.userPhone ?: ""}", { jumpToCallPhone(data?.userPhone) }),
                    )
                ).showSafely(manage)
            }
        }

        override fun getLayoutId(): Int =
            R.layout.fragment_fan_item

        /**
         * 当天的只显示时间，非当天的返回“月-日 时-分”
         */
        private fun handleTimeToShow(time: String?): String {
            // This value is compared with the date part of time, which is the text before the
            // first space.
            val localCurrentDate = dateFormat("yyyy-MM-dd")
            val splitList = time?.split(" ")
            // split always returns at least one element, so only a null time falls through to "".
            return if (splitList?.size ?: 0 >= 1) {
                val criticalDate = splitList?.get(0) ?: "0"
                // A value matching today's date shows only hours and minutes, e.g. "2024-05-06
                // 14:30:59" becomes "14:30"; a value with no space makes getOrNull(1) return null,
                // so this branch is skipped.
                if (localCurrentDate == criticalDate && (splitList?.getOrNull(1)?.length ?: 0) > 3) {
                    splitList?.get(1)?.substring(0, 5) ?: ""
                } else if ((splitList?.get(0)?.length ?: 0) > 5 && (time?.length ?: 0) > 16) {
                    // For other days, this takes characters 5 through 15. For a yyyy-MM-dd
                    // HH:mm:ss value, that is "MM-dd HH:mm". Shorter values give "".
                    time?.substring(5, 16) ?: ""
                } else {
                    ""
                }
            } else {
                ""
            }
        }

        /**
         * 当点击联系门店或者联系业务员的时候进行的页面跳转
         */
        private fun jumpToCallPhone(phone: String? = null) {
            // A null or empty phone number skips the dial step.
            val url = phone ?: ""
            if (url != "") {
                // ACTION_DIAL only opens the dialer with the number filled in. It does not place
                // the call.
                val call = Uri.parse("tel:$url")
                this@FanListAdapter.context.startActivity(Intent(Intent.ACTION_DIAL, call))
            }
        }
    }
}
