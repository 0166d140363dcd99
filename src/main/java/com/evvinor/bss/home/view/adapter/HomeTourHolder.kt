/*
 * Binds a single patrol (tour) record into a row showing its end time, recognition status, shop
 * name, code, image and grade. A tap on the row box opens that record's detail page through
 * OutRouter. HomeTourListAdapter uses it for every row.
 */
package com.evvinor.bss.home.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.TourRecordBean
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.loadImageSafely
import com.evvinor.middle.router.OutRouter
import com.willy.ratingbar.ScaleRatingBar

class HomeTourHolder(val ctx: Context) : ItemHolder<TourRecordBean>(ctx) {
    private var tvTourTime: TextView? = null
    private var tvState: TextView? = null
    private var tvShopName: TextView? = null
    private var tvShopCode: TextView? = null
    private var ivShop: ImageView? = null
    private var ratingbar: ScaleRatingBar? = null
    /**
     * The clickable container (clTourBox) that receives the row tap, not the holder's root view.
     */
    private var view: View? = null
    override fun init() {
        view = findChildViewById(R.id.clTourBox)
        tvTourTime = findChildViewById(R.id.tvTourListTime)
        tvState = findChildViewById(R.id.tvRecState)
        tvShopName = findChildViewById(R.id.shopName)
        tvShopCode = findChildViewById(R.id.shopID)
        ivShop = findChildViewById(R.id.shopImage)
        ratingbar = findChildViewById(R.id.simpleRatingBar)
    }

    override fun bindView(data: TourRecordBean?, position: Int) {
        // A null record binds nothing and attaches no click handler.
        if (data != null) {
            tvTourTime?.text = "巡店时间：${data.endAt}"
            // Only easydlState 2 counts as recognition finished. Any other value, such as 0 or 1,
            // shows the in-progress label.
            tvState?.text =
                if (data.easydlState != 2) "识别中" else "识别完成"
            tvShopName?.text = data.name
            tvShopCode?.text = data.code
            ivShop?.loadImageSafely(data.avatorUrl)
            // grade is passed to the rating bar unchanged, so the record's grade sets how many
            // stars appear.
            ratingbar?.rating = data.grade
            view?.setOnClickListener {
                // patrolRecordId is converted to a string at tap time, because the router takes
                // the id as text.
                OutRouter.jump2TourDetail(data.patrolRecordId.toString())
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_tour_list
    }
}
