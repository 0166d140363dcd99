/*
 * Shows a two-level list of store options and lets the user pick one, in either an environment or
 * a business-type mode chosen by the "from" intent extra. initView sets the title and starts the
 * matching query on StoreRecordModel, then registers observers. Each result is flattened into
 * header and child rows and handed to the linkage recycler view. Tapping a child marks it selected
 * and stores it in selectBean. The confirm button posts that item on EventBus under the mode's
 * flag and closes the screen.
 */
package com.evvinor.bss.route.view.act

import android.view.View
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.StoreEnvironmentEntity
import com.evvinor.bss.route.data.model.StoreRecordModel
import com.evvinor.bss.route.databinding.ActivityStoreRecordEnvironmentBinding
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder
import com.kunminx.linkage.bean.BaseGroupedItem
import com.kunminx.linkage.bean.DefaultGroupedItem
import com.kunminx.linkage.defaults.DefaultLinkagePrimaryAdapterConfig
import com.kunminx.linkage.defaults.DefaultLinkageSecondaryAdapterConfig
import org.greenrobot.eventbus.EventBus

class StoreEnvironmentActivity : BaseActivity() {
    private var from: String? = null
    var defaultGroupedList: List<DefaultGroupedItem>? = null
    private var binding: ActivityStoreRecordEnvironmentBinding? = null

    /**
     * Stays null until a second-level row is tapped; the confirm handler posts whatever it holds,
     * null included.
     */
    var selectBean: DefaultGroupedItem.ItemInfo? = null

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun viewBinding(): View? {
        binding = ActivityStoreRecordEnvironmentBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun layoutId(): Int {
        return R.layout.activity_store_record_environment
    }

    override fun initView() {
        // This value picks the title, the query and the event flag; any other value or a missing
        // extra sets no title, runs no query, and makes confirm just finish.
        from = intent?.getStringExtra("from")

        binding?.actionBar?.setLeftClickListener { finish() }
        binding?.actionBar?.setRightClickListener {
            if ("environment" == from) {
                EventBus.getDefault().post(EventEntity(EventFlag.STORE_RECORD_ENVIRONMENT, selectBean))
            } else if ("bussinessType" == from) {
                EventBus.getDefault().post(EventEntity(EventFlag.STORE_RECORD_BUSSIESS_TYPE, selectBean))
            }
            finish()
        }
        if ("environment" == from) {
            binding?.actionBar?.setCenterText("环境属性")
            model.queryEnvironmentInfo()
        } else if ("bussinessType" == from) {
            binding?.actionBar?.setCenterText("业务类型")
            model.queryBussiesssInfo()
        }
        // Observers are registered after the query call, so the results reach the screen through
        // these observers rather than through a return value.
        bindViewModelObserve()
    }

    /**
     * Created on first access, which is the query call in initView.
     */
    private val model by lazy {
        StoreRecordModel()
    }

    private fun setLinkageRecyclerView() {
        // Footers are switched off, so only headers and item rows are drawn.
        binding?.linkageRecyclerView?.isShowFooter(false)
        binding?.linkageRecyclerView?.init(defaultGroupedList)
        binding?.linkageRecyclerView?.setDefaultOnItemBindListener( object : DefaultLinkagePrimaryAdapterConfig.OnPrimaryItemClickListner {
            override fun onItemClick(holder: LinkagePrimaryViewHolder?, view: View?, s: String?) {

            }
        }, object : DefaultLinkagePrimaryAdapterConfig.OnPrimaryItemBindListener {
            override fun onBindViewHolder(holder: LinkagePrimaryViewHolder?, s: String?) {

            }
        }, object : DefaultLinkageSecondaryAdapterConfig.OnSecondaryItemBindListener {
            override fun onBindViewHolder(
                secondaryHolder: LinkageSecondaryViewHolder,
                item: BaseGroupedItem<DefaultGroupedItem.ItemInfo>,
                position: Int
            ) {
                // Mark only the clicked item as selected and remember it for the confirm action
                secondaryHolder.getView<View>(R.id.level_2_item).setOnClickListener {
                    // position is the bound row's index in the flat list, headers included, which
                    // lines up with defaultGroupedList because both come from the same flattening.
                    // For example, with rows [header A, x, y, header B, z], tapping y (position 2)
                    // selects only index 2 and clears every other row.
                    defaultGroupedList?.forEachIndexed { index, defaultGroupedItem ->
                        if (defaultGroupedList!![index] != null && defaultGroupedList!![index].info != null) {
                            defaultGroupedList!![index].info.isSelected = position == index
                        }
                    }
                    // Re-renders the rows so the previously selected row shows as cleared.
                    binding?.linkageRecyclerView?.refreshItems(defaultGroupedList)
                    binding?.actionBar?.enableConfirm()
                    selectBean = item.info
                }
            }

        }, object : DefaultLinkageSecondaryAdapterConfig.OnSecondaryHeaderBindListener {
            override fun onBindHeaderViewHolder(
                holder: LinkageSecondaryHeaderViewHolder?,
                item: BaseGroupedItem<DefaultGroupedItem.ItemInfo>?
            ) {

            }
        }, object : DefaultLinkageSecondaryAdapterConfig.OnSecondaryFooterBindListener {
            override fun onBindFooterViewHolder(
                holder: LinkageSecondaryFooterViewHolder?,
                item: BaseGroupedItem<DefaultGroupedItem.ItemInfo>?
            ) {

            }
        })
    }

    /**
     * Each entity becomes one header row with its name, followed by one row per detail holding the
     * detail's name, the parent's name as its group, and the detail's id. For example, [A{x, y},
     * B{z}] becomes [header A, x, y, header B, z].
     */
    private fun convertDefaultGroupedList(list: List<StoreEnvironmentEntity>): List<DefaultGroupedItem> {
        val groupedList: MutableList<DefaultGroupedItem> = ArrayList<DefaultGroupedItem>()
        try {
            list.forEach {
                groupedList.add(DefaultGroupedItem(true, it.name))
                it.details.forEach { bean ->
                    groupedList.add(
                        DefaultGroupedItem(
                            DefaultGroupedItem.ItemInfo(
                                bean.name,
                                it.name,
                                bean.id
                            )
                        )
                    )
                }
            }
        } catch (e: Throwable) {
            // On any throw, such as a null details list, the rows added so far are still returned.
            e.printStackTrace()
        }
        return groupedList
    }

    private fun bindViewModelObserve() {
        // A null response or body leaves the list null before the view is initialised.
        model?.queryEnvironmentInfo?.observe(this) {
            val body = it?.body
            defaultGroupedList = if (body != null) {
                convertDefaultGroupedList(body)
            } else {
                null
            }
            // Every delivered result rebuilds all the listeners and re-initialises the recycler
            // view.
            setLinkageRecyclerView()
        }
        model?.queryBussiesssInfo?.observe(this) {
            val body = it?.body
            defaultGroupedList = if (body != null) {
                convertDefaultGroupedList(body)
            } else {
                null
            }
            setLinkageRecyclerView()
        }

    }
}
