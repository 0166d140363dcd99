/*
 * Lists a shop's tour activities in two lists, already joined ones and available ones. Any
 * activity whose activityNum matches an id from the launching intent starts checked. On confirm,
 * the checked beans from both lists are posted over EventBus. initView builds both adapters, shows
 * the loader and requests the data with shopId, so shopId must already hold the routed value by
 * then. viewModelObserve then fills the lists on success, or shows the empty page on any failure.
 */
package com.evvinor.bss.tour.view.activity

import android.annotation.SuppressLint
import android.view.View
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.resource.empty.PageLayout
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.tracking.UMTracking
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.model.TourChooseActModel
import com.evvinor.bss.tour.databinding.ActivitySelectActBinding
import com.evvinor.bss.tour.view.adapter.ActivitySelectAdapter
import com.evvinor.bss.tour.view.data.ActivityIdsWrapper
import com.evvinor.middle.bean.ActivityActBean
import org.greenrobot.eventbus.EventBus

class SelectActActivity : BaseActivity() {

    /**
     * Set in viewBinding; every use goes through ?. so nothing throws while it is still null.
     */
    internal var binding: ActivitySelectActBinding? = null
    private var mAdapter: ActivitySelectAdapter? = null
    private var alreadySelectedAdapter: ActivitySelectAdapter? = null

    @JvmField
    var shopId: String = ""

    // 已选活动列表id
    var selectedActIds: ArrayList<String>? = null
    private val loading: LoadingUtils? by lazy { LoadingUtils() }
    private val viewModel: TourChooseActModel? by lazy { TourChooseActModel() }
    /**
     * Stays null when the binding or its empty view is missing. Retry requests the data again with
     * the current shopId.
     */
    private val pageLayout by lazy {
        binding?.emptyLayout?.emptyView?.let {
            PageLayout.Builder(this)
                .initPage(it)
                .setOnRetryListener {
                    viewModel?.getTourActivities(shopId)
                }.create()
        }

    }


    override fun layoutId(): Int {
        return R.layout.activity_select_act
    }

    override fun viewBinding(): View? {
        binding = ActivitySelectActBinding.inflate(layoutInflater)
        return binding?.root
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Activity numbers chosen earlier; null when the extra is absent, so nothing starts
        // checked.
        selectedActIds = intent.getStringArrayListExtra("list")
        initAlreadySelectedRv()
        initRv()
        addListener()
        // Hidden again in the bean or error observer once a response arrives.
        loading?.show(this)
        viewModel?.getTourActivities(shopId)

        binding?.title?.setLeftClickListener {
            finish()
        }

        // Joins the checked beans, joined list first: one checked there and two below send a
        // wrapper of three.
        binding?.title?.setRightClickListener {
            val selectedIdList = alreadySelectedAdapter?.getSelectedIdList()
            val list = mAdapter?.getSelectedIdList()

            val arrayListOf = ArrayList<ActivityActBean>()
            selectedIdList?.let { arrayListOf.addAll(it) }
            list?.let { arrayListOf.addAll(it) }
            UMTracking.onEvent(
                "XD_StartShopTour_Step2_SelectActivity_OK"
            )
            val messageEvent = ActivityIdsWrapper(arrayListOf)
            // Posted before finish(), so the subscriber gets the list as this screen closes.
            EventBus.getDefault()
                .post(EventEntity(EventFlag.CALL_BACK_ACTIVITY_LIST, messageEvent))

            finish()
        }

        binding?.title?.enableConfirm()
    }

    private fun initAlreadySelectedRv() {
        alreadySelectedAdapter = ActivitySelectAdapter(this)
        binding?.rvAlreadySelect?.adapter = alreadySelectedAdapter

    }

    private fun initRv() {
        mAdapter = ActivitySelectAdapter(this)
        binding?.rvSelectAct?.adapter = mAdapter
    }

    private fun addListener() {
        alreadySelectedAdapter?.onIvCheckChangeListener = {
            val selectedIdList = alreadySelectedAdapter?.getSelectedIdList()
            val list = mAdapter?.getSelectedIdList()
        }
    }


    override fun viewModelObserve() {
        // Each response hides the loader and the page layout before deciding what to show.
        viewModel?.bean?.observe(this) {
            loading?.hide()
            pageLayout?.hide()
            // Only error 0 counts as success; any other code shows the empty page.
            if (it?.error == 0) {
                val body = it.body
                val activitys = body.activitys ?: arrayListOf()
                val partakeActivitys = body.partakeActivitys ?: arrayListOf()
                // Marks a bean selected when its activityNum equals any id in the list. Matching
                // only ever sets the flag to true, so duplicate ids change nothing.
                activitys.forEach { act ->
                    selectedActIds?.forEach { id ->
                        if (id == act.activityNum) {
                            act.selected = true
                        }
                    }
                }

                // The joined-list header tvTitle0 is shown only when that list has entries.
                if (partakeActivitys.isNotEmpty()) {
                    alreadySelectedAdapter?.addData(partakeActivitys)
                    partakeActivitys.forEach { bean ->
                        selectedActIds?.forEach { id ->
                            if (id == bean.activityNum) {
                                bean.selected = true
                            }
                        }
                    }
                    binding?.tvTitle0?.makeVisible()
                } else {
                    binding?.tvTitle0?.makeGone()
                }
                mAdapter?.addData(activitys)
            } else {
                pageLayout?.showEmpty()
            }

        }

        // On a request error, shows the empty page, where retry requests the data again.
        viewModel?.error?.observe(this) {
            loading?.hide()
            pageLayout?.showEmpty()

        }
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }
}
