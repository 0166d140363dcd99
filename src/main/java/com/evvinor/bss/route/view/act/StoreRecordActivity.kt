/*
 * Runs a store registration form that either creates a new store record ("workBench") or edits an
 * existing one ("storeDetail", with a StoreRecordSubmitBean passed in the intent). Taps on the
 * form and EventEntity events handled in onMessageEvent write each choice into submitParamsBean as
 * soon as it is made. Plain text fields are copied into the bean only in submitParams, just before
 * validation. Submitting runs the bean's check methods, shows a confirmation dialog and calls the
 * model's submit or edit request; LiveData observers then hide the loading indicator, show a toast
 * and finish on success. The coordinates from an AMapLocationClient start a region lookup that
 * fills in the administrative address.
 */
package com.evvinor.bss.route.view.act

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.FileUtils
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.resource.divider.MyDecoration
import com.evvinor.bss.resource.permission.showCheckLocationPermissionDialog
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.ChannelChildBean
import com.evvinor.bss.route.data.entity.DeliveryChildBean
import com.evvinor.bss.route.data.entity.GoodsListWrapper
import com.evvinor.bss.route.data.entity.MiddlemanEntity
import com.evvinor.bss.route.data.entity.ResellerChildBean
import com.evvinor.bss.route.data.entity.SchoolChildBean
import com.evvinor.bss.route.data.entity.SelectRouteByStoreRecordBean
import com.evvinor.bss.route.data.entity.StoreRecordAreaEntity
import com.evvinor.bss.route.data.entity.StoreRecordEntity
import com.evvinor.bss.route.data.model.StoreRecordModel
import com.evvinor.bss.route.databinding.ActivityStoreRecordBinding
import com.evvinor.bss.route.databinding.LayoutStoreRecordChannelBinding
import com.evvinor.bss.route.databinding.LayoutStoreRecordCooperationBinding
import com.evvinor.bss.route.databinding.LayoutStoreRecordGoodsBinding
import com.evvinor.bss.route.databinding.LayoutStoreRecordInformationBinding
import com.evvinor.bss.route.databinding.LayoutStoreRecordLocationBinding
import com.evvinor.bss.route.view.adapter.InStoreGoodsAdapter
import com.evvinor.bss.route.view.adapter.WxLoginerAdapter2
import com.evvinor.bss.route.view.entity.WxLoginerBean
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.isNotNullNorEmpty
import com.evvinor.bss.sdk.ext.loadImageSafely
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.notEmpty
import com.evvinor.bss.sdk.ext.showDialogSafely
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.permission.checkLocationPermission
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.amap.getCurrentLocationAddress
import com.evvinor.middle.bean.DetailCommondity
import com.evvinor.middle.bean.IntentSelectRouteBean
import com.evvinor.middle.bean.StoreRecordSubmitBean
import com.evvinor.middle.bean.StoreRecordSubmitBean.Commodity
import com.evvinor.middle.bean.StoreRecordSubmitBean.LoginPerson
import com.evvinor.middle.dialog.CommonTypeSelectBottomShellDialog
import com.evvinor.middle.router.route.RouteRouter
import com.kunminx.linkage.bean.DefaultGroupedItem
import java.text.SimpleDateFormat
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

/**
 * The create and edit flows share this screen; the "from" extra decides the title, the default
 * values, the back-press dialog and which model request runs. With any other "from" value the
 * title stays unset, back press does nothing and the confirm dialog sends no request.
 */
class StoreRecordActivity : BaseActivity() {
    /** 布局引用集合 */
    internal var binding: ActivityStoreRecordBinding? = null
    /**
     * Read from the "from" extra and compared by string equality: "storeDetail" means edit and
     * "workBench" means new registration.
     */
    private var from: String? = null
    /**
     * Passed to the route picker; while it is non-empty, clearSelectRouteList leaves the chosen
     * routes untouched.
     */
    private var shopAreaId: String? = null
    /** 商务类型 */
    private var bussinessId: String? = null
    /**
     * Title of the last business-type item received; only bussinessId goes into the submit bean.
     */
    private var bussinessTitle: String? = null
    /** 环境属性 */
    private var environmentId: String? = null
    /**
     * The school row is shown only when this title contains "高校/成人培训机构".
     */
    private var environmentTitle: String? = null
    /** 中间人类型 */
    private var middlemanBean: MiddlemanEntity? = null
    /** 网点 */
    private var channelBean: ChannelChildBean? = null
    /** 商户 */
    private var resellerBean: ResellerChildBean? = null
    /** 合作方详情 */
    private var deliveryBean: DeliveryChildBean? = null
    /** 学校 */
    private var schoolBean: SchoolChildBean? = null
    private var addressLists: MutableList<StoreRecordAreaEntity> = ArrayList()
    /** 地址 */
    private var addressBean: StoreRecordEntity = StoreRecordEntity()
    /**
     * 选中的线路. setRecordRoutes replaces it with a new list on each call.
     */
    private var selectRouteList: MutableList<SelectRouteByStoreRecordBean> = arrayListOf()

    /**
     * Set to true by the address-text callback and never reset; the 1-second check in
     * recordLocation reads it to decide whether to show the no-location text.
     */
    private var isLocationSuccess = false
    /** 定位 */
    private var locationClient: AMapLocationClient? = null

    /** 微信添加入口人员 留下手机号 (WxLoginerAdapter) */
    private var wxAdapter: WxLoginerAdapter2? = null
    /** 经纬度动态维护 */
    private var latLong: LatLng? = null
    /**
     * 录入数据参数, 最终留存的提交的参数实体. Collects the form values as they are picked, so the
     * last choice made wins.
     */
    internal var submitParamsBean: StoreRecordSubmitBean = StoreRecordSubmitBean()
    /**
     * Only the value true makes the route picker receive submitParamsBean.dealerCode; false or
     * null send an empty dealer code. Choosing no-sign sets it to false, and choosing sign or a
     * reseller sets it to true.
     */
    private var isSelectDealerChange: Boolean? = true
    /**
     * Path of the local photo file; the delete button passes it to FileUtils.delete.
     */
    internal var fileLocalPath: String? = null

    /** 跳转意图中的网点传递进来的网点信息 */
    private var intentRecordBean: StoreRecordSubmitBean? = null
    /** 跳转意图中的网点传递进来的商品集合, 添加货品下 一级列表 */
    private var intentGoodsList: ArrayList<DetailCommondity>? = null
    /**
     * Its data is read by getCommodities at submit time and replaced by setRecordGoods and by the
     * BRING_BACK_GOODS_LIST event.
     */
    private var goodsAdapter: InStoreGoodsAdapter? = null

