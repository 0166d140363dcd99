/*
 * Binds the test_custom_edittext layout: a phone field, a password field and a TextView under a
 * ConstraintLayout root. inflate creates the tree, optionally attaches it to a parent, and passes
 * it to bind, which resolves the three children before any binding exists, so callers never see a
 * half-filled instance.
 */
package com.evvinor.bss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.R;
import com.evvinor.bss.resource.edit.GeneralPasswordEditText;
import com.evvinor.bss.resource.edit.GeneralPhoneEditText;

public final class TestCustomEdittextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeneralPhoneEditText loginEditText;

  @NonNull
  public final GeneralPasswordEditText loginPassWord;

  @NonNull
  public final TextView textShowAlertDialog;

  private TestCustomEdittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeneralPhoneEditText loginEditText,
      @NonNull GeneralPasswordEditText loginPassWord,
      @NonNull TextView textShowAlertDialog) {
    this.rootView = rootView;
    this.loginEditText = loginEditText;
    this.loginPassWord = loginPassWord;
    this.textShowAlertDialog = textShowAlertDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestCustomEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestCustomEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout params without attaching; attachment,
    // if asked, happens on the next lines and needs parent to be non-null.
    View root = inflater.inflate(R.layout.test_custom_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TestCustomEdittextBinding.bind(root);
  }

  @NonNull
  public static TestCustomEdittextBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in field order and the first miss wins: if loginEditText is found but
    // loginPassWord is not, id still equals R.id.loginPassWord at the break, so the exception
    // names that resource and textShowAlertDialog is never looked up.
    missingId: {
      id = R.id.loginEditText;
      GeneralPhoneEditText loginEditText = rootView.findViewById(id);
      if (loginEditText == null) {
        break missingId;
      }

      id = R.id.loginPassWord;
      GeneralPasswordEditText loginPassWord = rootView.findViewById(id);
      if (loginPassWord == null) {
        break missingId;
      }

      id = R.id.textShowAlertDialog;
      TextView textShowAlertDialog = rootView.findViewById(id);
      if (textShowAlertDialog == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view's root is not a ConstraintLayout.
      return new TestCustomEdittextBinding((ConstraintLayout) rootView, loginEditText,
          loginPassWord, textShowAlertDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
