/*
 * Shows one user's trace records for one day in a list. initView fills in a missing date or user
 * id and then asks TraceModel for the list. viewModelObserve sends a good traceList result into
 * TraceAdapter and anything else to the empty page, and any value on the error stream also shows
 * the empty page. Retrying from the empty page repeats the request with the current queryDate and
 * userId.
 */
package com.evvinor.bss.home.view.activity

import android.view.View
import androidx.lifecycle.Observer
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.model.TraceModel
import com.evvinor.bss.home.databinding.ActivityTraceBinding
import com.evvinor.bss.home.view.adapter.TraceAdapter
import com.evvinor.bss.resource.empty.PageLayout
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.ext.notEmpty
import java.text.SimpleDateFormat

class TraceActivity : BaseActivity() {
    private val viewModel by lazy { TraceModel() }

    private lateinit var mAdapter: TraceAdapter

    /**
     * Built once, on first use. If binding or its empty view is null at that moment, the value
     * stays null for the activity's life and every pageLayout call below does nothing.
     */
    private val pageLayout by lazy {
        binding?.emptyLayout?.emptyView?.let {
            PageLayout.Builder(this)
                .initPage(it)
                .setOnRetryListener(object : PageLayout.OnRetryClickListener {
                    override fun onRetry() {
                        viewModel?.getTraceList(queryDate, userId)
                    }
                }).create()
        }
    }

    // Filled from the intent extras by TraceActivity$$ARouter$$Autowired
    @JvmField
    var queryDate = ""

    @JvmField
    var userId = ""


    override fun layoutId() = R.layout.activity_trace

    override fun initView() {
        initRv()
        if (queryDate.isEmpty()) {
            // Defaults to the current day in year-month-day form, so an activity opened without a
            // date shows today's records.
            queryDate = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())
        }
        if(userId.isEmpty()) {
            userId = UserDao.getId().notEmpty()
        }
        // Runs after both defaults are filled, so the request never goes out with an empty date.
        viewModel?.getTraceList(queryDate, userId)
    }

    private var binding : ActivityTraceBinding ?= null

    override fun viewBinding(): View? {
        binding = ActivityTraceBinding.inflate(layoutInflater)
        return binding?.root
    }

    private fun initRv() {
        mAdapter = TraceAdapter(this)
        binding?.rvTrace?.adapter = mAdapter
    }

    override fun viewModelObserve() {
        viewModel?.traceList?.observe(this, Observer {
            pageLayout?.hide()
            // A null result makes it?.error null, which is not 0, so a null result also lands on
            // the empty page.
            if (it?.error != 0) {
                pageLayout?.showEmpty()
                return@Observer
            }
            if (it?.body.isNullOrEmpty()) {
                pageLayout?.showEmpty()
                return@Observer
            }
            mAdapter.setData(it?.body!!)
        })

        viewModel?.error?.observe(this, Observer {
            pageLayout?.showEmpty()
        })


    }

    override fun isEnableViewBinding() = true


}
