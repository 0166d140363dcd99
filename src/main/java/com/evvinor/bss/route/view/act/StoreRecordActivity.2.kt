package com.evvinor.bss.route.view.act

import android.content.Intent
import com.evvinor.bss.route.data.entity.ResellerChildBean
import com.evvinor.bss.route.databinding.ActivityStoreRecordBinding
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.isNotNullNorEmpty
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.middle.bean.StoreRecordSubmitBean

class StoreRecordActivity : BaseActivity() {

    private var resellerBean: ResellerChildBean? = null

    var binding: ActivityStoreRecordBinding? = null

    /**
     * Collects the form values as they are picked, so the last choice made wins.
     */
    var submitParamsBean = StoreRecordSubmitBean()

    /**
     * Wires every control in the channel section; each listener writes its choice into
     * submitParamsBean, which is later submitted.
     */
    private fun recordChannelClick() {
        binding?.recordChannel?.recordChannelEnvironmentalAttr?.setOnClickListener {
            val intent = Intent(
                this, StoreEnvironmentActivity::class.java
            )
            // The same environment screen also serves business type; the "from" extra tells it
            // which list to show.
            intent.putExtra("from", "environment")
            startActivity(intent)
        }

        binding?.recordChannel?.recordChannelSchool?.setOnClickListener {
            startActivity(
                Intent(
                    this, StoreRecordSchoolActivity::class.java
                )
            )
        }

        binding?.recordChannel?.recordChannelBussinessType?.setOnClickListener {
            val intent = Intent(
                this, StoreEnvironmentActivity::class.java
            )
            intent.putExtra("from", "bussinessType")
            startActivity(intent)
        }

        binding?.recordChannel?.recordChannelAcreage?.setOnClickListener {
            showMeasureChooseDialog()
        }

        binding?.recordChannel?.recordChannelName?.setOnClickListener {
            startActivity(
                Intent(
                    this, StoreRecordChannelNameActivity::class.java
                )
            )
        }

        binding?.recordChannel?.recordChannelGrep?.setGroupItemCheckListener { index ->
            if (1 == index) {
                // Delivery cannot be chosen when the reseller has a subclient code
                if (resellerBean?.subclientCode.isNotNullNorEmpty()) {
                    binding?.recordCooperation?.recordCooperationDelivery?.isEnable(false)
                } else {
                    binding?.recordCooperation?.recordCooperationDelivery?.isEnable(true)
                }

                binding?.recordChannel?.shopLayout?.makeGone()
                binding?.recordChannel?.middlemanLayout?.makeVisible()

                // With a reseller already chosen, cooperation option 1 is locked for the middleman
                // channel; otherwise it stays selectable.
                if (resellerBean != null) {
                    binding?.recordCooperation?.recordCooperationGrep?.isUnEnable(1)
                } else {
                    binding?.recordCooperation?.recordCooperationGrep?.isEnable(1)
                }
                submitParamsBean.isSubclient = 1
            } else if (0 == index) {
                binding?.recordCooperation?.recordCooperationDelivery?.isEnable(true)
                binding?.recordChannel?.shopLayout?.makeVisible()
                binding?.recordChannel?.middlemanLayout?.makeGone()
                binding?.recordCooperation?.recordCooperationGrep?.isEnable(1)
                // Switching to the shop channel gives a chain shop type of "0" only when none was
                // picked, so an earlier chain status choice is kept.
                if (submitParamsBean.chainShopType == null) {
                    submitParamsBean.chainShopType = "0"
                }
                submitParamsBean.isSubclient = 0
            }
            // Channel item 0 is sent as "1" and item 1 as "2"; any other index is sent as index +
            // 1 without changing the flags above.
            submitParamsBean.channelDimension = (index + 1).toString()
        }

        binding?.recordChannel?.recordChannelMiddleman?.setOnClickListener {
            startActivity(
                Intent(
                    this, StoreRecordMiddlemanActivity::class.java
                )
            )
        }

        binding?.recordChannel?.recordChannelReseller?.setOnClickListener {
            startActivity(
                Intent(
                    this, StoreRecordResellerActivity::class.java
                )
            )
        }

        binding?.recordChannel?.recordChannelChainStatus?.setGroupItemCheckListener { index ->
            // Items 0 and 1 map to types 1 and 2; any other item maps to 0
            val position = when (index) {
                0 -> 1
                1 -> 2
                else -> 0
            }
            binding?.run {
                // Channel and store names only apply to items 0 and 1, so they are hidden for any
                // other chain status.
                if (index == 0 || 1 == index) {
                    recordChannel.recordChannelName.makeVisible()
                    recordChannel.recordStoreName.makeVisible()
                } else {
                    recordChannel.recordChannelName.makeGone()
                    recordChannel.recordStoreName.makeGone()
                }
            }
            // Stored as a string because the submit bean carries these codes as text.
            submitParamsBean.chainShopType = position.toString()
        }

        binding?.recordChannel?.recordChannelDate?.setGroupItemCheckListener {
            // Item 0 of this group means yes, so it is sent as "1" and every other item as "0";
            // the two groups below use the same mapping.
            if (it == 0) {
                submitParamsBean.fullTime = 1.toString()
            } else {
                submitParamsBean.fullTime = 0.toString()
            }
        }

        binding?.recordChannel?.recordChannelLowTemperatureType?.setGroupItemCheckListener {
            if (it == 0) {
                submitParamsBean.saleLowTemperature = 1.toString()
            } else {
                submitParamsBean.saleLowTemperature = 0.toString()
            }
        }

        binding?.recordChannel?.recordChannelFreezingType?.setGroupItemCheckListener {
            if (it == 0) {
                submitParamsBean.saleFrozen = 1.toString()
            } else {
                submitParamsBean.saleFrozen = 0.toString()
            }
        }
    }

}
