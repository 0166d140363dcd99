/*
 * Shows a patrol route's shops in one of two modes, chosen by the "from" extra: today's route (the
 * default "tourTab") or a preview of the route named by the "routId" extra. initView sets up the
 * buttons and title for that mode, builds the adapter and registers LiveData observers on the
 * lazily created TourRouteDetailModel. Each details observer redraws the header, stores routeId
 * and storeVisitedNumber, and passes the shops to the adapter. The click handlers read those two
 * fields to decide whether a reset is allowed and which route to set or cancel. Set and cancel
 * results post EventBus events, then either reload the data or leave the screen.
 */
package com.evvinor.bss.tour.view.activity

import android.content.Intent
import android.view.View

import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.isNotNullNotEmpty
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.sdk.tracking.UMTracking
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.Shop
import com.evvinor.bss.tour.data.model.TourRouteDetailModel
import com.evvinor.bss.tour.databinding.ActivityTourOperateBinding
import com.evvinor.bss.tour.view.adapter.TourOperateAdapter
import com.evvinor.middle.bean.QRCodeData
import com.evvinor.middle.router.route.RouteRouter
import com.evvinor.middle.router.tour.TourRouter

import org.greenrobot.eventbus.EventBus

class TourOperateActivity : BaseActivity() {


    /**
     * Set in viewBinding and always read with safe calls, so while it is null every view update
     * silently does nothing.
     */
    private var binding: ActivityTourOperateBinding? = null

    /**
     * Created in initView only after the mode is known, because the adapter is built with from.
     */
    private var adapter: TourOperateAdapter? = null


    /*来自哪里*/
    private var from: String? = "tourTab"
    /**
     * In preview mode it starts from the "routId" extra. Each successful details response then
     * overwrites it with the server's routeId. In today's-route mode it stays null until daily
     * details arrive, and the dialogs do nothing while it is null.
     */
    private var routeId: String? = null
    /**
     * Visited-shop count from the latest details response. It is 0 until a response arrives; any
     * value above zero greys the reset button and blocks the reset dialog.
     */
    private var storeVisitedNumber: Int = 0

    /**
     * Keeps the inflated binding in the field so that every later view lookup goes through it.
     */
    override fun viewBinding(): View? {
        binding = ActivityTourOperateBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.activity_tour_operate
    }