    override fun layoutId(): Int = R.layout.activity_store_record
    /**
     * Order matters here. Extras are read first. Both adapters are created before
     * setEditRecordView fills them, because setData on a null adapter does nothing. setSubmitBean
     * then replaces submitParamsBean with the intent bean, so the defaults set in the workBench
     * branch apply only when no bean was passed.
     */
    override fun initView() {
        from = intent.getStringExtra("from")
        shopAreaId = intent?.getStringExtra("shopAreaId")
        intentRecordBean = intent.getSerializableExtra("submitBean") as? StoreRecordSubmitBean
        // The endAt value in submitParams uses the same pattern, so the two timestamps bracket the
        // time spent on the form. In the edit flow setSubmitBean swaps in the intent bean, which
        // means this value is kept only when no bean was passed.
        submitParamsBean.beginAt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis())
        if ("storeDetail" == from) {
            binding?.titleBar?.setTitle("编辑网点信息")
        } else if ("workBench" == from) {
            binding?.titleBar?.setTitle("网点登记")
            // Starts locating at once; checkPermission may call recordLocation again from its
            // callback.
            recordLocation()
            this@StoreRecordActivity.checkPermission()
            // New records default to channelDimension "1" (channel group index 0, because
            // dimension = index + 1), chainShopType "0" (the third chain-status option) and
            // signState "1" (the sign option of the cooperation group).
            submitParamsBean.channelDimension = (1).toString()
            submitParamsBean.chainShopType = 0.toString()
            submitParamsBean.signState = 1.toString()
        }
        // Must run after intentRecordBean is read above, because the goods list is built from its
        // commoditys.
        initialSetIntentGoodsList()
        click()
        recordChannel()
        bindViewModelObserve()
        initWxRv()
        initGoodsRv()
        // From this point on, submitParamsBean is the intent bean object itself in the edit flow.
        setSubmitBean()
        setEditRecordView()
    }

    override fun viewBinding(): View {
        binding = ActivityStoreRecordBinding.inflate(layoutInflater)
        return binding!!.root
    }

    private fun click() {
        binding?.titleBar?.setLeftButtonClickListener {
            onBackPressed()
        }

        // 渠道点击唤起弹框事件
        recordChannelClick()

        // 合作方点击事件
        recordCooperationClick()

        // 经销商，分销点击事件
        recordRouteClick()

        // Photo taps are handled by StoreRecordClickListener, which receives this activity.
        binding?.recordHeadPhoto?.enrollmentHeadImage?.setOnClickListener(StoreRecordClickListener(this@StoreRecordActivity))
        // 删除
        binding?.recordHeadPhoto?.ivDel?.setOnClickListener {
            // Deletes the local file and restores the placeholder image; both the result strip and
            // the delete icon become invisible, not gone, so the layout keeps their space.
            FileUtils.delete(fileLocalPath)
            binding?.recordHeadPhoto?.enrollmentHeadImage?.setImageResource(R.mipmap.icon_wddj_photo)
            binding?.recordHeadPhoto?.llResult?.makeInvisible()
            binding?.recordHeadPhoto?.ivDel?.makeInvisible()
            // Clears the uploaded URL so that the submitted bean carries no photo.
            submitParamsBean.avatorUrl = null
        }
        binding?.recordSubmit?.recordChannelTitle?.setOnClickListener {
            // Must come before the checks, because the text fields reach the bean only inside
            // submitParams.
            submitParams()
            if (LogUtils.isDebug()) {
                LogUtils.logD(LogUtils.generateLog().toString(), "submitBean " + submitParamsBean.toString())
            }
            // Any check that returns a non-empty string ends the click without a dialog. Because
            // || short-circuits, the later checks do not run once one has failed.
            if (!TextUtils.isEmpty(submitParamsBean.checkAvatorBean())
                || !TextUtils.isEmpty(submitParamsBean.checkStoreBean())
                || !TextUtils.isEmpty(submitParamsBean.checkChannelBean())
                || !TextUtils.isEmpty(submitParamsBean.checkCooperation())
            ) {
                return@setOnClickListener
            }
            // 特殊检查
            if (submitParamsBean.isSubclient == 1) {
                // Both dialogs send the same request; the special one only adds a message about
                // data syncing from the reseller.
                confirmSpecialDialog()
            } else {
                confirmOKDialog()
            }
        }
        // 实时定位 重新定位
        binding?.recordLocation?.locationAddressBtn?.setOnClickListener {
            // Clearing latLong lets the next coordinate callback run the region lookup again and
            // overwrite lat and lng. While latLong is set, the latLngListener ignores new
            // coordinates.
            submitParamsBean.formattedAddress = null
            latLong = null
            recordLocation()
        }
        // 行政范围
        binding?.recordLocation?.areaAddressText?.setOnClickListener {
            // Opens the administrative-area screen; the bean picks up the chosen area only when a
            // STORE_RECORD_SELECT_ADDRESS event carrying a StoreRecordEntity arrives.
            startActivity(Intent(this@StoreRecordActivity, StoreRecordAreaActivity::class.java))
        }
        // 微信群添加
        binding?.recordWechat?.recordWechatAddPerson?.setOnClickListener(WxLoginerEditClickListener)
        //添加新品
        binding?.recordGoods?.tvAddNewGoods?.setOnClickListener {
            jump2AddGoodsForNewStore()
        }
    }

    /**
     * Hides the uploading indicator and shows the result strip with the success or failure
     * background, icon and text. showInitState reverses this visibility before the next upload.
     */
    internal fun showUploadResult(succeed: Boolean) {
        binding?.recordHeadPhoto?.ivAvatarUploading?.makeGone()
        binding?.recordHeadPhoto?.llResult?.makeVisible()
        if (succeed) {
            binding?.recordHeadPhoto?.llResult?.setBackgroundColor(resources.getColor(R.color.public_4D71C015))
            binding?.recordHeadPhoto?.ivResult?.setImageResource(R.mipmap.icon_xd_photo_success)
            binding?.recordHeadPhoto?.tvResult?.text = "上传成功"
        } else {
            binding?.recordHeadPhoto?.llResult?.setBackgroundColor(resources.getColor(R.color.public_CCE62008))
            binding?.recordHeadPhoto?.ivResult?.setImageResource(R.mipmap.icon_xd_photo_reupload)
            binding?.recordHeadPhoto?.tvResult?.text = "上传失败"
        }
    }

    /**
     * Shows the uploading indicator and hides the previous result.
     */
    internal fun showInitState() {
        binding?.recordHeadPhoto?.ivAvatarUploading?.makeVisible()
        binding?.recordHeadPhoto?.llResult?.makeGone()
    }

    private fun recordChannelClick() {
        binding?.recordChannel?.recordChannelEnvironmentalAttr?.setOnClickListener {
            // The environment and business-type pickers are the same activity, told apart only by
            // the "from" extra ("environment" or "bussinessType").
            val intent = Intent(
                this, StoreEnvironmentActivity::class.java
            )
            intent.putExtra("from", "environment")
            startActivity(intent)
        }

        binding?.recordChannel?.recordChannelSchool?.setOnClickListener {
            startActivity(
                Intent(
                    this, StoreRecordSchoolActivity::class.java
                )
            )
        }

        // Business-type choices are read back through the STORE_RECORD_BUSSIESS_TYPE branch of
        // onMessageEvent.
        binding?.recordChannel?.recordChannelBussinessType?.setOnClickListener {
            val intent = Intent(
                this, StoreEnvironmentActivity::class.java
            )
            intent.putExtra("from", "bussinessType")
            startActivity(intent)
        }

        binding?.recordChannel?.recordChannelAcreage?.setOnClickListener {
            // Choosing an area only sets the field text; the value reaches the bean as
            // businessArea in submitParams.
            showMeasureChooseDialog()
        }

        binding?.recordChannel?.recordChannelName?.setOnClickListener {
            startActivity(
                Intent(
                    this, StoreRecordChannelNameActivity::class.java
                )
            )
        }

        // Index 0 is the store layout and index 1 is the middleman layout. channelDimension
        // becomes index + 1, so 0 gives "1" and 1 gives "2". Any other index only updates
        // channelDimension.
        binding?.recordChannel?.recordChannelGrep?.setGroupItemCheckListener { index ->
            if (1 == index) {
                // Delivery cannot be chosen when the reseller has a subclient code
                if (resellerBean?.subclientCode.isNotNullNorEmpty()) {
                    // Disabling keeps the delivery values that came from the reseller event.
                    binding?.recordCooperation?.recordCooperationDelivery?.isEnable(false)
                } else {
                    binding?.recordCooperation?.recordCooperationDelivery?.isEnable(true)
                }

                // The store-only fields are hidden rather than cleared, so their typed text is
                // still read by submitParams.
                binding?.recordChannel?.shopLayout?.makeGone()
                binding?.recordChannel?.middlemanLayout?.makeVisible()

                // With a reseller already chosen, option 1 (no-sign) of the cooperation group
                // stays disabled, the same state the STORE_RECORD_RESELLER branch sets.
                if (resellerBean != null) {
                    binding?.recordCooperation?.recordCooperationGrep?.isUnEnable(1)
                } else {
                    binding?.recordCooperation?.recordCooperationGrep?.isEnable(1)
                }
                // This branch always marks the record as a subclient; a later middleman event
                // resets the flag to 0 unless the type is "分销商".
                submitParamsBean.isSubclient = 1
            } else if (0 == index) {
                binding?.recordCooperation?.recordCooperationDelivery?.isEnable(true)
                binding?.recordChannel?.shopLayout?.makeVisible()
                binding?.recordChannel?.middlemanLayout?.makeGone()
                binding?.recordCooperation?.recordCooperationGrep?.isEnable(1)
                // chainShopType gets a default only when it is null, so a chain status chosen
                // earlier survives switching back and forth.
                if (submitParamsBean.chainShopType == null) {
                    submitParamsBean.chainShopType = "0"
                }
                submitParamsBean.isSubclient = 0
            }
            // Worked example: index 1 gives channelDimension "2"; setRecordChannel treats anything
            // other than "1" as the middleman layout.
            submitParamsBean.channelDimension = (index + 1).toString()
        }

        binding?.recordChannel?.recordChannelMiddleman?.setOnClickListener {
            startActivity(
                Intent(
                    this, StoreRecordMiddlemanActivity::class.java
                )
            )
        }

        binding?.recordChannel?.recordChannelReseller?.setOnClickListener {
            startActivity(
                Intent(
                    this, StoreRecordResellerActivity::class.java
                )
            )
        }

        // The three items map to chainShopType 1, 2 and 0 (index 0 gives 1, index 1 gives 2, index
        // 2 gives 0); setRecordChannel applies the reverse mapping when editing.
        binding?.recordChannel?.recordChannelChainStatus?.setGroupItemCheckListener { index ->
            // Items 0 and 1 map to types 1 and 2; any other item maps to 0
            val position = when (index) {
                0 -> 1
                1 -> 2
                else -> 0
            }
            binding?.run {
                // The chain name and shop number rows appear only for types 1 and 2. Hidden rows
                // keep their text, and submitParams still reads the number row.
                if (index == 0 || 1 == index) {
                    recordChannel.recordChannelName.makeVisible()
                    recordChannel.recordStoreName.makeVisible()
                } else {
                    recordChannel.recordChannelName.makeGone()
                    recordChannel.recordStoreName.makeGone()
                }
            }
            // A chain name is stored only by the STORE_RECORD_CHANNEL event, not here.
            submitParamsBean.chainShopType = position.toString()
        }

        // The first option stores "1" and any other stores "0"; setRecordChannel maps "1" back to
        // index 0 and anything else, including null, to index 1. The two freezer groups below
        // follow the same scheme.
        binding?.recordChannel?.recordChannelDate?.setGroupItemCheckListener {
            if (it == 0) {
                submitParamsBean.fullTime = 1.toString()
            } else {
                submitParamsBean.fullTime = 0.toString()
            }
        }

        binding?.recordChannel?.recordChannelLowTemperatureType?.setGroupItemCheckListener {
            if (it == 0) {
                submitParamsBean.saleLowTemperature = 1.toString()
            } else {
                submitParamsBean.saleLowTemperature = 0.toString()
            }
        }

        binding?.recordChannel?.recordChannelFreezingType?.setGroupItemCheckListener {
            if (it == 0) {
                submitParamsBean.saleFrozen = 1.toString()
            } else {
                submitParamsBean.saleFrozen = 0.toString()
            }
        }
    }

    /**
     * 路线点击事件
     */
    private fun recordRouteClick() {
        // Builds the arguments for the route picker from the area id, the dealer code and the ids
        // of the routes already chosen.
        binding?.recordMyRoute?.recordMyRouteAddPerson?.setOnClickListener {
            // The dealer code is passed only while isSelectDealerChange is true; for example,
            // after no-sign is chosen the picker gets "".
            val dealer = if (isSelectDealerChange == true) submitParamsBean.dealerCode else ""
            val bean = IntentSelectRouteBean(
                shopAreaId = shopAreaId,
                dealerCode = dealer
            )
            // 如果是门店详情则把当前已选择的路线带到路线选择界面
            if ("storeDetail" == from) {
                // In edit mode intentRecordBean is the same object as submitParamsBean, so these
                // ids include routes picked in this session. If bean.routeIds is null, nothing is
                // added.
                intentRecordBean?.routeIds?.forEach { item ->
                    bean.routeIds?.add(item)
                }
            } else {
                // In create mode the ids come from the route beans of the last selection event.
                selectRouteList?.forEach { item ->
                    bean.routeIds?.add(item.routeId)
                }
            }
            RouteRouter.jumpToRouteDetail(bean)
        }
    }

    /**
     * 投递方式点击事件
     */
    private fun recordCooperationClick() {
        // 投递方式
        binding?.recordCooperation?.recordCooperationDelivery?.setOnClickListener {
            // Delivery choices are read back through the STORE_RECORD_DELIVERY branch of
            // onMessageEvent.
            startActivity(Intent(this, StoreRecordDeliveryActivity::class.java))
        }

        // 投递模式
        binding?.recordCooperation?.recordCooperationGrep?.setGroupItemCheckListener { position ->
            if (1 == position) {

                // 不签约
                binding?.recordCooperation?.recordCooperationDelivery?.makeGone()
                // Cooperation group: position 1 is no-sign and hides the delivery, dealer, WeChat
                // and goods sections; every other position is sign and shows them again.
                binding?.recordCooperation?.recordCooperationDeliveryCode?.makeGone()

                binding?.recordCooperation?.recordCooperationDealer?.makeGone()
                binding?.recordCooperation?.recordCooperationDealerCode?.makeGone()

                binding?.recordWechat?.recordWechatContainerView?.makeGone()
                binding?.recordGoods?.recordGoodsContainerView?.makeGone()

                // setRecordCooperation maps "0" back to index 1 and any other value, including
                // null, to index 0.
                submitParamsBean.signState = "0"

                // 重置选择路线相关变量
                isSelectDealerChange = false
                // Routes are dropped only when shopAreaId is empty; otherwise the earlier
                // selection stays.
                clearSelectRouteList()
            } else {

                // 签约
                binding?.recordCooperation?.recordCooperationDelivery?.makeVisible()
                binding?.recordCooperation?.recordCooperationDeliveryCode?.makeVisible()

                binding?.recordCooperation?.recordCooperationDealer?.makeVisible()
                binding?.recordCooperation?.recordCooperationDealerCode?.makeVisible()
                binding?.recordWechat?.recordWechatContainerView?.makeVisible()
                binding?.recordGoods?.recordGoodsContainerView?.makeVisible()

                // Only the displayed reseller and delivery texts are reset here; the codes already
                // written into submitParamsBean are left unchanged.
                binding?.recordChannel?.recordChannelReseller?.setString("")
                binding?.recordChannel?.recordChannelResellerNumber?.setString("")

                binding?.recordCooperation?.recordCooperationDelivery?.setString("")
                binding?.recordCooperation?.recordCooperationDelivery?.isEnable(true)

                // Choosing sign re-enables delivery even if a reseller had disabled it.
                submitParamsBean.signState = "1"

                // 重置选择路线相关变量
                isSelectDealerChange = true
                clearSelectRouteList()
            }
        }
    }

    /**
     * 设置定位信息
     */
    private fun recordLocation() {
        // Each call creates a fresh client and shows the "locating" text until the address
        // callback replaces it.
        locationClient = AMapLocationClient(this@StoreRecordActivity)
        binding?.recordLocation?.locationAddressText?.text = "正在定位..."
        // Address text and coordinates arrive through two separate callbacks; the address callback
        // overwrites the label and formattedAddress every time it fires.
        locationClient?.getCurrentLocationAddress(
            context = this@StoreRecordActivity,
            locationListener = { str ->
                binding?.recordLocation?.locationAddressText?.text = str
                submitParamsBean.formattedAddress = str
                isLocationSuccess = true
            },
            latLngListener = { latLong ->
                if (this.latLong == null) {
                    // The field check above means only the first coordinates after latLong was
                    // cleared are used; they start the region lookup, whose result reaches the
                    // queryRecommendRegion observer, and are stored as strings in lat and lng.
                    model?.queryRecommendRegion(latLong)
                    submitParamsBean.lat = latLong.latitude.toString()
                    submitParamsBean.lng = latLong.longitude.toString()
                    this.latLong = latLong
                }
            }
        )

        // If no address arrives within 1000 ms, "暂无位置信息" replaces the locating text. A later
        // address callback still overwrites it, and submitParams treats that exact text as having
        // no address.
        binding?.recordLocation?.locationAddressText?.postDelayed({
            if (!isLocationSuccess) {
                binding?.recordLocation?.locationAddressText?.text = "暂无位置信息"
            }
        }, 1000)
    }

    /**
     * 清空已选的路线信息
     */
    private fun clearSelectRouteList() {
        // When a shop area is fixed, routes chosen for it are kept across dealer or sign changes.
        // Otherwise the list, the bean's routeIds and the route rows are emptied together.
        if (shopAreaId.isNullOrEmpty()) {
            selectRouteList?.clear()
            submitParamsBean.routeIds = mutableListOf()
            binding?.recordMyRoute?.recordMyRouteLayout?.removeAllViews()
        }
    }

    /**
     * Must run in initView before any request result can arrive. Every result observer hides the
     * loading indicator that the confirm dialogs show.
     */
    private fun bindViewModelObserve() {
        // 地图推荐地址
        model?.queryRecommendRegion?.observe(this) {
            // Only a result with a non-empty province replaces the address; after that every level
            // is copied, including null values.
            if (StringExt.isNotNullNorEmpty(it?.body?.province)) {
                addressBean.province = it?.body?.province
                addressBean.provinceCode = it?.body?.provinceCode
                addressBean.city = it?.body?.city
                addressBean.cityCode = it?.body?.cityCode
                addressBean.area = it?.body?.area
                addressBean.areaCode = it?.body?.areaCode
                addressBean.street = it?.body?.street
                addressBean.streetCode = it?.body?.streetCode
                // Must follow the copy into addressBean, because it moves those values into the
                // submit bean.
                bindingAddressParams()
                binding?.recordLocation?.areaAddressText?.text =
                    "${it?.body?.province}${it?.body?.city}${it?.body?.area}${it?.body?.street}"
            }
        }

        // 提交网点登记结果
        model?.submitResultBean?.observe(this) {
            loading.hide()
            // Success requires a non-null result with error == 0; anything else shows the server
            // message, or "登记失败" when there is none.
            if (it != null && it.error == 0) {
                ToastExt.show("网点登记成功")

                // The success event carries no data and is posted before finish.
                EventBus.getDefault()
                    .post(EventEntity(EventFlag.STORE_RECORD_SUCCESS, null))

                finish()
            } else {
                ToastExt.show(it?.message.nonNull("登记失败"))
            }
        }
        // Error LiveData for the create request; it only hides the loading indicator and shows the
        // message.
        model?.submitResultBeanError?.observe(this) {
            loading.hide()
            ToastExt.show(it?.message.nonNull("登记失败"))
        }

        // 提交编辑结果
        model?.editResultBean?.observe(this) {
            loading.hide()
            if (it != null && it.error == 0) {
                ToastExt.show("网点编辑成功")

                // An edit success posts ROUTES_IN_DETAIL_UPDATED instead of STORE_RECORD_SUCCESS.
                EventBus.getDefault()
                    .post(EventEntity(EventFlag.ROUTES_IN_DETAIL_UPDATED, null))

                finish()
            } else {
                ToastExt.show(it?.message.nonNull("编辑失败"))
            }
        }
        model?.editResultBeanError?.observe(this) {
            loading.hide()
            ToastExt.show(it?.message.nonNull("编辑失败"))
        }
    }

    /**
     * Dispatches on the event flag. Each branch first checks the type of event.data and does
     * nothing on a mismatch; the only exception is WX_LOGINER_ADDED, which shows its toast before
     * the check.
     */
    override fun onMessageEvent(event: EventEntity<*>?) {
        super.onMessageEvent(event)
        when (event?.flag) {
            EventFlag.STORE_RECORD_SELECT_ADDRESS -> {
                if (event.data is StoreRecordEntity) {
                    // The whole address is replaced by the chosen one, codes included.
                    addressBean = event.data as StoreRecordEntity

                    // 绑定地址数据到参数
                    bindingAddressParams()

                    binding?.recordLocation?.areaAddressText?.setText("${addressBean.province}${addressBean.city}${addressBean.area}${addressBean.street}")

                    if (LogUtils.isDebug()) LogUtils.logD(
                            LogUtils.generateLog().toString(), "addressBean: $addressBean; submitParamsBean: $submitParamsBean"
                    )
                }
            }

            EventFlag.STORE_RECORD_ENVIRONMENT -> {
                if (event.data is DefaultGroupedItem.ItemInfo) {
                    val itemInfo = event.data as DefaultGroupedItem.ItemInfo

                    // content is used as the environment id and title as its display name; both go
                    // into the bean.
                    environmentTitle = itemInfo.title
                    environmentId = itemInfo.content

                    submitParamsBean.environmentalId = environmentId
                    submitParamsBean.environmental = environmentTitle

                    binding?.recordChannel?.recordChannelEnvironmentalAttr?.setString(itemInfo.title)

                    // Any title containing "高校/成人培训机构" shows the school row with its text cleared;
                    // any other title hides the row and drops schoolId.
                    if (environmentTitle?.contains("高校/成人培训机构") == true){
                        binding?.recordChannel?.recordChannelSchool?.makeVisible()
                        binding?.recordChannel?.recordChannelSchool?.clearString()
                    } else {
                        binding?.recordChannel?.recordChannelSchool?.makeGone()
                        submitParamsBean.schoolId = null

                    }

                    if (LogUtils.isDebug()) LogUtils.logD(
                            LogUtils.generateLog().toString(), "environmentTitle: $environmentTitle; environmentId: $environmentId"
                    )

                }
            }

            EventFlag.STORE_RECORD_BUSSIESS_TYPE -> {
                if (event.data is DefaultGroupedItem.ItemInfo) {
                    val itemInfo = event.data as DefaultGroupedItem.ItemInfo

                    bussinessTitle = itemInfo.title
                    bussinessId = itemInfo.content
                    submitParamsBean.businessTypeId = bussinessId

                    binding?.recordChannel?.recordChannelBussinessType?.setString(bussinessTitle.notEmpty())

                    if (LogUtils.isDebug()) LogUtils.logD(
                            LogUtils.generateLog().toString(), "bussinessTitle: $bussinessTitle; bussinessId: $bussinessId"
                    )

                }
            }

            EventFlag.STORE_RECORD_MIDDLEMAN -> {
                if (event.data is MiddlemanEntity) {
                    middlemanBean = event.data as MiddlemanEntity

                    submitParamsBean?.middlemenTypeId = middlemanBean?.id
                    submitParamsBean?.middlemanType = middlemanBean?.name

                    // Only the exact name "分销商" marks the record as a subclient and shows the
                    // reseller rows.
                    if (middlemanBean?.name == "分销商") {
                        binding?.recordChannel?.recordChannelReseller?.makeVisible()
                        binding?.recordChannel?.recordChannelResellerNumber?.makeVisible()

                        submitParamsBean.isSubclient = 1
                    } else {
                        // For any other middleman type the cooperation texts are cleared and
                        // delivery is re-enabled, while the dealer and dispatch codes in the bean
                        // stay as they were.
                        submitParamsBean.isSubclient = 0

                        binding?.recordChannel?.recordChannelReseller?.makeGone()
                        binding?.recordChannel?.recordChannelResellerNumber?.makeGone()

                        // Delivery is re-enabled here because a reseller choice may have disabled
                        // it.
                        binding?.recordCooperation?.recordCooperationDelivery?.setString("")
                        binding?.recordCooperation?.recordCooperationDelivery?.isEnable(true)

                        binding?.recordCooperation?.recordCooperationDeliveryCode?.setString("")
                        binding?.recordCooperation?.recordCooperationDealer?.setString("")
                        binding?.recordCooperation?.recordCooperationDealerCode?.setString("")
                    }

                    binding?.recordChannel?.recordChannelMiddleman?.setString(middlemanBean?.name.notEmpty())

                    if (LogUtils.isDebug()) LogUtils.logD(
                            LogUtils.generateLog().toString(), "middlemanBean.id: ${middlemanBean?.id}; middlemanBean.name: ${middlemanBean?.name}"
                    )
                }
            }

            EventFlag.STORE_RECORD_CHANNEL -> {
                if (event.data is ChannelChildBean) {
                    channelBean = event.data as ChannelChildBean

                    binding?.recordChannel?.recordChannelName?.setString(channelBean?.name.notEmpty())

                    submitParamsBean.chainShopName = channelBean?.name
                }
            }

            EventFlag.STORE_RECORD_RESELLER -> {
                if (event.data is ResellerChildBean) {
                    resellerBean = event.data as ResellerChildBean

                    // 下级分销商
                    binding?.recordChannel?.recordChannelReseller?.setString(resellerBean?.subclientName.notEmpty())
                    binding?.recordChannel?.recordChannelResellerNumber?.setString(resellerBean?.subclientCode.notEmpty())

                    // 合作
                    binding?.recordCooperation?.recordCooperationDelivery?.setString(resellerBean?.dispatchName.notEmpty())
                    binding?.recordCooperation?.recordCooperationDelivery?.isEnable(false)
                    binding?.recordCooperation?.recordCooperationDeliveryCode?.setString(resellerBean?.dispatchCode.notEmpty())
                    binding?.recordCooperation?.recordCooperationDealer?.setString(resellerBean?.dealerName.notEmpty())
                    binding?.recordCooperation?.recordCooperationDealerCode?.setString(resellerBean?.dealerCode.notEmpty())

                    // A reseller forces the sign option (index 0) and disables no-sign (index 1),
                    // because it supplies the dispatch and dealer data.
                    binding?.recordCooperation?.recordCooperationGrep?.initDefault(0)
                    binding?.recordCooperation?.recordCooperationGrep?.isUnEnable(1)

                    // The store information section is overwritten with the reseller's name, boss
                    // and boss phone.
                    binding?.recordInformation?.recordStoreName?.setString(resellerBean?.name)
                    binding?.recordInformation?.recordBossName?.setString(resellerBean?.boss)
                    binding?.recordInformation?.recordBossPhoneNumber?.setString(resellerBean?.bossMobile)
                    // 这里的经销商编码请注意！！！
                    submitParamsBean.name = binding?.recordInformation?.recordStoreName?.editTextString
                    submitParamsBean.boss = binding?.recordInformation?.recordBossName?.editTextString
                    submitParamsBean.bossMobile = binding?.recordInformation?.recordBossPhoneNumber?.editTextString
                    submitParamsBean.subclientCode = resellerBean?.subclientCode
                    submitParamsBean.subclientName = resellerBean?.subclientName
                    submitParamsBean.dispatchCode = resellerBean?.dispatchCode
                    submitParamsBean.dispatchName = resellerBean?.dispatchName
                    submitParamsBean.dealerCode = resellerBean?.dealerCode

                    // The route picker will now receive the reseller's dealer code, and routes
                    // picked earlier are dropped when no shop area is fixed.
                    isSelectDealerChange = true
                    clearSelectRouteList()

                    if (LogUtils.isDebug()) LogUtils.logD(
                            LogUtils.generateLog().toString(),
                            "resellerBean.subclientName: ${resellerBean?.subclientName}; " +
                                    "resellerBean.subclientCode: ${resellerBean?.subclientCode}"
                    )
                }
            }

            /** 添加合作方商家经销商 */
            EventFlag.STORE_RECORD_DELIVERY -> {
                // Fills the delivery and dealer rows from the chosen partner; dealerName is only
                // displayed and never stored in the bean.
                if (event.data is DeliveryChildBean) {
                    deliveryBean = event.data as DeliveryChildBean

                    /**
                     * recordCooperationDelivery
                     * recordCooperationDeliveryCode
                     * recordCooperationDealer
                     * recordCooperationDealerCode
                     */
                    binding?.recordCooperation?.recordCooperationDelivery?.setString(deliveryBean?.dispatchName.notEmpty())
                    binding?.recordCooperation?.recordCooperationDeliveryCode?.setString(deliveryBean?.dispatchCode.notEmpty())
                    binding?.recordCooperation?.recordCooperationDealer?.setString(deliveryBean?.dealerName.notEmpty())
                    binding?.recordCooperation?.recordCooperationDealerCode?.setString(deliveryBean?.dealerCode.notEmpty())

                    // 设置参数
                    submitParamsBean.dealerCode = deliveryBean?.dealerCode
                    // Unlike a reseller choice, this branch does not change isSelectDealerChange.
                    submitParamsBean.dispatchCode = deliveryBean?.dispatchCode
                    submitParamsBean.dispatchName = deliveryBean?.dispatchName
                    // A new dealer invalidates the routes chosen before, unless a shop area is
                    // fixed.
                    clearSelectRouteList()
                }
            }

            /** 线路选择 */
            EventFlag.STORE_RECORD_SELECT_ROUTE -> {
                // Rebuilds both the route rows and routeIds from the selection, which replaces
                // selectRouteList as a whole.
                if (event.data is List<*>) {
                    var routeIds: MutableList<String?> = mutableListOf()

                    selectRouteList = event.data as MutableList<SelectRouteByStoreRecordBean>

                    binding?.recordMyRoute?.recordMyRouteLayout?.removeAllViews()

                    // routeIds starts empty, so an empty selection submits no routes; inside the
                    // loop the same growing list is assigned on every pass.
                    submitParamsBean.routeIds = emptyList()
                    if (null != selectRouteList) {
                        for (item in selectRouteList!!) {
                            routeIds.add(item?.routeId)
                            submitParamsBean.routeIds = routeIds

                            // Each route gets its own inflated row showing only its name.
                            var view: View? = LayoutInflater.from(this)
                                    .inflate(R.layout.layout_store_record_my_route_child_item, null)

                            var tv_title =
                                    view?.findViewById<TextView>(R.id.recordMyRouteChildTitle)
                            tv_title?.text = item.routeName

                            binding?.recordMyRoute?.recordMyRouteLayout?.addView(view)
                        }
                    }

                }
            }

            /** 学校 */
            EventFlag.STORE_RECORD_SCHOOL -> {

                // Stores the school id for submission and shows its name in the school row.
                if (event.data is SchoolChildBean) {

                    schoolBean = event.data as SchoolChildBean

                    submitParamsBean.schoolId = schoolBean?.id

                    binding?.recordChannel?.recordChannelSchool?.setString(schoolBean?.name.notEmpty())

                    if (LogUtils.isDebug()) LogUtils.logD(
                            LogUtils.generateLog().toString(), "schoolBean.id: ${schoolBean?.id}; schoolBean.name: ${schoolBean?.name}"
                    )
                }
            }

            /** 添加微信登录人
             */
            EventFlag.WX_LOGINER_ADDED -> {
                // Appends the new person to the adapter's list and redraws it.
                ToastExt.show("添加成功")
                if (event.data is WxLoginerBean){
                    val obj = event.data as WxLoginerBean

                    wxAdapter?.data?.add(obj)
                    wxAdapter?.notifyDataSetChanged()
                }
            }

            // The bean's position indexes the adapter's data, so it must be a valid index there;
            // only name and phone are copied.
            EventFlag.WX_LOGINER_UPDATED ->{
                if (event.data is WxLoginerBean){
                    val obj  = event.data as WxLoginerBean
                    // Positions come from setRecordWechat, where they are the index in
                    // loginPersons.
                    val position = obj.position
                    wxAdapter?.data?.get(position)?.name = obj.name
                    wxAdapter?.data?.get(position)?.phone = obj.phone
                    wxAdapter?.apply { notifyDataSetChanged() }
                }
            }

            // The event data is the index to remove; because it is an Int, removeAt removes by
            // position.
            EventFlag.WX_LOGINER_DELETED -> {
                if (event.data is Int){
                    val obj = event.data as Int
                    wxAdapter?.data?.removeAt(obj)
                    wxAdapter?.apply { notifyDataSetChanged() }
                }
            }
            // Converts the returned goods into DetailCommondity items and replaces the adapter's
            // list with them.
            EventFlag.BRING_BACK_GOODS_LIST ->{
                if (event.data is GoodsListWrapper){

                    val goodsList = event.data as GoodsListWrapper

                    var intentObjList = goodsList.list

                    var requireObjList = ArrayList<DetailCommondity>()

                    // Missing text fields become empty strings through notEmpty; the id is passed
                    // unchanged.
                    for (item in intentObjList){
                        requireObjList.add(DetailCommondity(
                                item.id,
                                item.name.notEmpty(),
                                item.unit.notEmpty(),
                                item.spec.notEmpty(),
                                item.priceLocal.notEmpty(),
                                null,

                                item.imgUrl.notEmpty(),
                                item.category.notEmpty()
                        ))
                        // intentGoodsList ends up as the converted list. With an empty list the
                        // adapter is cleared but intentGoodsList keeps its earlier contents.
                        intentGoodsList = requireObjList
                    }

                    // The adapter now holds exactly the returned goods, and getCommodities reads
                    // them at submit time.
                    goodsAdapter?.setData(requireObjList)
                }
            }
        }
    }

    /**
     * Offers five fixed area ranges and writes the chosen text into the area field.
     */
    private fun showMeasureChooseDialog() {
        val list = arrayListOf<String>("20-50", "50-100", "100-200", "200-500", "≥500")
        CommonTypeSelectBottomShellDialog(list).apply {
            addDialogTitle = "请选择营业面积（㎡）"
            // A null position falls back to 0, which selects "20-50".
            selectPositionCallbackListener = { _, position ->
                this@StoreRecordActivity.binding?.recordChannel?.recordChannelAcreage?.setString(list[position.nonNull(0)])
            }
            showDialogSafely(this@StoreRecordActivity.supportFragmentManager, "sexChoose")
        }
    }

    /**
     * Copies every free-text field into the bean and stamps endAt. It runs on each submit tap, so
     * a later tap after a failed check sends fresh values.
     */
    private fun submitParams() {
        // The address label is the source of formattedAddress; only the exact "暂无位置信息" placeholder
        // counts as no address.
        if (binding?.recordLocation?.locationAddressText?.text.toString() == "暂无位置信息") {
            submitParamsBean.formattedAddress = null
        } else {
            submitParamsBean.formattedAddress = binding?.recordLocation?.locationAddressText?.text.toString()
        }
        submitParamsBean.detailAddress = binding?.recordLocation?.locationAddressString?.editTextString
        submitParamsBean.name = binding?.recordInformation?.recordStoreName?.editTextString
        submitParamsBean.boss = binding?.recordInformation?.recordBossName?.editTextString
        submitParamsBean.bossMobile = binding?.recordInformation?.recordBossPhoneNumber?.editTextString
        submitParamsBean.remark = binding?.recordInformation?.recordInformationRemark?.editTextString
        submitParamsBean.chainShopNumber = binding?.recordChannel?.recordStoreName?.editTextString
        submitParamsBean.businessArea = binding?.recordChannel?.recordChannelAcreage?.editTextString
        submitParamsBean.posCount = binding?.recordChannel?.recordChannelBasicPOS?.editTextString
        submitParamsBean.freezerCount = binding?.recordChannel?.recordChannelBasicFridge?.editTextString
        submitParamsBean.shelfCount = binding?.recordChannel?.recordChannelDrink?.editTextString
        submitParamsBean.endFrameCount = binding?.recordChannel?.recordChannelBeverage?.editTextString
        // Stamped on every submit attempt, so a retry moves it forward.
        submitParamsBean.endAt =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis())
        // Goods and WeChat persons are rebuilt from the adapters each time, which replaces any
        // lists the bean held before.
        submitParamsBean.commoditys = getCommodities()
        submitParamsBean.loginPersons = getWxUsers()
    }


    /**
     * Copies the names from addressBean unchanged and converts the codes with toString before
     * storing them.
     */
    private fun bindingAddressParams() {
        //地址
        submitParamsBean.province = addressBean.province
        // toString gives the bean a String whatever type addressBean uses for its codes.
        submitParamsBean.provinceCode = addressBean.provinceCode.toString()
        submitParamsBean.city = addressBean.city
        submitParamsBean.cityCode = addressBean.cityCode.toString()
        submitParamsBean.area = addressBean.area
        submitParamsBean.areaCode = addressBean.areaCode.toString()
        submitParamsBean.street = addressBean.street
        submitParamsBean.streetCode = addressBean.streetCode.toString()
        if (LogUtils.isDebug()) LogUtils.logD(
            LogUtils.generateLog().toString(),
            "addressCodes: $addressLists; submitParamsBean: $submitParamsBean"
        )
    }

    /**
     * Sets up the list of WeChat contacts; the adapter's data is what getWxUsers submits.
     */
    private fun initWxRv() {
        wxAdapter = WxLoginerAdapter2(this)
        binding?.recordWechat?.rvWxUsers?.adapter = wxAdapter
        binding?.recordWechat?.rvWxUsers?.addItemDecoration(MyDecoration(this))
        wxAdapter?.setOnItemClickListener(WxLoginerItemClickListener())
    }

    /**
     * Tapping any goods item opens the same add-goods screen as the add button, with the current
     * goods passed along.
     */
    private fun initGoodsRv() {
        goodsAdapter = InStoreGoodsAdapter(this)
        binding?.recordGoods?.recordGoodsRecy?.adapter = goodsAdapter
        binding?.recordGoods?.recordGoodsRecy?.addItemDecoration(MyDecoration(this))
        goodsAdapter?.setOnItemClickListener(object : OnItemClickListener<DetailCommondity> {

            override fun onItemClickListener(view: View?, data: DetailCommondity?, position: Int) {
                jump2AddGoodsForNewStore()
            }
        })
    }

    /**
     * Builds one Commodity per adapter item with its id, price and type; returns an empty list
     * when the adapter or its data is null.
     */
    private fun getCommodities(): List<Commodity> {
        val commodities: MutableList<Commodity> = ArrayList<Commodity>()
        // The goods adapter may not exist yet, and its data may be null.
        if (goodsAdapter != null && goodsAdapter!!.getData() != null) {
            for (detailCommondity: DetailCommondity in goodsAdapter!!.getData()!!) {
                val commodity: StoreRecordSubmitBean.Commodity =
                    StoreRecordSubmitBean.Commodity()
                commodity.commodityId = detailCommondity.id
                commodity.price = detailCommondity.price
                commodity.type = detailCommondity.type
                commodities.add(commodity)
            }
        }
        return commodities
    }

    /**
     * Maps each WeChat entry to a LoginPerson carrying its name and phone; returns an empty list
     * when the adapter or its data is null.
     */
    private fun getWxUsers(): List<LoginPerson> {
        val loginPersons: ArrayList<StoreRecordSubmitBean.LoginPerson> = ArrayList()
        if (wxAdapter != null && wxAdapter!!.getData() != null) {
            for (loginPerson: WxLoginerBean in wxAdapter!!.getData()!!) {
                val wxUser: LoginPerson =
                    StoreRecordSubmitBean.LoginPerson()
                wxUser.wechatName = loginPerson.name
                wxUser.wechatPhone = loginPerson.phone
                loginPersons.add(wxUser)
            }
        }
        return loginPersons
    }

    /**
     * In edit mode this makes submitParamsBean and intentRecordBean the same object, so later
     * writes to one are seen through the other.
     */
    private fun setSubmitBean() {
        intentRecordBean?.let {
            // Whatever was written to the previous bean before this point, such as beginAt, is no
            // longer part of what gets submitted.
            submitParamsBean = it
        }
    }

    /**
     * With an intent bean, every section is filled from it. Without one, user types 2 and 4 start
     * with chain status index 0 and empty chain name and number rows shown.
     */
    private fun setEditRecordView() {
        intentRecordBean?.apply {
            setRecordHeadPhoto()
            setRecordLocation(binding?.recordLocation)
            setRecordInformation(binding?.recordInformation)
            setRecordChannel(binding?.recordChannel)
            setRecordCooperation(binding?.recordCooperation)
            setRecordGoods(binding?.recordGoods)
            setRecordWechat()
            setRecordRoutes()
        } ?: kotlin.run {
            // UserDao.type is compared by value; other types keep the layout defaults.
            if (2 == UserDao.type
                || 4 == UserDao.type
            ) {
                binding?.recordChannel?.recordChannelChainStatus?.initDefault(0)
                binding?.recordChannel?.recordChannelName?.makeVisible()
                binding?.recordChannel?.recordChannelName?.setString("")
                binding?.recordChannel?.recordStoreName?.makeVisible()
                binding?.recordChannel?.recordStoreName?.setString("")
            }
        }
    }

    // Read-only view of a store record: each setRecord* function below copies fields from
    // intentRecordBean into its layout and does nothing while the bean is null.
    private fun setRecordHeadPhoto() {
        // Loads the saved avatar URL into the photo view.
        intentRecordBean?.let {
            binding?.recordHeadPhoto?.enrollmentHeadImage?.loadImageSafely(it.avatorUrl)
        }

        // The delete icon is visible only when a non-empty URL exists; otherwise it is invisible,
        // not gone.
        intentRecordBean?.let {
            if (it.avatorUrl.isNotNullNorEmpty()) {
                binding?.recordHeadPhoto?.ivDel?.makeVisible()
            } else {
                binding?.recordHeadPhoto?.ivDel?.makeInvisible()
            }
        }
    }

    /**
     * Fills the address label, the area text and the detail address from the bean. The label is
     * what submitParams later reads back into formattedAddress.
     */
    private fun setRecordLocation(locationBinding: LayoutStoreRecordLocationBinding?) {
        intentRecordBean?.let {
            locationBinding?.locationAddressText?.setText(it.formattedAddress)
            // The area text joins province, city, area and street in that order.
            locationBinding?.areaAddressText?.setText(it.province + it.city + it.area + it.street)
            locationBinding?.locationAddressString?.setString(it.detailAddress)
        }
    }

    /**
     * Fills store name, boss, boss phone and remark; submitParams reads them back from these
     * fields.
     */
    private fun setRecordInformation(informationBinding: LayoutStoreRecordInformationBinding?) {
        intentRecordBean?.let {
            informationBinding?.recordStoreName?.setString(it.name)
            informationBinding?.recordBossName?.setString(it.boss)
            informationBinding?.recordBossPhoneNumber?.setString(it.bossMobile)
            informationBinding?.recordInformationRemark?.setString(it.remark)
        }
    }

    /**
     * channelDimension "1" restores the store layout; any other value restores the middleman
     * layout.
     */
    private fun setRecordChannel(channelBinding: LayoutStoreRecordChannelBinding?) {
        intentRecordBean?.let {
            // Matches the listener's mapping, where index 0 stores "1".
            if (it.channelDimension == "1") {
                binding?.recordChannel?.recordChannelGrep?.initDefault(defIndex = 0)
                channelBinding?.middlemanLayout?.makeGone()
                channelBinding?.shopLayout?.makeVisible()

                channelBinding?.recordChannelEnvironmentalAttr?.setString(it.environmental)
                // Uses the same contains test as the environment event, so the school row appears
                // only for titles containing "高校/成人培训机构".
                if (it.environmental != null && it.environmental!!.contains("高校/成人培训机构")) {
                    channelBinding?.recordChannelSchool?.makeVisible()
                    channelBinding?.recordChannelSchool?.setString(it.school)
                } else {
                    channelBinding?.recordChannelSchool?.makeGone()
                }

                channelBinding?.recordChannelBussinessType?.setString(it.businessType)

                // Reverses the chain-status mapping: "0" gives index 2, "1" gives index 0, and any
                // other value, including "2" or null, gives index 1.
                when (it.chainShopType) {
                    "0" -> {
                        channelBinding?.recordChannelChainStatus?.initDefault(defIndex = 2)
                        channelBinding?.recordChannelName?.makeGone()
                        channelBinding?.recordStoreName?.makeGone()
                    }

                    "1" -> {
                        channelBinding?.recordChannelChainStatus?.initDefault(defIndex = 0)
                        channelBinding?.recordChannelName?.makeVisible()
                        channelBinding?.recordChannelName?.setString(it.chainShopName)
                        channelBinding?.recordStoreName?.makeVisible()
                        channelBinding?.recordStoreName?.setString(it.chainShopNumber)
                    }

                    else -> {
                        channelBinding?.recordChannelChainStatus?.initDefault(defIndex = 1)
                        channelBinding?.recordChannelName?.makeVisible()
                        channelBinding?.recordChannelName?.setString(it.chainShopName)
                        channelBinding?.recordStoreName?.makeVisible()
                        channelBinding?.recordStoreName?.setString(it.chainShopNumber)
                    }
                }

                // "1" selects the first option; any other value, null included, selects the
                // second.
                channelBinding?.recordChannelDate?.initDefault(defIndex = if (it.fullTime == "1") 0 else 1)
                channelBinding?.recordChannelLowTemperatureType?.initDefault(defIndex = if (it.saleLowTemperature == "1") 0 else 1)
                channelBinding?.recordChannelFreezingType?.initDefault(defIndex = if (it.saleFrozen == "1") 0 else 1)

                channelBinding?.recordChannelAcreage?.setString(it.businessArea)
                channelBinding?.recordChannelBasicPOS?.setString(it.posCount)
                channelBinding?.recordChannelBasicFridge?.setString(it.freezerCount)
                channelBinding?.recordChannelDrink?.setString(it.shelfCount)
                channelBinding?.recordChannelBeverage?.setString(it.endFrameCount)

            } else {
                // The middleman layout shows only the middleman type and, for "分销商", the reseller
                // name and code.
                binding?.recordChannel?.recordChannelGrep?.initDefault(defIndex = 1)
                channelBinding?.middlemanLayout?.makeVisible()
                channelBinding?.shopLayout?.makeGone()

                channelBinding?.recordChannelMiddleman?.setString(it.middlemanType)
                // The reseller rows are shown only for the exact type "分销商".
                if (it.middlemanType == "分销商") {
                    channelBinding?.recordChannelReseller?.makeVisible()
                    channelBinding?.recordChannelReseller?.setString(it.subclientName)
                    channelBinding?.recordChannelResellerNumber?.makeVisible()
                    channelBinding?.recordChannelResellerNumber?.setString(it.subclientCode)
                } else {
                    channelBinding?.recordChannelReseller?.makeGone()
                    channelBinding?.recordChannelResellerNumber?.makeGone()
                }
            }
        }
    }

    /**
     * The parameter shadows the activity's binding field; this.binding is used below to reach the
     * WeChat, goods and cooperation-group views.
     */
    private fun setRecordCooperation(binding: LayoutStoreRecordCooperationBinding?) {
        if (intentRecordBean != null) {
            // signState "0" restores no-sign (index 1); any other value, null included, restores
            // sign (index 0).
            if ("0" == intentRecordBean!!.signState) {
                binding?.recordCooperationDelivery.makeGone()
                binding?.recordCooperationDeliveryCode.makeGone()
                binding?.recordCooperationDealer.makeGone()
                binding?.recordCooperationDealerCode.makeGone()
                // No-sign also hides the WeChat and goods sections, as the cooperation listener
                // does.
                this.binding?.recordWechat?.recordWechatContainerView?.makeGone()
                this.binding?.recordGoods?.recordGoodsContainerView?.makeGone()
                this.binding?.recordCooperation?.recordCooperationGrep?.initDefault(1)
            } else {
                binding?.recordCooperationDelivery.makeVisible()
                binding?.recordCooperationDeliveryCode.makeVisible()
                binding?.recordCooperationDealer.makeVisible()
                binding?.recordCooperationDealerCode.makeVisible()
                this.binding?.recordWechat?.recordWechatContainerView?.makeVisible()
                this.binding?.recordGoods?.recordGoodsContainerView?.makeVisible()
                this.binding?.recordCooperation?.recordCooperationGrep?.initDefault(0)
                if ("分销商" == intentRecordBean!!.middlemanType) {        //渠道为分销商时该选择项不可再选
                    binding?.recordCooperationDelivery?.isEnable(false)
                } else {
                    binding?.recordCooperationDelivery?.isEnable(true)
                }
                binding?.recordCooperationDelivery?.setString(intentRecordBean!!.dispatchName)
                binding?.recordCooperationDeliveryCode?.setString(intentRecordBean!!.dispatchCode)
                binding?.recordCooperationDealer?.setString(intentRecordBean!!.dealerName)
                binding?.recordCooperationDealerCode?.setString(intentRecordBean!!.dealerId)
            }
        }
    }

    /**
     * Converts the bean's commodities into adapter items with no unit or spec. Without a bean the
     * adapter is given an empty list.
     */
    private fun setRecordGoods(binding: LayoutStoreRecordGoodsBinding?) {
        val goodsList = mutableListOf<DetailCommondity>()
        intentRecordBean?.run {
            this.commoditys?.forEach {
                goodsList.add(
                    DetailCommondity(
                        it.commodityId,
                        it.name.notEmpty(),
                        null,
                        null,
                        it.price.notEmpty(),
                        null,
                        it.imageUrl.notEmpty(),
                        it.type
                    )
                )
            }
        }
        // Replaces the goods adapter's data entirely, which is what getCommodities submits.
        goodsAdapter?.setData(goodsList)
    }

    /**
     * Rebuilds the WeChat list from the bean; without a bean the adapter gets an empty list.
     */
    private fun setRecordWechat() {
        val loginerList = mutableListOf<WxLoginerBean>()
        intentRecordBean?.run {
            // The index becomes the bean's position, which WX_LOGINER_UPDATED uses to find the
            // entry later.
            this.loginPersons?.forEachIndexed { index, bean ->
                loginerList.add(
                    WxLoginerBean(
                        index, bean.wechatName,
                        bean.wechatPhone
                    )
                )
            }
        }
        wxAdapter?.setData(loginerList)
    }

    /**
     * Rebuilds the route rows, selectRouteList and routeIds from the bean's routes, so all three
     * start out consistent.
     */
    private fun setRecordRoutes() {
        binding?.recordMyRoute?.recordMyRouteLayout?.removeAllViews()
        val routeIdList = mutableListOf<String?>()
        val selectRouteBeans = mutableListOf<SelectRouteByStoreRecordBean>()
        intentRecordBean?.run {
            this.routes?.forEach {
                val view = LayoutInflater.from(this@StoreRecordActivity)
                    .inflate(R.layout.layout_store_record_my_route_child_item, null)
                view?.findViewById<TextView>(R.id.recordMyRouteChildTitle)?.text = it.routeName
                binding?.recordMyRoute?.recordMyRouteLayout?.addView(view)
                routeIdList.add(it.routeId)
                // A null locked value becomes 0; every route restored here is marked selected.
                selectRouteBeans.add(
                    SelectRouteByStoreRecordBean(
                        nonNull(it.locked?.toInt(), 0),
                        it.routeId,
                        it.routeName,
                        0,
                        true
                    )
                )
            }
        }
        // Replaces both lists, so any route selection made before this call is discarded.
        selectRouteList = selectRouteBeans
        submitParamsBean.routeIds = routeIdList
    }

    /**
     * Does not call super, so back press never closes the screen directly: edit and create each
     * ask for confirmation, and any other "from" value does nothing.
     */
    override fun onBackPressed() {
        if ("storeDetail" == from) {
            retainEditDialog()
        } else if ("workBench" == from) {
            retainAddDialog()
        }
    }

    //从工作台进入页面，退出时提示：退出网点登记后已填写信息将清空，确认要退出吗？
    private fun retainAddDialog() {
        // The dialog cannot be cancelled; only "确定" finishes the activity, and the form is not
        // saved.
        CommonAlertDialog.Builder(supportFragmentManager)
            .setTitle("退出网点登记后已填写信息将清空，确认要退出吗？")
            .setLeftButton("取消") { it.dismiss() }
            .setRightButton("确定") {
                finish()
            }
            .setCancelable(false)
            .show()
    }

    //从网点详情进入页面，退出时提示：退出后修改的信息将不会保存，确认要退出吗？
    private fun retainEditDialog() {
        CommonAlertDialog.Builder(supportFragmentManager)
            .setTitle("退出后修改的信息将不会保存，确认要退出吗？")
            .setLeftButton("取消") { it.dismiss() }
            .setRightButton("确定") {
                finish()
            }
            .setCancelable(false)
            .show()
    }

    //提交确认：是否确定提交
    private fun confirmOKDialog() {
        // The loading indicator is shown before the request, and the result observers hide it.
        // Edit sends editStoreRecord and create sends submitStoreRecord, both with the whole bean.
        CommonAlertDialog.Builder(supportFragmentManager)
            .setTitle("是否确定提交？")
            .setLeftButton("取消") { it.dismiss() }
            .setRightButton("确定") {
                // Same as confirmOKDialog apart from the explanatory message.
                loading.show(this)
                if ("storeDetail" == from) {
                    model?.editStoreRecord(submitParamsBean)
                } else if ("workBench" == from) {
                    model?.submitStoreRecord(submitParamsBean)
                }
            }
            .setCancelable(false)
            .show()
    }

    //所选渠道为分销商时的提交确认
    private fun confirmSpecialDialog() {
        // Shown when isSubclient is 1; the message explains that store data will follow the
        // reseller data.
        CommonAlertDialog.Builder(supportFragmentManager)
            .setTitle("是否确定提交？")
            .setMessage("当前所选渠道为分销商，相关网点信息将自动同步系统中录入的分销商信息。")
            .setLeftButton("取消") { it.dismiss() }
            .setRightButton("确定") {
                loading.show(this)
                if ("storeDetail" == from) {
                    model?.editStoreRecord(submitParamsBean)
                } else if ("workBench" == from) {
                    model?.submitStoreRecord(submitParamsBean)
                }
            }
            .setCancelable(false)
            .show()
    }

    /**
     * The callback receives whether the location permission is granted.
     */
    private fun checkPermission() {
        checkLocationPermission(this) {
            // The permission dialog appears only when the callback reports false after coordinates
            // have already arrived. In every other case, including false before any coordinates,
            // recordLocation runs again.
            if (!it && latLong != null) {
                LogUtils.logger("TourTabFragment checkPermission 权限未开启")
                showCheckLocationPermissionDialog(this)
            } else {
                LogUtils.logger("TourTabFragment checkPermission 权限已开启")
                recordLocation()
            }
        }
    }

    /**
     * 跳转意图中的商品处理成统一的
     * [intentGoodsList] 整理之后的列表
     */
    private fun initialSetIntentGoodsList() {
        // Always starts from an empty list; null entries are skipped and a null price becomes "0".
        this.intentGoodsList = arrayListOf()
        intentRecordBean?.commoditys?.forEach {
            if (it != null) {
                // Unlike setRecordGoods, this keeps unit and spec from the bean.
                val commondity = DetailCommondity(
                    it.commodityId,
                    it.name,
                    it.unit,
                    it.spec,
                    it.price ?: "0",
                    imgUrl = it.imageUrl,
                    type = it.type
                )
                intentGoodsList?.add(commondity)
            }
        }
    }


    /**
     * 添加第一个新的初始商品数据
     * 已有网点的情况是把网点数据中的商品数据Map
     */
    private fun jump2AddGoodsForNewStore() {
        // Sends copies of the current goods list to the add-goods screen, so the receiving screen
        // works on its own objects.
        val currentExistGoods = arrayListOf<DetailCommondity>()
        intentGoodsList?.forEach {
            currentExistGoods.add(DetailCommondity(it.id, it.name, it.unit, it.spec, it.price, imgUrl = it.imgUrl, type = it.type))
        }
        submitParamsBean.commoditys?.forEach {

        }
        RouteRouter.jump2AddGoodsForNewStore(currentExistGoods)
    }


    private fun recordChannel() {
    }

    override fun dispatchKeyBoard(): Boolean = true

    override fun isEnableViewBinding(): Boolean = true

    /**
     * Stops and releases the location client held in locationClient.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationClient?.let {
            it.stopLocation()
            it.onDestroy()
        }

    }


    /**
     * Both are created on first access; loading is first used by the confirm dialogs and the
     * result observers, and model by the observers and the location callback.
     */
    private val loading by lazy { LoadingUtilsFactory() }
    private val model by lazy { StoreRecordModelFactory() }

    /**
     * The comparisons in this class use the same string literals inline, so changing a constant
     * here does not change those checks.
     */
    companion object {
        const val ENVIRONMENT_NAME = "高校/成人培训机构"
        const val MIDDLEMAN = "分销商"
    }
}
