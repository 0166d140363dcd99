/*
 * Application lifecycle hooks for the SDK. attachBaseContext turns on debug logging, keeps the
 * base context and sets the network layer's base URL from EnvironmentConfig. onCreate then
 * initializes ARouter and registers the Application with ApplicationLifeManager. onTerminate and
 * the EventBus main-thread subscriber onMessageEvent, which accepts any Object, have empty bodies.
 */
package com.evvinor.bss.sdk.delegate;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvinor.bss.sdk.ApplicationLifeManager;
import com.evvinor.bss.sdk.EnvironmentConfig;
import com.evvinor.bss.sdk.lifecycles.AppLifeCycles;
import com.evvinor.bss.sdk.log.LogUtils;
import com.evvinor.net.app.App;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppDelegate implements AppLifeCycles {

    public Context appBaseContext;

    @Override
    public void attachBaseContext(Context context) {
        LogUtils.isLogDebug(true);
        // Stored before the base URL lookup on the next statement, which reads it.
        appBaseContext = context;
        //网络框架
        App.baseUrl = EnvironmentConfig.INSTANCE.getBaseUrl(appBaseContext);
        LogUtils.logger("AppDelegate attachBaseContext");
    }

    @Override
    public void onCreate(Application application) {
        //路由
        ARouter.init(application);

        //BSS
        ApplicationLifeManager.INSTANCE.registerApplication(application);
    }

    @Override
    public void onTerminate(Application application) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {

    }
}
