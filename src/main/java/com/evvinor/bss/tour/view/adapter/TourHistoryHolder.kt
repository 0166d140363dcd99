/*
 * Shows one PatrolRecord as a tour history card. The card holds the end time, recognition state, a
 * star rating from grade, device, SKU and shelf-row counts, the inspector and the total score.
 * Tapping the card routes to the tour detail using patrolRecordId. init caches the child views,
 * and bindView fills them on each bind.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.tour.R
import com.evvinor.middle.bean.PatrolRecord
import com.evvinor.middle.router.OutRouter
import com.willy.ratingbar.ScaleRatingBar

import java.util.Locale

class TourHistoryHolder(val ctx: Context) : ItemHolder<PatrolRecord>(ctx) {

    private var tvTourTime: TextView? = null
    private var tvRecState: TextView? = null
    private var tvStarCount: TextView? = null
    private var tvDeviceCount: TextView? = null
    private var tvSkuCount: TextView? = null
    private var tvMaxRowCount: TextView? = null
    private var tvNormalRowCount: TextView? = null
    private var tvIceRowCount: TextView? = null
    private var tourMan: TextView? = null
    private var rb: ScaleRatingBar? = null
    private var tourIntegral: TextView? = null
    private var cl: View? = null

    override fun init() {
        tvTourTime = findChildViewById(R.id.tvTourTime)
        tvRecState = findChildViewById(R.id.tvRecState)
        tvStarCount = findChildViewById(R.id.tvStar)
        tvDeviceCount = findChildViewById(R.id.tvDeviceCount)
        tvSkuCount = findChildViewById(R.id.tvSkuCount)
        tvMaxRowCount = findChildViewById(R.id.tvMaxRowCount)
        tvNormalRowCount = findChildViewById(R.id.tvNormalRowCount)
        tvIceRowCount = findChildViewById(R.id.tvIceRowCount)
        tourMan = findChildViewById(R.id.tourMan)
        rb = findChildViewById(R.id.ratingBar)
        tourIntegral = findChildViewById(R.id.tourIntegral)
        cl = findChildViewById(R.id.clTourHistory)

    }

    override fun bindView(data: PatrolRecord?, position: Int) {
        // A null record returns before anything is set, so the views keep whatever they showed
        // from the previous bind, including the click listener.
        if (data == null) {
            return
        }

        val time = "巡店时间："+data.endAt
        tvTourTime?.text = time
        // Only easydlState equal to 2 shows 识别完成. Any other value shows 识别中.
        tvRecState?.text = if (data.easydlState != 2) "识别中" else "识别完成"
        // A null grade shows as no stars.
        rb?.rating = data.grade?.toFloat() ?: 0f
        // "%s" prints the value in its string form. If a count is null, the text reads "null"
        // instead of being blank.
        tvDeviceCount?.text = String.format(Locale.getDefault(), "%s", data.deviceTotalNum)
        tvSkuCount?.text = String.format(Locale.getDefault(), "%s", data.totalSku)

        tourMan?.text = "巡店人：    "+data.inspector
        tvMaxRowCount?.text = String.format(Locale.getDefault(), "%s", data.totalRowsNum)

        tvNormalRowCount?.text = String.format(Locale.getDefault(), "%s", data.normalShelveTotalNum)
        tvIceRowCount?.text = String.format(Locale.getDefault(), "%s", data.freezeShelveTotalNum)

        // A scoreTotal of 85 shows "85分", and a null score shows "-分".
        tourIntegral?.text = StringBuilder().append(data.scoreTotal ?: "-").append('分').toString()

        // The listener is set again on every bind, so a tap uses the id of the record bound most
        // recently.
        cl?.setOnClickListener {
            OutRouter.jump2TourDetail(data.patrolRecordId.toString())
        }

    }


    /**
     * The layout must contain every id that init looks up.
     */
    override fun getLayoutId(): Int {
        return R.layout.tour_item_history_2_3
    }
}
