/*
 * Fills a SelectAreaActivity's fields from its launching Intent: shopIds from the serializable
 * extra "shopIds", and intentShopAreaId from the int extra of the same name.
 */
package com.evvinor.bss.workbench.views.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class SelectAreaActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectAreaActivity substitute = (SelectAreaActivity)target;
    substitute.shopIds = (ArrayList) substitute.getIntent().getSerializableExtra("shopIds");
    // The field itself is the default, so a missing extra keeps its current value of -1.
    substitute.intentShopAreaId = substitute.getIntent().getIntExtra("intentShopAreaId", substitute.intentShopAreaId);
  }
}
