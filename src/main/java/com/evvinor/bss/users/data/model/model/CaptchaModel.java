/*
 * View model that requests and checks verification codes and publishes each server reply into its
 * own LiveData. Each call builds a string map, sends it through the UserApiService Retrofit
 * service on IO, and delivers the result on the main thread through a LiveDataObserverAdapter.
 */
package com.evvinor.bss.users.data.model.model;

import androidx.lifecycle.MutableLiveData;

import com.evvinor.bss.sdk.ext.MapExtKt;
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

public class CaptchaModel extends BaseViewModel {

    /**
     * Receives the send-code reply; captchaCheckResult below receives the check reply, so
     * observers can tell them apart.
     */
    public MutableLiveData<BaseResponse<CaptchaEntity>> captchaBean = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<CaptchaEntity>> captchaCheckResult = new MutableLiveData<>();

    /**
     * 获取验证码
     */
    public void getCaptchaAction(String phone, String codeType, int pageType) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("codeType", codeType);
        // pageType is sent as text, e.g. 2 becomes "2".
        map.put("sendCodeFromPageType", String.valueOf(pageType));
        RxSchedulersKt.ioToMain(App.INSTANCE.obtainRetrofitService(UserApiService.class)
                .sendCaptcha(RequestArgUtil.convert(map)))
                .subscribe(new LiveDataObserverAdapter(captchaBean, null));
    }

    /**
     * 检验验证码
     */
    public void checkCaptchaAction(String phone, String codeType, String authCode) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("codeType", codeType);
        map.put("authCode", authCode);
        // Unlike the send request, this body is built with MapExtKt.toRequestBody rather than
        // RequestArgUtil.convert.
        RxSchedulersKt.ioToMain(App.INSTANCE.obtainRetrofitService(UserApiService.class)
                .checkCaptcha(MapExtKt.toRequestBody(map)))
                .subscribe(new LiveDataObserverAdapter(captchaCheckResult, null));
    }

}