    override fun initView() {
        from = intent.getStringExtra("from") ?: from

        //今日路线进来的，默认调接口
        if (from == "tourTab") {
            // Today's-route mode shows the visited and unvisited counters and the reset button,
            // and hides the set-as-today button. The else branch does the opposite.
            binding?.tourOperateHasLayout?.makeVisible()
            binding?.tourOperateBtn?.makeGone()
            binding?.tourOperateAgainBtn?.makeVisible()
            binding?.titleBar?.setTitle("今日路线")
            binding?.titleBar?.setRightSecondImageResource(R.mipmap.icon_map)
            binding?.titleBar?.setRightImageResource(R.mipmap.icon_xd_qr_code)

            //请求今日路线
            requestRouteDailyDetails()

        } else {
            routeId = intent?.getStringExtra("routId")
            binding?.tourOperateHasLayout?.makeGone()
            binding?.tourOperateBtn?.makeVisible()
            binding?.tourOperateAgainBtn?.makeGone()

            binding?.titleBar?.setTitle("路线预览")
            binding?.titleBar?.showRightImage(false)
            binding?.titleBar?.showRightSecondImage(false)

            //请求路线预览
            requestRouteDetails()
        }


        // The map icon opens MapTourActivity with addFrom naming this screen. The listener is set
        // in both modes, although preview mode hides the icon.
        binding?.titleBar?.setRightSecondImageClickListener {
            //跳转至地图
            val intent = Intent(this, MapTourActivity::class.java)
            intent.putExtra("addFrom", "TourOperateActivity")
            startActivity(intent)
        }

        // from comes from the intent extra and is reassigned in initView; a launch without the
        // "from" extra keeps the "tourTab" initializer, so from is not null here.
        adapter = TourOperateAdapter(this, from!!)
        binding?.routeRecyclerView?.adapter = adapter

        bindViewModelObserve()

        // Only Shop items with a non-null id open the store detail screen; any other item is
        // ignored.
        adapter?.onItemClickListener = OnItemClickListener { view: View, item: Any, position: Int ->

            (item as? Shop)?.id?.let { shopId ->
                //跳转至详情
                RouteRouter.jumpToStoreDetailActivity("1", shopId)
            }
        }


        binding?.tourOperateAgainBtn?.setOnClickListener {

            // Uses the count from the last details response. For example, 3 visited shops shows a
            // toast instead of opening the confirmation dialog.
            if (storeVisitedNumber > 0) {
                ToastExt.show("今日路线已巡店，不可重设")
            } else {
                // Confirming calls cancelRouteDaily with the current routeId. The outcome arrives
                // through the cancelRouteDaily observer.
                CommonAlertDialog()
                    .setLeftButtonText("取消")
                    .setRightButtonText("确定")
                    .setTitle("确定要重新设置今日路线吗？")
                    .setOnRightButtonClickListener { _ ->
                        routeId?.let { id ->
                            model?.cancelRouteDaily(id)
                        }
                    }
                    .setOnLeftButtonClickListener { dialog -> dialog.dismissAllowingStateLoss() }
                    .show(supportFragmentManager)
            }
        }

        //设为今日路线按钮点击
        binding?.tourOperateBtn?.setOnClickListener {

            // Sent on every tap, before the dialog opens; the OK and cancel taps each send their
            // own tracking event.
            UMTracking.onEvent("XD_ShopTour_TodayRoute_RouteDetail_SettingTodayRoute")

            CommonAlertDialog()
                .setLeftButtonText("取消")
                .setRightButtonText("确定")
                .setTitle("确定设为今日路线吗？")
                .setMessage("确定将星期一设为今日路线吗？开始巡店后路线不可更改。")
                .setOnRightButtonClickListener { _ ->

                    UMTracking.onEvent("XD_ShopTour_TodayRoute_RouteDetail_SettingTodayRoute_OK")

                    // The result of this call is handled by the setRouteDaily observer.
                    routeId?.let { id ->
                        model?.setRouteDaily(id)
                    }


                }
                .setOnLeftButtonClickListener { dialog ->

                    UMTracking.onEvent("XD_ShopTour_TodayRoute_RouteDetail_SettingTodayRoute_Cancel")

                    // dismissAllowingStateLoss closes the dialog without throwing if the activity
                    // state has already been saved.
                    dialog.dismissAllowingStateLoss()
                }
                .show(supportFragmentManager)
        }

    }

    /**
     * 请求路线预览详情
     */
    private fun requestRouteDetails() {
        // If preview mode was opened without a "routId" extra, no request is made and the list
        // stays empty.
        routeId?.let {
            model?.routeDetails(it)
        }

    }

    /**
     * 请求今日路线详情
     */
    private fun requestRouteDailyDetails() {
        // Takes no id. It is also used to reload after a successful set and when
        // TODAY_ROUTE_LIST_REFRESH arrives.
        model?.routeDailyDetails()
    }

