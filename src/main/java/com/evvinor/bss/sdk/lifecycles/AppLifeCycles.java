/*
 * Contract for passing an application's base-context attach, creation and termination callbacks on
 * to a delegate.
 */
package com.evvinor.bss.sdk.lifecycles;

import android.app.Application;
import android.content.Context;

public interface AppLifeCycles {

    void attachBaseContext(Context context);

    void onCreate(Application application);

    void onTerminate(Application application);
}
