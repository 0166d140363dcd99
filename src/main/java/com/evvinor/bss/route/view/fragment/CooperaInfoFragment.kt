/*
 * Shows a store's cooperation details inside StoreDetailActivity and routes its edit, match, bind
 * and manage buttons to other screens. The details cover dispatcher, dealer, sub-client, ERP match
 * state, WeChat login users, bound devices and in-store goods. onCreate reads shopId from the
 * arguments that newInstance builds, and bindingView starts the query through CooperateModel and
 * sets up three lists. The cooperateBean observer then fills the views and lists and writes into
 * the host activity's updateBean, devices and hasDeviceBinded. Event-bus messages either re-run
 * the query or edit the WeChat list in place, and canEdit, read from updateBean in onResume,
 * decides which buttons and empty-state labels the observer shows.
 */
package com.evvinor.bss.route.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.resource.divider.MyDecoration
import com.evvinor.bss.resource.permission.showCheckCameraPermissionDialog
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.model.CooperateModel
import com.evvinor.bss.route.databinding.FragmentCooperaInfoBinding
import com.evvinor.bss.route.view.act.StoreDetailActivity
import com.evvinor.bss.route.view.adapter.DeviceInfoAdapter
import com.evvinor.bss.route.view.adapter.InStoreGoodsAdapter
import com.evvinor.bss.route.view.adapter.WxLoginerAdapter
import com.evvinor.bss.route.view.entity.WxLoginerBean
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.FragmentUtil
import com.evvinor.bss.sdk.ext.isNotNullNorEmpty
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.notEmpty
import com.evvinor.bss.sdk.permission.captureCameraPermission
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.sdk.tracking.UMTracking
import com.evvinor.middle.bean.CooperateInfoBean
import com.evvinor.middle.bean.Device
import com.evvinor.middle.bean.StoreRecordSubmitBean
import com.evvinor.middle.bean.WechatUser
import com.evvinor.middle.model.H5DeviceModel
import com.evvinor.middle.router.route.RouteRouter
import com.evvinor.middle.router.users.UserRouter
import com.evvinor.middle.router.workbench.WorkbenchRouter
import com.evvinor.bss.sdk.EnvironmentConfig

/**
 *  description ：合作资料信息展示页面
 */
class CooperaInfoFragment : BaseFragment() {

    /**
     * Built with its constructor; its cooperateBean is observed in bindViewModelObserve and
     * requested through queryCooperationInfo and the device-binding event.
     */
    private val viewModel: CooperateModel by lazy { CooperateModel() }
    /**
     * Typed nullable, so every use below goes through a safe call.
     */
    private val h5DeviceModel: H5DeviceModel? by lazy {
        FragmentUtil.getViewModel(
            this,
            H5DeviceModel::class.java
        )
    }
    /**
     * Shown before the device-state request and hidden by both the response observer and the error
     * observer.
     */
    internal val loading by lazy { LoadingUtils() }
    private lateinit var binding: FragmentCooperaInfoBinding
    /**
     * Set from the SHOP_ID argument in onCreate; while null, queryCooperationInfo only shows a
     * toast and the add and edit actions for WeChat users do nothing.
     */
    private var shopId: String? = null
    /**
     * Re-read from the SHOP_CODE argument at each use (match list, web page) instead of once in
     * onCreate.
     */
    internal var shopCode: String? = null
    private lateinit var wxAdapter: WxLoginerAdapter
    private lateinit var deviceAdapter: DeviceInfoAdapter
    private lateinit var goodsAdapter: InStoreGoodsAdapter
    private var shopName: String? = null
    /**
     * Passed with shopCode and shopName to the store match list; clientCode holds the dealerCode
     * of the last loaded bean.
     */
    var bossMobile: String? = null

