/*
 * Fills the map passed to loadInto with the fourteen routes of the "users" group. As in the tour
 * group, each RouteMeta carries the activity class, a lowercased copy of the key, the group name,
 * an optional map from extra name to code, and the fixed pair -1 and Integer.MIN_VALUE.
 * Destinations come from the views.act package and its dealer subpackage, but every key shares the
 * /users/ prefix, and a repeat call simply rewrites the same entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvinor.bss.users.views.act.AccountInformationActivity;
import com.evvinor.bss.users.views.act.AreaAuthActivity;
import com.evvinor.bss.users.views.act.FeeBatchApplyRecordActivity;
import com.evvinor.bss.users.views.act.LoginActivity;
import com.evvinor.bss.users.views.act.RegisterActivity;
import com.evvinor.bss.users.views.act.RegisterCaptchaActivity;
import com.evvinor.bss.users.views.act.RegisterInfoActivity;
import com.evvinor.bss.users.views.act.RegisterPasswordActivity;
import com.evvinor.bss.users.views.act.SettingActivity;
import com.evvinor.bss.users.views.act.UpdateNameActivity;
import com.evvinor.bss.users.views.act.UpdatePasswordActivity;
import com.evvinor.bss.users.views.act.UpdatePhoneActivity;
import com.evvinor.bss.users.views.act.ValidatePhoneActivity;
import com.evvinor.bss.users.views.act.dealer.SelectDealerActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$users implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Eight of the fourteen routes, this one included, pass null and so declare no extras.
    atlas.put("/users/AccountInformationActivity", RouteMeta.build(RouteType.ACTIVITY, AccountInformationActivity.class, "/users/accountinformationactivity", "users", null, -1, -2147483648));
    atlas.put("/users/AreaAuthActivity", RouteMeta.build(RouteType.ACTIVITY, AreaAuthActivity.class, "/users/areaauthactivity", "users", null, -1, -2147483648));
    atlas.put("/users/FeeBatchApplyRecordActivity", RouteMeta.build(RouteType.ACTIVITY, FeeBatchApplyRecordActivity.class, "/users/feebatchapplyrecordactivity", "users", null, -1, -2147483648));
    atlas.put("/users/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/users/loginactivity", "users", null, -1, -2147483648));
    atlas.put("/users/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/users/registeractivity", "users", null, -1, -2147483648));
    // Each registration step declares phone with code 8. RegisterInfoActivity also declares
    // password with code 8.
    atlas.put("/users/RegisterCaptchaActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterCaptchaActivity.class, "/users/registercaptchaactivity", "users", new HashMap<String, Integer>() {{put("phone", 8); }}, -1, -2147483648));
    atlas.put("/users/RegisterInfoActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterInfoActivity.class, "/users/registerinfoactivity", "users", new HashMap<String, Integer>() {{put("password", 8); put("phone", 8); }}, -1, -2147483648));
    atlas.put("/users/RegisterPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterPasswordActivity.class, "/users/registerpasswordactivity", "users", new HashMap<String, Integer>() {{put("phone", 8); }}, -1, -2147483648));
    // SelectDealerActivity sits in the dealer subpackage, yet its key is
    // /users/SelectDealerActivity: keys follow the group name, not the Java package.
    atlas.put("/users/SelectDealerActivity", RouteMeta.build(RouteType.ACTIVITY, SelectDealerActivity.class, "/users/selectdealeractivity", "users", null, -1, -2147483648));
    atlas.put("/users/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/users/settingactivity", "users", null, -1, -2147483648));
    atlas.put("/users/UpdateNameActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateNameActivity.class, "/users/updatenameactivity", "users", new HashMap<String, Integer>() {{put("name", 8); }}, -1, -2147483648));
    // Here phone carries 8 and from carries 3, the same two-entry declaration that
    // ValidatePhoneActivity uses.
    atlas.put("/users/UpdatePasswordActivity", RouteMeta.build(RouteType.ACTIVITY, UpdatePasswordActivity.class, "/users/updatepasswordactivity", "users", new HashMap<String, Integer>() {{put("phone", 8); put("from", 3); }}, -1, -2147483648));
    atlas.put("/users/UpdatePhoneActivity", RouteMeta.build(RouteType.ACTIVITY, UpdatePhoneActivity.class, "/users/updatephoneactivity", "users", null, -1, -2147483648));
    // As with every entry, the mixed-case "/users/ValidatePhoneActivity" is the atlas key, while
    // the lowercase "/users/validatephoneactivity" is only stored inside the RouteMeta.
    atlas.put("/users/ValidatePhoneActivity", RouteMeta.build(RouteType.ACTIVITY, ValidatePhoneActivity.class, "/users/validatephoneactivity", "users", new HashMap<String, Integer>() {{put("phone", 8); put("from", 3); }}, -1, -2147483648));
  }
}
