/*
 * View model whose loadTest sends a test request through the Retrofit service and routes the
 * result into the testBean LiveData for observers.
 */
package com.evvinor.bss.test.request.model.model;

import androidx.lifecycle.MutableLiveData;

import com.evvinor.bss.test.request.api.TestApiService;
import com.evvinor.bss.test.request.model.entity.TestEntity;
import com.evvinor.net.adapter.LiveDataObserverAdapter;
import com.evvinor.net.app.App;
import com.evvinor.net.entity.BaseResponse;
import com.evvinor.net.model.BaseViewModel;
import com.evvinor.net.scheduler.RxSchedulersKt;

public class TestModel extends BaseViewModel {

    /**
     * Public so screens can observe it; the observer adapter in loadTest receives it as its
     * target.
     */
    public MutableLiveData<BaseResponse<TestEntity>> testBean = new MutableLiveData<>();

    /**
     * 请求示例
     */
    public void loadTest() {
        // The argument 2 goes to the service call unchanged, and the call passes through the
        // io-to-main helper before it is subscribed.
        RxSchedulersKt.ioToMain(App.INSTANCE.obtainRetrofitService(TestApiService.class)
                .getTestResponder(2))
                .subscribe(new LiveDataObserverAdapter<>(testBean, null));
    }

}
