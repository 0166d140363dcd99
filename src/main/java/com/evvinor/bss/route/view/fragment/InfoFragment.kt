/*
 * A Fragment that shows a store record passed in its arguments as read-only details and lets the
 * user start navigation to the store's coordinates in an external map app. newInstance packs the
 * record and an optional current position into a Bundle. bindingView reads the record back, fills
 * the views through renderUI2, then wires the navigation button. A later event can swap in a new
 * record, which re-renders the page and redirects navigation, because the click handlers read the
 * field only when clicked. The binding must be inflated by viewBinding before bindingView or
 * onMessageEvent touch any view.
 */
package com.evvinor.bss.route.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evvinor.bss.resource.dialog.bottomdialog.CommonBottomListDialog
import com.evvinor.bss.resource.dialog.bottomdialog.Item
import com.evvinor.bss.resource.xpop.doOnLongCopy
import com.evvinor.bss.route.R
import com.evvinor.bss.route.databinding.FragmentInfoBinding
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.copyClipboard
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.notEmpty
import com.evvinor.bss.sdk.ext.showSafely
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.sdk.util.MapUtil
import com.evvinor.middle.bean.StoreRecordSubmitBean

class InfoFragment : BaseFragment() {

    /**
     * The record currently shown and navigated to. It stays null until the arguments or an update
     * event supply one, and then the views keep their layout defaults.
     */
    private var bean: StoreRecordSubmitBean? = null

    /**
     * The start position for navigation, refreshed from the arguments on each navigation click. It
     * stays null when newInstance received no coordinates.
     */
    private var currentLng: Double? = null
    private var currentLat: Double? = null

