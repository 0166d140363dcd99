/*
 * Maps the activity_select_display_form layout to typed fields: a confirm button, an explanatory
 * text, a plain RecyclerView, a title bar and a ConstraintLayout Layer helper, all inside a
 * ConstraintLayout root. The layout is inflated or taken as given, then bind resolves all five ids
 * in order and builds the immutable holder only when each lookup succeeds.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.workbench.R;

public final class ActivitySelectDisplayFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemeButton confirmSelectDisplay;

  @NonNull
  public final TextView explain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleBar statusBar;

  /**
   * A Layer is a ConstraintLayout helper that groups referenced views so they can be transformed
   * together; it is found by id like any other view.
   */
  @NonNull
  public final Layer workbenchLayer5;

  private ActivitySelectDisplayFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeButton confirmSelectDisplay, @NonNull TextView explain,
      @NonNull RecyclerView recyclerView, @NonNull CommonTitleBar statusBar,
      @NonNull Layer workbenchLayer5) {
    this.rootView = rootView;
    this.confirmSelectDisplay = confirmSelectDisplay;
    this.explain = explain;
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
    this.workbenchLayer5 = workbenchLayer5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDisplayFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDisplayFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; when true, the view is added through addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_display_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDisplayFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in field order, so if the layout lacked both the text and the layer, the
    // error would name only R.id.explain, the earlier one.
    missingId: {
      id = R.id.confirmSelectDisplay;
      ThemeButton confirmSelectDisplay = rootView.findViewById(id);
      if (confirmSelectDisplay == null) {
        break missingId;
      }

      id = R.id.explain;
      TextView explain = rootView.findViewById(id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      CommonTitleBar statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      // The layout id workbench_layer5 is exposed as workbenchLayer5.
      id = R.id.workbench_layer5;
      Layer workbenchLayer5 = rootView.findViewById(id);
      if (workbenchLayer5 == null) {
        break missingId;
      }

      return new ActivitySelectDisplayFormBinding((ConstraintLayout) rootView,
          confirmSelectDisplay, explain, recyclerView, statusBar, workbenchLayer5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
