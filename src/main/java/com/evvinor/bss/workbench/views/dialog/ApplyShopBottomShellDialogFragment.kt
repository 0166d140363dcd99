/*
 * Shows the stores already chosen for a fee application in a bottom dialog of fixed height, and
 * lets the user remove them or go back to store selection. newInstance puts the list and budget
 * count into the arguments, and bindView reads them back and wires the delete and edit actions.
 * Each removal updates the list, the adapter and the count label, then posts the remaining list on
 * EventBus. The edit button reads the host ShipmentApplyActivity, which is captured in onStart.
 */
package com.evvinor.bss.workbench.views.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.evvinor.bss.resource.fragment.AbsDialogFragment
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.dp2px
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.model.convertShopFeeActionParamsEntityToApplyStoreResponseParams
import com.evvinor.bss.workbench.databinding.DialogShipmentApplyChoosedStoreBinding
import com.evvinor.bss.workbench.views.act.ShipmentApplyActivity
import com.evvinor.bss.workbench.views.adapter.ApplyShopAdapter
import com.evvinor.middle.bean.SelectStoreByApplyBean
import com.evvinor.middle.router.workbench.WorkbenchRouter
import java.util.Collections
import org.greenrobot.eventbus.EventBus

open class ApplyShopBottomShellDialogFragment : AbsDialogFragment() {

    /**
     * This is null when the host is not a ShipmentApplyActivity, because of the as? cast. In that
     * case the edit click sends null route parameters.
     */
    private var prentActivity: ShipmentApplyActivity? = null
    private var binding: DialogShipmentApplyChoosedStoreBinding? = null

    private var budgetCount: Int? = 0

    @get:JvmName("lazyAdapter")
    private val adapter by lazy {
        ApplyShopAdapter(requireContext())
    }

    private var selectShopList: MutableList<SelectStoreByApplyBean.ApplyStoreChildBean>? =
        mutableListOf()

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DialogShipmentApplyChoosedStoreBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // 540 dp becomes pixels at the screen density, for example 1620 px at density 3.0.
        val height = dp2px(540f)
        setHeight(height)
        prentActivity = requireActivity() as? ShipmentApplyActivity
    }


    override fun getLayoutRes(): Int {
        return R.layout.dialog_shipment_apply_choosed_store
    }


    override fun bindView(v: View?) {
        // The delete callback and the adapter both work on this one list instance, so a removal is
        // seen by both and by the event that is posted.
        this.selectShopList =
            Collections.synchronizedList(
                arguments?.getSerializable(INTENT_SELECT_SHOP_LIST)
                        as? MutableList<SelectStoreByApplyBean.ApplyStoreChildBean>
            )
        this.budgetCount = arguments?.getInt(INTENT_BUDGET_COUNT)
        addAdapter()
        binding?.applyStoreChooseCount?.text = "已选 ${selectShopList?.size} 家"
        // The steps run in this order: remove, refresh, relabel, dismiss if empty, then post. The
        // event is still posted after the last store is removed, and it carries an empty list.
        adapter?.deleteApplyStoreListener = {
            selectShopList?.remove(it)
            getAdapter()?.setData(selectShopList)
            // 门店数刷新
            binding?.applyStoreChooseCount?.text = "已选 ${selectShopList?.size} 家"
            if (selectShopList?.size!! <= 0) {
                dismissAllowingStateLoss()
            }
            EventBus.getDefault().post(EventEntity(EventFlag.FEE_APPLY_SELECT_STORE_CALLBACK, selectShopList))
        }

        binding?.activityInfoUpdate?.setOnClickListener {
            // Passes the current selection to the selection screen so it starts from these stores,
            // then closes this dialog.
            WorkbenchRouter.jumpSelectStoreByApply(
                prentActivity?.activityInfo?.convertShopFeeActionParamsEntityToApplyStoreResponseParams(
                    prentActivity?.budgetCount ?: 0
                ), selectShopList
            )
            dismissAllowingStateLoss()
        }
    }


    private fun addAdapter() {
        binding?.recyclerView?.adapter = getAdapter()
        getAdapter()?.setData(selectShopList)
    }


    companion object {
        private const val INTENT_SELECT_SHOP_LIST: String = "intentSelectShopList"

        private const val INTENT_BUDGET_COUNT: String = "intentBudgetCount"

        fun newInstance(
            intentSelectShopList: MutableList<SelectStoreByApplyBean.ApplyStoreChildBean>,
            budgetCount: Int
        ): ApplyShopBottomShellDialogFragment {
            val fragment = ApplyShopBottomShellDialogFragment()
            // bundleOf stores the list as Serializable, so its concrete type must be serializable
            // for bindView to read it back under the same key.
            val bundle = bundleOf(
                INTENT_SELECT_SHOP_LIST to intentSelectShopList,
                INTENT_BUDGET_COUNT to budgetCount,
            )
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * The first call creates the adapter lazily with requireContext, so it must only be called
     * while the fragment is attached.
     */
    private fun getAdapter(): ApplyShopAdapter? {
        return adapter
    }



    override fun isEnableViewBinding(): Boolean {
        return true
    }
}
