/*
 * Shows one patrol record's details. initView sets up three RecyclerView adapters and asks
 * TourDetailModel to load the record for patrolRecordId. viewModelObserve listens to the model's
 * tourDetail LiveData, and on a successful response renderUI fills the score, shop, inspector,
 * activity, photo and fee sections. A refresh event requests the same record again. patrolRecordId
 * must be set before initView, because both the first request and the photo adapter capture it.
 */
package com.evvinor.bss.tour.view.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.setDebouncedOnClickListener
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.PhotoInfo
import com.evvinor.bss.tour.data.entity.PhotoSku
import com.evvinor.bss.tour.data.entity.RecDetailBean
import com.evvinor.bss.tour.data.entity.ShopActivityFeePartake
import com.evvinor.bss.tour.data.model.TourDetailModel
import com.evvinor.bss.tour.databinding.ActivityTourDetailBinding
import com.evvinor.bss.tour.view.adapter.ActivityAdapter
import com.evvinor.bss.tour.view.adapter.TourDetailPhotoGroupAdapter
import com.evvinor.bss.tour.view.adapter.TourDetailShopFeeActionAdapter
import com.evvinor.middle.router.tour.TourRouter
import com.evvinor.middle.router.workbench.WorkbenchRouter
import com.evvinor.net.entity.BaseResponse

class TourDetailActivity : BaseActivity() {
    /**
     * Exposed as a plain field so the injector in this package can assign it directly; it stays
     * empty when no extra is supplied.
     */
    @JvmField
    var patrolRecordId: String = ""

    private var binding: ActivityTourDetailBinding? = null
    private lateinit var recAdapter: TourDetailPhotoGroupAdapter
    private var shopFeeAdapter: TourDetailShopFeeActionAdapter? = null
    private val mAdapter = ActivityAdapter(this)
    override fun isEnableViewBinding() = true
    /**
     * The model is created on the first getViewModel call, so the observer and the first request
     * share one instance.
     */
    private val viewModelLazy = lazy { TourDetailModel() }

    override fun layoutId(): Int {
        return R.layout.activity_tour_detail
    }

    override fun initView() {
        val activityContext = this
        shopFeeAdapter = TourDetailShopFeeActionAdapter(activityContext)
        binding?.rvShopFeeRecyclerView?.layoutManager = LinearLayoutManager(activityContext)
        binding?.rvShopFeeRecyclerView?.adapter = shopFeeAdapter
        // Only ShopActivityFeePartake items with a non-null number open the apply detail page;
        // other clicks are ignored.
        shopFeeAdapter?.setOnItemClickListener { _, item, _ ->
            when (item) {
                is ShopActivityFeePartake -> {
                    item.number?.apply {
                        WorkbenchRouter.jumpToApplyDetail(this)
                    }
                }
            }
        }
        initActivityRv()
        initRvOutPhotos()
        // This runs after initRvOutPhotos, so the lateinit recAdapter exists before any response
        // reaches renderUI.
        getViewModel()?.getTourDetail(patrolRecordId)
    }

    override fun viewBinding(): View? {
        binding = ActivityTourDetailBinding.inflate(layoutInflater)
        return binding?.root
    }

    private fun initActivityRv() {
        binding?.rvActivities?.adapter = mAdapter
    }

    private fun initRvOutPhotos() {
        recAdapter = TourDetailPhotoGroupAdapter(this, patrolRecordId)

        binding?.rvPhotos?.adapter = recAdapter
        binding?.rvPhotos?.isNestedScrollingEnabled = false
    }

    override fun viewModelObserve() {
        getViewModel()?.tourDetail?.observe(this) { it: BaseResponse<RecDetailBean>? ->
            if (it?.error == 0) {
                renderUI(it.body)
            } else {
                val msg = it?.message ?: "查看详情失败"
                ToastExt.show(msg)
            }
        }
    }

