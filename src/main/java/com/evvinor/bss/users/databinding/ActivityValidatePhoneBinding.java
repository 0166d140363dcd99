/*
 * Holds typed references to the activity_validate_phone layout, under a LinearLayout root. The
 * views are a CaptchaButton2, a ThemeButton, a CommonTitleBar, an EditText and two TextViews.
 * inflate builds the tree and passes its root to bind. bind looks up all six IDs in a fixed order
 * and either returns a fully set instance or throws NullPointerException naming the first missing
 * one.
 */
package com.evvinor.bss.users.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.resource.btn.captcha.CaptchaButton2;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.users.R;

public final class ActivityValidatePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These six public fields are final and set only in the private constructor. bind checks each
   * for null first, so an existing instance never holds a null view.
   */
  @NonNull
  public final CaptchaButton2 btnCaptcha;

  @NonNull
  public final ThemeButton btnNext;

  @NonNull
  public final CommonTitleBar ctBar;

  @NonNull
  public final EditText etOldPhone;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPhone;

  private ActivityValidatePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull CaptchaButton2 btnCaptcha, @NonNull ThemeButton btnNext,
      @NonNull CommonTitleBar ctBar, @NonNull EditText etOldPhone, @NonNull TextView tvDesc,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnCaptcha = btnCaptcha;
    this.btnNext = btnNext;
    this.ctBar = ctBar;
    this.etOldPhone = etOldPhone;
    this.tvDesc = tvDesc;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout parameters without attaching.
    // Attachment then depends on attachToParent and a non-null parent.
    View root = inflater.inflate(R.layout.activity_validate_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidatePhoneBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // Order matters for the report. If btnCaptcha, btnNext and ctBar are found but etOldPhone is
    // not, id ends as R.id.etOldPhone and tvDesc and tvPhone are skipped.
    missingId: {
      id = R.id.btnCaptcha;
      CaptchaButton2 btnCaptcha = rootView.findViewById(id);
      if (btnCaptcha == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ThemeButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ctBar;
      CommonTitleBar ctBar = rootView.findViewById(id);
      if (ctBar == null) {
        break missingId;
      }

      id = R.id.etOldPhone;
      EditText etOldPhone = rootView.findViewById(id);
      if (etOldPhone == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityValidatePhoneBinding((LinearLayout) rootView, btnCaptcha, btnNext, ctBar,
          etOldPhone, tvDesc, tvPhone);
    }
    // The failing ID's resource name goes into the message instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
