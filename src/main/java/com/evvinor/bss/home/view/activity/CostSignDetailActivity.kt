/*
 * Shows one cost sign-off record, fetched by activitySignId, and lets the user cancel it. initView
 * asks CostSignDetailModel for the detail. viewModelObserve receives the result, stores it in the
 * shared bean field and fills the shop, activity, signer, goods and delivery-status sections from
 * it. It also records category, which cancelling needs. Cancelling goes through a confirm dialog;
 * a successful cancel reloads the detail and posts EventBus refresh events so other screens
 * update. Error codes and model errors switch to the empty page, whose retry repeats the query.
 */
package com.evvinor.bss.home.view.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.CostSignDetailBean
import com.evvinor.bss.home.data.entity.CostSignDetailShopChildBean
import com.evvinor.bss.home.data.entity.OrderStatusInfo
import com.evvinor.bss.home.data.model.CostSignDetailModel
import com.evvinor.bss.home.databinding.ActivityCostSignDetailBinding
import com.evvinor.bss.home.view.adapter.CostSignDetailAdapter
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.dialog.bottomdialog.BottomDescFragment
import com.evvinor.bss.resource.empty.PageLayout
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.FragmentUtil
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.setDebouncedOnClickListener
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.bean.SuccessSignBean
import com.evvinor.middle.router.cart.CartRouter
import com.evvinor.middle.router.tour.TourRouter
import org.greenrobot.eventbus.EventBus

