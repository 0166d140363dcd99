/*
 * Binds the activity_register layout: a ThemeButton, a CheckBox, a GeneralPhoneEditText and a
 * TextView, plus the root LinearLayout exposed a second time as ll. bind looks up the four child
 * ids in order and throws a NullPointerException naming the first missing one.
 */
package com.evvinor.bss.users.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.resource.edit.GeneralPhoneEditText;
import com.evvinor.bss.users.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeButton btnNext;

  @NonNull
  public final CheckBox cbAgreement;

  /**
   * Same instance as the root view, so it never triggers the missing-id path, and ll is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final GeneralPhoneEditText phoneEdit;

  @NonNull
  public final TextView tvAgreement;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull ThemeButton btnNext,
      @NonNull CheckBox cbAgreement, @NonNull LinearLayout ll,
      @NonNull GeneralPhoneEditText phoneEdit, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbAgreement = cbAgreement;
    this.ll = ll;
    this.phoneEdit = phoneEdit;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts to LinearLayout;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNext;
      ThemeButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cbAgreement;
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      // The root view itself is the "ll" layout
      LinearLayout ll = (LinearLayout) rootView;

      // The cast for ll runs after btnNext and cbAgreement are found but before phoneEdit is
      // searched. So a non-LinearLayout root that has those two views fails with
      // ClassCastException, not a missing-id error.
      id = R.id.phoneEdit;
      GeneralPhoneEditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((LinearLayout) rootView, btnNext, cbAgreement, ll,
          phoneEdit, tvAgreement);
    }
    // When control breaks out of the block, id still names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
