/*
 * Fetches the batch apply records from the server and posts the FeeApplyFailureBean reply into
 * record.
 */
package com.evvinor.bss.users.data.model.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.users.data.api.UserApiService
import com.evvinor.bss.users.data.model.entity.FeeApplyFailureBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class FeeBatchApplyRecordModel : BaseViewModel() {

  var record = MutableLiveData<BaseResponse<FeeApplyFailureBean>>()

  /**
   * Only the base model's error hook is given to the adapter; the start and complete hooks are
   * not.
   */
  fun getApplyFailureRecord() {
    ioToMain(
      App.obtainRetrofitService(UserApiService::class.java).getBatchApplyRecords()
    )?.subscribe(LiveDataObserverAdapter(record, getError()))
  }

}
