/*
 * Feeds a RecyclerView list of Data items whose type field picks one of four row holders: a
 * summary row with per-category progress bars, a search bar row, an order card row and an
 * empty-state row. The base adapter asks getViewType for each position, then createItemHolder for
 * that type, and each holder looks up its views once in init before bindView fills them from the
 * item. Two callbacks set from outside are shared by the inner holders: searchClickListener
 * receives text from the search row, and measureViewHeightCallback receives the summary row's
 * measured height after each bind. Both are read only when an event fires, so they can be assigned
 * before or after rows are bound.
 */
package com.evvinor.bss.home.view.adapter.today

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.today.TodayNoteBuyDataConvertBean.Data
import com.evvinor.bss.resource.edit.SearchEditText
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.showSoftInput

class TodayNoteBuyDataAdapter(val context: Context) : BaseRecvAdapter<Data>(context) {

    /**
     * Maps the item type to a holder: 0 is the summary, 1 is search, 2 is an order card and 3 is
     * the empty state. Any other number falls back to an order card, so an unknown type still
     * renders as an order row.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<Data> {
        return when (viewType) {
            0 -> BuyDayTopHolder(context)
            1 -> DaySearchHolder(context)
            2 -> OrderHolder(context)
            3 -> EmptyHolder(context)
            else -> OrderHolder(context)
        }
    }

    /**
     * Gets the current text from the search row on each text change and on the search action, and
     * null on cancel. While it is unset, those events are dropped.
     */
    var searchClickListener: ((String?) -> Unit)? = null

    /**
     * The item's own type drives which holder is used, so whatever builds the list must set type
     * on every Data to a value that createItemHolder handles.
     */
    override fun getViewType(position: Int) = getItem(position).type

    /**
     * Given the summary row's measured height in pixels, once after every bind of that row.
     */
    var measureViewHeightCallback: ((viewHeight: Int) -> Unit)? = null

    /**
     * Summary row: a total count, plus one child row per commodity category with a bar scaled
     * against the first category.
     */
    inner class BuyDayTopHolder(private val context: Context) : ItemHolder<Data>(context) {

        private var dayTopGroupLayout: LinearLayout? = null
        private var dayTopTitle: TextView? = null
        private var dayTopEmpty: TextView? = null

        override fun getLayoutId() = R.layout.fragment_note_tab_buy_day_top_item

        override fun init() {
            super.init()
            dayTopGroupLayout = findChildViewById(R.id.dayTopGroupLayout) as LinearLayout?
            dayTopTitle = findChildViewById(R.id.dayTopTitle) as TextView?
            dayTopEmpty = findChildViewById(R.id.dayTopEmpty) as TextView?
        }

        @SuppressLint("SetTextI18n")
        override fun bindView(data: Data?, position: Int) {
            // Set to the category count first. When there is a positive sale count, the branch
            // below replaces it with the total; otherwise the title is hidden.
            dayTopTitle?.text = "${data?.buyOrderData?.commodityCategoryStatistics?.size}"

            val buyOrderData = data?.buyOrderData
            // A missing buyOrderData, or a saleCount that is null or zero, counts as empty: the
            // group and title are hidden and the empty text is shown instead.
            if (buyOrderData != null && buyOrderData.saleCount.nonNull(0) > 0) {
                dayTopGroupLayout?.makeVisible()
                dayTopTitle?.makeVisible()
                dayTopEmpty?.makeGone()
                dayTopTitle?.text = "共 ${buyOrderData.saleCount} 箱"
            } else {
                dayTopGroupLayout?.makeGone()
                dayTopTitle?.makeGone()
                dayTopEmpty?.makeVisible()
            }

            // the first entry's sales volume is the scale for all progress bars
            var firstSalesVolume = 0
            // The group is cleared before the child rows are added, so a rebind of the same holder
            // shows a single set of rows.
            dayTopGroupLayout?.removeAllViews()
            // Rows are built even when the group was hidden above; they stay invisible until a
            // later bind shows the group.
            data?.buyOrderData?.commodityCategoryStatistics?.forEachIndexed { index, commodityListDTO ->
                if (index == 0) {
                    firstSalesVolume = commodityListDTO.salesVolume
                }
                // Inflated with no parent, so the child gets its layout params from addView below
                // rather than from its own root attributes.
                val childItemBind = LayoutInflater.from(context).inflate(
                    R.layout.fragment_note_tab_buy_day_top_child_item,
                    null
                )
                val progressBar: ProgressBar =
                    childItemBind.findViewById(R.id.dayTopChildItemProgressBar)
                val title: TextView? =
                    childItemBind.findViewById(R.id.dayTopChildItemTitle)
                val count: TextView? =
                    childItemBind.findViewById(R.id.dayTopChildItemCount)
                title?.text = commodityListDTO.commodityName
                count?.text = "${commodityListDTO.salesVolume} 箱"
                // A zero or negative volume gets a fixed 1 out of 100, so the bar shows a sliver
                // instead of nothing.
                if (commodityListDTO.salesVolume <= 0) {
                    progressBar.max = 100
                    progressBar.progress = 1
                } else {
                    // Both values are scaled by 100, which keeps the ratio to the first entry. For
                    // example, a first entry of 40 and this entry of 10 give max 4000 and progress
                    // 1000, a quarter-filled bar. The first entry, when positive, always fills its
                    // bar.
                    progressBar.max = firstSalesVolume * 100
                    progressBar.progress = commodityListDTO.salesVolume * 100
                }
                dayTopGroupLayout?.addView(childItemBind)

            }

            // Posted so the height is read from a later message on the main thread. This gives the
            // layout pass that measures the newly added rows a chance to run first, rather than
            // reporting the height during bind.
            itemView.post {
                measureViewHeightCallback?.invoke(itemView.measuredHeight)
            }
        }
    }

