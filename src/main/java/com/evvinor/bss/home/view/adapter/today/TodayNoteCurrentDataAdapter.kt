/*
 * Backs a RecyclerView of the day's shop-tour notes and picks one of four row layouts from each
 * item's type field: a summary header, a search bar, tour record rows and an empty placeholder.
 * getViewType reads the item's type, and createItemHolder maps that type to a holder. Each holder
 * looks up its views in init and fills them in bindView. The header and search rows report back
 * through the adapter's three nullable callback fields, which the owner assigns. Tour rows
 * navigate by themselves through OutRouter, and any callback left null is skipped.
 */
package com.evvinor.bss.home.view.adapter.today

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.today.TodayNoteCurrentDataConvertBean
import com.evvinor.bss.resource.edit.SearchEditText
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.showSoftInput
import com.evvinor.middle.router.OutRouter
import com.willy.ratingbar.ScaleRatingBar

class TodayNoteCurrentDataAdapter(val context: Context) :
    BaseRecvAdapter<TodayNoteCurrentDataConvertBean.Data>(context)  {
    
    /**
     * Receives the tapped view when either the route name or its arrow in the header row is
     * clicked.
     */
    var routeClickListener: ((View) -> Unit)? = null
    /**
     * Receives the current text on every text change or search action, and null when the search is
     * cancelled.
     */
    var searchClickListener: ((String?) -> Unit)? = null
    /**
     * Receives the header row's measured height, reported after layout each time the header is
     * bound.
     */
    var measureViewHeightCallback: ((Int) -> Unit)? = null

    /**
     * Types 0 to 3 give the header, search, tour and empty holders. Any other type falls back to a
     * tour row, so an unexpected type still renders as a record.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<TodayNoteCurrentDataConvertBean.Data> {
        return when (viewType) {
            0 -> DayTopHolder(context)
            1 -> DaySearchHolder(context)
            2 -> HomeTourHolder(context)
            3 -> EmptyHolder(context)
            else -> HomeTourHolder(context)
        }
    }

    /**
     * The value returned here must follow the numbering used in createItemHolder, or rows get the
     * wrong layout.
     */
    override fun getViewType(position: Int): Int {
        return getItem(position).type
    }

    inner class DayTopHolder(context: Context) : ItemHolder<TodayNoteCurrentDataConvertBean.Data>(context) {
        
        private var currentDayTopRouteInCount: TextView? = null
        private var currentDayTopRouteOutCount: TextView? = null
        private var currentDayTopRoutePercent: TextView? = null
        private var currentDayTopDate: TextView? = null
        private var currentDayRouteLayout: ConstraintLayout? = null
        private var currentDayTopCountArrow: ImageView? = null
        private var currentDayTopCount: TextView? = null

        override fun init() {
            super.init()
            currentDayTopCountArrow = findChildViewById(R.id.currentDayTopCountArrow)
            currentDayTopCount = findChildViewById(R.id.currentDayTopCount)
            currentDayTopRouteInCount = findChildViewById(R.id.currentDayTopRouteInCount)
            currentDayTopRouteOutCount = findChildViewById(R.id.currentDayTopRouteOutCount)
            currentDayTopRoutePercent = findChildViewById(R.id.currentDayTopRoutePercent)
            currentDayTopDate = findChildViewById(R.id.currentDayTopDate)
            currentDayRouteLayout = findChildViewById(R.id.currentDayRouteLayout)
        }

        override fun bindView(data: TodayNoteCurrentDataConvertBean.Data?, position: Int) {
            // A missing dailyTourData shows fixed placeholder texts and hides the arrow, so the
            // header still renders with zero counts.
            if (data?.dailyTourData == null) {
                currentDayTopCountArrow?.let { makeGone(it) }
                currentDayTopDate?.text = "0 分钟"
                currentDayTopCount?.text = "未设置"
                currentDayTopRouteInCount?.text = "0 家"
                currentDayTopRouteOutCount?.text = "0 家"
                currentDayTopRoutePercent?.text = "- / -"
            } else {
                currentDayTopDate?.text =data?.dailyTourData?.inShopTotalTime.toString()
                // An empty or null route name counts as not set: it shows 未设置 and hides the arrow,
                // which is otherwise shown as a second tap target.
                if (data?.dailyTourData?.dailyRouteName.isNullOrEmpty()){
                    currentDayTopCount?.text = "未设置"
                    currentDayTopCountArrow?.let { makeGone(it) }
                }else{
                    currentDayTopCount?.text =data?.dailyTourData?.dailyRouteName.toString()
                    currentDayTopCountArrow?.let { makeVisible(it) }
                }
                currentDayTopRouteInCount?.text = "${data?.dailyTourData?.shopTourNumber} 家"
                currentDayTopRouteOutCount?.text = "${data?.dailyTourData?.notDailyCount} 家"
                // Renders visited over total shops, e.g. shopTourNumber 3 and totalShopNumber 8
                // give "3 / 8".
                currentDayTopRoutePercent?.text = "${data?.dailyTourData?.shopTourNumber} / ${data?.dailyTourData?.totalShopNumber!!}"
            }
            // Posting defers the read until after the pending layout pass, so measuredHeight
            // reflects the freshly bound texts rather than an earlier size.
            itemView.post {
                measureViewHeightCallback?.invoke(itemView.measuredHeight)
            }
            //设置点击事件
            currentDayTopCount?.setOnClickListener {
                routeClickListener?.invoke(it)
            }
            //设置点击事件
            currentDayTopCountArrow?.setOnClickListener {
                routeClickListener?.invoke(it)
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.fragment_note_tab_current_day_top_item
        }
    }

    inner class DaySearchHolder(private val context: Context) : ItemHolder<TodayNoteCurrentDataConvertBean.Data>(context) {
        private var etSearch: EditText? = null
        private var searchLayout: SearchEditText? = null
        private var dayTopChildItemTitle: TextView? = null

        override fun init() {
            super.init()
            dayTopChildItemTitle = findChildViewById(R.id.dayTopChildItemTitle)
            etSearch = findChildViewById(R.id.etSearch)
            searchLayout = findChildViewById(R.id.searchLayout)
        }

        override fun bindView(data: TodayNoteCurrentDataConvertBean.Data?, position: Int) {
            dayTopChildItemTitle?.text = "巡店记录"
            // Saved search text is restored only when it is non-empty. The cursor moves to the
            // end, the field takes focus and the keyboard opens, so a rebind during a search lets
            // typing continue.
            if (StringExt.isNotNullNorEmpty(data?.searchTextString)) {
                searchLayout?.editText?.setText(data?.searchTextString)
                searchLayout?.editText?.let { it.setSelection(it.length()) }
                searchLayout?.editText?.isFocusable = true
                searchLayout?.editText?.isFocusableInTouchMode = true
                searchLayout?.editText?.requestFocus()
                searchLayout?.editText?.let { showSoftInput(it) }
            }
            // Text changes and the search action pass the string straight through, while cancel
            // sends null, so one callback serves typing, submitting and clearing.
            searchLayout?.setOnTxtChangedListener { editText, searchStr ->
                searchClickListener?.invoke(searchStr)
            }
            searchLayout?.setOnSearchActionListener { textView, value ->
                searchClickListener?.invoke(value)
            }
            searchLayout?.setOnSearchCancelListener {
                searchClickListener?.invoke(null)
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.fragment_note_tab_buy_day_top_search_item
        }
    }

    /**
     * Shows a static placeholder layout with nothing to bind.
     */
    class EmptyHolder(private val context: Context) : ItemHolder<TodayNoteCurrentDataConvertBean.Data>(context) {
        override fun bindView(data: TodayNoteCurrentDataConvertBean.Data?, position: Int) {
            //没有需要绑定的
        }

        override fun getLayoutId(): Int {
            return R.layout.home_today_refresh_empty_bg_translate
        }
    }

    class HomeTourHolder(val ctx: Context) : ItemHolder<TodayNoteCurrentDataConvertBean.Data>(ctx) {
        private var tvTourTime: TextView? = null
        private var tvState: TextView? = null
        private var tvShopName: TextView? = null
        private var tvShopCode: TextView? = null
        private var notDaily: TextView? = null
        private var ivShop: ImageView? = null
        private var view: View? = null
        private var ratingbar: ScaleRatingBar? = null

        override fun init() {
            view = findChildViewById(R.id.clTourBox)
            tvTourTime = findChildViewById(R.id.tvTourListTime)
            tvState = findChildViewById(R.id.tvRecState)
            tvShopName = findChildViewById(R.id.shopName)
            tvShopCode = findChildViewById(R.id.shopID)
            ivShop = findChildViewById(R.id.shopImage)
            ratingbar = findChildViewById(R.id.simpleRatingBar)
            notDaily = findChildViewById(R.id.notDaily)
        }

        /**
         * A null item leaves the row's views as they were, which on a recycled holder means the
         * previous record's contents.
         */
        override fun bindView(data: TodayNoteCurrentDataConvertBean.Data?, position: Int) {
            val shopData=data
            if (data != null) {
                val string = "巡店时间：" + shopData?.tourRecordBean?.endAt

                tvTourTime?.text = string
                // The state label is hidden for every bound tour row.
                tvState?.let { makeGone(it) }
               // The notDaily marker shows only when the flag is exactly true; false or null hide
               // it, so a recycled row does not keep an old marker.
               if (shopData?.tourRecordBean?.notDaily == true){
                   notDaily?.let { makeVisible(it) }
               }else{
                   notDaily?.let { makeGone(it) }
               }
                tvShopName?.text = shopData?.tourRecordBean?.name
                tvShopCode?.text = shopData?.tourRecordBean?.code
                ivShop?.apply {
                    ImageLoader.loadImageSafely(this, shopData?.tourRecordBean?.avatorUrl)
                }
                // A grade such as 4 becomes rating 4.0. A null grade resets the bar to 0 so a
                // recycled row does not show the previous shop's score.
                val grade = shopData?.tourRecordBean?.grade
                grade?.let {ratingbar?.rating = it.toFloat()}?: ratingbar?.let {
                    it.rating = 0.0F
                }

                // Tapping the card opens the tour detail screen with patrolRecordId converted to a
                // string.
                view?.setOnClickListener {
                    //跳转详细
                    OutRouter.jump2TourDetail(shopData?.tourRecordBean?.patrolRecordId.toString())
                }

            }
        }

        override fun getLayoutId(): Int {
            return R.layout.item_tour_list
        }
    }
}
