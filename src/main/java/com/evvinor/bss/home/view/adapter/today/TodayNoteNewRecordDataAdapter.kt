/*
 * Builds a mixed RecyclerView list for the new-record tab, where each row's layout comes from the
 * type field of its Data item. The adapter's two callback properties carry events back to its
 * owner: the search row forwards its text to searchClickListener, and the top row reports its
 * height through measureViewHeightCallback. Type 0 shows cooperation counts, type 1 the search
 * box, type 2 a registered shop, and type 3 an empty background. The owner has to build the list
 * in the order it should be shown.
 */
package com.evvinor.bss.home.view.adapter.today

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.today.TodayNoteNewRecordDataConvertBean
import com.evvinor.bss.resource.edit.SearchEditText
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.showSoftInput

class TodayNoteNewRecordDataAdapter constructor(val context: Context) :
    BaseRecvAdapter<TodayNoteNewRecordDataConvertBean.Data>(context) {

    /**
     * Gets the current text whenever the search box text changes or a search action fires, and
     * gets null when the search is cancelled.
     */
    var searchClickListener: ((String?) -> Unit)? = null
    /**
     * Called again each time the top row is bound, so the owner may get the same height more than
     * once.
     */
    var measureViewHeightCallback: ((Int) -> Unit)? = null

    /**
     * Any type other than 0 to 3 uses the shop row layout, so a bad type still shows a row and
     * does not crash.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<TodayNoteNewRecordDataConvertBean.Data> {
        return when (viewType) {
            0 -> DayTopHolder(context)
            1 -> DaySearchHolder(context)
            2 -> ShopRegisterListHolder(context)
            3 -> EmptyHolder(context)
            else -> ShopRegisterListHolder(context)
        }
    }

    /**
     * The view type is read straight from the bound item, so every item must set type before it is
     * submitted.
     */
    override fun getViewType(position: Int): Int {
        return getItem(position).type
    }

    inner class DayTopHolder(context: Context) :
        ItemHolder<TodayNoteNewRecordDataConvertBean.Data>(context) {
        private var newRecordDayTopRouteInCount: TextView? = null
        private var newRecordDayTopRouteOutCount: TextView? = null

        override fun init() {
            super.init()
            newRecordDayTopRouteInCount = findChildViewById(R.id.newRecordDayTopRouteInCount)
            newRecordDayTopRouteOutCount = findChildViewById(R.id.newRecordDayTopRouteOutCount)
        }

        /**
         * If the item or its registerBean is null, both counts show zero rather than keeping text
         * from a reused view.
         */
        override fun bindView(data: TodayNoteNewRecordDataConvertBean.Data?, position: Int) {
            val todayRegister = data?.registerBean
            if (todayRegister == null) {
                newRecordDayTopRouteInCount?.text = "0 家"
                newRecordDayTopRouteOutCount?.text = "0 家"
            } else {
                newRecordDayTopRouteInCount?.text = "${todayRegister.cooperationCount} 家"
                newRecordDayTopRouteOutCount?.text = "${todayRegister.unCooperationCount} 家"
            }
            // Report the header height once the item has been laid out
            itemView.post {
                measureViewHeightCallback?.invoke(itemView.measuredHeight)
            }
        }

        override fun getLayoutId(): Int = R.layout.fragment_note_tab_newrecord_day_top_item

    }

    inner class DaySearchHolder constructor(private val context: Context) :
        ItemHolder<TodayNoteNewRecordDataConvertBean.Data>(context) {
        private var dayTopChildItemTitle: TextView? = null
        private var searchLayout: SearchEditText? = null

        override fun init() {
            super.init()
            dayTopChildItemTitle = findChildViewById(R.id.dayTopChildItemTitle)
            searchLayout = findChildViewById(R.id.searchLayout)
        }

        /**
         * When the item has non-empty search text, this step puts that text back, places the
         * cursor at its end, and opens the keyboard. This lets a query survive a rebind of the
         * list. The three listeners are set again on every bind.
         */
        override fun bindView(data: TodayNoteNewRecordDataConvertBean.Data?, position: Int) {
            dayTopChildItemTitle?.text = "新录网点"
            if (StringExt.isNotNullNorEmpty(data?.searchTextString)) {
                searchLayout?.editText?.setText(data?.searchTextString)
                searchLayout?.editText?.let { it.setSelection(it.length()) }
                searchLayout?.editText?.isFocusable = true
                searchLayout?.editText?.isFocusableInTouchMode = true
                searchLayout?.editText?.requestFocus()
                searchLayout?.editText?.showSoftInput()
            }
            searchLayout?.setOnTxtChangedListener { _, str ->
                searchClickListener?.invoke(str)
            }
            searchLayout?.setOnSearchActionListener { _, str ->
                searchClickListener?.invoke(str)
            }
            searchLayout?.setOnSearchCancelListener {
                // Null tells the owner that the search was cleared, which is different from an
                // empty string coming from a text change.
                searchClickListener?.invoke(null)
            }
        }

        override fun getLayoutId(): Int = R.layout.fragment_note_tab_buy_day_top_search_item

    }

    /**
     * This class is not inner, because it uses no adapter state. It only inflates its background
     * layout and binds nothing.
     */
    class EmptyHolder(private val context: Context) :
        ItemHolder<TodayNoteNewRecordDataConvertBean.Data>(context) {

        override fun bindView(data: TodayNoteNewRecordDataConvertBean.Data?, position: Int) {
        }

        override fun getLayoutId(): Int = R.layout.home_today_refresh_empty_bg_translate
    }

    inner class ShopRegisterListHolder(val context: Context) :
        ItemHolder<TodayNoteNewRecordDataConvertBean.Data>(context) {
        private var tvTime: TextView? = null
        private var tvShopName: TextView? = null
        private var tvAddress: TextView? = null
        private var tvShopCode: TextView? = null
        private var ivShop: ImageView? = null
        private var tvUnSign: TextView? = null

        override fun init() {
            tvTime = findChildViewById(R.id.tvTime)
            tvAddress = findChildViewById(R.id.tvAddress)
            tvShopName = findChildViewById(R.id.shopName)
            tvShopCode = findChildViewById(R.id.shopID)
            ivShop = findChildViewById(R.id.shopImage)
            tvUnSign = findChildViewById(R.id.shopItemCpStatus)
        }


        /**
         * Stops without binding anything if the item or its shopRecordBean is missing.
         */
        override fun bindView(data: TodayNoteNewRecordDataConvertBean.Data?, position: Int) {
            if (data == null) {
                return
            }
            val shop = data.shopRecordBean ?: return
            tvTime?.text = "登记时间：" + shop.createdAt
            // The area text joins province, city, area and street in that order, with no separator
            // between them.
            tvAddress?.text = "所属区域：" + shop.province + shop.city + shop.area + shop.street
            tvShopName?.text = shop.name
            tvShopCode?.text = shop.code
            ivShop?.let {
                ImageLoader.loadImageSafely(it, shop.avatorUrl)
            }
            // Only the exact value "0" shows the unsigned label. Any other value, null included,
            // hides it. makeInvisible is used here so the label's space in the row layout is kept.
            if (shop.signState == "0") {
                tvUnSign?.makeVisible()
            } else {
                tvUnSign?.makeInvisible()
            }
        }

        override fun getLayoutId(): Int = R.layout.item_shop_register_list
    }


}
