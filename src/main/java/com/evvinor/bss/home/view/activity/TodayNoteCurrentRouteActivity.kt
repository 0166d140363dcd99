/*
 * Shows the detail of one daily route: its name, total and visited outlet counts, and the list of
 * outlets. The route id comes from the "intentDailyRouteId" extra, and without it no request is
 * made. The view model's routeDailyDetails result drives the screen. Error 0 fills the header and
 * the adapter, and any other result shows a toast.
 */
package com.evvinor.bss.home.view.activity

import androidx.constraintlayout.widget.ConstraintLayout

import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.model.TodayNoteCurrentRouteModel
import com.evvinor.bss.home.databinding.ActivityTodayNoteCurrentRouteBinding
import com.evvinor.bss.home.view.adapter.today.TodayNoteCurrentRouteAdapter
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.isNotNullNotEmpty
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt

/**
 * 今日外出当前路线
 */

class TodayNoteCurrentRouteActivity  : BaseActivity() {
    private var mBinding: ActivityTodayNoteCurrentRouteBinding? = null
    private var intentDailyRouteId: String? = null
    private val adapter by lazy { TodayNoteCurrentRouteAdapter(this) }
    private val model: TodayNoteCurrentRouteModel by lazy {
        viewModel(TodayNoteCurrentRouteModel::class.java)
    }
    override fun layoutId(): Int = R.layout.activity_today_note_current_route

    override fun initView() {
        // The adapter is attached before the request is made, so arriving data fills a list that
        // is already wired to the view.
        mBinding?.routeRecyclerView?.adapter = adapter
        intentDailyRouteId = intent.getStringExtra("intentDailyRouteId")
        if (intentDailyRouteId != null) {
            model.routeDailyDetails(intentDailyRouteId!!)
        }
    }

    override fun viewModelObserve() {
        super.viewModelObserve()
        model.routeDailyDetails.observe(this) {
            if (it?.error == 0) {
                it.body?.let { body ->
                    mBinding?.tourOperateHasLayout?.makeVisible()

                    mBinding?.tourOperateTitle?.text = body.routeName

                    mBinding?.tourOperateNumber?.text = "共${body.storeNumber}家网点"
                    mBinding?.tourOperateHas?.text = (body.storeVisitedNumber).toString()
                    // The unvisited count is derived rather than read. For example, 12 outlets
                    // with 5 visited shows 7.
                    mBinding?.tourOperateNo?.text = (body.storeNumber - body.storeVisitedNumber).toString()

                    // A null or empty shop list is not passed to the adapter, so it keeps whatever
                    // it held before, and only a debug log is written.
                    if (body.shops.isNotNullNotEmpty()) {
                        adapter.setData(it.body.shops)
                    } else {
                        if (LogUtils.isDebug()) LogUtils.logD("${LogUtils.generateLog()}", "显示空白页面")
                    }
                }
            } else {
                // Uses the server message when present; a null response or message falls back to
                // the fixed failure text.
                ToastExt.show(it?.message ?: "获取详情失败")
            }
        }
    }

    override fun viewBinding(): ConstraintLayout? {
        mBinding = ActivityTodayNoteCurrentRouteBinding.inflate(layoutInflater)
        return mBinding?.root
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }
}
