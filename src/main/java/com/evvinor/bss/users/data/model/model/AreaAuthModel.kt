/*
 * Requests the permission data for the user id stored in UserDao and posts the reply into
 * areaAuthEntity. It also hands the base model's getError, getStart and getComplete values to the
 * observer adapter.
 */
package com.evvinor.bss.users.data.model.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.users.data.api.UserApiService
import com.evvinor.bss.users.data.model.entity.AreaAuthEntity
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class AreaAuthModel : BaseViewModel() {

  val areaAuthEntity = MutableLiveData<BaseResponse<AreaAuthEntity>>()

  fun areaAuthResponse() {
    // UserDao.id is passed as it is, without the null check that AccountInfoModel makes.
    ioToMain(App.obtainRetrofitService(UserApiService::class.java)
      .getUserPermission(UserDao.id))?.subscribe(
      LiveDataObserverAdapter(
        areaAuthEntity,
        getError(),
        getStart(),
        getComplete()
      )
    )

  }

}
