/*
 * Fills each row of a device list from a DeviceBean, using one holder type for every row. The
 * adapter creates a ManageDeviceHolder per row. Its init caches the child views of
 * public_item_device. Its bindView writes the shared fields, wires the row tap to the
 * device-detail route, then hands off to showDifferentByType. That method switches on the showType
 * string to set visibility, the status label, the second text line and the onClickDetail lambda
 * that the detail entry calls when tapped. Because the branch runs after the shared text, its
 * values replace those set earlier in bindView.
 */
package com.evvinor.bss.fan.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.evvinor.bss.fan.R
import com.evvinor.bss.fan.data.entity.DeviceBean
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.loadImageSafely
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.middle.router.workbench.WorkbenchRouter

class MineDeviceAdapter(val context: Context) : BaseRecvAdapter<DeviceBean>(context) {

    /**
     * viewType is ignored, so every item gets a ManageDeviceHolder whatever view type the base
     * adapter passes.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<DeviceBean> {
        return ManageDeviceHolder(context)
    }

    /**
     * Holds the cached views of one row in nullable fields filled by init, so bindView depends on
     * init having run first.
     */
    class ManageDeviceHolder(val context: Context) : ItemHolder<DeviceBean>(context) {
        /**
         * Starts as a no-op; showTypes "2" to "6" replace it, and the detail listener reads this
         * field at tap time, so the latest assignment decides the route.
         */
        private var onClickDetail: () -> Unit = {}
        private var tvDeviceId: TextView? = null
        private var tvDeviceType: TextView? = null
        private var tvBindTime: TextView? = null
        private var tvStoreName: TextView? = null
        private var tvStoreId: TextView? = null
        private var ivStore: ImageView? = null
        private var clDevices: View? = null

        //显示是否是智能设备icon
        private var intelligenceDeviceType: TextView? = null

        //详情入口
        private var showToDetail: TextView? = null

        //显示状态
        private var tvStates: TextView? = null
        /**
         * Looks up each child once; the `as TextView?` cast lets a null lookup through, but a view
         * of another type would throw ClassCastException.
         */
        override fun init() {
            tvDeviceId = findChildViewById(R.id.tvDeviceId) as TextView?
            tvDeviceType = findChildViewById(R.id.tvDeviceType) as TextView?
            tvBindTime = findChildViewById(R.id.tvBindTime) as TextView?
            tvStoreName = findChildViewById(R.id.tvStoreName) as TextView?
            tvStoreId = findChildViewById(R.id.tvStoreId) as TextView?
            ivStore = findChildViewById(R.id.ivStoreAvatar) as ImageView?
            clDevices = findChildViewById(R.id.clDevice)
            intelligenceDeviceType = findChildViewById(R.id.intelligenceDeviceType) as TextView?
            showToDetail = findChildViewById(R.id.showToDetail) as TextView?
            tvStates = findChildViewById(R.id.tvStates) as TextView?
        }

        /**
         * The layout whose ids init resolves.
         */
        override fun getLayoutId(): Int {
            return R.layout.public_item_device
        }


