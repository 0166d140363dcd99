/*
 * Shows the shops taking part in one fee activity as a paged list inside
 * ShopFeeActionDetailActivity. The create factory stores the activity number and fee dates as
 * arguments, and bindingView reads them back, builds the adapter and wires paging. When the parent
 * activity's refreshStateParticipateShop flag turns true, the first page is requested, and the
 * view model's participateShop LiveData hands each page to the recycler view or reports an error.
 * Event-bus messages either re-wire the refresh flag or update one shop's sign state in place.
 */
package com.evvinor.bss.workbench.views.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.FragmentUtil
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.ParticipateShop
import com.evvinor.bss.workbench.data.model.ShopFeeActionDetailModel
import com.evvinor.bss.workbench.databinding.FragmentShopFeeListBinding
import com.evvinor.bss.workbench.views.act.ShopFeeActionDetailActivity
import com.evvinor.bss.workbench.views.adapter.ParticipateShopAdapter
import com.evvinor.middle.bean.SuccessSignBean
import com.evvinor.middle.router.route.RouteRouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ParticipateShopFragment : BaseFragment() {
    private var activityFather: ShopFeeActionDetailActivity? = null
    var activityNo: String? = null
    var activityFeeStartTime: String? = null
    var activityFeeEndTime: String? = null
    /**
     * Page size, used both to tell the last page apart and to turn a page number into a row
     * offset.
     */
    val LIMIT = 20
    var adapter: ParticipateShopAdapter? = null
    override fun layoutId(): Int {
        return R.layout.fragment_shop_fee_list
    }

    val model: ShopFeeActionDetailModel by lazy {
        FragmentUtil.getViewModel(this, ShopFeeActionDetailModel::class.java)
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    var binding: FragmentShopFeeListBinding? = null
    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShopFeeListBinding.inflate(inflater)
        return binding?.root
    }

    override fun bindingView(rootView: View?) {
        // When the host is a different activity, activityFather stays null, so no refresh flag is
        // observed and this fragment never asks for the first page itself.
        activityFather = if (activity is ShopFeeActionDetailActivity) activity as ShopFeeActionDetailActivity else null
        activityNo = arguments?.getString("activityNo")
        activityFeeStartTime = arguments?.getString("activityFeeStartTime")
        activityFeeEndTime = arguments?.getString("activityFeeEndTime")
        adapter = context?.let { ParticipateShopAdapter(it) }
        // Without an activity number no list can be requested, so the user is told to go back and
        // retry, and the host is finished.
        if (activityNo==null){
            ToastExt.show("数据出现了问题，返回重试")
            FragmentUtil.finish(this)
        }
        recyclerViewLoadRefresh()

        // A click opens the store detail for that shop's salesOutletsId; a shop without one does
        // nothing.
        adapter?.setOnItemClickListener { _, item, _ ->
            (item as ParticipateShop).salesOutletsId?.apply {
                RouteRouter.jumpToStoreDetailActivity("0",this)
            }
        }
    }

    override fun bindViewModelObserve(rootView: View?) {
        // Observers are registered only when the adapter exists, which needs a context at
        // bindingView time.
        adapter?.let {
            model?.participateShop?.observe(this) {
                // Every response, success or not, sets the parent's refresh flag back to false
                // once the request has answered.
                activityFather?.refreshStateParticipateShop?.value=false
                if (it.error == 0) {
                    // A page shorter than LIMIT marks the end of the list. For example, 15 rows
                    // with LIMIT 20 stops further load-more requests; a missing list counts as
                    // empty.
                    binding?.recyclerView?.isLastPage=(it.body.list?.size ?: 0)<LIMIT
                    // If the list cannot be cast to MutableList, null is passed on.
                    binding?.recyclerView?.handlerSuccess(adapter!!, it.body.list as? MutableList<ParticipateShop>)
                }else{
                    binding?.recyclerView?.handlerError(adapter)
                }
            }

            // Errors reported by the model outside a response also end the loading state through
            // handlerError.
            model?.error?.observe(this){
                binding?.recyclerView?.handlerError(adapter)

            }
        }
    }

    private fun recyclerViewLoadRefresh(){
        binding?.recyclerView?.enableRefresh(false)
        binding?.recyclerView?.enableLoadMore(true)
        // Observers are removed first because this method runs again on FEE_APPLY_SHOP_SUCCESS,
        // and stacked observers would each send their own request.
        activityFather?.refreshStateParticipateShop?.removeObservers(this)
        activityFather?.refreshStateParticipateShop?.observe(this){
            LogUtils.d("ShopFeeActionDetailActivity   refreshStateParticipateShop refresh:$it")
            if (it!=true){
                return@observe
            }
            LogUtils.d("ShopFeeActionDetailActivity   refreshStateParticipateShop request:$it")
            // A flag refresh restarts paging at page 1 with offset 0.
            binding?.recyclerView?.currentPage=1
            binding?.recyclerView?.resetNoMoreData()
            model?.getParticipateList(activityNo ?: "", 0, limit = LIMIT)
        }


        binding?.recyclerView?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Pull-to-refresh is turned off above, so a reload only comes through the parent's
            // flag.
            override fun onRefresh(refreshLayout: RefreshLayout) {

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val currentPage = binding?.recyclerView?.currentPage ?: return
                model?.getParticipateList(
                    activityNo ?: "",
                    (currentPage - 1) * LIMIT
                )
            }
        })

    }



    override fun onMessageEvent(event: EventEntity<*>?) {
        super.onMessageEvent(event)
        if (event != null && EventFlag.FEE_APPLY_SHOP_SUCCESS == event.flag) {
            //同步参与远动的列表
            recyclerViewLoadRefresh()
        }else  if (event != null && EventFlag.SUCCESSFULLY_INITIATE_RECEIPT == event.flag) {
            //签约成功，更新对应门店的签约状态
            val successSignBean =event.data as SuccessSignBean
            // Shops are matched by number, and every match is updated; if several match, only the
            // last index is notified.
            var changeIndex=-1
            if (adapter!=null&& adapter!!.data!=null){
                adapter!!.data?.forEachIndexed { index, participateShop ->
                    if (participateShop.number==successSignBean.number){
                        participateShop.signId=successSignBean.orderId
                        participateShop.signState="1"
                        changeIndex=index
                    }
                }
            }
            if (changeIndex!=-1) {
                adapter?.runNotifyItemChanged(changeIndex)
            }

        }else  if (event != null && EventFlag.CANCEL_INITIATE_RECEIPT == event.flag) {
            //取消签约，重置对应门店的签约状态
            val successSignBean =event.data as SuccessSignBean
            var changeIndex=-1
            if (adapter!=null&& adapter!!.data!=null){
                adapter!!.data?.forEachIndexed { index, participateShop ->
                    if (participateShop.signId==successSignBean.orderId){
                        participateShop.signId=null
                        participateShop.signState="0"
                        participateShop.isSign=1
                        participateShop.notSignReason=""
                        changeIndex=index
                    }
                }
            }
            if (changeIndex!=-1) {
                adapter?.runNotifyItemChanged(changeIndex)
            }

        }
    }
    companion object {
        /**
         * Packs the three strings under the keys that bindingView reads back.
         */
        fun create(
            activityNo: String?,
            activityFeeStartTime: String?,
            activityFeeEndTime: String?,
        ): ParticipateShopFragment {
            var frag = ParticipateShopFragment()
            var bundle = Bundle()
            bundle.putString("activityNo", activityNo)
            bundle.putString("activityFeeStartTime", activityFeeStartTime)
            bundle.putString("activityFeeEndTime", activityFeeEndTime)
            frag.arguments = bundle
            return frag
        }
    }
}
