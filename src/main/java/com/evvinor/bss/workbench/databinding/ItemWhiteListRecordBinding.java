/*
 * Holds direct references to the views of one inflated row: the root ConstraintLayout and five
 * TextViews. Both inflate overloads build the tree and pass it to bind, which looks up each child
 * by id and either builds the binding or throws. A returned instance therefore never has a null
 * field.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class ItemWhiteListRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView entryIntoForceTime;

  @NonNull
  public final TextView whiteSource;

  @NonNull
  public final TextView whitelistReason;

  @NonNull
  public final TextView workbenchTextview51;

  @NonNull
  public final TextView workbenchTextview56;

  /**
   * Private, so every instance comes from bind after all five lookups have succeeded.
   */
  private ItemWhiteListRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView entryIntoForceTime, @NonNull TextView whiteSource,
      @NonNull TextView whitelistReason, @NonNull TextView workbenchTextview51,
      @NonNull TextView workbenchTextview56) {
    this.rootView = rootView;
    this.entryIntoForceTime = entryIntoForceTime;
    this.whiteSource = whiteSource;
    this.whitelistReason = whitelistReason;
    this.workbenchTextview51 = workbenchTextview51;
    this.workbenchTextview56 = workbenchTextview56;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

    @NonNull
  public static ItemWhiteListRecordBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

    @NonNull
    public static ItemWhiteListRecordBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params. With false, the
    // call returns the inflated root itself rather than the parent, and that root is what bind
    // needs.
    View root = inflater.inflate(R.layout.item_white_list_record, parent, false);
    // True here requires a non-null parent, since parent.addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

    @NonNull
  public static ItemWhiteListRecordBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.entryIntoForceTime;
      // findViewById searches rootView and its descendants; if two views share this id, only the
      // first one reached is bound.
      TextView entryIntoForceTime = (TextView) rootView.findViewById(id);
      if (entryIntoForceTime == null) {
        break missingId;
      }

      id = R.id.whiteSource;
      TextView whiteSource = (TextView) rootView.findViewById(id);
      if (whiteSource == null) {
        break missingId;
      }

      id = R.id.whitelistReason;
      TextView whitelistReason = (TextView) rootView.findViewById(id);
      if (whitelistReason == null) {
        break missingId;
      }

      id = R.id.workbench_textview51;
      TextView workbenchTextview51 = (TextView) rootView.findViewById(id);
      if (workbenchTextview51 == null) {
        break missingId;
      }

      id = R.id.workbench_textview56;
      TextView workbenchTextview56 = (TextView) rootView.findViewById(id);
      if (workbenchTextview56 == null) {
        break missingId;
      }

      return new ItemWhiteListRecordBinding((ConstraintLayout) rootView, entryIntoForceTime,
          whiteSource, whitelistReason, workbenchTextview51, workbenchTextview56);
    }
    // Reached only through a break, because success returns inside the block. When several views
    // are missing, the name reported is the first in lookup order, so entryIntoForceTime is
    // reported ahead of whiteSource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