    /**
     * Search bar row. It restores any query carried on the item and forwards each search event to
     * searchClickListener.
     */
    inner class DaySearchHolder(private val context: Context) : ItemHolder<Data>(context) {
        private var dayTopChildItemTitle: TextView? = null
        private var searchLayout: SearchEditText? = null

        override fun getLayoutId() = R.layout.fragment_note_tab_buy_day_top_search_item

        override fun init() {
            super.init()
            dayTopChildItemTitle =
                findChildViewById(R.id.dayTopChildItemTitle) as TextView?
            searchLayout = findChildViewById(R.id.searchLayout) as SearchEditText?
        }

        override fun bindView(data: Data?, position: Int) {
            dayTopChildItemTitle?.text = "订货记录"

            //如果有输入内容，重新刷新布局的时候
            if (StringExt.isNotNullNorEmpty(data?.searchTextString)) {
                searchLayout?.editText?.setText("${data?.searchTextString}")
                // The cursor goes to the end, and focus and the soft keyboard are requested, so
                // typing can continue after the list rebinds this row.
                searchLayout?.editText?.let { it.setSelection(it.length()) }
                searchLayout?.editText?.isFocusable = true
                searchLayout?.editText?.isFocusableInTouchMode = true
                searchLayout?.editText?.requestFocus()
                searchLayout?.editText?.showSoftInput()
            }
            // Listeners are set again on every bind. A text change and the search action both pass
            // the current string, so the callback fires on each edit as well as on submit.
            searchLayout?.setOnTxtChangedListener { _, str ->
                searchClickListener?.invoke(str)
            }

            searchLayout?.setOnSearchActionListener { _, str ->
                searchClickListener?.invoke(str)
            }

            // Cancel passes null rather than a string, so the callback can tell a cleared search
            // apart from a typed query.
            searchLayout?.setOnSearchCancelListener {
                searchClickListener?.invoke(null)
            }
        }
    }

    /**
     * Empty-state row with a fixed layout and nothing to bind. It is a nested class rather than
     * inner because it uses nothing from the adapter.
     */
    class EmptyHolder(private val context: Context) : ItemHolder<Data>(context) {

        override fun getLayoutId() = R.layout.home_today_refresh_empty_bg_translate

        override fun bindView(data: Data?, position: Int) {
        }
    }

