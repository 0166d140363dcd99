/*
 * Hosts the main tabbed screen. Setup creates the photo directory, loads the main config into
 * MainConfigInfoExt, builds the tabs through TabMonitor and arms a one-shot update check that
 * onResume consumes. A newer server version opens UpdateCheckDialog. Bus events toggle tab badges
 * or end the session on logout. All fields are assigned in initialView, so onResume and
 * viewModelObserve depend on it having run first.
 */
package com.evvinor.bss;

import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.evvinor.bss.data.model.MainModel;
import com.evvinor.bss.pref.UpdatedSharedPref;
import com.evvinor.bss.resource.databinding.ActivityMainBinding;
import com.evvinor.bss.sdk.base.act.BaseNoStatusBarActivity;
import com.evvinor.bss.sdk.dao.UserDao;
import com.evvinor.bss.sdk.event.EventEntity;
import com.evvinor.bss.sdk.event.EventFlag;
import com.evvinor.bss.sdk.ext.DialogFragmentUtils;
import com.evvinor.bss.sdk.ext.FileExtKt;
import com.evvinor.bss.sdk.ext.FragmentActivityExtKt;
import com.evvinor.bss.sdk.log.LogUtils;
import com.evvinor.bss.sdk.toast.ToastExt;
import com.evvinor.bss.sdk.util.VersionCodeCompareUtil;
import com.evvinor.bss.tab.TabMonitor;
import com.evvinor.bss.users.data.model.entity.UpdateBean;
import com.evvinor.bss.users.views.act.LoginActivity;
import com.evvinor.bss.users.views.dialog.UpdateCheckDialog;
import com.evvinor.middle.MainConfigInfoExt;
import com.evvinor.middle.push.UPushConfig;
import com.evvinor.middle.router.users.UserRouter;
import com.evvinor.net.app.App;
import com.evvinor.net.entity.BaseResponse;
import com.evvinor.net.entity.EventLoginOutEntity;

import java.util.Objects;

import kotlin.Pair;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseNoStatusBarActivity {
    private ActivityMainBinding binding;
    private MainModel mainModel;
    private TabMonitor tabMonitor;
    private UpdatedSharedPref updatedSharedPref;

    @Override
    public void initView() {
        initialView();
    }

    private void initialView() {
        FileExtKt.mkDir("yq_photos");
        // Setting the flag to true here is what lets the next onResume request update info;
        // onResume then writes false, so later resumes skip the request.
        UpdatedSharedPref updatedSharedPref = new UpdatedSharedPref(this);
        this.updatedSharedPref = updatedSharedPref;
        updatedSharedPref.put(true);
        MainModel mainModel = FragmentActivityExtKt.viewModel(this, MainModel.class);
        this.mainModel = mainModel;
        mainModel.queryMainConfigInfo();
        // Config is merged only when a body exists and the error code is 0; any failed or empty
        // response leaves MainConfigInfoExt unchanged.
        this.mainModel.getMainConfigInfo().observe(this, response -> {
            if (response == null || response.getBody() == null || response.getError() != 0) {
                return;
            }
            MainConfigInfoExt.INSTANCE.addConfigInfo(response.getBody());
        });
        TabMonitor tabMonitor = new TabMonitor(this);
        this.tabMonitor = tabMonitor;
        tabMonitor.setup();
        LogUtils.logger("-----" + App.INSTANCE.okHttpClient() + "---retrofit--" + App.INSTANCE.retrofit());
    }

    @Override
    public int layoutId() {
        return R.layout.activity_main;
    }

    @Override
    public View viewBinding() {
        // The binding is kept in a field, and only its root view is handed back to the base class.
        ActivityMainBinding inflate = ActivityMainBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public boolean isEnableViewBinding() {
        return true;
    }

    @Override
    public void viewModelObserve() {
        this.mainModel.getUpdateBean().observe(this, new Observer<BaseResponse<UpdateBean>>() {
            @Override
            public void onChanged(BaseResponse<UpdateBean> response) {
                if (response == null || response.getBody() == null) {
                    return;
                }
                // Both version strings are turned into codes by VersionCodeCompareUtil and parsed
                // with Integer.parseInt, so a code that is not a plain integer throws
                // NumberFormatException; an equal or older server version shows nothing.
                UpdateBean body = response.getBody();
                // Offer the update only when the server version is newer than the installed one
                if (Integer.parseInt(VersionCodeCompareUtil.INSTANCE.swapVersionToVersionCode(AppUtils.getAppVersionName()))
                        < Integer.parseInt(VersionCodeCompareUtil.INSTANCE.swapVersionToVersionCode(body.getVersion()))) {
                    MainActivity.this.showUpdateDialog(body);
                }
            }
        });
    }

    @Override
    public void onMessageEvent(EventEntity eventEntity) {
        TabMonitor tabMonitor;
        TabMonitor tabMonitor2;
        // Only IS_HAVE_UNREAD_DATA events that carry data are handled, and only once TabMonitor
        // and its tabIsRedMap exist. The data is expected to be a Pair whose first value keys a
        // badge view in tabIsRedMap and whose second value is a View visibility constant.
        if (eventEntity.getFlag() != EventFlag.IS_HAVE_UNREAD_DATA || (tabMonitor = this.tabMonitor) == null || tabMonitor.tabIsRedMap == null || eventEntity.getData() == null) {
            return;
        }
        Pair pair = (Pair) eventEntity.getData();
        TabMonitor tabMonitor3 = this.tabMonitor;
        // Keys missing from tabIsRedMap are ignored, so events for unknown tabs change nothing.
        if (!tabMonitor3.tabIsRedMap.containsKey(pair.getFirst()) || (tabMonitor2 = this.tabMonitor) == null) {
            return;
        }
        View view = tabMonitor2.tabIsRedMap.get(pair.getFirst());
        Objects.requireNonNull(view);
        // A second value that is not an Integer makes this cast throw ClassCastException.
        view.setVisibility(((Integer) pair.getSecond()).intValue());
    }

    @Override
    public boolean dispatchKeyBoard() {
        return true;
    }

    private void showUpdateDialog(UpdateBean updateBean) {
        DialogFragmentUtils.showDialogSafely(UpdateCheckDialog.Companion.newInstance(updateBean), getSupportFragmentManager(), "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both updatedSharedPref and mainModel come from initialView, so this relies on it having
        // run before the first resume.
        if (this.updatedSharedPref.get()) {
            this.mainModel.getUpdateInfo();
            this.updatedSharedPref.put(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLoginOutEntity eventLoginOutEntity) {
        // Only flag 401 logs the user out. The push alias is unbound and stored user data cleared
        // before navigating. Then every activity except LoginActivity is finished, leaving the
        // login screen alone on the stack.
        if (eventLoginOutEntity.getFlag() == 401) {
            ToastExt.INSTANCE.show(eventLoginOutEntity.getData().toString());
            UPushConfig.INSTANCE.unbindUPushAlias();
            UserDao.INSTANCE.clearAll();
            UserRouter.jumpToLoginActivity();
            ActivityUtils.finishOtherActivities(LoginActivity.class, false);
        }
    }
}