        /**
         * When bean is null, only the tvDeviceType hide runs and no other view is touched.
         */
        override fun bindView(bean: DeviceBean?, position: Int) {
            // Hidden on every bind, so the category text set below is never shown by this holder.
            tvDeviceType?.makeGone()
            if (bean != null) {
                tvDeviceId?.text = bean.code;//设备编号
                tvDeviceType?.text = bean.category;//设备类型
                // Provisional text built from lastTourAt alone; showTypes "0" to "6" overwrite it,
                // so it remains only for other values, e.g. showType "9" with lastTourAt "08:30"
                // keeps the fixed prefix followed by "08:30".
                tvBindTime?.text = "\u4e0a\u6b21\u5de1\u5e97\uff1a${bean.lastTourAt}";//上次巡店时间
                tvStoreName?.text = bean.shopName;//关联门店
                tvStoreId?.text = bean.shopCode;//门店ID
                //是否是智能设备
                if (bean.isSmartDevice.nonNull(false)) {
                    intelligenceDeviceType?.makeVisible();
                } else {
                    intelligenceDeviceType?.makeGone();
                }
                ivStore?.loadImageSafely(bean.avatorUrl);//设备头像
                // A row tap opens device detail only when deviceId is non-null; otherwise it does
                // nothing. The lambda captures this bean, and each bind installs a fresh listener.
                clDevices?.setOnClickListener {
                    bean.deviceId?.let { deviceId ->
                        WorkbenchRouter.jump2DeviceDetailActivity(deviceId)
                    }
                }

                //样式控制
                showDifferentByType(bean)

                //点击查看详情
                showToDetail?.setOnClickListener {
                    // The field is read when tapped, so this runs the lambda stored by the latest
                    // showDifferentByType call.
                    onClickDetail()
                }
            }
        }