    /**
     * Order card showing time, shop, price, item count, a status label that decides which action
     * buttons appear, and up to three product thumbnails.
     */
    inner class OrderHolder(context: Context) : ItemHolder<Data>(context) {
        private var orderDate: TextView? = null
        private var orderState: TextView? = null
        private var orderImagesLayout: LinearLayout? = null

        private var orderImg1: ImageView? = null
        private var orderImg2: ImageView? = null
        private var orderImg3: ImageView? = null
        private var orderImagesCount: TextView? = null

        private var orderShopPrice: TextView? = null
        private var orderShopCount: TextView? = null

        private var shopImage: ImageView? = null
        private var shopName: TextView? = null
        private var shopID: TextView? = null

        private var orderCancel: TextView? = null
        private var orderConfirm: TextView? = null

        override fun getLayoutId() = R.layout.today_order_list_item

        override fun init() {
            super.init()
            orderDate = findChildViewById(R.id.orderDate) as TextView?
            orderState = findChildViewById(R.id.orderState) as TextView?
            orderImagesLayout = findChildViewById(R.id.orderImagesLayout) as LinearLayout?
            orderImg1 = findChildViewById(R.id.orderImg1) as ImageView?
            orderImg2 = findChildViewById(R.id.orderImg2) as ImageView?
            orderImg3 = findChildViewById(R.id.orderImg3) as ImageView?
            orderImagesCount = findChildViewById(R.id.orderImagesCount) as TextView?

            orderShopPrice = findChildViewById(R.id.orderShopPrice) as TextView?
            orderShopCount = findChildViewById(R.id.orderShopCount) as TextView?

            shopImage = findChildViewById(R.id.shopImage) as ImageView?
            shopName = findChildViewById(R.id.shopName) as TextView?
            shopID = findChildViewById(R.id.shopID) as TextView?

            orderCancel = findChildViewById(R.id.orderCancel) as TextView?
            orderConfirm = findChildViewById(R.id.orderConfirm) as TextView?
        }

        @SuppressLint("SetTextI18n")
        override fun bindView(data: Data?, position: Int) {


            // The item may carry no order; the text fields below are still set through the
            // null-safe chain.
            val todayOrderBean = data?.todayOrderBean


            orderDate?.text = "下单时间：${todayOrderBean?.orderTime}"
            shopImage?.let { ImageLoader.loadImageSafely(it, todayOrderBean?.avatorUrl) }
            shopName?.text = todayOrderBean?.shopName
            shopID?.text = todayOrderBean?.shopCode
            // Price and count texts are built from escaped characters around the raw values, with
            // no number formatting.
            orderShopPrice?.text = "${'\u00A5'}${todayOrderBean?.price}"
            orderShopCount?.text = "${'\u5171'}${todayOrderBean?.itemsQuantity}${'\u4EF6'}"

            // Status decides the buttons: 1 shows cancel and confirm, 2 shows only cancel, and 0,
            // 3, 4 and any other value hide both. A null or unknown status renders exactly like 0.
            when (todayOrderBean?.status) {
                0 -> {
                    orderState?.text = "已取消"
                    orderState?.setTextColor(context.resources.getColor(R.color.public_A0A0A0))
                    orderCancel?.makeGone()
                    orderConfirm?.makeGone()
                }
                1 -> {
                    orderState?.text = "待确认"
                    orderState?.setTextColor(context.resources.getColor(R.color.public_2D74DB))
                    orderCancel?.makeVisible()
                    orderConfirm?.makeVisible()
                }
                2 -> {
                    orderState?.text = "待配送"
                    orderState?.setTextColor(context.resources.getColor(R.color.public_2D74DB))
                    orderCancel?.makeVisible()
                    orderConfirm?.makeGone()
                }
                3 -> {
                    orderState?.text = "待收货"
                    orderState?.setTextColor(context.resources.getColor(R.color.public_2D74DB))
                    orderCancel?.makeGone()
                    orderConfirm?.makeGone()
                }
                4 -> {
                    orderState?.text = "已完成"
                    orderState?.setTextColor(context.resources.getColor(R.color.public_A0A0A0))
                    orderCancel?.makeGone()
                    orderConfirm?.makeGone()
                }
                else -> {
                    orderState?.text = "已取消"
                    orderState?.setTextColor(context.resources.getColor(R.color.public_A0A0A0))
                    orderCancel?.makeGone()
                    orderConfirm?.makeGone()
                }
            }


            //bind Images
            todayOrderBean?.commodityList.orEmpty().let {
                // Shows one thumbnail per commodity, up to three. Past three, the first three are
                // shown and the counter holds the rest, so 5 commodities give +2. A null list
                // becomes empty through orEmpty and hides every thumbnail.
                when {
                    it.size.nonNull(0) > 3 -> {
                        orderImagesCount?.makeVisible()
                        orderImagesCount?.text = "+${it.size - 3}"
                        orderImg1?.makeVisible()
                        orderImg2?.makeVisible()
                        orderImg3?.makeVisible()
                        ImageLoader.loadImageSafely(orderImg1, it[0].imgUrl)
                        ImageLoader.loadImageSafely(orderImg2, it[1].imgUrl)
                        ImageLoader.loadImageSafely(orderImg3, it[2].imgUrl)
                    }
                    it.size.nonNull(0) == 3 -> {
                        orderImagesCount?.makeGone()
                        orderImg1?.makeVisible()
                        orderImg2?.makeVisible()
                        orderImg3?.makeVisible()
                        ImageLoader.loadImageSafely(orderImg1, it[0].imgUrl)
                        ImageLoader.loadImageSafely(orderImg2, it[1].imgUrl)
                        ImageLoader.loadImageSafely(orderImg3, it[2].imgUrl)
                    }
                    it.size.nonNull(0) == 2 -> {
                        orderImagesCount?.makeGone()
                        orderImg1?.makeVisible()
                        orderImg2?.makeVisible()
                        // Unused slots are hidden explicitly because holders are reused and could
                        // otherwise still show a previous order's image.
                        orderImg3?.makeGone()
                        ImageLoader.loadImageSafely(orderImg1, it[0].imgUrl)
                        ImageLoader.loadImageSafely(orderImg2, it[1].imgUrl)
                    }
                    it.size.nonNull(0) == 1 -> {
                        orderImagesCount?.makeGone()
                        orderImg1?.makeVisible()
                        orderImg2?.makeGone()
                        orderImg3?.makeGone()
                        ImageLoader.loadImageSafely(orderImg1, it[0].imgUrl)
                    }
                    else -> {
                        orderImagesCount?.makeGone()
                        orderImg1?.makeGone()
                        orderImg2?.makeGone()
                        orderImg3?.makeGone()
                    }
                }
            }
        }


    }


}
