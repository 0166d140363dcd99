/*
 * Shows area rows. Each AreaList is bound into a name, a code, store and route counts, a rate with
 * a percent sign, and two labelled lines for the designated dealer and the area's person in
 * charge. On each labelled line, one presence test picks both the text and its colour: a missing
 * value shows the "暂无" placeholder in the placeholder colour, and a present value shows in the
 * value colour. Holder takes no context of its own and uses the adapter's.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.AreaList

class AreaListAdapter(private val context: Context) : BaseRecvAdapter<AreaList>(
    context
) {
    override fun createItemHolder(viewType: Int): ItemHolder<AreaList> {
        return Holder()
    }

    inner class Holder : ItemHolder<AreaList>(context) {
        private var itemAreaName: TextView? = null
        private var itemAreaCode: TextView? = null
        private var itemAreaPerson: TextView? = null
        private var itemAreaShopCount: TextView? = null
        private var itemAreaRouteCount: TextView? = null
        private var itemAreaWiringRate: TextView? = null
        private var itemAreaDesignatedDealer: TextView? = null
        override fun init() {
            itemAreaName = findChildViewById(R.id.itemAreaName)
            itemAreaCode = findChildViewById(R.id.itemAreaCode)
            itemAreaPerson = findChildViewById(R.id.itemAreaPerson)
            itemAreaShopCount = findChildViewById(R.id.itemAreaShopCount)
            itemAreaRouteCount = findChildViewById(R.id.itemAreaRouteCount)
            itemAreaWiringRate = findChildViewById(R.id.itemAreaWiringRate)
            itemAreaDesignatedDealer = findChildViewById(R.id.itemAreaDesignatedDealer)
        }

        override fun bindView(data: AreaList?, position: Int) {
            // A null item leaves the row's views unchanged.
            data ?: return
            itemAreaName?.text = data.shopAreaName
            itemAreaCode?.text = data.shopAreaCode
            itemAreaShopCount?.text = data.shopAmount
            itemAreaRouteCount?.text = data.routeAmount
            // The rate is shown as given with "%" appended, so 85 becomes "85%"; it is not scaled.
            itemAreaWiringRate?.text = "${data.routeShopRate}%"
            // notDealerInfo returns its third argument when dealerName is neither null nor empty
            // and its second otherwise, so the text is either the placeholder or the dealer name
            // itself.
            val dealerName = SpannableString(
                "指定经销商：${
                    notDealerInfo(
                        data.dealerName,
                        "暂无",
                        data.dealerName
                    )
                }"
            )

            // The span runs from index 5 to the end. The label prefix is six characters, so index
            // 5 is its full-width colon, and the colon plus the value get the chosen colour.
            dealerName.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this@AreaListAdapter.context, notDealerInfo(
                            data.dealerName,
                            R.color.public_B4B4B4,
                            R.color.public_787878
                        )
                    )
                ),
                5,
                dealerName.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            itemAreaDesignatedDealer?.text = dealerName

            // Presence is decided by userPhone alone. With a phone, the line reads name-phone,
            // such as "A-123"; with a null or empty phone, it shows the placeholder even when a
            // name is set.
            val areaPerson = SpannableString(
                "片区负责人：${
                    notAreaPerson(
                        data.userPhone,
                        "暂无",
                        data.userName + "-" + data.userPhone
                    )
                }"
            )
            areaPerson.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this@AreaListAdapter.context, notAreaPerson(
                            data.userPhone,
                            R.color.public_B4B4B4,
                            R.color.public_787878
                        )
                    )
                ),
                5,
                areaPerson.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            itemAreaPerson?.text = areaPerson
        }

        /**
         * The helper is generic so that the same test can return either a string or a colour
         * resource id, which keeps a line's text and colour in step.
         */
        private fun <T> notDealerInfo(
            dealerName: String?,
            dealerInfo: T,
            dealerTel: T
        ): T {
            return if (dealerName != null && dealerName != "") dealerTel else dealerInfo
        }

        private fun <T> notAreaPerson(
            userPhone: String?,
            userName: T,
            userTel: T
        ): T {
            return if (userPhone != null && userPhone != "") userTel else userName
        }

        override fun getLayoutId(): Int {
            return R.layout.item_area_info
        }
    }
}
