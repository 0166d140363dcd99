/*
 * Binds the activity_register_captcha layout, with a LinearLayout root. It exposes a
 * CaptchaButton2, a VerificationCodeEditText from com.jkb.vcedittext and a TextView. bind looks up
 * the three ids in that order and throws a NullPointerException with the first missing one's
 * resource name. Otherwise it casts the root and builds the binding.
 */
package com.evvinor.bss.users.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.btn.captcha.CaptchaButton2;
import com.evvinor.bss.users.R;
import com.jkb.vcedittext.VerificationCodeEditText;

public final class ActivityRegisterCaptchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CaptchaButton2 btnCaptcha;

  @NonNull
  public final VerificationCodeEditText etVerification;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private: instances come only from bind, after each argument has been found non-null.
   */
  private ActivityRegisterCaptchaBinding(@NonNull LinearLayout rootView,
      @NonNull CaptchaButton2 btnCaptcha, @NonNull VerificationCodeEditText etVerification,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnCaptcha = btnCaptcha;
    this.etVerification = etVerification;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_register_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterCaptchaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCaptcha;
      CaptchaButton2 btnCaptcha = rootView.findViewById(id);
      if (btnCaptcha == null) {
        break missingId;
      }

      id = R.id.etVerification;
      VerificationCodeEditText etVerification = rootView.findViewById(id);
      if (etVerification == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of another type passes all three lookups and
      // then fails with ClassCastException.
      return new ActivityRegisterCaptchaBinding((LinearLayout) rootView, btnCaptcha, etVerification,
          tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
