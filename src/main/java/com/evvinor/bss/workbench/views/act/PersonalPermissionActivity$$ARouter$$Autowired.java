/*
 * Copies the "title" and "uid" string extras from a PersonalPermissionActivity's launch intent
 * into the matching fields when inject is called with that activity.
 */
package com.evvinor.bss.workbench.views.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalPermissionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object object) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalPermissionActivity substitute = (PersonalPermissionActivity) object;
    // With no extras bundle, or no such key, the field keeps its current value, so the lateinit
    // fields stay unset unless the intent carries them.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.uid = substitute.getIntent().getExtras() == null ? substitute.uid : substitute.getIntent().getExtras().getString("uid", substitute.uid);
  }
}
