/*
 * Holds typed references to the activity_update_phone layout: a ThemeButton, a
 * GeneralVerificateEditText and a GeneralPhoneEditText under a LinearLayout root. inflate produces
 * the tree and forwards its root to bind. bind resolves all three IDs and returns an instance, or
 * throws NullPointerException naming the first one absent.
 */
package com.evvinor.bss.users.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.resource.edit.GeneralPhoneEditText;
import com.evvinor.bss.resource.edit.GeneralVerificateEditText;
import com.evvinor.bss.users.R;

public final class ActivityUpdatePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeButton btnConfirm;

  @NonNull
  public final GeneralVerificateEditText captchaInput;

  @NonNull
  public final GeneralPhoneEditText phoneInput;

  /**
   * Private; only bind can call it, after it has confirmed all three views exist.
   */
  private ActivityUpdatePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeButton btnConfirm, @NonNull GeneralVerificateEditText captchaInput,
      @NonNull GeneralPhoneEditText phoneInput) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.captchaInput = captchaInput;
    this.phoneInput = phoneInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_phone, parent, false);
    // The explicit addView is the only attachment step, since inflate passed false; parent must be
    // non-null for it to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss. For example, if captchaInput is missing, id is
    // R.id.captchaInput and phoneInput is not searched.
    missingId: {
      id = R.id.btnConfirm;
      ThemeButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.captchaInput;
      GeneralVerificateEditText captchaInput = rootView.findViewById(id);
      if (captchaInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      GeneralPhoneEditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityUpdatePhoneBinding((LinearLayout) rootView, btnConfirm, captchaInput,
          phoneInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
