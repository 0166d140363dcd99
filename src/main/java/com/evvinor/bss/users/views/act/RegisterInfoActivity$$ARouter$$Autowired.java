/*
 * Copies the "phone" and "password" intent extras into a RegisterInfoActivity's fields. Each field
 * keeps its current value when the extras bundle is missing. It also keeps its current value when
 * its key is absent.
 */
package com.evvinor.bss.users.views.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterInfoActivity substitute = (RegisterInfoActivity) target;
    // The two-argument getString returns the field's own value as the fallback, so a missing key
    // changes nothing.
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
    substitute.password = substitute.getIntent().getExtras() == null ? substitute.password : substitute.getIntent().getExtras().getString("password", substitute.password);

  }
}