    //绑定观察接口调用完成
    private fun bindViewModelObserve() {

        //请求路线预览详情观察
        model?.routeDetails?.observe(this, { response ->

            response?.let {
                // Responses with a null body are ignored, so the screen keeps its previous
                // content.
                it.body?.let { body ->

                    binding?.tourOperateHasLayout?.makeGone()
                    // Re-applies the preview layout for every body received, so the screen matches
                    // the data even if it was showing today's layout.
                    binding?.tourOperateBtn?.makeVisible()
                    binding?.tourOperateAgainBtn?.makeGone()
                    binding?.titleBar?.setTitle("路线预览")

                    binding?.tourOperateTitle?.text = body.routeName
                    // The count text is built by concatenation; for example, storeNumber 12 puts
                    // 12 between the two fixed strings.
                    binding?.tourOperateNumber?.text = "共" + body.storeNumber + "家网点"
                    storeVisitedNumber = body.storeVisitedNumber
                    routeId = body.routeId

                    // The color choice follows the same rule as the reset click handler: grey when
                    // any shop is visited, blue otherwise.
                    if (storeVisitedNumber > 0) {

                        binding?.tourOperateAgainBtn?.setTextColor(resources.getColor(R.color.public_C8C8C8))
                    } else {
                        binding?.tourOperateAgainBtn?.setTextColor(resources.getColor(R.color.public_2D74DB))
                    }

                    // A null or empty shop list keeps the adapter's previous rows and only logs in
                    // debug builds.
                    if (isNotNullNotEmpty(body.shops)) {
                        adapter?.setData(body.shops!!)
                    } else {
                        if (LogUtils.isDebug()) {
                            LogUtils.logD(LogUtils.generateLog().toString(), "显示空白页面")
                        }
                    }
                }
            }

        })

        //请求今日路线详情观察
        model?.routeDailyDetails?.observe(this, { response ->
            response?.let {
                it.body?.let { body ->
                    binding?.tourOperateHasLayout?.makeVisible()
                    binding?.tourOperateBtn?.makeGone()
                    binding?.tourOperateAgainBtn?.makeVisible()
                    binding?.titleBar?.setTitle("今日路线")
                    binding?.tourOperateTitle?.text = body.routeName
                    binding?.tourOperateNumber?.text = "共" + body.storeNumber + "家网点"
                    binding?.tourOperateHas?.text = body.storeVisitedNumber.toString()
                    // Unvisited count is storeNumber minus storeVisitedNumber; for example, 10 - 4
                    // shows 6.
                    binding?.tourOperateNo?.text = (body.storeNumber - body.storeVisitedNumber).toString()
                    storeVisitedNumber = body.storeVisitedNumber
                    routeId = body.routeId

                    if (storeVisitedNumber > 0) {

                        binding?.tourOperateAgainBtn?.setTextColor(resources.getColor(R.color.public_C8C8C8))
                    } else {
                        binding?.tourOperateAgainBtn?.setTextColor(resources.getColor(R.color.public_2D74DB))

                    }


                    if (isNotNullNotEmpty(body.shops)) {
                        adapter?.setData(body.shops!!)
                    } else {
                        if (LogUtils.isDebug()) {
                            LogUtils.logD(LogUtils.generateLog().toString(), "显示空白页面")
                        }
                    }

                    //设置右上角二维码
                    binding?.titleBar?.setRightImageClickListener {

                        // The QR listener is replaced on each daily response, so it always uses
                        // the latest body. It does nothing when the stored user id or name is
                        // null.
                        val id = UserDao.getId()
                        val name = UserDao.getName()
                        if (id != null && name != null) {
                            // The QR data carries type "1", the daily route id and name, and the
                            // user's id and name; the store count is passed as a separate
                            // argument.
                            TourRouter.jumpToDefenseQRCode(
                                QRCodeData(type = "1", dailyRouteId = body.routeId, userId = id, routeUserName = name, routeName = body.routeName),
                                body.storeNumber
                            )
                        }

                    }


                }
            }

        })

        //观察接口错误情况
        model?.error?.observe(this, { response ->
            if (LogUtils.isDebug()) {
                // Errors are only logged in debug builds; the user sees no message.
                LogUtils.logD(LogUtils.generateLog().toString(), "显示空白页面")
            }
        })

        //取消路线返回
        model?.cancelRouteDaily?.observe(this, { response ->
            if (response.error == 0) {
                // On error 0 the tour tab is told to refresh, TodayTourActivity opens and this
                // screen finishes. Any other code shows the server message, or a default text when
                // the message is null.
                EventBus.getDefault().post(EventEntity(EventFlag.REFRESH_TOUR_TAB, null))
                startActivity(Intent(activity, TodayTourActivity::class.java))
                finish()

            } else {
                ToastExt.show(response.message.nonNull("取消路线失败"))
            }

        })

        //设置路线返回
        model?.setRouteDaily?.observe(this, { response ->
            if (response.error == 0) {
                // After a successful set, the today-tour screen is asked to close and the tab to
                // refresh. Daily details are then reloaded, and their observer switches this
                // screen to the today's-route layout even if it opened as a preview.
                EventBus.getDefault().post(EventEntity(EventFlag.CLOSE_TODAY_TOUR, null))
                EventBus.getDefault().post(EventEntity(EventFlag.REFRESH_TOUR_TAB, null))
                requestRouteDailyDetails()


            } else {
                ToastExt.show(response.message.nonNull("路线设置失败"))
            }

        })
    }

    /**
     * Only TODAY_ROUTE_LIST_REFRESH is handled. It reloads the daily route in either mode, and any
     * body that comes back switches the layout to today's route.
     */
    override fun onMessageEvent(event: EventEntity<*>?) {
        when (event?.flag) {

            //更新路线数据
            EventFlag.TODAY_ROUTE_LIST_REFRESH -> {
                requestRouteDailyDetails()
            }

        }
    }


    /**
     * Created on first access; the request calls and bindViewModelObserve in initView are the
     * first users.
     */
    internal val model: TourRouteDetailModel? by lazy { TourRouteDetailModel() }
}
