/*
 * Sends a partial profile update for the user stored in UserDao and publishes the server reply
 * through accountInfoEntity. updateUserInfoSp separately overwrites the locally cached user info.
 * The request runs through ioToMain, and LiveDataObserverAdapter feeds the result into
 * accountInfoEntity, which callers observe.
 */
package com.evvinor.bss.users.data.model.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.util.RequestArgUtil
import com.evvinor.bss.users.data.api.UserApiService
import com.evvinor.middle.bean.UserInfoEntity
import com.evvinor.middle.bean.saveUserInfo
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class AccountInfoModel : BaseViewModel() {

    var accountInfoEntity = MutableLiveData<BaseResponse<UserInfoEntity>>()

    /**
     * 空值字段不提交；clearDealer 为 true 时提交空的 clientCode
     */
    fun updateAccountInfo(name: String = "", gender: String = "", phone: String = "", pwdHash: String = "",
                          type: String = "", clientCode: String = "", clearDealer: Boolean = false) {
        val params = HashMap<String, String>()
        // If no id is stored, the method returns before any request, so accountInfoEntity is left
        // unchanged.
        params["id"] = UserDao.id ?: return
        params["name"] = name
        params["gender"] = gender
        params["phone"] = phone
        params["pwdHash"] = pwdHash
        params["type"] = type
        params["clientCode"] = clientCode

        // Removes every entry with an empty value so that only supplied fields are sent. For
        // example, name="A" with all other arguments left at their defaults leaves only id and
        // name; an empty stored id would be dropped too.
        val iterator = params.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().value.isEmpty()) {
                iterator.remove()
            }
        }

        // This runs after the filter so that the empty clientCode is kept; it also replaces any
        // clientCode the caller passed.
        if (clearDealer) {
            params["clientCode"] = ""
        }

        // The safe call skips subscribing when ioToMain returns null, and then no reply reaches
        // accountInfoEntity.
        ioToMain(
            App.obtainRetrofitService(UserApiService::class.java).doModifyUserInfo(RequestArgUtil.convert2(params))
        )?.subscribe(LiveDataObserverAdapter(accountInfoEntity))
    }

    /**
     * 更新系统缓存的用户信息
     * */
    fun updateUserInfoSp(userInfoEntity: UserInfoEntity) {
        // Writes only the local cache and makes no server request.
        saveUserInfo(userInfoEntity)
    }


}