    override fun onMessageEvent(event: EventEntity<*>?) {
        super.onMessageEvent(event)
        when (event?.flag) {
            // refresh request for the tour record
            EventFlag.TOUR_RECOGNIZE_APPEAL_CALL_REFRESH -> {
                // Reloads the same record; the existing observer re-renders the screen with the
                // new response.
                getViewModel()?.getTourDetail(patrolRecordId)
            }
        }
    }

    private fun renderUI(data: RecDetailBean?) {
        data?.apply {
            val item = data
            binding?.integralPreview?.integral?.text =
                    if (data.easydlState != 2) "计算中" else ((data.scoreTotal ?: "-") + "分")
            binding?.integralPreview?.root?.setDebouncedOnClickListener {
                TourRouter.jumpToIntegralDetail(item.patrolRecordId, item.scoreTotal)
            }
            if (data.nextStarText.isNullOrEmpty()) {
                binding?.integralPreview?.nextStarLayer?.makeGone()
            } else {
                binding?.integralPreview?.nextStarLayer?.makeVisible()
                binding?.integralPreview?.nextStar?.text = data.nextStarText
            }

            binding?.integralPreview?.ratingBar?.rating = data.grade
            binding?.kvName?.setValueTxt(data.shopInfo.name)
            binding?.kvCode?.setValueTxt(data.shopInfo.code)
            // Each part defaults to an empty string, so when both are missing the value is a
            // single space.
            binding?.kvSender?.setValueTxt(
                "${data.shopInfo.dispatchName.nonNull("")} ${data.shopInfo.dispatchCode.nonNull("")}"
            )
            binding?.kvDealer?.setValueTxt(
                "${data.shopInfo.dealerName.nonNull("")} ${data.shopInfo.dealerCode.nonNull("")}"
            )
            // The parts are joined directly, with no separator between province, city, area and
            // street.
            binding?.kvArea?.setValueTxt(data.shopInfo.province + data.shopInfo.city + data.shopInfo.area + data.shopInfo.street)
            binding?.kvAddress?.setValueTxt(data.shopInfo.formattedAddress)
            binding?.kvServiceType?.setValueTxt(data.shopInfo.shopBusinessTypeName)

            binding?.tvExtra?.text = let {
                if (data.remark.isNullOrEmpty()) "无" else data.remark
            }

            binding?.kvTourer?.setValueTxt(data.inspector)
            binding?.kvTourTime?.setValueTxt(data.endAt)

            // Only an empty list hides the card. A null list takes the else branch and shows the
            // card.
            if (data.patrolActivities?.isEmpty() == true) {
                binding?.rvActivitiesCard.makeGone()
            } else {
                binding?.rvActivitiesCard.makeVisible()
            }
            mAdapter.setData(data.patrolActivities)

            //门头合集
            val gtUrls = mutableListOf<PhotoSku>()
            val gtItems = mutableListOf<PhotoInfo>()
            var gtAdded = false
            data.photoInfos.forEach {
                if (it.photoType == 1 ||
                        it.photoType == 21) {
                    gtUrls.addAll(it.urls)
                }
            }

            // The second pass keeps the original order and puts the merged group where the first
            // type 1 or 21 entry was. For types [3, 1, 5, 21] the result is [3, merged, 5].
            data.photoInfos.forEach {
                if (it.photoType == 1 ||
                        it.photoType == 21) {
                    // The merged group is added once, at the first type-1 or type-21 entry.
                    if (!gtAdded) {
                        gtAdded = true
                        gtItems.add(it.copy(photoTypeName = "门头/自拍照", urls = gtUrls))
                    }
                } else {
                    gtItems.add(it)
                }
            }

            recAdapter.setData(gtItems)

            // As above, a null fee list leaves the section visible and passes null to the adapter.
            if (data.shopActivityFeePartakeList?.isEmpty() == true) {
                binding?.rvShopFee?.makeGone()
            } else {
                binding?.rvShopFee?.makeVisible()
                shopFeeAdapter?.setData(data.shopActivityFeePartakeList)
            }
        }
    }

    private fun getViewModel() = viewModelLazy.value
}
