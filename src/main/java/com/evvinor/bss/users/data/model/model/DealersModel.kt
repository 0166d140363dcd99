/*
 * Loads dealers from the server and posts the list reply into dealerBean for observers.
 */
package com.evvinor.bss.users.data.model.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.users.data.api.UserApiService
import com.evvinor.middle.bean.DealerEntity
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class DealersModel : BaseViewModel() {

  var dealerBean = MutableLiveData<BaseResponse<MutableList<DealerEntity>>>()

  /**
   * Both arguments go unchanged to getDealerList. queryInfo becomes an empty string when the
   * caller omits it.
   */
  fun getDealerList(maxId: String, queryInfo: String = "") {
    ioToMain(
      App.obtainRetrofitService(UserApiService::class.java)
        .getDealerList(maxId, queryInfo)
    )?.subscribe(LiveDataObserverAdapter(dealerBean))

  }

}
