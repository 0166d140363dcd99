/*
 * Shows the detail screen for one shop fee action, built from the routeParams entity that must be
 * set before initView runs. initActionInfo copies its fields into the header and decides the
 * batch-apply label. initTabLayout builds two ViewPager2 pages linked to the tab strip.
 * Pull-to-refresh is coordinated through two LiveData flags: the refresh listener sets both to
 * true, and the refresh only finishes once both have been set back to false.
 */
package com.evvinor.bss.workbench.views.act

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evvinor.bss.resource.dialog.bottomdialog.BottomDescFragment
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.asFragmentActivity
import com.evvinor.bss.sdk.ext.showSafely
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.databinding.ActivityShopFeeActionDetailBinding
import com.evvinor.bss.workbench.views.fragment.ActionCostSignFragment
import com.evvinor.bss.workbench.views.fragment.ParticipateShopFragment
import com.evvinor.middle.bean.ShopFeeActionParamsEntity
import com.evvinor.middle.router.workbench.WorkbenchRouter
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.roundToInt

class ShopFeeActionDetailActivity : BaseActivity() {

    var binding: ActivityShopFeeActionDetailBinding? = null

    @JvmField
    var routeParams: ShopFeeActionParamsEntity? = null
    /**
     * Busy flag for the participating-shop tab; it starts with no value, so the other flag's
     * observer cannot finish the refresh until this one has been written at least once.
     */
    val refreshStateParticipateShop = MutableLiveData<Boolean>()
    val refreshStateActionCostSign = MutableLiveData<Boolean>()

    /**
     * 0: 参与网点
     * 1: 签收记录
     */
    private val tabs = arrayOf(
        "参与网点",
        "签收记录"
    )

    override fun layoutId(): Int {
        return R.layout.activity_shop_fee_action_detail
    }


    override fun initView() {
        initActionInfo()
        initTabLayout()

        binding?.actionBar?.setLeftButtonClickListener {
            finish()
        }

        // The route receives the same routeParams entity this screen was opened with.
        binding?.actionBar?.setRightTxtClickListener { WorkbenchRouter.jumpToShipmentApply(routeParams) }

        binding?.shopFeeSearch?.setOnClickListener {
            // The search screen gets only the action number, under the "activityNo" extra.
            val intent = Intent(this@ShopFeeActionDetailActivity, ShopFeeActionDetailSearchActivity::class.java)
            intent.putExtra("activityNo", routeParams?.number)
            startActivity(intent)
        }

        // Stop the refresh animation once both tabs have finished loading
        refreshStateParticipateShop.observe(this)
        {
            // Whichever flag turns false last finishes the refresh: for example, if this one is
            // false while the other is still true or unset, nothing happens until the other also
            // becomes false.
            if (it == false && refreshStateActionCostSign.value == false)
            {
                binding?.refresh?.finishRefresh()
            }
        }
        refreshStateActionCostSign.observe(this)
        {
            if (it == false && refreshStateParticipateShop.value == false)
            {
                binding?.refresh?.finishRefresh()
            }
        }

        initRefreshControl()
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun viewBinding(): View? {
        binding = ActivityShopFeeActionDetailBinding.inflate(layoutInflater)
        return binding?.root
    }


    private fun initActionInfo() {
        binding?.shopFeeActionDetailActivityStatus?.text = routeParams?.statusDesc
        binding?.shopFeeActionDetailActivityInfoTitle?.text = routeParams?.name
        binding?.shopFeeActionDetailActivityInfoCode?.text = routeParams?.number
        binding?.shopFeeActionDetailActivityInfoType?.text = routeParams?.typeDesc
        binding?.shopFeeActionDetailActivityInfoTime?.text =
            "${routeParams?.startTime} 至 ${routeParams?.endTime}"
        binding?.shopFeeActionDetailActivityInfoContent?.text = routeParams?.description
        // The ratio is a fraction shown as a whole percent, e.g. 0.125 becomes 12.5, which
        // roundToInt makes 13, giving "13%"; a null routeParams shows "0%".
        binding?.distributorRadio?.text = "${routeParams?.let { (it.distributorRatio * 100).roundToInt() } ?: 0}%"

        binding?.tourMonthCount?.text = "${routeParams?.numOfStoreCheck}次"
        binding?.tourMinInterval?.text = "${routeParams?.intervalOfStoreCheck}天"
        binding?.writeOffMethod?.text = routeParams?.writeOffType
        binding?.writeOffGoods?.text = routeParams?.settleSkuName
        // The "批量申请" label appears only for the Waiting and InProgress statuses; any other status,
        // or null params, clears it.
        if (routeParams?.status == "Waiting" || routeParams?.status == "InProgress") {
            binding?.actionBar?.setRightText("批量申请")

        } else {
            binding?.actionBar?.setRightText("")
        }
        // The full description opens in a bottom sheet, with an empty string when it is null.
        binding?.shopFeeActionDetailActivityInfoShowDetail?.setOnClickListener {
            this.asFragmentActivity()?.let { activity ->
                BottomDescFragment(
                    "活动详情",
                    routeParams?.description ?: ""
                )
                    .showSafely(activity.supportFragmentManager)
            }
        }
    }


    private fun initTabLayout() {
        // A limit equal to the tab count keeps both pages alive after creation, so neither page is
        // torn down while the other is visible.
        binding?.viewPager2?.offscreenPageLimit = tabs.size
        binding?.viewPager2?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabs.size
            }

            override fun createFragment(position: Int): Fragment {
                // Position 0 is the participating-shop list; every other position gets a cost-sign
                // page that is passed its tab title.
                when (position) {
                    0 -> return ParticipateShopFragment.create(
                        routeParams?.number,
                        routeParams?.startTime,
                        routeParams?.endTime
                    )
                    else -> {
                        return ActionCostSignFragment.create(
                            tabs[position], routeParams?.number,
                        )
                    }

                }
            }
        }

        binding?.viewPager2?.let { viewPager ->
            binding?.feeActionTabLayout?.let {

                // Attached after the adapter is set, so each tab title comes from the same tabs
                // array as the pages.
                TabLayoutMediator(it, viewPager) { tab, position ->
                    tab.text = tabs[position]
                }.attach()
            }
        }
    }


    private fun initRefreshControl()
    {
        binding?.refresh?.autoRefresh()
        binding?.refresh?.setEnableLoadMore(false)
        binding?.refresh?.setOnRefreshListener {
            LogUtils.logD(
                this.javaClass.simpleName, "ShopFeeActionDetailActivity   setOnRefreshListener"
            )
            // Both flags go true at the start of every refresh, so the observers wait until both
            // are reset to false.
            refreshStateParticipateShop.value = true
            refreshStateActionCostSign.value = true
        }
    }

}
