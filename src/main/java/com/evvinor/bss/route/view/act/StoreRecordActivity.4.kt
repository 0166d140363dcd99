package com.evvinor.bss.route.view.act

import com.evvinor.bss.route.data.entity.StoreRecordEntity
import com.evvinor.bss.route.databinding.ActivityStoreRecordBinding
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.toast.ToastExt
import org.greenrobot.eventbus.EventBus

class StoreRecordActivity : BaseActivity() {

    private var binding: ActivityStoreRecordBinding? = null
    private val addressBean = StoreRecordEntity()

    private fun bindViewModelObserve() {
        // 地图推荐地址
        getModel()?.queryRecommendRegion?.observe(this) {
            // A recommendation without a province is ignored, so the address the user already has
            // is kept rather than partly overwritten.
            if (StringExt.isNotNullNorEmpty(it?.body?.province)) {
                addressBean.province = it?.body?.province
                addressBean.provinceCode = it?.body?.provinceCode
                addressBean.city = it?.body?.city
                addressBean.cityCode = it?.body?.cityCode
                addressBean.area = it?.body?.area
                addressBean.areaCode = it?.body?.areaCode
                addressBean.street = it?.body?.street
                addressBean.streetCode = it?.body?.streetCode
                // Runs after all eight fields are set, so it sees the complete recommended
                // address.
                bindingAddressParams()
                binding?.recordLocation?.areaAddressText?.text =
                    "${it?.body?.province}${it?.body?.city}${it?.body?.area}${it?.body?.street}"
            }
        }

        // 提交网点登记结果
        getModel()?.submitResultBean?.observe(this) {
            // Loading is hidden before branching, so it closes on both success and a non-zero
            // error.
            getLoading().hide()
            if (it != null && it.error == 0) {
                ToastExt.show("网点登记成功")

                // Registration posts event 29 while editing posts 20010, and listeners tell the
                // two results apart by this code.
                EventBus.getDefault()
                    .post(EventEntity(29, null))

                // The screen is closed only after the event is posted.
                finish()
            } else {
                ToastExt.show(it?.message.nonNull("登记失败"))
            }
        }
        getModel()?.submitResultBeanError?.observe(this) {
            getLoading().hide()
            ToastExt.show(it?.message.nonNull("登记失败"))
        }

        // 提交编辑结果
        getModel()?.editResultBean?.observe(this) {
            getLoading().hide()
            if (it != null && it.error == 0) {
                ToastExt.show("网点编辑成功")

                EventBus.getDefault()
                    .post(EventEntity(20010, null))

                finish()
            } else {
                ToastExt.show(it?.message.nonNull("编辑失败"))
            }
        }
        getModel()?.editResultBeanError?.observe(this) {
            getLoading().hide()
            ToastExt.show(it?.message.nonNull("编辑失败"))
        }
    }

}
