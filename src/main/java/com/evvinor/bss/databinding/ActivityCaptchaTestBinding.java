/*
 * Holds the views of R.layout.activity_captcha_test: the captcha button and the edit text under a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind. bind fetches both
 * children and throws a NullPointerException naming the first one it cannot find.
 */
package com.evvinor.bss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.R;
import com.evvinor.bss.resource.btn.captcha.CaptchaButton;

public final class ActivityCaptchaTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CaptchaButton captcha;

  @NonNull
  public final EditText et;

  private ActivityCaptchaTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CaptchaButton captcha, @NonNull EditText et) {
    this.rootView = rootView;
    this.captcha = captcha;
    this.et = et;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptchaTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptchaTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent still supplies layout params; the view is
    // added separately only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_captcha_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptchaTestBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress. Breaking out of this labeled block therefore
    // leaves it naming the missing view for the error below.
    missingId: {
      id = R.id.captcha;
      CaptchaButton captcha = rootView.findViewById(id);
      if (captcha == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      return new ActivityCaptchaTestBinding((ConstraintLayout) rootView, captcha, et);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
