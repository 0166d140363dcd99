/*
 * Asks the server for version info based on the installed version name and posts the UpdateBean
 * reply into updateBean. The base model's error, start and complete hooks are passed to the
 * adapter.
 */
package com.evvinor.bss.users.data.model.model

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.evvinor.bss.users.data.api.UserApiService
import com.evvinor.bss.users.data.model.entity.UpdateBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class UpdateModel : BaseViewModel() {

  val updateBean = MutableLiveData<BaseResponse<UpdateBean>>()

  fun getUpdateInfo() {
    // This call is identical to ConfigModel.getUpdateInfo, so a change to the query belongs in
    // both places.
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