        /**
         * 根据showType 展示不同样式
         */
        private fun showDifferentByType(bean: DeviceBean) {
            // showType is compared as a string; "0" to "6" each have a branch, and any other value
            // leaves the views as bindView set them.
            when (bean.showType) {
                "0", "1" -> {
                    showToDetail?.makeGone()
                    intelligenceDeviceType?.makeVisible()
                    // The badge was just forced visible, and smartShow hides it again when
                    // isSmartDevice is false or null, so the net result follows isSmartDevice.
                    smartShow(bean.isSmartDevice ?: false)
                    tvStates?.makeGone()
                    // Replaces the lastTourAt-only text with name and time from showLastTour.
                    tvBindTime?.text = showLastTour(bean.lastTourUserName, bean.lastTourAt)
                }

                "2" -> {
                    showToDetail?.makeVisible()
                    showToDetail?.text = "\u67e5\u770b\u9648\u5217\u7167\u7247"
                    tvStates?.makeVisible()
                    intelligenceDeviceType?.makeGone()
                    tvBindTime?.text = showLastTour(bean.lastTourUserName, bean.lastTourAt)

                    // unStandDays is compared as a string. Exactly "1" gets the single-day label
                    // in public_E66B08 with the fcf3e8 background and no icon. Any other value,
                    // e.g. "3", goes to the else branch and is inserted into a consecutive-days
                    // label in public_E62008 with a warning icon.
                    if (bean.unStandDays == "1") {
                        tvStates?.text = "\u4eca\u65e5\u672a\u8fbe\u6807"
                        tvStates?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.public_E66B08
                            )
                        )
                        tvStates?.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.public_shape_fcf3e8_bg_radius_4_left_bottom_and_8_right_top
                        )
                        // Clears a warning icon left by an earlier else-branch bind on this
                        // holder.
                        tvStates?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    } else {
                        // The day count is inserted exactly as stored in unStandDays, without
                        // parsing.
                        tvStates?.text = "\u8fde\u7eed${bean.unStandDays}\u5929\u672a\u8fbe\u6807"
                        tvStates?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.public_E62008
                            )
                        )
                        tvStates?.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.public_shape_fce8e6_bg_radius_4_left_bottom_and_8_right_top
                        )
                        // The warning icon goes in the left slot; top, right and bottom stay
                        // empty.
                        tvStates?.setCompoundDrawablesWithIntrinsicBounds(
                            ActivityCompat.getDrawable(
                                context,
                                R.mipmap.icon_warning
                            ), null, null, null
                        )
                    }
                    //跳转到陈列照片
                    onClickDetail = {
                        bean.uniqCode?.let { uniqCode ->
                            WorkbenchRouter.jumpToDisplayPhoto(uniqCode)
                        }
                    }
                }

                "3" -> {
                    // Uses the same detail text and photo route as "2", but the status label is
                    // fixed and does not depend on unStandDays.
                    showToDetail?.makeVisible()
                    showToDetail?.text = "\u67e5\u770b\u9648\u5217\u7167\u7247"
                    tvStates?.makeVisible()
                    tvStates?.text = "\u8fd124\u5c0f\u65f6\u672a\u62cd\u7167"
                    tvStates?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.public_E66B08
                        )
                    )
                    tvStates?.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.public_shape_fcf3e8_bg_radius_4_left_bottom_and_8_right_top
                    )
                    // Removes a left icon that a "2" bind may have set on this holder.
                    tvStates?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                    intelligenceDeviceType?.makeGone()
                    tvBindTime?.text = showLastTour(bean.lastTourUserName, bean.lastTourAt)

                    //跳转到陈列照片
                    onClickDetail = {
                        bean.uniqCode?.let { uniqCode ->
                            WorkbenchRouter.jumpToDisplayPhoto(uniqCode)
                        }
                    }
                }

                "4" -> {
                    // "4", "5" and "6" show timeStr instead of the last-tour line and hide the
                    // status label. Their detail routes are keyed by bean.code, and a null code
                    // makes the tap a no-op.
                    showToDetail?.makeVisible()
                    showToDetail?.text = "\u767d\u540d\u5355\u8bb0\u5f55"
                    tvStates?.makeGone()
                    intelligenceDeviceType?.makeGone()
                    tvBindTime?.text = "\u767d\u540d\u5355\u65f6\u95f4\uff1a${bean.timeStr}"

                    //跳转到白名单记录
                    onClickDetail = {
                        bean.code?.let { code ->
                            WorkbenchRouter.jumpToWhiteListRecord(code)
                        }
                    }
                }

                "5" -> {
                    // Same arrangement as "4", with report labels and the report-record route.
                    showToDetail?.makeVisible()
                    showToDetail?.text = "\u62a5\u5907\u8bb0\u5f55"
                    tvStates?.makeGone()
                    intelligenceDeviceType?.makeGone()
                    tvBindTime?.text = "\u62a5\u5907\u65f6\u95f4\uff1a${bean.timeStr}"
                    //跳转到报备记录
                    onClickDetail = {
                        bean.code?.let { code ->
                            WorkbenchRouter.jumpToReportRecord(code)
                        }
                    }
                }

                "6" -> {
                    // Same arrangement as "4", with repair labels and the repair-record route.
                    showToDetail?.makeVisible()
                    showToDetail?.text = "\u62a5\u4fee\u8bb0\u5f55"
                    tvStates?.makeGone()
                    intelligenceDeviceType?.makeGone()
                    tvBindTime?.text = "\u62a5\u4fee\u65f6\u95f4\uff1a${bean.timeStr}"
                    //跳转到报修记录
                    onClickDetail = {
                        bean.code?.let { code ->
                            WorkbenchRouter.jumpToRepairRecord(code)
                        }
                    }
                }
            }
        }

        /**
         * 智能设备展示
         */
        private fun smartShow(isSmartDevice: Boolean) {
            // Repeats the show/hide choice bindView makes from isSmartDevice, because the "0"/"1"
            // branch has just forced the badge visible.
            if (isSmartDevice) {
                intelligenceDeviceType.makeVisible()
            } else {
                intelligenceDeviceType.makeGone()
            }
        }

        /**
         * 上次巡店显示
         */
        private fun showLastTour(userName: String?, time: String?): String {
            // Both values must be non-null to be shown, joined by one space; e.g. userName "u1"
            // and time "09:00" give the prefix followed by "u1 09:00". If either is null, a fixed
            // placeholder follows the prefix instead.
            return if (userName != null && time != null) {
                "\u4e0a\u6b21\u5de1\u5e97\uff1a$userName $time"
            } else {
                "\u4e0a\u6b21\u5de1\u5e97\uff1a\u6682\u65e0"
            }
        }
    }
}
