/*
 * Shows the details of one sale promotion, identified by the "activityNumber" intent extra.
 * initView wires a gift adapter and a rule-level adapter to their lists, reads the extra and calls
 * request. request shows a loading dialog and asks the view model for the promotion. Both
 * observers hide the loader. They then either fill the page through bindView when error is 0, or
 * show the empty page, whose retry button calls request again. bindView chooses between a one-line
 * summary of reduction rules and the level list, based on promotionForm.
 */
package com.evvinor.bss.cart.view.act

import android.view.View
import androidx.lifecycle.Observer
import com.evvinor.bss.cart.data.entity.SalePromotionBean
import com.evvinor.bss.cart.data.model.SalePromotionModel
import com.evvinor.bss.cart.databinding.ActivitySalePromotionBinding
import com.evvinor.bss.cart.view.adapter.PromotionActionGiftAdapter
import com.evvinor.bss.cart.view.adapter.PromotionActionLevelAdapter
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.resource.empty.PageLayout
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.net.entity.BaseResponse

class SalePromotionActivity : BaseActivity() {

    private var activityNumber: String? = null

    var promotionActionGiftAdapter: PromotionActionGiftAdapter? = null
    var promotionActionLevelAdapter: PromotionActionLevelAdapter? = null

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    var binding: ActivitySalePromotionBinding? = null

    /**
     * Built on first use. If binding or its empty view is null at that moment, the result stays
     * null for the activity's lifetime because lazy caches it.
     */
    private val pageLayout: PageLayout? by lazy {
        binding?.emptyLayout?.emptyView?.let {
            PageLayout.Builder(this).initPage(it)
                .setOnRetryListener(object : PageLayout.OnRetryClickListener {
                    override fun onRetry() {
                        request()
                    }
                }).create()
        }
    }

    private val loading: LoadingUtils? by lazy {
        LoadingUtils()
    }

    private val model: SalePromotionModel by lazy {
        viewModel(this, SalePromotionModel::class.java)
    }

    override fun viewBinding(): View? {
        binding = ActivitySalePromotionBinding.inflate(layoutInflater, null, false)
        return binding?.root
    }

    override fun layoutId() = com.evvinor.bss.cart.R.layout.activity_sale_promotion

    override fun initView() {
        promotionActionGiftAdapter = PromotionActionGiftAdapter(this)
        promotionActionLevelAdapter = PromotionActionLevelAdapter(this)

        binding?.promotionActionGift?.adapter = promotionActionGiftAdapter
        binding?.promotionActionLevel?.adapter = promotionActionLevelAdapter
        // Read before request because the query uses it; a missing extra is passed to the model as
        // null.
        activityNumber = intent.getStringExtra("activityNumber")

        request()
    }

    override fun viewModelObserve() {
        super.viewModelObserve()

        model.salePromotionInfo.observe(
            this,
            Observer<BaseResponse<SalePromotionBean>> { response ->
                loading?.hide()
                // Only error 0 fills the page; any other code shows the empty page.
                if (response.error == 0) {
                    bindView(response.body)
                } else {
                    pageLayout?.showEmpty()
                }
            })

        model.error.observe(this, Observer<com.evvinor.net.entity.Error> {
            loading?.hide()
            pageLayout?.showEmpty()
        })
    }

    fun request() {
        loading?.show(this)
        model.querySalePromotionInfo(activityNumber)
    }


    private fun bindView(bean: SalePromotionBean?) {

        binding?.promotionActionName?.text = bean?.name
        binding?.promotionActionCode?.text = "活动编码：" + bean?.number
        // Plain concatenation writes "null" for a missing value, so a bean with neither time gives
        // "null - null".
        binding?.promotionActionTime?.text = bean?.startTime.toString() + " - " + bean?.endTime
        binding?.promotionActionFrequency?.text = "活动期间每个网点最多可参与 " + bean?.participateCount + " 次"

        //赠品信息多级适配
        promotionActionGiftAdapter?.setData(bean?.channelPromotionInfos)

        //促销规则信息
        if (bean?.promotionForm == "fullSub") {
            // For "fullSub" promotions the level list is hidden and all rules are summarised in
            // one text line instead.
            binding?.promotionActionLevel?.makeGone()
            binding?.promotionActionReduction?.makeVisible()
            var builder = StringBuffer()
            // The !! holds here, since bean?.promotionForm can only equal "fullSub" when bean is
            // non-null.
            for (rule in bean!!.channelPromotionRules) {
                // Each rule adds one segment plus a separator. For example, rules (100, 10) and
                // (200, 30) build two segments with a trailing separator, which the next step then
                // removes.
                builder.append("满${rule.purchaseCount}元减${rule.subAmount}元")
                builder.append("；")
            }

            // With no rules the builder is empty and there is no separator to remove.
            if (builder.isNotEmpty()) builder.deleteCharAt(builder.length - 1)
            binding?.promotionActionReduction?.text =
                "购买活动商品单笔 “${builder}”"
            binding?.promotionActionLevelTextLayout?.text = "满减规则"

        } else {
            // Every other form, including a null bean, shows the level list and hands it the rules
            // unchanged.
            binding?.promotionActionLevel?.makeVisible()
            binding?.promotionActionReduction?.makeGone()
            promotionActionLevelAdapter?.setData(bean?.channelPromotionRules)
            binding?.promotionActionLevelTextLayout?.text = "满赠规则"

        }
    }

}
