/*
 * Binds the activity_add_route layout, a LinearLayout root holding a confirm button, a name field
 * and two text views. Both inflate overloads go through bind. bind resolves the four child IDs in
 * order and either returns a binding of final references or throws a NullPointerException naming
 * the first ID it could not find.
 */
package com.evvinor.bss.route.databinding;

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
import com.evvinor.bss.route.R;

public final class ActivityAddRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeButton btnConfirm;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHint;

  private ActivityAddRouteBinding(@NonNull LinearLayout rootView, @NonNull ThemeButton btnConfirm,
      @NonNull EditText etName, @NonNull TextView tvCancel, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etName = etName;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created detached and is not added
    // to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root, which is what bind casts. When
    // attachToParent is true, the root is attached by addView afterwards.
    View root = inflater.inflate(R.layout.activity_add_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRouteBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error text can name whichever view was not found.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      ThemeButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of this layout, or the cast throws before any
      // binding is made.
      return new ActivityAddRouteBinding((LinearLayout) rootView, btnConfirm, etName, tvCancel,
          tvHint);
    }
    // Example: with every view present except tvHint, id is R.id.tvHint, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
