package com.evvinor.bss.route.view.act

import com.evvinor.bss.route.databinding.ActivityStoreRecordBinding
import com.evvinor.bss.route.databinding.LayoutStoreRecordChannelBinding
import com.evvinor.bss.route.databinding.LayoutStoreRecordInformationBinding
import com.evvinor.bss.route.databinding.LayoutStoreRecordLocationBinding
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.isNotNullNorEmpty
import com.evvinor.bss.sdk.ext.loadImageSafely
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.middle.bean.StoreRecordSubmitBean

/**
 * Read-only view of a store record: each setter copies fields from intentRecordBean into its
 * layout and does nothing while the bean is null.
 */
class StoreRecordActivity : BaseActivity() {

    internal var binding: ActivityStoreRecordBinding? = null

    private var intentRecordBean: StoreRecordSubmitBean? = null

    private fun setRecordHeadPhoto() {
        intentRecordBean?.let {
            binding?.recordHeadPhoto?.enrollmentHeadImage?.loadImageSafely(it.avatorUrl)
        }

        // The delete icon is made invisible rather than gone, so the head photo layout keeps its
        // space whether or not an avatar URL exists.
        intentRecordBean?.let {
            if (it.avatorUrl.isNotNullNorEmpty()) {
                binding?.recordHeadPhoto?.ivDel?.makeVisible()
            } else {
                binding?.recordHeadPhoto?.ivDel?.makeInvisible()
            }
        }
    }

    private fun setRecordLocation(locationBinding: LayoutStoreRecordLocationBinding?) {
        intentRecordBean?.let {
            locationBinding?.locationAddressText?.setText(it.formattedAddress)
            // The four parts are joined with no separator; for example "A" + "B" + "C" + "D" gives
            // "ABCD".
            locationBinding?.areaAddressText?.setText(it.province + it.city + it.area + it.street)
            locationBinding?.locationAddressString?.setString(it.detailAddress)
        }
    }

    private fun setRecordInformation(informationBinding: LayoutStoreRecordInformationBinding?) {
        intentRecordBean?.let {
            informationBinding?.recordStoreName?.setString(it.name)
            informationBinding?.recordBossName?.setString(it.boss)
            informationBinding?.recordBossPhoneNumber?.setString(it.bossMobile)
            informationBinding?.recordInformationRemark?.setString(it.remark)
        }
    }

    private fun setRecordChannel(channelBinding: LayoutStoreRecordChannelBinding?) {
        intentRecordBean?.let {
            // Any channelDimension other than "1" (null included) falls to the middleman branch,
            // so the shop fields are never shown for an unknown value.
            if (it.channelDimension == "1") {
                // The channel group is reached through binding rather than channelBinding, so it
                // is set even when channelBinding is null.
                binding?.recordChannel?.recordChannelGrep?.initDefault(defIndex = 0)
                channelBinding?.middlemanLayout?.makeGone()
                channelBinding?.shopLayout?.makeVisible()

                channelBinding?.recordChannelEnvironmentalAttr?.setString(it.environmental)
                // The school field depends on a substring match, so an environmental value listing
                // several attributes still shows it when one of them is this entry.
                if (it.environmental != null && it.environmental!!.contains("高校/成人培训机构")) {
                    channelBinding?.recordChannelSchool?.makeVisible()
                    channelBinding?.recordChannelSchool?.setString(it.school)
                } else {
                    channelBinding?.recordChannelSchool?.makeGone()
                }

                channelBinding?.recordChannelBussinessType?.setString(it.businessType)

                // Only "0" hides the chain name and number; "1" and every other value, null
                // included, show them, differing only in the preselected index of the chain status
                // group.
                when (it.chainShopType) {
                    "0" -> {
                        channelBinding?.recordChannelChainStatus?.initDefault(defIndex = 2)
                        channelBinding?.recordChannelName?.makeGone()
                        channelBinding?.recordStoreName?.makeGone()
                    }

                    "1" -> {
                        channelBinding?.recordChannelChainStatus?.initDefault(defIndex = 0)
                        channelBinding?.recordChannelName?.makeVisible()
                        channelBinding?.recordChannelName?.setString(it.chainShopName)
                        channelBinding?.recordStoreName?.makeVisible()
                        channelBinding?.recordStoreName?.setString(it.chainShopNumber)
                    }

                    else -> {
                        channelBinding?.recordChannelChainStatus?.initDefault(defIndex = 1)
                        channelBinding?.recordChannelName?.makeVisible()
                        channelBinding?.recordChannelName?.setString(it.chainShopName)
                        channelBinding?.recordStoreName?.makeVisible()
                        channelBinding?.recordStoreName?.setString(it.chainShopNumber)
                    }
                }

                // These three groups select index 0 only for the exact string "1"; null or any
                // other value selects index 1.
                channelBinding?.recordChannelDate?.initDefault(defIndex = if (it.fullTime == "1") 0 else 1)
                channelBinding?.recordChannelLowTemperatureType?.initDefault(defIndex = if (it.saleLowTemperature == "1") 0 else 1)
                channelBinding?.recordChannelFreezingType?.initDefault(defIndex = if (it.saleFrozen == "1") 0 else 1)

                channelBinding?.recordChannelAcreage?.setString(it.businessArea)
                channelBinding?.recordChannelBasicPOS?.setString(it.posCount)
                channelBinding?.recordChannelBasicFridge?.setString(it.freezerCount)
                channelBinding?.recordChannelDrink?.setString(it.shelfCount)
                channelBinding?.recordChannelBeverage?.setString(it.endFrameCount)

            } else {
                binding?.recordChannel?.recordChannelGrep?.initDefault(defIndex = 1)
                channelBinding?.middlemanLayout?.makeVisible()
                channelBinding?.shopLayout?.makeGone()

                channelBinding?.recordChannelMiddleman?.setString(it.middlemanType)
                // The reseller name and code rows appear only for this exact middleman type and
                // are hidden otherwise, so stale values from a previous bind never stay visible.
                if (it.middlemanType == "分销商") {
                    channelBinding?.recordChannelReseller?.makeVisible()
                    channelBinding?.recordChannelReseller?.setString(it.subclientName)
                    channelBinding?.recordChannelResellerNumber?.makeVisible()
                    channelBinding?.recordChannelResellerNumber?.setString(it.subclientCode)
                } else {
                    channelBinding?.recordChannelReseller?.makeGone()
                    channelBinding?.recordChannelResellerNumber?.makeGone()
                }
            }
        }
    }
}
