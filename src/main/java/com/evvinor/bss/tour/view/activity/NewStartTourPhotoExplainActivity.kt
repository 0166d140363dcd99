/*
 * Lists the photo explanation entries for one shop, loads them by shopCode through
 * NewStartTourPhotoExplainModel and expands the entry whose photoType matches the launch value.
 * initView wires the adapter and decoration, shows a loading dialog and starts the query.
 * viewModelObserve hides the dialog on either outcome and, on success, stores the list, expands
 * the match and scrolls to it. Header clicks run isExpand on the same shared list, which collapses
 * every entry of another type.
 */
package com.evvinor.bss.tour.view.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.sdk.base.act.BaseViewBindingActivity
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.tour.data.entity.StartTouringPhotoExplainBean
import com.evvinor.bss.tour.data.model.NewStartTourPhotoExplainModel
import com.evvinor.bss.tour.databinding.ActivityNewStartTourPhotoExplainBinding
import com.evvinor.bss.tour.utils.FloatItemDecoration
import com.evvinor.bss.tour.view.adapter.NewStartTourPhotoExplainAdapter

class NewStartTourPhotoExplainActivity :
    BaseViewBindingActivity<ActivityNewStartTourPhotoExplainBinding>() {
    /**
     * The ARouter Autowired injector sets this from the shopCode extra, and it stays empty if none
     * is supplied.
     */
    @JvmField
    var shopCode = ""
    @JvmField
    var photoType = 0

    private val adapter by lazy { NewStartTourPhotoExplainAdapter(this) }
    private val model by lazy { viewModel(NewStartTourPhotoExplainModel::class.java) }
    private val loading by lazy { LoadingUtils() }
    /**
     * Each successful response replaces this list, and isExpand changes its items in place before
     * they go to the adapter.
     */
    private var lists: MutableList<StartTouringPhotoExplainBean.PhotoChildBean> = ArrayList()

    override fun bindingLayout(): ActivityNewStartTourPhotoExplainBinding {
        return ActivityNewStartTourPhotoExplainBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val decoration =
            FloatItemDecoration(this, binding!!.photoExplainRecyclerView)
        binding?.photoExplainRecyclerView?.addItemDecoration(decoration)
        binding?.photoExplainRecyclerView?.adapter = adapter
        adapter.onUIChangeListener = decoration
        loading.show(this)
        model.queryPhotoExplainInfo(shopCode)
        // The scroll target here is the index the adapter passes in, not the value isExpand
        // returns.
        adapter.headerItemClickListener = { data, i ->
            isExpand(data.photoType)
            adapter.addCustomDatas(lists)
            (binding?.photoExplainRecyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                i,
                0
            )
        }
    }

    override fun viewModelObserve() {
        super.viewModelObserve()
        model.queryPhotoExplainInfo?.observe(this) {
            loading.hide()
            // With any nonzero error code, lists and the adapter stay unchanged.
            if (it.error == 0) {
                lists = it.body.list as MutableList<StartTouringPhotoExplainBean.PhotoChildBean>
                // Example: if photoType 3 matches the item at index 2, that item is expanded and
                // the list scrolls there, and with no match it scrolls to 0.
                val position = isExpand(photoType)
                adapter.addCustomDatas(lists)
                (binding?.photoExplainRecyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    position,
                    0
                )
            }
        }
        model.error?.observe(this) {
            loading.hide()
        }
    }

    /**
     * Toggles the item with the given photo type, collapses all others
     * and returns the index of the matching item (0 if none matches).
     */
    private fun isExpand(photoType: Int): Int {
        var position = 0
        lists.forEachIndexed { index, it ->
            if (it.photoType == photoType) {
                // Because this toggles, clicking a header that is already open closes it, so with
                // a single match every item ends up closed.
                it.isExpand = !it.isExpand
                // If several items share the photoType, the last matching index is returned.
                position = index
            } else {
                it.isExpand = false
            }
        }
        return position
    }
}
