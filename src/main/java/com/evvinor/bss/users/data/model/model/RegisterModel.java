/*
 * View model that sends a registration request and posts the server reply to register, using the
 * same map, IO-to-main and LiveData adapter path as the other user models.
 */
package com.evvinor.bss.users.data.model.model;

import androidx.lifecycle.MutableLiveData;

import com.evvinor.bss.sdk.util.RequestArgUtil;
import com.evvinor.bss.users.data.api.UserApiService;
import com.evvinor.bss.users.data.model.entity.CaptchaEntity;
import com.evvinor.net.adapter.LiveDataObserverAdapter;
import com.evvinor.net.app.App;
import com.evvinor.net.entity.BaseResponse;
import com.evvinor.net.model.BaseViewModel;
import com.evvinor.net.scheduler.RxSchedulersKt;

import java.util.HashMap;
import java.util.Map;

public class RegisterModel extends BaseViewModel {

    public MutableLiveData<BaseResponse<CaptchaEntity>> register = new MutableLiveData<>();

    /**
     * 注册
     */
    public void doRegister(String nickName, int gender, String username, String password, int type, String clientCode) {
        Map<String, String> map = new HashMap<>();
        map.put("name", nickName);
        // Numeric fields are sent as strings, e.g. gender 1 becomes "1"; type is converted the
        // same way.
        map.put("gender", gender + "");
        map.put("phone", username);
        // The password argument is sent as given under the pwdHash key; nothing here transforms
        // it.
        map.put("pwdHash", password);
        map.put("type", type + "");
        map.put("clientCode", clientCode);
        RxSchedulersKt.ioToMain(App.INSTANCE.obtainRetrofitService(UserApiService.class)
                .doRegister(RequestArgUtil.convert(map)))
                .subscribe(new LiveDataObserverAdapter(register, null));
    }
}