    /**
     * Assigned in viewBinding. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentInfoBinding

    override fun isEnableViewBinding() = true

    override fun layoutId() = R.layout.fragment_info

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInfoBinding.inflate(inflater)
        return binding.root
    }

    override fun bindingView(rootView: View) {
        if (arguments != null) {
            // The cast to a nullable type gives null when the key is absent or holds null. It
            // throws ClassCastException if the key holds another Serializable type.
            bean = arguments?.getSerializable("bean") as StoreRecordSubmitBean?

            if (bean != null) {
                // The !! is needed because bean is a mutable var, so the null check above does not
                // smart-cast it.
                renderUI2(bean!!)
            }


        }

        binding.mapItemNavigation.setOnClickListener {
            // Coordinates are read from arguments on every click, not at bind time. newInstance
            // stores them only when non-null, so a missing key is read back as null.
            currentLat = arguments?.takeIf { it.containsKey("currentLat") }?.getDouble("currentLat")
            currentLng = arguments?.takeIf { it.containsKey("currentLng") }?.getDouble("currentLng")

            // A new dialog is built on every click. Each item first checks that its app is
            // installed and shows a toast if it is not. Otherwise it opens navigation only when
            // both start coordinates and the record's latitude are non-null, so missing data
            // silently does nothing. Every item dismisses the dialog afterwards.
            CommonBottomListDialog()
                .setData(
                    mutableListOf(
                        Item(text = "高德地图", onClick = {
                            if (MapUtil.isGdMapInstalled()) {
                                // The fields are copied into local vals so the null checks below
                                // smart-cast and cannot be invalidated between the check and the
                                // call.
                                val startLat = currentLat
                                val startLng = currentLng
                                val myPos = "我的位置"
                                val pBean = bean
                                if (startLat != null && startLng != null) {
                                    if (pBean != null && pBean.lat != null) {
                                        val endLat = pBean.lat!!.toDouble()
                                        val endLng = pBean.lng!!.toDouble()
                                        val endAddress = pBean.formattedAddress
                                        MapUtil.openGaoDeNavi(
                                            activity, startLat, startLng, myPos, endLat, endLng,
                                            endAddress, "2"
                                        )
                                    }
                                }
                            } else {
                                // Only the not-installed case gives feedback. Missing coordinates
                                // produce no message.
                                ToastExt.show("暂未安装「高德地图」，请安装后重试")
                            }
                            it?.dismissAllowingStateLoss()
                        }),
                        Item(text = "腾讯地图", onClick = {
                            if (MapUtil.isTencentMapInstalled()) {
                                val startLat = currentLat
                                val startLng = currentLng
                                val myPos = "我的位置"
                                val pBean = bean
                                if (startLat != null && startLng != null) {
                                    if (pBean != null && pBean.lat != null) {
                                        val endLat = pBean.lat!!.toDouble()
                                        val endLng = pBean.lng!!.toDouble()
                                        val endAddress = pBean.formattedAddress
                                        MapUtil.openTencentMap(
                                            activity, startLat, startLng, myPos, endLat, endLng,
                                            endAddress
                                        )
                                    }
                                }
                            } else {
                                ToastExt.show("暂未安装「腾讯地图」，请安装后重试")
                            }
                            it?.dismissAllowingStateLoss()
                        }),
                        Item(text = "百度地图", onClick = {
                            if (MapUtil.isBaiduMapInstalled()) {
                                val startLat = currentLat
                                val startLng = currentLng
                                val myPos = "我的位置"
                                val pBean = bean
                                if (startLat != null && startLng != null) {
                                    if (pBean != null && pBean.lat != null) {
                                        val endLat = pBean.lat!!.toDouble()
                                        val endLng = pBean.lng!!.toDouble()
                                        val endAddress = pBean.formattedAddress
                                        MapUtil.openBaiDuNavi(
                                            activity, startLat, startLng, myPos, endLat, endLng,
                                            endAddress
                                        )
                                    }
                                }
                            } else {
                                ToastExt.show("暂未安装「百度地图」，请安装后重试")
                            }
                            it?.dismissAllowingStateLoss()
                        })
                    )
                )
                .showSafely(requireActivity().supportFragmentManager)

        }
    }

    companion object {
        /**
         * Null coordinates are left out of the bundle instead of being stored, which is why the
         * reader checks for the key.
         */
        fun newInstance(
            bean: StoreRecordSubmitBean?,
            currentLng: Double?,
            currentLat: Double?
        ): InfoFragment {
            // Passing data through arguments keeps it in the Bundle, so the FragmentManager
            // restores it when the fragment is recreated.
            val frag = InfoFragment()
            val bundle = Bundle()
            // A null bean is stored as a null entry. bindingView then reads it back as null and
            // skips rendering.
            bundle.putSerializable("bean", bean)
            currentLat?.let { bundle.putDouble("currentLat", it) }
            currentLng?.let { bundle.putDouble("currentLng", it) }
            frag.arguments = bundle
            return frag
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onMessageEvent(event: EventEntity<*>?) {
        if (event != null) {
            // Events with flag 200100 carrying a StoreRecordSubmitBean re-render the page in
            // place. The field `bean` is updated too, so navigation targets the new bean.
            if (event.flag == EventFlag.ROUTES_IN_DETAIL_UPDATED_INFO && event.data is StoreRecordSubmitBean) {
                bean = event.data as StoreRecordSubmitBean
                renderUI2(event.data as StoreRecordSubmitBean)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderUI2(bean: StoreRecordSubmitBean) {
        // Each conditional below sets both the shown and hidden, or light and normal, state. This
        // matters because this method runs again on update events, over views that still show the
        // previous record.
        binding.apply {

            // A null part is rendered as the text null by the string template, for example a null
            // street ends the line with null.
            kvArea.setValueTxt("${bean.province} ${bean.city} ${bean.area} ${bean.street}")
            kvAddress.setValueTxt(bean.detailAddress)
            kvBossName.setValueTxt(bean.boss)
            kvPhone.setValueTxt(bean.bossMobile)
            kvLocation.setValueTxt(bean.formattedAddress)
            historyInfoPerson.text = bean.createdUserName
            historyInfoDate.text = bean.createdAt
            showExtraInfo(bean.remark)
            // Only the value "1" shows llDyna with the outlet label. Any other value, including
            // null, hides it and shows the middleman label with middlemanType appended.
            if (bean.channelDimension == "1") {
                kv2Traffic.setSubtitleText("网点")
                llDyna.makeVisible()
            } else {
                kv2Traffic.setSubtitleText("中间商-${bean.middlemanType}")
                llDyna.makeGone()
            }
            kv2Environment.setSubtitleText(bean.environmental)
            // For id "7" the subtitle set just above is replaced with the environment and the
            // school on two lines.
            if (bean.environmentalId == "7") {
                kv2Environment.setSubtitleText(bean.environmental + "\n" + bean.school)
            }
            kv2Buz.setSubtitleText(bean.businessType)
            // Only "0" and "1" have their own labels. A null value and any other value both get
            // the regional-chain label.
            operateChainType.text = when (bean.chainShopType) {
                "0" -> {
                    "非连锁"
                }
                "1" -> {
                    "全国型连锁"
                }
                null -> {
                    "区域型连锁"
                }
                else -> {
                    "区域型连锁"
                }
            }
            // The test is against "0" only, so null, "1" or any other value shows the chain name
            // and number rows, which matches the when above.
            if (bean.chainShopType != "0") {
                operateChannelTypeLayout.makeVisible()
                operateNumberTypeLayout.makeVisible()
                operateChannelType.text = bean.chainShopName
                operateNumberType.text = bean.chainShopNumber
            } else {
                operateChannelTypeLayout.makeGone()
                operateNumberTypeLayout.makeGone()
            }
            operateArearType.text = "${bean.businessArea.notEmpty()} m²"


            // Putting the literal first keeps the comparison null-safe. Only "1" gets the light
            // icon and color, and null or any other value falls to the normal ones.
            if ("1" == bean.fullTime) {
                operateDateIcon.setImageResource(R.mipmap.icon_wd_shijian_light)
                operateDateText.text = "24小时营业"
                operateDateText.setTextColor(resources.getColor(R.color.public_7D8FAA))
            } else {
                operateDateIcon.setImageResource(R.mipmap.icon_wd_shijian_normal)
                operateDateText.text = "非24小时营业"
                operateDateText.setTextColor(resources.getColor(R.color.public_D8D8D8))
            }


            if ("1" == bean.saleLowTemperature) {
                operateTemperatureIcon.setImageResource(R.mipmap.icon_wd_diwen_light)
                operateTemperatureText.text = "售卖低温商品"
                operateTemperatureText.setTextColor(resources.getColor(R.color.public_7D8FAA))
            } else {
                operateTemperatureIcon.setImageResource(R.mipmap.icon_wd_diwen_normal)
                operateTemperatureText.text = "不售卖低温商品"
                operateTemperatureText.setTextColor(resources.getColor(R.color.public_D8D8D8))
            }


            if ("1" == bean.saleLowTemperature) {
                operateFreezeIcon.setImageResource(R.mipmap.icon_wd_lengdong_light)
                operateFreezeText.text = "售卖冷冻商品"
                operateFreezeText.setTextColor(resources.getColor(R.color.public_7D8FAA))
            } else {
                operateFreezeIcon.setImageResource(R.mipmap.icon_wd_lengdong_normal)
                operateFreezeText.text = "不售卖冷冻商品"
                operateFreezeText.setTextColor(resources.getColor(R.color.public_D8D8D8))
            }

            kv1.setValueTxt(bean.posCount.toString())
            kv2.setValueTxt(bean.freezerCount.toString())
            kv3.setValueTxt(bean.shelfCount.toString())
            kv4.setValueTxt(bean.endFrameCount.toString())

            // Long press copies the address / phone to the clipboard
            kvAddress.tvValue?.let {
                // The lambda reads tvValue's text when it runs, not when this is bound, so after a
                // re-render the current address is copied.
                it.doOnLongCopy(requireContext(), "详细地址已复制到剪切板") {
                    copyClipboard(kvAddress.tvValue.text.toString())
                }
            }

            kvPhone.tvValue?.let {
                it.doOnLongCopy(requireContext(), "老板电话已复制到剪切板") {
                    copyClipboard(kvPhone.tvValue.text.toString())
                }
            }
        }
    }

    /**
     * Shows the remark, clamps it to two lines when it is longer, and wires tvExpand to toggle
     * between the clamped and full views.
     */
    private fun showExtraInfo(txt: String?) {
        binding.apply {
            // A null or empty remark is shown as the placeholder text.
            kv1Extra.tvValue.text = if (txt == "") "无" else if (txt.isNullOrEmpty()) "无" else txt
            // The check is posted because lineCount reports 0 until the TextView has been laid
            // out. After layout, a 5-line remark is clamped to 2 lines and keeps the toggle, while
            // a 1-line remark hides the toggle.
            kv1Extra.tvValue.post {
                if (kv1Extra.tvValue.lineCount > 2) {
                    kv1Extra.tvValue.maxLines = 2
                } else {
                    tvExpand.visibility = View.GONE
                }
            }
            tvExpand.setOnClickListener {
                // The current maxLines value serves as the toggle state. With 2 the text expands
                // to 100 lines, effectively all of it, and the toggle shows the collapse icon and
                // text. Any other value collapses back to 2 lines.
                if (kv1Extra.tvValue.maxLines == 2) {
                    kv1Extra.tvValue.maxLines = 100
                    val drawable = resources.getDrawable(R.mipmap.icon_shouqi)
                    // setCompoundDrawables draws nothing unless the drawable has bounds, so bounds
                    // are set from its minimum size first.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    tvExpand.setCompoundDrawables(null, null, drawable, null)
                    tvExpand.text = "收起"
                } else {
                    kv1Extra.tvValue.maxLines = 2
                    val drawable = resources.getDrawable(R.mipmap.icon_zhankai)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    tvExpand.setCompoundDrawables(null, null, drawable, null)
                    tvExpand.text = "展开"
                }
            }
        }
    }

    /**
     * No ViewModel is observed here. Data arrives only through the arguments and onMessageEvent.
     */
    override fun bindViewModelObserve(rootView: View) {}
}
