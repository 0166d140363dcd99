/*
 * Shows one row per ShopActivityFeePartake: the activity name and number, plus a display-check
 * status whose text, text color, Flow background and icon all depend on thisReachStandard. Holder
 * finds its views once in init and fills them in bindView. Holder is an inner class so that
 * bindView can read the outer adapter's data list and hide the divider under the final row.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Flow
import androidx.core.app.ActivityCompat

import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.ShopActivityFeePartake

class TourDetailShopFeeActionAdapter(private val context: Context) :
    BaseRecvAdapter<ShopActivityFeePartake>(context) {
    override fun createItemHolder(viewType: Int): ItemHolder<ShopActivityFeePartake> =
        Holder()

    inner class Holder : ItemHolder<ShopActivityFeePartake>(context) {

        // These stay null until init runs, and bindView uses safe calls, so a view id missing from
        // the layout is skipped instead of crashing.
        private var shopFeeActionName: TextView? = null
        private var shopFeeActionCode: TextView? = null
        private var shopFeeActionStatusText: TextView? = null
        private var shopFeeActionStatusIcon: ImageView? = null
        private var shopFeeFlow: Flow? = null
        private var actionFeeLine: View? = null

        override fun init() {
            shopFeeActionName = findChildViewById(R.id.shopFeeActionName)
            shopFeeActionCode = findChildViewById(R.id.shopFeeActionCode)
            shopFeeActionStatusText = findChildViewById(R.id.shopFeeActionStatusText)
            shopFeeActionStatusIcon = findChildViewById(R.id.shopFeeActionStatusIcon)
            shopFeeFlow = findChildViewById(R.id.shopFeeFlow)
            actionFeeLine = findChildViewById(R.id.actionFeeLine)
        }

        override fun bindView(data: ShopActivityFeePartake?, position: Int) {
            shopFeeActionName?.text = data?.activityName
            shopFeeActionCode?.text = data?.activityNo
            // Only the status text is set inside this block, but the Flow background and the icon
            // are set here too, so if the status text view is missing none of the three is
            // updated.
            shopFeeActionStatusText?.also { textView ->
                if (data?.thisReachStandard == true) {
                    textView.text = "陈列合格"
                    textView.setTextColor(
                        ActivityCompat.getColor(
                            textView.context, R.color.public_71C015
                        )
                    )
                    // The background drawable is fetched with the status view's context.
                    shopFeeFlow?.background = ActivityCompat.getDrawable(
                        textView.context, R.drawable.public_shape_e6f2d4_bg_raduis_2
                    )
                    shopFeeActionStatusIcon?.setImageResource(R.mipmap.icon_finished)

                } else {
                    textView.text = "陈列不合格"
                    textView.setTextColor(
                        ActivityCompat.getColor(
                            textView.context, R.color.public_E62008
                        )
                    )
                    shopFeeFlow?.background = ActivityCompat.getDrawable(
                        textView.context, R.drawable.public_shape_fde9e6_bg_raduis_2
                    )
                    shopFeeActionStatusIcon?.setImageResource(R.mipmap.icon_unfinished)

                }

            }
            // With 3 items, position 2 hides the divider and positions 0 and 1 show it. The else
            // branch is needed because a reused row may have been hidden before. For an empty list
            // the size minus one is -1, which matches no position.
            if (this@TourDetailShopFeeActionAdapter.data.size - 1 == position) {
                actionFeeLine?.makeGone()

            } else {
                actionFeeLine?.makeVisible()
            }

        }

        override fun getLayoutId(): Int = R.layout.item_participate_shop_fee_result
    }

}
