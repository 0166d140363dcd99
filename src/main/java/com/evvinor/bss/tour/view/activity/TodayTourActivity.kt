/*
 * Shows a paged, refreshable list of tour routes from TourRouteModel; tapping a route opens
 * TourOperateActivity, and a confirmation dialog lets the user set a route as today's route.
 * initView creates the adapter, attaches the refresh and load-more callbacks, and binds LiveData
 * observers that feed pages, errors and the route-setting result back into the list view. When a
 * route is set, this screen posts a REFRESH_TOUR_TAB event and closes. A CLOSE_TODAY_TOUR event
 * also closes it.
 */
package com.evvinor.bss.tour.view.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.sdk.tracking.UMTracking
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.Route
import com.evvinor.bss.tour.data.entity.RouteItemEntity
import com.evvinor.bss.tour.data.model.TourRouteModel
import com.evvinor.bss.tour.databinding.ActivityTodayTourBinding
import com.evvinor.bss.tour.view.adapter.TodayTourItemAdapter
import com.evvinor.net.entity.BaseResponse
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class TodayTourActivity : BaseActivity() {

	/**
	 * Stays null until viewBinding inflates the layout, and every binding?. call before that does
	 * nothing.
	 */
	private var binding: ActivityTodayTourBinding? = null
	override fun layoutId(): Int {
		return R.layout.activity_today_tour
	}

	private val model: TourRouteModel by lazy { TourRouteModel() }

	private var adapter: TodayTourItemAdapter? = null

	override fun initView() {
		// The observers bound next skip their work while this is null, so it is created first.
		adapter = TodayTourItemAdapter(this)
		recyclerViewLoadRefresh()
		bindViewModelObserve()
		adapter?.setOnItemClickListener { view, o, i ->
			val route = o
			val intent = Intent(this@TodayTourActivity, TourOperateActivity::class.java)
			// The extra key is spelled "routId"; a null route puts a null id.
			intent.putExtra("routId", route?.routeId)
			// Marks where TourOperateActivity was opened from.
			intent.putExtra("from", "todayTour")
			startActivity(intent)

		}
		// Only the right button saves the route, and only when both route and routeId are
		// non-null; the left button just logs and dismisses.
		adapter?.routeSelectListener = { v, route ->
			UMTracking.onEvent("XD_ShopTour_TodayRoute_List_Setting_Select")
			CommonAlertDialog()
				.setLeftButtonText("取消")
				.setRightButtonText("确定")
				.setTitle("确定设为今日路线吗？")
				.setMessage("确定将【${route?.routeName}】设为今日路线吗？开始巡店后路线不可更改。")
				.setOnRightButtonClickListener(object : CommonAlertDialog.OnRightButtonClickListener {
					override fun onClick(dialog: CommonAlertDialog) {
						UMTracking.onEvent("XD_ShopTour_TodayRoute_List_Setting_Select_OK")
						route?.routeId?.let { model.setRouteDaily(it) }
					}
				})
				.setOnLeftButtonClickListener(object : CommonAlertDialog.OnLeftButtonClickListener {
					override fun onClick(dialog: CommonAlertDialog) {
						UMTracking.onEvent("XD_ShopTour_TodayRoute_List_Setting_Select_Cancel")
						dialog.dismissAllowingStateLoss()
					}
				})
				.show(supportFragmentManager)
		}
	}

	private fun recyclerViewLoadRefresh() {
		binding?.routeRecyclerView?.autoRefresh()
		binding?.routeRecyclerView?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
			override fun onRefresh(refreshLayout: RefreshLayout) {
				// A pull-to-refresh always starts again from page 1.
				model.getRouteList(1)
			}

			override fun onLoadMore(refreshLayout: RefreshLayout) {
				// Load-more asks for whatever page the list view holds in currentPage; a null page
				// sends no request.
				binding?.routeRecyclerView?.currentPage?.let { model.getRouteList(it) }
			}

		})
	}

	private fun bindViewModelObserve() {
		model.routeListBean?.observe(this, Observer { response: BaseResponse<RouteItemEntity>? ->
			if (adapter != null) {
				// A missing body or flag counts as not the last page, so load-more stays enabled.
				binding?.routeRecyclerView?.isLastPage = response?.body?.isLastPage.nonNull(false)
				binding?.routeRecyclerView?.handlerSuccess(adapter!!, response?.body?.list)
			}
		})
		model.error?.observe(this, Observer { e ->
			if (adapter != null) {
				binding?.routeRecyclerView?.handlerError(adapter!!)
			}
		})
		model.setRouteDaily?.observe(this, Observer { response ->
			if (response.error == 0) {
				ToastExt.show("设置成功")
				binding?.routeRecyclerView?.autoRefresh()
				// Tells other listeners to reload the tour tab before this screen finishes.
				EventBus.getDefault().post(EventEntity(EventFlag.REFRESH_TOUR_TAB, null))
				finish()
			} else {
				ToastExt.show(response.message.nonNull("设置失败"))
			}
		})
	}

	override fun onMessageEvent(event: EventEntity<*>?) {
		super.onMessageEvent(event)
		// This screen handles only CLOSE_TODAY_TOUR; other flags reach only the superclass
		// handler.
		when (event?.flag) {
			EventFlag.CLOSE_TODAY_TOUR -> {
				finish()
			}
		}
	}

	override fun viewBinding(): View? {
		binding = ActivityTodayTourBinding.inflate(layoutInflater)
		return binding?.root
	}

	override fun isEnableViewBinding(): Boolean {
		return true
	}
}
