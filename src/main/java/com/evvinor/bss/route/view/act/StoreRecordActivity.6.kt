package com.evvinor.bss.route.view.act

import android.view.View
import com.evvinor.bss.resource.divider.MyDecoration
import com.evvinor.bss.route.data.entity.StoreRecordAreaEntity
import com.evvinor.bss.route.data.entity.StoreRecordEntity
import com.evvinor.bss.route.databinding.ActivityStoreRecordBinding
import com.evvinor.bss.route.view.adapter.InStoreGoodsAdapter
import com.evvinor.bss.route.view.adapter.WxLoginerAdapter2
import com.evvinor.bss.route.view.entity.WxLoginerBean
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.showDialogSafely
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.middle.bean.DetailCommondity
import com.evvinor.middle.bean.StoreRecordSubmitBean
import com.evvinor.middle.bean.StoreRecordSubmitBean.Commodity
import com.evvinor.middle.bean.StoreRecordSubmitBean.LoginPerson
import com.evvinor.middle.dialog.CommonTypeSelectBottomShellDialog
import java.text.SimpleDateFormat
import java.util.ArrayList

class StoreRecordActivity : BaseActivity() {

    var binding: ActivityStoreRecordBinding? = null
    private var wxAdapter: WxLoginerAdapter2? = null
    private var goodsAdapter: InStoreGoodsAdapter? = null
    private var addressLists: List<StoreRecordAreaEntity> = mutableListOf()
    private var addressBean: StoreRecordEntity = StoreRecordEntity()
    private var intentRecordBean: StoreRecordSubmitBean? = null
    var submitParamsBean: StoreRecordSubmitBean = StoreRecordSubmitBean()

    private fun showMeasureChooseDialog() {
        // Labels are written verbatim into the acreage field and later submitted as businessArea,
        // so changing them changes the submitted value.
        val list = arrayListOf<String>("20-50", "50-100", "100-200", "200-500", "≥500")
        CommonTypeSelectBottomShellDialog(list).apply {
            setAddDialogTitle("请选择营业面积（㎡）")
            setSelectPositionCallbackListener { _, position ->
                this@StoreRecordActivity.binding?.recordChannel?.recordChannelAcreage?.setString(list[position.nonNull(0)])
            }
            showDialogSafely(this@StoreRecordActivity.supportFragmentManager, "sexChoose")
        }
    }

    private fun submitParams() {
        // The placeholder shown when no location was resolved is sent as a null formattedAddress
        // rather than as literal text, so only a real address reaches the server.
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
        // endAt is stamped at submit time in local time, e.g. "2024-03-05 14:07:09" style; the
        // pattern uses 24-hour HH.
        submitParamsBean.endAt =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis())
        // Commodities and login persons are rebuilt from the adapters on every submit, so removed
        // rows do not linger from an earlier submission.
        submitParamsBean.commoditys = getCommodities()
        submitParamsBean.loginPersons = getWxUsers()
    }


    private fun bindingAddressParams() {
        //地址
        submitParamsBean.province = addressBean.province
        // Codes are converted with toString, so a null code becomes the text "null" rather than a
        // null field.
        submitParamsBean.provinceCode = addressBean.provinceCode.toString()
        submitParamsBean.city = addressBean.city
        submitParamsBean.cityCode = addressBean.cityCode.toString()
        submitParamsBean.area = addressBean.area
        submitParamsBean.areaCode = addressBean.areaCode.toString()
        submitParamsBean.street = addressBean.street
        submitParamsBean.streetCode = addressBean.streetCode.toString()
        // The log string is only built when debug logging is on, avoiding the cost of formatting
        // both objects in release.
        if (LogUtils.isDebug) LogUtils.logD(
            LogUtils.generateLog().toString(),
            "addressCodes: $addressLists; submitParamsBean: $submitParamsBean"
        )
    }

    private fun initWxRv() {
        wxAdapter = WxLoginerAdapter2(this)
        binding?.recordWechat?.rvWxUsers?.adapter = wxAdapter
        binding?.recordWechat?.rvWxUsers?.addItemDecoration(MyDecoration(this))
        wxAdapter?.setOnItemClickListener(WxItemClickListener())
    }

    private fun initGoodsRv() {
        goodsAdapter = InStoreGoodsAdapter(this)
        binding?.recordGoods?.recordGoodsRecy?.adapter = goodsAdapter
        binding?.recordGoods?.recordGoodsRecy?.addItemDecoration(MyDecoration(this))
        goodsAdapter?.setOnItemClickListener(object : OnItemClickListener<Any> {

            override fun onItemClickListener(view: View?, data: Any?, position: Int) {
                // Any tap on a goods row opens the add-goods screen; the tapped item and position
                // are ignored.
                jump2AddGoodsForNewStore()
            }
        })
    }

    /**
     * Returns an empty list when the adapter or its data is null, never null; each item copies
     * only id, price and type.
     */
    private fun getCommodities(): List<Commodity> {
        val commodities: MutableList<Commodity> = ArrayList<Commodity>()
        if (goodsAdapter != null && goodsAdapter!!.getData() != null) {
            for (detailCommondity: DetailCommondity in goodsAdapter!!.getData()!!) {
                val commodity: StoreRecordSubmitBean.Commodity =
                    StoreRecordSubmitBean.Commodity()
                commodity.commodityId = detailCommondity.getId()
                commodity.price = detailCommondity.getPrice()
                commodity.type = detailCommondity.getType()
                commodities.add(commodity)
            }
        }
        return commodities
    }

    /**
     * Returns an empty list when the adapter or its data is null; only name and phone of each
     * WeChat user are sent.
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

    private fun setSubmitBean() {
        // When a record was passed in, it replaces the fresh bean, so later field writes edit that
        // record instead of starting from blank.
        intentRecordBean?.let {
            submitParamsBean = it
        }
    }

    private fun setEditRecordView() {
        // Editing an existing record fills every section from it; the new-record defaults below
        // apply only when none was passed.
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
            // With no record passed in this is a new record; for user types 2 and 4 the chain
            // status defaults to index 0 and both the channel name and store name fields are shown
            // empty.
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

}
