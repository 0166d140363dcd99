/*
 * Logs in by phone and fetches a user profile, posting each reply into its own LiveData: loginBean
 * receives the loginRequest reply and userInfoBean receives the getUserInfo reply. The two calls
 * are independent, and nothing here orders them.
 */
package com.evvinor.bss.users.data.model.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.util.RequestArgUtil
import com.evvinor.bss.users.data.api.UserApiService
import com.evvinor.middle.bean.UserInfoEntity
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class LoginModel : BaseViewModel() {
    var loginBean = MutableLiveData<BaseResponse<UserInfoEntity>>()
    var userInfoBean = MutableLiveData<BaseResponse<UserInfoEntity>>()

    fun loginRequest(phone: String?, loginType: String, verificationNo: String, pwd: String) {
        // A null or empty phone ends the call with no request and no LiveData change.
        phone ?: return
        if (phone.isEmpty()) return

        val header = HashMap<String, String>()
        header["phone"] = phone
        header["loginType"] = loginType
        // A loginType of "0" sends pwd as loginInfo; any other value sends verificationNo. For
        // example, loginType "1" sends verificationNo.
        header["loginInfo"] = if (loginType == "0") pwd else verificationNo

        // The header map is turned into request arguments with RequestArgUtil.convert, not the
        // convert2 used for the profile update.
        ioToMain(
                App.obtainRetrofitService(UserApiService::class.java).getLoginResponse(RequestArgUtil.convert(header))
        )?.subscribe(LiveDataObserverAdapter(loginBean))
    }

    fun getUserInfo(phone: String) {
        ioToMain(
                App.obtainRetrofitService(UserApiService::class.java).getUserInfo(phone)
        )?.subscribe(LiveDataObserverAdapter(userInfoBean))
    }
}
