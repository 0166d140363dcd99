/*
 * Shows store-match candidates with an avatar, name, address, boss name and phone, a phone-match
 * tag and one action button. The button's text and colour depend on matchState, and every tap
 * hands the row's item to matchClickListener. The caller tells the two button states apart from
 * the item it receives.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.StoreMatchListItemBean
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible

class StoreMatchListAdapter(val context: Context) :
    BaseRecvAdapter<StoreMatchListItemBean>(context) {
    override fun createItemHolder(viewType: Int): ItemHolder<StoreMatchListItemBean> {
        return Holder(context)
    }

    /**
     * Read when the button is clicked, not when the row is bound, so assigning it after rows are
     * shown still takes effect.
     */
    var matchClickListener: ((StoreMatchListItemBean?) -> Unit)? = null

    /**
     * Views are looked up once in init() rather than on every bind, so bindView only uses the
     * fields that init() filled.
     */
    inner class Holder(private val context: Context) :
        ItemHolder<StoreMatchListItemBean>(context) {
        private var matchItemImageView: ImageView? = null
        private var matchItemTitle: TextView? = null
        private var matchItemType: TextView? = null
        private var matchItemAddress: TextView? = null
        private var matchItemBossName: TextView? = null
        private var matchItemBossPhone: TextView? = null
        private var matchItemBtn: TextView? = null
        override fun init() {
            super.init()

            matchItemImageView = findChildViewById(R.id.matchItemImageView)
            matchItemTitle = findChildViewById(R.id.matchItemTitle)
            matchItemType = findChildViewById(R.id.matchItemType)
            matchItemAddress = findChildViewById(R.id.matchItemAddress)
            matchItemBossName = findChildViewById(R.id.matchItemBossName)
            matchItemBossPhone = findChildViewById(R.id.matchItemBossPhone)
            matchItemBtn = findChildViewById(R.id.matchItemBtn)
        }

        override fun getLayoutId(): Int {
            return R.layout.activity_store_match_list_item
        }

        override fun bindView(data: StoreMatchListItemBean?, position: Int) {
            data?.let { item ->
                matchItemImageView?.let { ImageLoader.loadImageSafely(it, item.avatorUrl) }
                matchItemTitle?.text = item.name
                matchItemAddress?.text = item.formattedAddress
                matchItemBossName?.text = "老板姓名：${item.boss}"
                matchItemBossPhone?.text = "老板电话：${item.bossMobile}"
                // The comparison with true means that both null and false hide the tag.
                if (item.matchPhone == true) {
                    matchItemType?.makeVisible()
                } else {
                    matchItemType?.makeGone()
                }

                // true shows the already-matched text in one colour; false or null shows the
                // confirm text in another.
                if (item.matchState == true) {
                    matchItemBtn?.text = "已匹配其他网点，查看网点详情 >"

                    matchItemBtn?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.public_A0A0A0
                        )
                    )
                } else {
                    matchItemBtn?.text = "确认匹配"

                    matchItemBtn?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.public_2D74DB
                        )
                    )
                }

            }
            // Set outside data?.let, so a null item still gets a listener, and tapping it passes
            // null to matchClickListener.
            matchItemBtn?.setOnClickListener {
                matchClickListener?.invoke(data)
            }
        }
    }


}