class CostSignDetailActivity :
    BaseActivity() {
    var binding: ActivityCostSignDetailBinding? = null

    @JvmField
    @Autowired
    var activitySignId: String = ""

    /**
     * Defaults to the id held by UserDao when nothing else assigns it.
     */
    @JvmField
    @Autowired
    var userId: String? = UserDao.id
    private val model by lazy { viewModel<CostSignDetailModel>(CostSignDetailModel::class.java) }
    /**
     * Built on first use, so binding must already be inflated; it stays null if the binding or its
     * empty view is missing. Retry reloads the same activitySignId.
     */
    private val pageLayout by lazy {
        binding?.emptyLayout?.emptyView?.let {
            PageLayout.Builder(this)
                .initPage(it)
                .setOnRetryListener(object : PageLayout.OnRetryClickListener {
                    override fun onRetry() {
                        model.queryCostSignDetailBean(activitySignId)
                    }
                })
                .create()
        }
    }
    /**
     * Last successfully loaded detail, read by every add*View method, so it must be set before
     * they run.
     */
    var bean: CostSignDetailBean? = null
    /**
     * Taken from the loaded detail and passed to cancelCostSign; until a load succeeds it is null.
     */
    private var category: String? = null

    override fun layoutId() = R.layout.activity_cost_sign_detail

    /**
     * The detail query starts here, and its result arrives through the observers registered in
     * viewModelObserve.
     */
    override fun initView() {
        //获取费用签收详情
        model.queryCostSignDetailBean(activitySignId)
        //店铺
        binding?.costSignShopLayout?.setOnClickListener {
            TourRouter.jump("/tour/StoreSelectDefaultActivity")
        }
        //取消
        binding?.costSignCancel?.setOnClickListener {
            CommonAlertDialog()
                .setLeftButtonText("取消")
                .setRightButtonText("确定")
                .setTitle("确定取消此费用签收条吗？")
                .setLeftButtonText("取消")
                .setRightButtonText("确定")
                .setOnRightButtonClickListener {
                    // If no detail has loaded yet, confirming does nothing and the dialog gets no
                    // extra handling here.
                    if (category != null) {
                        model.cancelCostSign(activitySignId,category!!)
                    }
                }
                .setOnLeftButtonClickListener {
                    it.dismissAllowingStateLoss()
                }
                .show(supportFragmentManager)
        }
    }

    override fun viewBinding() =
        ActivityCostSignDetailBinding.inflate(layoutInflater)
            .also { binding = it }.root

    override fun viewModelObserve() {
        // A response with error 0 fills the page; any other code shows the empty page and leaves
        // the previous bean unchanged.
        model.queryCostSignDetailBean.observe(this) {
            pageLayout?.hide()
            if (it.error == 0) {
                bean = it.body
                addShopView()
                addActionView()
                addSignView()
                addStoreShopsView()
                responderView(it.body?.orderStatusInfo)
                category = it.body?.category
                // The listener is set again on every successful load and shows the current
                // activity detail in a bottom sheet titled "activity details".
                binding?.showDetails?.setOnClickListener {
                    val style = bean!!.detail
                    FragmentUtil.showSafely(
                        BottomDescFragment("活动详情", style),
                        supportFragmentManager
                    )
                }
                // This runs after addSignView, so its result decides the final visibility. The
                // bottom bar appears only when signState is 1 (awaiting sign-off) and isCanEditor
                // is true. For example, signState 1 with isCanEditor false hides it.
                if ((1 == bean?.signState) && (true == bean?.isCanEditor)) {
                    binding?.costSignBottomView?.makeVisible()
                } else {
                    binding?.costSignBottomView?.makeGone()
                }
            } else {
                pageLayout?.showEmpty()
            }
        }

        model.error.observe(this) {
            pageLayout?.showEmpty()
        }

        // On success, the detail is queried again so the page shows the cancelled state. The five
        // events then tell the list, home tab, receipt and today screens to refresh.
        // CANCEL_INITIATE_RECEIPT also carries this activitySignId.
        model.cancelCostSign.observe(this) {
            if (it != null && it.error == 0) {
                model.queryCostSignDetailBean(activitySignId)
                ToastExt.show("取消成功")
                EventBus.getDefault().post(EventEntity(EventFlag.REFRESH_COST_SIGN_LIST, null))
                EventBus.getDefault().post(EventEntity(EventFlag.REFRESH_HOME_TAB, null))
                EventBus.getDefault().post(EventEntity(EventFlag.CANCEL_INITIATE_RECEIPT, SuccessSignBean(activitySignId, number = null)))
                EventBus.getDefault().post(EventEntity(EventFlag.REFRESH_TODAY_DATA, null))
                EventBus.getDefault().post(EventEntity(EventFlag.REFRESH_TODAY_COST_SIGN_LIST, null))
            } else {
                // Falls back to "cancel failed" when the response or its message is null.
                ToastExt.show(it?.message?:"取消失败")
            }
        }
    }

    /**
     * 配送状态
     */
    private fun responderView(bean: OrderStatusInfo?) {
        if (bean == null) {
            binding?.orderStatusContainer?.makeGone()
        } else {
            binding?.orderStatusContainer?.makeVisible()
            binding?.orderType?.text = bean.label
            // Status codes 0 to 3 pick the cancelled, awaiting-confirmation, awaiting-delivery and
            // awaiting-receipt icons. Any other value, such as 4, uses the finished icon.
            val orderIcon = when (bean.status) {
                0 -> R.mipmap.icon_order_cancel
                1 -> R.mipmap.icon_order_daiqueren
                2 -> R.mipmap.icon_order_daipeisong
                3 -> R.mipmap.icon_order_daishouhuo
                else -> R.mipmap.icon_order_finished
            }
            binding?.orderIcon?.setImageResource(orderIcon)
            binding?.orderTypeDesc?.text = bean.labelDescribe

        }
        // The click listener is attached even when the container is hidden, and it opens order
        // tracking with the same activitySignId.
        binding?.orderStatusContainer?.setDebouncedOnClickListener {
            CartRouter.jumpToOrderTrack(activitySignId)
        }


    }

    /**
     * 承接商
     */
    fun addShopView() {
        binding?.costSignShopTitle?.text = bean?.shopName
        binding?.costSignShopID?.text = bean?.shopCode
        binding?.costSignDealerTitle?.text = bean?.clientName
        binding?.costSignDealerID?.text = bean?.clientCode
    }

    /**
     * 活动
     */
    fun addActionView() {
        binding?.actionName?.text = bean?.activityName
        binding?.actionId?.text = bean?.activityNum
        binding?.actionStates?.text = bean?.category
        binding?.actionContent?.text = "活动内容：${bean?.detail}"
        // Produces text such as "活动时间：<startAt>至<endAt>", joining start and end with "to".
        binding?.actionDate?.text = "活动时间：${bean?.startAt}至${bean?.endAt}"
    }

    /**
     * 签收人
     */
    fun addSignView() {
        binding?.signPerson?.text = bean?.userName
        binding?.signDate?.text = bean?.createdAt
        // signState maps 0 to expired, 1 to awaiting sign-off and 2 to signed. Every other value,
        // including null, reads as cancelled.
        val signStatus = when (bean?.signState) {
            0 -> "已过期"
            1 -> "待签收"
            2 -> "已签收"
            else -> "已取消"
        }
        // The mask and bottom bar show only while sign-off is pending. The observer then narrows
        // the bottom bar further using isCanEditor.
        if (1 == bean?.signState) {
            binding?.costSignMaskView?.makeVisible()
            binding?.costSignBottomView?.makeVisible()
        } else {
            binding?.costSignMaskView?.makeGone()
            binding?.costSignBottomView?.makeGone()
        }
        binding?.signStatus?.text = signStatus
    }

    /**
     * 店铺商品
     */
    fun addStoreShopsView() {
        // A new adapter is created on every load, so items from an earlier response are not kept.
        val adapter = CostSignDetailAdapter(this)
        binding?.costSignGoodsRecy?.adapter = adapter
        adapter.setData(bean?.items)
        // Stays null when items is null; otherwise it is the sum of quantities.
        val shopCount = bean?.items?.let { totalCount(it) }
        binding?.costSignGoodsTotal?.text = "共计：${shopCount}件"
    }

    /**
     * Adds each item's quantity. For example, quantities 2 and 3 give 5 and the label "共计：5件" (5
     * items in total). An empty list gives 0.
     */
    private fun totalCount(items: List<CostSignDetailShopChildBean>): Int {
        var total = 0
        for (bean in items) {
            total += bean.quantity
        }
        return total
    }

    override fun isEnableViewBinding() = true
}
