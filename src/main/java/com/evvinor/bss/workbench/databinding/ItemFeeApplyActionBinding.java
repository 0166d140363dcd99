/*
 * Binds an activity row layout containing a selection image, a divider view, six text views and a
 * linear container, giving each a typed final field. Both inflate overloads end in bind, which
 * finds all nine children by id in declaration order and throws NullPointerException naming the
 * first that is missing. The root must be a ConstraintLayout, or the final cast fails with
 * ClassCastException. Because the constructor is private, every instance has all its references
 * non-null.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class ItemFeeApplyActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectAct;

  @NonNull
  public final View lowerSideline;

  @NonNull
  public final TextView tvActivityCode;

  @NonNull
  public final TextView tvActivityDesc;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final TextView tvAllContent;

  /**
   * Typed as LinearLayout; if the view with this id is another class, the cast in bind throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final LinearLayout tvCodeOrType;

  private ItemFeeApplyActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectAct, @NonNull View lowerSideline,
      @NonNull TextView tvActivityCode, @NonNull TextView tvActivityDesc,
      @NonNull TextView tvActivityName, @NonNull TextView tvActivityTime,
      @NonNull TextView tvActivityType, @NonNull TextView tvAllContent,
      @NonNull LinearLayout tvCodeOrType) {
    this.rootView = rootView;
    this.ivSelectAct = ivSelectAct;
    this.lowerSideline = lowerSideline;
    this.tvActivityCode = tvActivityCode;
    this.tvActivityDesc = tvActivityDesc;
    this.tvActivityName = tvActivityName;
    this.tvActivityTime = tvActivityTime;
    this.tvActivityType = tvActivityType;
    this.tvAllContent = tvAllContent;
    this.tvCodeOrType = tvCodeOrType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeeApplyActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must add getRoot to a container
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeeApplyActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fee_apply_action, parent, false);
    // The root is added only after inflation returns it; bind then searches from that root, so
    // attachment does not change which children are found.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeeApplyActionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each step sets id before its lookup, so a break carries the failing id out; for example, if
    // tvActivityTime is absent, the four earlier views have been found and the exception names the
    // tvActivityTime resource.
    missingId: {
      id = R.id.ivSelectAct;
      ImageView ivSelectAct = (ImageView) rootView.findViewById(id);
      if (ivSelectAct == null) {
        break missingId;
      }

      id = R.id.lowerSideline;
      // lowerSideline stays a plain View, so no cast can fail for it.
      View lowerSideline = rootView.findViewById(id);
      if (lowerSideline == null) {
        break missingId;
      }

      id = R.id.tvActivityCode;
      TextView tvActivityCode = (TextView) rootView.findViewById(id);
      if (tvActivityCode == null) {
        break missingId;
      }

      id = R.id.tvActivityDesc;
      TextView tvActivityDesc = (TextView) rootView.findViewById(id);
      if (tvActivityDesc == null) {
        break missingId;
      }

      id = R.id.tvActivityName;
      TextView tvActivityName = (TextView) rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tvActivityTime;
      TextView tvActivityTime = (TextView) rootView.findViewById(id);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.tvActivityType;
      TextView tvActivityType = (TextView) rootView.findViewById(id);
      if (tvActivityType == null) {
        break missingId;
      }

      id = R.id.tvAllContent;
      TextView tvAllContent = (TextView) rootView.findViewById(id);
      if (tvAllContent == null) {
        break missingId;
      }

      id = R.id.tvCodeOrType;
      LinearLayout tvCodeOrType = (LinearLayout) rootView.findViewById(id);
      if (tvCodeOrType == null) {
        break missingId;
      }

      return new ItemFeeApplyActionBinding((ConstraintLayout) rootView, ivSelectAct, lowerSideline,
          tvActivityCode, tvActivityDesc, tvActivityName, tvActivityTime, tvActivityType,
          tvAllContent, tvCodeOrType);
    }
    // Runs only after a break; a successful pass returns before reaching here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
