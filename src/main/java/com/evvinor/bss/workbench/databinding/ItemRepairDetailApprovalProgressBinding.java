/*
 * Binds the item_repair_detail_approval_progress layout. inflate builds its ConstraintLayout tree,
 * and bind fetches repairStatusIcon, repairStatusLine1, repairStatusLine2 and repairStatusText,
 * all four required. The instance keeps these references, letting a caller set the icon, the text
 * and the two line views directly without further lookups.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class ItemRepairDetailApprovalProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView repairStatusIcon;

  /**
   * repairStatusLine1 and repairStatusLine2 are plain View fields, so only View methods such as
   * setVisibility are available on them without casting.
   */
  @NonNull
  public final View repairStatusLine1;

  @NonNull
  public final View repairStatusLine2;

  @NonNull
  public final TextView repairStatusText;

  /**
   * Private, so instances come only from bind after each of the four lookups has succeeded.
   */
  private ItemRepairDetailApprovalProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView repairStatusIcon, @NonNull View repairStatusLine1,
      @NonNull View repairStatusLine2, @NonNull TextView repairStatusText) {
    this.rootView = rootView;
    this.repairStatusIcon = repairStatusIcon;
    this.repairStatusLine1 = repairStatusLine1;
    this.repairStatusLine2 = repairStatusLine2;
    this.repairStatusText = repairStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairDetailApprovalProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairDetailApprovalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the inflated root and not the parent. The parent,
    // when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_repair_detail_approval_progress, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairDetailApprovalProgressBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, the reported one is the
      // earliest, e.g. repairStatusIcon before repairStatusText.
      id = R.id.repairStatusIcon;
      ImageView repairStatusIcon = rootView.findViewById(id);
      if (repairStatusIcon == null) {
        break missingId;
      }

      id = R.id.repairStatusLine1;
      View repairStatusLine1 = rootView.findViewById(id);
      if (repairStatusLine1 == null) {
        break missingId;
      }

      id = R.id.repairStatusLine2;
      View repairStatusLine2 = rootView.findViewById(id);
      if (repairStatusLine2 == null) {
        break missingId;
      }

      id = R.id.repairStatusText;
      TextView repairStatusText = rootView.findViewById(id);
      if (repairStatusText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root class throws ClassCastException here.
      return new ItemRepairDetailApprovalProgressBinding((ConstraintLayout) rootView,
          repairStatusIcon, repairStatusLine1, repairStatusLine2, repairStatusText);
    }
    // The failed id becomes a resource name, so the exception shows the missing view's entry name
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
