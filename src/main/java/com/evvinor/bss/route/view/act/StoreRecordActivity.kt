package com.evvinor.bss.route.view.act

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.FileUtils
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.ChannelChildBean
import com.evvinor.bss.route.data.entity.DeliveryChildBean
import com.evvinor.bss.route.data.entity.MiddlemanEntity
import com.evvinor.bss.route.data.entity.ResellerChildBean
import com.evvinor.bss.route.data.entity.SchoolChildBean
import com.evvinor.bss.route.data.entity.SelectRouteByStoreRecordBean
import com.evvinor.bss.route.data.entity.StoreRecordAreaEntity
import com.evvinor.bss.route.data.entity.StoreRecordEntity
import com.evvinor.bss.route.databinding.ActivityStoreRecordBinding
import com.evvinor.bss.route.view.adapter.InStoreGoodsAdapter
import com.evvinor.bss.route.view.adapter.WxLoginerAdapter2
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.middle.bean.DetailCommondity
import com.evvinor.middle.bean.StoreRecordSubmitBean
import java.text.SimpleDateFormat

class StoreRecordActivity : BaseActivity() {
    internal var binding: ActivityStoreRecordBinding? = null
    private var from: String? = null
    private var shopAreaId: String? = null
    private var bussinessId: String? = null
    private var bussinessTitle: String? = null
    private var environmentId: String? = null
    private var environmentTitle: String? = null
    private var middlemanBean: MiddlemanEntity? = null
    private var channelBean: ChannelChildBean? = null
    private var resellerBean: ResellerChildBean? = null
    private var deliveryBean: DeliveryChildBean? = null
    private var schoolBean: SchoolChildBean? = null
    private var addressLists: MutableList<StoreRecordAreaEntity> = ArrayList()
    private var addressBean: StoreRecordEntity = StoreRecordEntity()
    private var selectRouteList: MutableList<SelectRouteByStoreRecordBean> = arrayListOf()

    private var isLocationSuccess = false
    private var locationClient: AMapLocationClient? = null

    private var wxAdapter: WxLoginerAdapter2? = null
    private var latLong: LatLng? = null
    internal var submitParamsBean: StoreRecordSubmitBean = StoreRecordSubmitBean()
    private var isSelectDealerChange: Boolean? = true
    internal var fileLocalPath: String? = null

    private var intentRecordBean: StoreRecordSubmitBean? = null
    private var intentGoodsList: ArrayList<DetailCommondity>? = null
    private var goodsAdapter: InStoreGoodsAdapter? = null

    override fun layoutId(): Int = R.layout.activity_store_record
    override fun initView() {
        from = intent.getStringExtra("from")
        shopAreaId = intent?.getStringExtra("shopAreaId")
        intentRecordBean = intent.getSerializableExtra("submitBean") as? StoreRecordSubmitBean
        // The visit start time is stamped once, when the screen opens, not at submit. The pattern
        // is 24-hour with no zone, so 14:05:09 is written as "2024-01-02 14:05:09" in device-local
        // time.
        submitParamsBean.beginAt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis())
        // Only "storeDetail" and "workBench" are handled. Any other "from" value, or none, leaves
        // the title unchanged, skips the location request and leaves the channel, chain and sign
        // defaults unset.
        if ("storeDetail" == from) {
            binding?.titleBar?.setTitle("编辑网点信息")
        } else if ("workBench" == from) {
            binding?.titleBar?.setTitle("网点登记")
            // Only a new registration asks for a location on open. Editing from the store detail
            // keeps its existing address until the relocate button is tapped.
            recordLocation()
            this@StoreRecordActivity.checkPermission()
            // These defaults are stored as strings: "1", "0" and "1".
            submitParamsBean.channelDimension = (1).toString()
            submitParamsBean.chainShopType = 0.toString()
            submitParamsBean.signState = 1.toString()
        }
        // The intent goods list is set up before the adapters are created by initGoodsRv() below.
        initialSetIntentGoodsList()
        click()
        recordChannel()
        bindViewModelObserve()
        initWxRv()
        initGoodsRv()
        // setSubmitBean() and setEditRecordView() run last, after the listeners, observers and
        // lists are in place.
        setSubmitBean()
        setEditRecordView()
    }

    override fun viewBinding(): View {
        binding = ActivityStoreRecordBinding.inflate(layoutInflater)
        // viewBinding() assigns binding, so it is non-null here and the !! cannot fail at this
        // point.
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

        binding?.recordHeadPhoto?.enrollmentHeadImage?.setOnClickListener(HeadPhotoClickListener(this@StoreRecordActivity))
        // 删除
        binding?.recordHeadPhoto?.ivDel?.setOnClickListener {
            // The local photo file is deleted, and avatorUrl is cleared as well, so a removed
            // photo is not submitted with the record.
            FileUtils.delete(fileLocalPath)
            binding?.recordHeadPhoto?.enrollmentHeadImage?.setImageResource(R.mipmap.icon_wddj_photo)
            binding?.recordHeadPhoto?.llResult?.makeInvisible()
            binding?.recordHeadPhoto?.ivDel?.makeInvisible()
            submitParamsBean.avatorUrl = null
        }
        binding?.recordSubmit?.recordChannelTitle?.setOnClickListener {
            // submitParams() must run before the checks below, because they read submitParamsBean
            // and would otherwise see the values from before this tap.
            submitParams()
            if (LogUtils.isDebug()) {
                LogUtils.logD(LogUtils.generateLog().toString(), "submitBean " + submitParamsBean.toString())
            }
            // Any non-empty message from these checks stops the submit. Each check call is
            // evaluated separately, so every check whose return value is non-empty cancels it;
            // none of their messages are shown here.
            if (!TextUtils.isEmpty(submitParamsBean.checkAvatorBean())
                || !TextUtils.isEmpty(submitParamsBean.checkStoreBean())
                || !TextUtils.isEmpty(submitParamsBean.checkChannelBean())
                || !TextUtils.isEmpty(submitParamsBean.checkCooperation())
            ) {
                return@setOnClickListener
            }
            // 特殊检查
            if (submitParamsBean.isSubclient == 1) {
                confirmSpecialDialog()
            } else {
                confirmOKDialog()
            }
        }
        // 实时定位 重新定位
        binding?.recordLocation?.locationAddressBtn?.setOnClickListener {
            // The old address is cleared before locating again, so a failed new fix does not leave
            // the previous address in place.
            submitParamsBean.formattedAddress = null
            recordLocation()
        }
        // 行政范围
        binding?.recordLocation?.areaAddressText?.setOnClickListener {
            startActivity(Intent(this@StoreRecordActivity, StoreRecordAreaActivity::class.java))
        }
        // 微信群添加
        binding?.recordWechat?.recordWechatAddPerson?.setOnClickListener(WechatAddPersonClickListener)
        //添加新品
        binding?.recordGoods?.tvAddNewGoods?.setOnClickListener {
            jump2AddGoodsForNewStore()
        }
    }

    /**
     * This hides the uploading indicator and reuses llResult for both outcomes, changing only its
     * colour, icon and text.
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
     * This is the opposite of showUploadResult(): the spinner is shown and the result strip is
     * hidden.
     */
    internal fun showInitState() {
        binding?.recordHeadPhoto?.ivAvatarUploading?.makeVisible()
        binding?.recordHeadPhoto?.llResult?.makeGone()
    }

    private val loading by lazy { createLoading() }
    private val model by lazy { createModel() }

    companion object {
        const val ENVIRONMENT_NAME = "高校/成人培训机构"
        const val MIDDLEMAN = "分销商"
    }
}
