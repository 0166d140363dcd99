/*
 * Copies the "phone" intent extra into a RegisterPasswordActivity's phone field. When the extras
 * bundle or the key is missing, the field keeps its current value.
 */
package com.evvinor.bss.users.views.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterPasswordActivity substitute = (RegisterPasswordActivity) target;
    // getString falls back to the field's existing value, so an absent key leaves phone as it was.
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);

  }
}