    var clientCode: String? = null
    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCooperaInfoBinding.inflate(inflater)
        return binding.root
    }

    override fun layoutId() = R.layout.fragment_coopera_info

    override fun isEnableViewBinding() = true

    /**
     * The query is started first, but the three adapters are lateinit and the cooperateBean
     * observer writes into them, so they must exist before any result is delivered.
     */
    override fun bindingView(rootView: View?) {
        queryCooperationInfo()
        initWxLoginerRv()
        initDeviceRv()
        initGoodsRv()

        binding.tvManageGoods.setOnClickListener {
            UMTracking.onEvent("XD_ShopDetail_CooperationInfo_StoreGoods_Management")
            // Goods management uses the activity's shopId, not this fragment's argument.
            if (activity is StoreDetailActivity) {
                val sdAct = activity as StoreDetailActivity
                RouteRouter.jump2ManageGoods(sdAct.shopId)
            }
        }
        binding.tvAddWxLoginer.setOnClickListener {
            UMTracking.onEvent("XD_ShopDetail_CooperationInfo_AddLogin")
            shopId?.let {
                RouteRouter.jumpToWxLoginerEditActivity(true, it)
            }
        }

        // Edit only proceeds when the host already has an updateBean, which the observer fills
        // through putValueForUpdateBean.
        binding.tvEdit.setOnClickListener {
            if (activity is StoreDetailActivity) {
                val sdAct = activity as StoreDetailActivity
                sdAct.updateBean?.let {
                    jump2EditStoreDetail(it)
                }
            }
        }
        binding.tvBindDevice.setOnClickListener {
            UMTracking.onEvent("XD_ShopDetail_CooperationInfo_DeviceBinding")
            // Without a stored user phone the tap does nothing; otherwise the device-state request
            // decides in the observer between native binding and the web page.
            if (!UserDao.phone.isNotNullNorEmpty()) return@setOnClickListener
            loading.show(this)
            h5DeviceModel?.deviceStatesResponse()
        }
        // On a match store, editors open the match list and read-only users get a toast; on any
        // other store the match detail for matchErpMappingId opens with the canEdit flag.
        binding.sellerStoreStates.setOnClickListener {
            val activity = activity as StoreDetailActivity
            if (activity.isMatchStore()) {

                if (canEdit) {//可编辑进入匹配列表，不可编辑点击提示
                    shopCode = arguments?.getString(SHOP_CODE)
                    shopName = activity.shopName
                    bossMobile = activity.updateBean?.bossMobile
                    RouteRouter.jumpToStoreMatchListActivity(
                        shopId,
                        shopCode, shopName, bossMobile, clientCode
                    )
                } else {//无权限点击提示
                    ToastExt.show("您没有操作权限")
                }
            } else {
                RouteRouter.jumpToStoreMatchDetailActivity(matchErpMappingId, canEdit)
            }
        }
        // Contact and phone rows stay hidden even though the observer still sets their values.
        binding.kvContact.makeGone()
        binding.kvPhone.makeGone()
    }

    /**
     * Opens the store record page by route path, passing the activity's updateBean as the
     * serializable "submitBean" extra.
     */
    private fun jump2EditStoreDetail(submitBean: StoreRecordSubmitBean) {
        ARouter.getInstance().build("/route/StoreRecordActivity")
            .withSerializable("submitBean", submitBean)
            .navigation()
    }

    override fun bindViewModelObserve(rootView: View?) {
        // Only a response with error 0 and a non-null body is applied; any other result leaves the
        // views unchanged.
        viewModel.cooperateBean?.observe(this) {
            if (it.error == 0 && it.body != null) {
                val bean = it.body
                val activity = activity as StoreDetailActivity
                activity.apply {
                    // True when devices is a non-empty list, false when it is null or empty.
                    hasDeviceBinded = !bean.devices.isNullOrEmpty()
                }
                // Copied before the views are set so the edit and bind-device buttons use the
                // freshest data.
                putValueForUpdateBean(bean)

                // isSubclient 1 shows both distributor rows; any other value hides them.
                if (bean.isSubclient == 1) {
                    binding.kvDistributor.makeVisible()
                    binding.kvDistributorCode.makeVisible()
                    binding.kvDistributor.setValueTxt(bean.subclientName?.notEmpty())
                    binding.kvDistributorCode.setValueTxt(bean.subclientCode?.notEmpty())
                } else {
                    binding.kvDistributor.makeGone()
                    binding.kvDistributorCode.makeGone()
                }
                binding.kvSender.setValueTxt(bean.dispatchName?.notEmpty())
                binding.kvSenderCode.setValueTxt(bean.dispatchCode?.notEmpty())
                binding.kvSeller.setValueTxt(bean.dealerName)
                binding.kvSellerCode.setValueTxt(bean.dealerCode.notEmpty())
                binding.kvPhone.setValueTxt(bean.connectPhone)
                binding.kvContact.setValueTxt(bean.connectName)

                clientCode = bean.dealerCode.notEmpty()

                // Both are kept for the store-state click handler.
                matchErpMappingId = bean.matchErpMappingId
                matchErpState = bean.matchErpState
                // The row shows only when matchErpState is true: a null or empty mapping id gives
                // the blue "去匹配" label with tips, otherwise the gray "已匹配" label without them;
                // null or false hides row and tips.
                if (matchErpState == true) {
                    binding.sellerStoreLayout.makeVisible()
                    if (bean.matchErpMappingId.isNullOrEmpty()) {
                        binding.sellerStoreStates.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.public_2D74DB
                            )
                        )
                        binding.sellerStoreStates.text = "去匹配"
                        binding.sellerStoreTips.makeVisible()
                    } else {
                        binding.sellerStoreStates.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.public_787878
                            )
                        )
                        binding.sellerStoreStates.text = "已匹配"
                        binding.sellerStoreTips.makeGone()
                    }

                } else {
                    binding.sellerStoreLayout.makeGone()
                    binding.sellerStoreTips.makeGone()
                }

                // A null list leaves the adapter as it was, while an empty list clears it; devices
                // are also mirrored into the activity's list.
                bean.wechatUsers?.let { datas ->
                    wxAdapter.clear()
                    wxAdapter.addData(datas)
                }
                bean.devices?.let { datas ->
                    deviceAdapter.clear()
                    deviceAdapter.addData(datas)
                    activity.devices.clear()
                    activity.devices.addAll(datas)
                }
                bean.commoditys?.let { datas ->
                    goodsAdapter.clear()
                    goodsAdapter.addData(datas)
                }

                // 只读禁用操作
                if (!canEdit) {
                    // Buttons are hidden here for read-only users but are never made visible again
                    // in this observer when canEdit is true.
                    binding.tvAddWxLoginer.makeGone()
                    binding.tvBindDevice.makeGone()
                    binding.tvManageGoods.makeGone()
                    // Each empty label is shown only when its list is null or empty.
                    if (bean.devices.isNullOrEmpty()) {
                        binding.tvNoDevices.makeVisible()
                    } else {
                        binding.tvNoDevices.makeGone()
                    }
                    if (bean.wechatUsers.isNullOrEmpty()) {
                        binding.tvNoWxLoginer.makeVisible()
                    } else {
                        binding.tvNoWxLoginer.makeGone()
                    }

                } else {
                    // Editable mode hides all three empty labels, although the goods label is
                    // decided again just below.
                    binding.tvNoDevices.makeGone()
                    binding.tvNoWxLoginer.makeGone()
                    binding.tvNoGoods.makeGone()
                }

                // Runs for both modes, so the goods empty label follows the goods list regardless
                // of canEdit.
                if (bean.commoditys == null || bean.commoditys.isNullOrEmpty()) {
                    binding.tvNoGoods.makeVisible()
                } else {
                    binding.tvNoGoods.makeGone()
                }


            }

        }

        // With error 0, a false body opens the native binding screen with the activity's
        // updateBean, which is null when the host is not StoreDetailActivity. A true body asks for
        // camera permission and then opens a web page whose query carries shopCode and the user's
        // phone, id and master id. Any environment other than "online" appends one more query
        // parameter. A non-zero error shows the response message.
        h5DeviceModel?.deviceStatesResponse?.observe(this, Observer {
            loading.hide()
            if (it.error == 0) {
                if (!it.body) {
                    val activity = activity as? StoreDetailActivity
                    val submitBean = activity?.updateBean
                    RouteRouter.jump2BindDeviceWithShopInfo(
                        submitBean
                    )
                } else {
                    this@CooperaInfoFragment.captureCameraPermission { granted ->
                        if (granted) {
                            shopCode = arguments?.getString(SHOP_CODE)
                            var url =
                                "https://webapp.example/gos-webapp/salesman?shopCode=$shopCode&phone=${UserDao.phone}&userId=${UserDao.id}&userMasterId=${UserDao.userMasterId}"
                            UserRouter.jumpToWebView(
                                url + if (EnvironmentConfig.environment == "online") "" else "&eruda=true",
                                ""
                            )
                        } else {
                            showCheckCameraPermissionDialog(requireActivity())
                        }
                    }
                }
            } else {
                ToastExt.show(it.message)
            }
        })
        // Hides the loading dialog and shows the message, or a fixed network error text when the
        // message is null.
        h5DeviceModel?.deviceStatesResponseError?.observe(this, Observer {
            loading.hide()
            ToastExt.show(it.message ?: "网络有误")
        })
    }

    /**
     * Nothing is written when updateBean is null; dealerCode is stored into the dealerId field.
     */
    private fun putValueForUpdateBean(bean: CooperateInfoBean?) {
        val activity = activity as StoreDetailActivity
        bean?.apply {
            activity.updateBean?.dispatchCode = dispatchCode
            activity.updateBean?.dispatchName = dispatchName
            activity.updateBean?.dealerId = dealerCode
            activity.updateBean?.dealerName = dealerName
            activity?.updateBean?.connectName = connectName
            activity?.updateBean?.connectPhone = connectPhone

            // Both lists are rebuilt from the bean, replacing whatever updateBean held before.
            activity.updateBean?.loginPersons = getWxUsers(bean)
            activity.updateBean?.commoditys = getCommoditys(bean)
        }
    }

    /**
     * Maps each WechatUser to a LoginPerson carrying only phone and name, in the same order; a
     * null bean or null list gives null and an empty list gives an empty list, so two users yield
     * two LoginPersons.
     */
    fun getWxUsers(bean: CooperateInfoBean?): List<StoreRecordSubmitBean.LoginPerson>? {
        return bean?.wechatUsers?.let {
            return@let ArrayList<StoreRecordSubmitBean.LoginPerson>().apply {
                it.forEach {
                    this.add(
                        StoreRecordSubmitBean.LoginPerson().apply {
                            wechatPhone = it.wechatPhone
                            wechatName = it.wechatName
                        })
                }
            }
        }
    }

    /**
     * Maps each goods item to a Commodity: id becomes commodityId, category becomes type, imgUrl
     * becomes imageUrl, and price and name are copied; null input gives null, as in getWxUsers.
     */
    fun getCommoditys(bean: CooperateInfoBean?) :List<StoreRecordSubmitBean.Commodity>?{
        return bean?.commoditys?.let {
            return@let ArrayList<StoreRecordSubmitBean.Commodity>().apply {
                it.forEach {
                    this.add(
                        StoreRecordSubmitBean.Commodity().apply {
                            commodityId = it.id
                            price = it.price
                            type = it.category
                            imageUrl = it.imgUrl
                            name = it.name
                        })
                }
            }
        }
    }

    private fun initWxLoginerRv() {
        wxAdapter = WxLoginerAdapter(requireContext())
        binding.rvWxLoginers.adapter = wxAdapter
        binding.rvWxLoginers.addItemDecoration(MyDecoration(requireContext()))
        // Turned off so the list does not take part in nested scrolling with its parent.
        binding.rvWxLoginers.isNestedScrollingEnabled = false
        wxAdapter.setOnItemClickListener(object : OnItemClickListener<WechatUser> {
            // Taps act only when canEdit is true; the position is sent to the edit screen along
            // with name, phone and id.
            override fun onItemClickListener(v: View?, data: WechatUser?, position: Int) {
                data?.let {
                    if (canEdit) {
                        shopId?.let { shopId ->
                            RouteRouter.jumpToWxLoginerEditActivity(
                                false,
                                position,
                                data.wechatName,
                                data.wechatPhone,
                                data.id,
                                shopId
                            )
                        } ?: ToastExt.show("网点ID为空，请退出重试")
                    }
                }
            }
        })
    }

    private fun initDeviceRv() {
        deviceAdapter = DeviceInfoAdapter(requireContext())
        binding.rvDevices.adapter = deviceAdapter
        binding.rvDevices.addItemDecoration(
            MyDecoration(
                requireContext()
            )
        )
        binding.rvDevices.isNestedScrollingEnabled = false
        deviceAdapter.setOnItemClickListener(object : OnItemClickListener<Device> {
            override fun onItemClickListener(v: View?, data: Device?, position: Int) {
                // 跳到设备详情
                if (activity is StoreDetailActivity) {
                    data?.deviceId?.let {
                        WorkbenchRouter.jump2DeviceDetailActivity(it)
                    }
                }

            }

        })
    }

    private fun initGoodsRv() {
        goodsAdapter = InStoreGoodsAdapter(requireContext())
        binding.rvGoods.adapter = goodsAdapter
        binding.rvGoods.addItemDecoration(MyDecoration(requireContext(), 90f))
        binding.rvGoods.isNestedScrollingEnabled = false
    }

    /**
     * onCreate runs before the view is created, so shopId is set before bindingView starts the
     * query.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            shopId = it.getString(SHOP_ID)
        }
    }


    companion object {
        private const val SHOP_ID = "shopId"
        private const val SHOP_CODE = "shopCode"

        @JvmStatic
        fun newInstance(shopId: String?, shopCode: String?): CooperaInfoFragment {
            return CooperaInfoFragment().apply {
                arguments = Bundle().apply {
                    putString(SHOP_ID, shopId)
                    putString(SHOP_CODE, shopCode)
                }
            }
        }
    }

    /**
     * Stays false until onResume finds a StoreDetailActivity host with isCanEdit equal to "1".
     */
    var canEdit = false
    var matchErpState: Boolean? = null
    var matchErpMappingId: String? = null

    override fun onMessageEvent(event: EventEntity<*>?) {
        when (event?.flag) {
            EventFlag.WX_LOGINER_DELETED -> {
                val datas = event.data
                // An Int payload is treated as the adapter position to remove, followed by a full
                // refresh with no server reload.
                if (datas is Int) {
                    wxAdapter.data.removeAt(datas)
                    wxAdapter.notifyDataSetChanged()
                }
            }
            EventFlag.WX_LOGINER_ADDED -> {
                // Reloads only when the payload is a WxLoginerBean.
                if (event.data is WxLoginerBean) {
                    queryCooperationInfo()
                }
            }
            EventFlag.WX_LOGINER_UPDATED -> {

            }
            EventFlag.PRICE_UPDATED_SUCCEED,
            EventFlag.STORE_INFO_GOODS_ADDED,
            EventFlag.ROUTES_IN_DETAIL_UPDATED,
            EventFlag.ROUTES_IN_DETAIL_UPDATED_INFO -> {
                queryCooperationInfo()
            }
            EventFlag.DEVICE_BING_UPDATE_INFO -> {
                // Queries with the event payload's string form instead of shopId; a null payload
                // becomes the string "null".
                val clientCode = event.data.toString()
                viewModel.getCooperationInfo(clientCode)
            }
            EventFlag.REFRESH_COOPERATION_DETAIL -> {
                queryCooperationInfo()
            }
        }
    }

    private fun queryCooperationInfo() {
        // A null shopId shows a toast asking the user to leave and retry instead of querying.
        shopId?.let {
            viewModel.getCooperationInfo(it)
        } ?: ToastExt.show("网点ID为空，请退出重试")
    }


    override fun onResume() {
        super.onResume()
        // Re-evaluated on every resume; with another host activity canEdit keeps its previous
        // value, and a null updateBean gives false.
        if (activity is StoreDetailActivity) {
            val activity = activity as StoreDetailActivity
            canEdit = activity.updateBean?.isCanEdit == "1"
        }
    }
}
