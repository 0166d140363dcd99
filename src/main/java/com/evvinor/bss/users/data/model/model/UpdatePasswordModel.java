/*
 * View model that resets a password for a phone number through the forgetPassword endpoint and
 * posts the reply, carrying user info, to updateResult.
 */
package com.evvinor.bss.users.data.model.model;

import androidx.lifecycle.MutableLiveData;

import com.evvinor.bss.sdk.util.RequestArgUtil;
import com.evvinor.bss.users.data.api.UserApiService;
import com.evvinor.middle.bean.UserInfoEntity;
import com.evvinor.net.adapter.LiveDataObserverAdapter;
import com.evvinor.net.app.App;
import com.evvinor.net.entity.BaseResponse;
import com.evvinor.net.model.BaseViewModel;
import com.evvinor.net.scheduler.RxSchedulersKt;

import java.util.HashMap;
import java.util.Map;

public class UpdatePasswordModel extends BaseViewModel {

    public MutableLiveData<BaseResponse<UserInfoEntity>> updateResult = new MutableLiveData<>();

    public void updatePassword(String password, String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        // The password value goes out unchanged under pwdHash, together with the phone that
        // identifies the account.
        map.put("pwdHash", password);
        // The result is delivered on the main thread into updateResult through the adapter.
        RxSchedulersKt.ioToMain(App.INSTANCE.obtainRetrofitService(UserApiService.class)
                .forgetPassword(RequestArgUtil.convert(map)))
                .subscribe(new LiveDataObserverAdapter(updateResult, null));
    }
}
