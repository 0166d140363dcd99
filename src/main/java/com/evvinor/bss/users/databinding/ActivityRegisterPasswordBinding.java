/*
 * Holds typed references to the four views of the activity_register_password layout, which sits
 * under a LinearLayout root: a ThemeButton, a CommonTitleBar, a GeneralPasswordEditText and a
 * TextView. Both inflate overloads build the tree and hand its root to bind. bind either returns
 * an instance with every field set or throws NullPointerException naming the first absent view.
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

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.resource.edit.GeneralPasswordEditText;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.users.R;

public final class ActivityRegisterPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeButton btnNext;

  @NonNull
  public final CommonTitleBar ctBar;

  @NonNull
  public final GeneralPasswordEditText passwordEdit;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so bind is the only way to build an instance. Because bind returns only after every
   * lookup succeeds, every field is non-null.
   */
  private ActivityRegisterPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeButton btnNext, @NonNull CommonTitleBar ctBar,
      @NonNull GeneralPasswordEditText passwordEdit, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ctBar = ctBar;
    this.passwordEdit = passwordEdit;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no layout parameters
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterPasswordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // Views are searched in a fixed order: btnNext, ctBar, passwordEdit, tvHint. For example, if
    // passwordEdit is absent, the block exits with id set to R.id.passwordEdit and tvHint is never
    // checked.
    missingId: {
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

      id = R.id.passwordEdit;
      GeneralPasswordEditText passwordEdit = rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivityRegisterPasswordBinding((LinearLayout) rootView, btnNext, ctBar,
          passwordEdit, tvHint);
    }
    // Only the break path gets here; the message carries the resource name rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
