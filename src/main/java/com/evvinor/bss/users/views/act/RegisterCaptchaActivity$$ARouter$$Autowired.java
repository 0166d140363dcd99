/*
 * Copies the "phone" extra from the launching intent into RegisterCaptchaActivity's phone field
 * through ARouter's ISyringe injection.
 */
package com.evvinor.bss.users.views.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterCaptchaActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object object) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The object must be a RegisterCaptchaActivity, because the cast throws for any other
        // type.
        RegisterCaptchaActivity substitute = (RegisterCaptchaActivity) object;
        // Reads the backing field directly so an absent extra leaves it unset
        substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone
                : substitute.getIntent().getExtras().getString("phone", substitute.phone);
    }
}
