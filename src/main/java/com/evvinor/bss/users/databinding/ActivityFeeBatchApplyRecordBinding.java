/*
 * Binds the activity_fee_batch_apply_record layout: a BaseRefreshRecyclerView, a CommonTitleBar, a
 * constraint Layer, an ImageView and a TextView. bind searches the five ids in declaration order
 * and stops at the first absent one, reporting it by resource name in a NullPointerException.
 * Otherwise it casts the root to ConstraintLayout and stores all six references.
 */
package com.evvinor.bss.users.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;
import com.evvinor.bss.users.R;

public final class ActivityFeeBatchApplyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseRefreshRecyclerView recyclerView;

  @NonNull
  public final CommonTitleBar usersCommontitlebar;

  /**
   * A ConstraintLayout helper Layer, which acts on views of the ConstraintLayout that contains it,
   * so it only has an effect inside the root layout.
   */
  @NonNull
  public final Layer usersLayer;

  @NonNull
  public final ImageView workbenchImageview2;

  @NonNull
  public final TextView workbenchTextview39;

  private ActivityFeeBatchApplyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRefreshRecyclerView recyclerView, @NonNull CommonTitleBar usersCommontitlebar,
      @NonNull Layer usersLayer, @NonNull ImageView workbenchImageview2,
      @NonNull TextView workbenchTextview39) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.usersCommontitlebar = usersCommontitlebar;
    this.usersLayer = usersLayer;
    this.workbenchImageview2 = workbenchImageview2;
    this.workbenchTextview39 = workbenchTextview39;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeeBatchApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeeBatchApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root so bind can cast it; the parent
    // gives only layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fee_batch_apply_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeeBatchApplyRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      BaseRefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout id is users_commontitlebar while the field is usersCommontitlebar, and the
      // lookup uses the underscore form.
      id = R.id.users_commontitlebar;
      CommonTitleBar usersCommontitlebar = rootView.findViewById(id);
      if (usersCommontitlebar == null) {
        break missingId;
      }

      id = R.id.users_layer;
      Layer usersLayer = rootView.findViewById(id);
      if (usersLayer == null) {
        break missingId;
      }

      id = R.id.workbench_imageview2;
      ImageView workbenchImageview2 = rootView.findViewById(id);
      if (workbenchImageview2 == null) {
        break missingId;
      }

      id = R.id.workbench_textview39;
      TextView workbenchTextview39 = rootView.findViewById(id);
      if (workbenchTextview39 == null) {
        break missingId;
      }

      return new ActivityFeeBatchApplyRecordBinding((ConstraintLayout) rootView, recyclerView,
          usersCommontitlebar, usersLayer, workbenchImageview2, workbenchTextview39);
    }
    // Example: if workbench_imageview2 is absent, id is R.id.workbench_imageview2 at the break,
    // workbench_textview39 is never searched, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
