/*
 * Shows one assisted-visit route: its title, visited and unvisited shop counts, and a shop list
 * filled from TourRouteDetailModel whenever the list's refresh listener runs or a
 * TODAY_ROUTE_LIST_REFRESH event arrives. Results reach the screen through the LiveData observers
 * set in viewModelObserve. render fills the views and wires the cancel button, which only opens a
 * confirm dialog while no shop has been visited. A successful cancel posts event 300200 on
 * EventBus and closes the screen.
 */
package com.evvinor.bss.tour.view.activity

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.setDebouncedOnClickListener
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.Shop
import com.evvinor.bss.tour.data.entity.TourRouteDetailEntity
import com.evvinor.bss.tour.data.model.TourRouteDetailModel
import com.evvinor.bss.tour.databinding.ActivityHelpDefenseBinding
import com.evvinor.bss.tour.view.adapter.TourOperateAdapter
import com.evvinor.middle.router.route.RouteRouter
import org.greenrobot.eventbus.EventBus

class HelpDefenseActivity : BaseActivity() {

    private var adapter: TourOperateAdapter? = null
    private var binding: ActivityHelpDefenseBinding? = null

    /**
     * Created lazily on first use, so the observers and the refresh callbacks share one model
     * instance.
     */
    private val model by lazy { viewModel(TourRouteDetailModel::class.java) }
    override fun layoutId(): Int {
        return R.layout.activity_help_defense
    }

    override fun initView() {
        // The observers return early while the adapter is null, so it is created here before the
        // list is set up.
        adapter = TourOperateAdapter(this, "tourTab")
        binding?.routeTitle?.setRightImageResource(R.mipmap.icon_map)
        initRecyclerView()
        binding?.routeTitle?.setRightImageClickListener {
            val id = UserDao.getId()
            val name = UserDao.getName()

            // The map screen opens only when UserDao returns both an id and a name; otherwise the
            // tap does nothing.
            if (id != null && name != null) {
                val intent = Intent(this@HelpDefenseActivity, MapTourActivity::class.java)
                intent.putExtra("addFrom", "HelpDefenseActivity")
                startActivity(intent)
            }
        }
        // Only Shop items react to taps, and a shop with a null id is ignored.
        adapter?.setOnItemClickListener { _, item, _ ->
            when (item) {
                is Shop ->
                    item.id?.let {
                        RouteRouter.jumpToStoreDetailActivity(
                            "1",
                            it)
                    }
            }
        }
    }

    override fun viewBinding(): View? {
        // Every view access in this class goes through binding?., so calls made before this
        // assignment have no effect.
        binding = ActivityHelpDefenseBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun viewModelObserve() {
        model?.routeDailyDetails?.observe(this) {
            // This guard keeps the adapter!! calls below from throwing.
            if (adapter == null) {
                return@observe
            }
            // An error code of 0 means success; a null result or any other code shows the message
            // or a fallback text and puts the list into its error state.
            if (it != null && it.error == 0) {
                render(it.body)
            } else {
                ToastExt.show(it?.message ?: "获取详情失败")
                binding?.recyclerView?.handlerError(adapter!!)
            }
        }

        model?.cancelRouteDaily?.observe(this) {
            if (it.error == 0) {
                ToastExt.show("取消成功")
                // Tell other screens that the route was cancelled
                EventBus.getDefault().post(EventEntity<Any>(300200, null))
                this.finish()
            } else {
                ToastExt.show(nonNull(it.message, "取消失败"))
            }
        }
        model?.error?.observe(this) {
            if (adapter == null) return@observe
            binding?.recyclerView?.handlerError(adapter!!)
        }
    }

    private fun render(body: TourRouteDetailEntity) {
        binding?.routeOrUserName?.text = body.routeBelongUserName + "-" + body.routeName

        // The shop count comes from the list size, while the unvisited figure uses storeNumber;
        // for example, storeNumber 5 and 2 visited shows 3.
        binding?.shopCount?.text = "共" + body.shops.size + "家网点"

        binding?.shopPatrol?.text = body.storeVisitedNumber.toString()

        binding?.NoShopTour?.text = (body.storeNumber - body.storeVisitedNumber).toString()

        binding?.recyclerView?.handlerSuccess(adapter!!, body.shops)

        // The colour follows the same rule as the click handler below: grey once any shop is
        // visited, blue otherwise.
        binding?.cancelCoDefense?.setTextColor(
            ContextCompat.getColor(
                activity,
                if (body.storeVisitedNumber > 0) R.color.public_C8C8C8 else R.color.public_2D74DB
            )
        )
        // The listener captures this body, and each render sets a new one, so a click always uses
        // the latest details.
        binding?.cancelCoDefense?.setDebouncedOnClickListener {
            if (body.storeVisitedNumber > 0) {
                ToastExt.show("协访路线已巡店，不可取消")
            } else {
                CommonAlertDialog.Builder(this@HelpDefenseActivity.supportFragmentManager)
                    .setTitle("确定要取消协访吗？")
                    .setLeftButton("取消") { }
                    .setRightButton("确认") {
                        // The outcome arrives in the cancelRouteDaily observer, which posts the
                        // event and finishes the screen on success.
                        model?.cancelRouteDaily(body.routeId)
                    }.show()
            }
        }
    }

    override fun onMessageEvent(event: EventEntity<*>?) {
        // Reload the route details when this event arrives
        when (event?.flag) {
            EventFlag.TODAY_ROUTE_LIST_REFRESH -> {
                model?.routeDailyDetails()
            }
        }
    }

    private fun initRecyclerView() {
        binding?.recyclerView?.autoRefresh()
        // Load-more is turned off because the whole list comes from one details request.
        binding?.recyclerView?.enableLoadMore(false)
        binding?.recyclerView?.setOnRefreshListener {
            model?.routeDailyDetails()
        }

    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

}
