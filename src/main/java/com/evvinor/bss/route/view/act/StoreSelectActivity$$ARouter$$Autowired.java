/*
 * Fills a StoreSelectActivity's routeId from the "routeId" string extra of its launch intent when
 * ARouter injects it. The field keeps its current value if the intent has no extras or no such
 * key.
 */
package com.evvinor.bss.route.view.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StoreSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Throws ClassCastException if inject is given an object of any other type.
    StoreSelectActivity substitute = (StoreSelectActivity) target;
    substitute.routeId = substitute.getIntent().getExtras() == null
        ? substitute.routeId : substitute.getIntent().getExtras().getString("routeId", substitute.routeId);
  }
}
