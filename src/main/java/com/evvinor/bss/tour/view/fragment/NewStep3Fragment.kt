/*
 * Runs the remark step of the shop tour inside NewStartTourActivity, reading and writing the
 * activity's shared touringDataBean rather than keeping its own copy. bindingView caches the host
 * activity and installs a keyboard listener that toggles the remark cursor. It then subscribes to
 * the cached tour data, shows the stock-check entry only when signState is "1", and wires the
 * remark box and both jump buttons. When cached data arrives, the observer restores the remark and
 * swaps in a keyboard listener that also saves the bean each time the keyboard closes.
 */
package com.evvinor.bss.tour.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged

import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.ext.cursorVisible
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.tracking.UMTracking
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.databinding.FragmentStep3Binding
import com.evvinor.bss.tour.view.activity.NewStartTourActivity
import com.evvinor.middle.router.tour.TourRouter

class NewStep3Fragment : BaseFragment() {

    /**
     * Set in viewBinding and read only through safe calls, so a call made while no view exists
     * does nothing.
     */
    private var binding: FragmentStep3Binding? = null

    /**
     * If the host is another activity, the safe cast leaves this null: tour-data reads and saves
     * are skipped, and the jump calls receive null ids.
     */
    private var parentActivity: NewStartTourActivity? = null

    override fun layoutId(): Int = R.layout.fragment_step3

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentStep3Binding.inflate(inflater)
        return binding?.root
    }

    override fun isEnableViewBinding() = true

    /**
     * 获取暂存的巡店数据，如果有的话需要进行数据回显
     */
    private fun getTouringDataPrefConvert() {
        // The observer is tied to this fragment's lifecycle. Each non-null emission replaces the
        // activity's bean with the cached one, so values held only in the previous bean are
        // dropped.
        parentActivity?.photoDataSaver?.data?.observe(this) { touringDataCacheBean ->
            // 数据不为空，需要进行数据回显
            if (null != touringDataCacheBean) {
                parentActivity?.touringDataBean = touringDataCacheBean
                val remarkStr = parentActivity?.touringDataBean?.remark
                if (null != remarkStr) {
                    binding?.touringRemark?.setText(remarkStr)
                }
                parentActivity?.let {
                    // Unregistering first removes the cursor-only listener from bindingView, so
                    // this saving listener reacts to keyboard changes in its place.
                    KeyboardUtils.unregisterSoftInputChangedListener(it.window)
                    KeyboardUtils.registerSoftInputChangedListener(
                        it
                    ) { height ->

                        if (height == 0) { //输入框不获取焦点
                            // A height of 0 means the keyboard closed. The cursor is hidden, the
                            // typed text is copied into the bean, and the whole bean is persisted,
                            // so closing the keyboard acts as a save point.
                            cursorVisible(
                                binding?.touringRemark,
                                false
                            )
                            if (LogUtils.isDebug()) {
                                LogUtils.logD(
                                    LogUtils.generateLog().toString(),
                                    "NewStartTour NewStep3Fragment uploadOssResponse failedCallBack 22222 touringDataCacheBean: ${parentActivity?.touringDataBean.toString()}"
                                )
                            }

                            parentActivity?.touringDataBean?.apply {
                                remark = binding?.touringRemark?.text.toString()
                            }
                            parentActivity?.photoDataSaver?.saveToData(
                                if (null != parentActivity) parentActivity?.touringDataBean else null
                            )

                        } else {
                            cursorVisible(
                                binding?.touringRemark,
                                true
                            )
                        }
                        if (LogUtils.isDebug()) {
                            LogUtils.logD(
                                LogUtils.generateLog().toString(),
                                "NewStep3Fragment OnSoftInputChangedListener height: $height"
                            )
                        }
                    }
                }
            }
        }
    }

    override fun bindingView(rootView: View) {
        parentActivity = (requireActivity() as? NewStartTourActivity)
        parentActivity?.let {
            // Until cached data arrives, this listener only shows or hides the cursor and saves
            // nothing.
            KeyboardUtils.unregisterSoftInputChangedListener(it.window)
            KeyboardUtils.registerSoftInputChangedListener(
                it
            ) { height ->
                if (height == 0) { //输入框不获取焦点
                    cursorVisible(
                        binding?.touringRemark,
                        false
                    )
                } else {
                    cursorVisible(
                        binding?.touringRemark,
                        true
                    )
                }
                if (LogUtils.isDebug()) {
                    LogUtils.logD(
                        LogUtils.generateLog().toString(),
                        "巡店备注 OnSoftInputChangedListener height: $height"
                    )
                }
            }
        }

        // Must run after parentActivity is assigned above, because the observer reaches the data
        // saver through it.
        getTouringDataPrefConvert()
        // 判断是否需要进行盘点库存,如果要进行盘点库存，显示盘点库存跳转框
        if (parentActivity?.signState == "1") {
            binding?.toGoCheckStock?.makeVisible()
        } else {
            binding?.toGoCheckStock?.makeGone()
        }


        binding?.touringRemark?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // This fires on every focus gain, so one visit to the step can log the event
                    // several times.
                    UMTracking.onEvent("XD_StartShopTour_Step4_Remark")
                }
            }

        // The remark is also kept as typed, so a submit with the keyboard still open sends it.
        binding?.touringRemark?.doAfterTextChanged { parentActivity?.touringDataBean?.remark = it?.toString() }

        binding?.toGoCheckStock?.setOnClickListener {
            // shopId comes from the host and is null when parentActivity is null.
            TourRouter.jumpStockCheckActivity(parentActivity?.shopId)
        }

        binding?.viewInfringingGood?.setOnClickListener {
            // Coordinates and shop id are read from the host at click time, so later updates on
            // the activity are picked up.
            TourRouter.jumpInfringingGoodsActivity(
                parentActivity?.latitude,
                parentActivity?.longitude,
                parentActivity?.shopId
            )
        }
    }

    /**
     * Left empty because data observation is set up from bindingView through
     * getTouringDataPrefConvert.
     */
    override fun bindViewModelObserve(rootView: View) {
    }
}
