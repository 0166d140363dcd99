/*
 * Runs two independent fetches, each reporting through its own LiveData: the main configuration
 * list goes into mainConfigInfo and the newest version info into updateBean.
 */
package com.evvinor.bss.users.data.model.model

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.users.data.api.UserApiService
import com.evvinor.bss.users.data.model.entity.UpdateBean
import com.evvinor.middle.bean.MainEntity
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class ConfigModel : BaseViewModel() {
    var mainConfigInfo = MutableLiveData<BaseResponse<MainEntity>>()
    val updateBean = MutableLiveData<BaseResponse<UpdateBean>>()

    /**
     * 获取最新配置列表信息
     */
    fun queryMainConfigInfo() {
        // When UserDao.phone is null, no request is built and null is passed to ioToMain. The safe
        // call then subscribes nothing, so mainConfigInfo keeps its previous value.
        ioToMain(
                if (UserDao.phone != null) App.obtainRetrofitService(UserApiService::class.java).queryConfigInfo() else null
        )?.subscribe(LiveDataObserverAdapter(mainConfigInfo))
    }

    fun getUpdateInfo() {
        // Sends the literal "1" and the installed app's version name from AppUtils. The same query
        // is made by UpdateModel.getUpdateInfo, so the two stay in step only if both are changed
        // together.
        ioToMain(App.obtainRetrofitService(UserApiService::class.java)
                .getNewVersion("1", AppUtils.getAppVersionName()))?.subscribe(
                LiveDataObserverAdapter(
                        updateBean,
                        getError(),
                        getStart(),
                        getComplete()
                )
        )
    }

}
