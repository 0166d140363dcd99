/*
 * Inflates or wraps the store-record environment screen's layout and gives typed access to its
 * title bar and linkage recycler view. Both inflate overloads inflate the layout and then call
 * bind. Bind can also wrap a view that was inflated elsewhere. It finds each required child by id
 * and only then calls the private constructor. A missing child ends with a NullPointerException,
 * so a returned instance has every field set.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleActionBar;
import com.evvinor.bss.route.R;
import com.kunminx.linkage.LinkageRecyclerView;

public final class ActivityStoreRecordEnvironmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleActionBar actionBar;

  @NonNull
  public final LinkageRecyclerView linkageRecyclerView;

  private ActivityStoreRecordEnvironmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleActionBar actionBar, @NonNull LinkageRecyclerView linkageRecyclerView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.linkageRecyclerView = linkageRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreRecordEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreRecordEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks to attach. The parent
    // then only supplies layout parameters, and the returned root is the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_store_record_environment, parent, false);
    // With attachToParent true the parent must be non-null, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreRecordEnvironmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order. If both children are absent, the message names actionBar, the
    // first one checked.
    missingId: {
      id = R.id.actionBar;
      CommonTitleActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.linkageRecyclerView;
      LinkageRecyclerView linkageRecyclerView = rootView.findViewById(id);
      if (linkageRecyclerView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityStoreRecordEnvironmentBinding((ConstraintLayout) rootView, actionBar,
          linkageRecyclerView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message shows which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
