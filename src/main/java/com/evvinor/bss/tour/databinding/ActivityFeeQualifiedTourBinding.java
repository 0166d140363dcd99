/*
 * Binds the activity_fee_qualified_tour layout: a CommonTitleBar, a TextView and a
 * BaseRefreshRecyclerView under a ConstraintLayout root. inflate creates the view tree, optionally
 * attaches it, and passes it to bind, which fills the three fields or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;
import com.evvinor.bss.tour.R;

public final class ActivityFeeQualifiedTourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBar qualifiedTourHeaderTitle;

  @NonNull
  public final TextView qualifiedTourInfo;

  @NonNull
  public final BaseRefreshRecyclerView qualifiedTourRecordRecyclerView;

  /**
   * Only bind constructs instances, after all three views are resolved, so every field is
   * non-null.
   */
  private ActivityFeeQualifiedTourBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBar qualifiedTourHeaderTitle, @NonNull TextView qualifiedTourInfo,
      @NonNull BaseRefreshRecyclerView qualifiedTourRecordRecyclerView) {
    this.rootView = rootView;
    this.qualifiedTourHeaderTitle = qualifiedTourHeaderTitle;
    this.qualifiedTourInfo = qualifiedTourInfo;
    this.qualifiedTourRecordRecyclerView = qualifiedTourRecordRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeeQualifiedTourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeeQualifiedTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fee_qualified_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeeQualifiedTourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the throw with id still set, so a missing qualifiedTourInfo reports
    // R.id.qualifiedTourInfo and the found title bar is dropped.
    missingId: {
      id = R.id.qualifiedTourHeaderTitle;
      CommonTitleBar qualifiedTourHeaderTitle = rootView.findViewById(id);
      if (qualifiedTourHeaderTitle == null) {
        break missingId;
      }

      id = R.id.qualifiedTourInfo;
      TextView qualifiedTourInfo = rootView.findViewById(id);
      if (qualifiedTourInfo == null) {
        break missingId;
      }

      id = R.id.qualifiedTourRecordRecyclerView;
      // The cast to BaseRefreshRecyclerView happens at this assignment, so a view of a different
      // class under this ID throws ClassCastException rather than breaking.
      BaseRefreshRecyclerView qualifiedTourRecordRecyclerView = rootView.findViewById(id);
      if (qualifiedTourRecordRecyclerView == null) {
        break missingId;
      }

      return new ActivityFeeQualifiedTourBinding((ConstraintLayout) rootView,
          qualifiedTourHeaderTitle, qualifiedTourInfo, qualifiedTourRecordRecyclerView);
    }
    // Only reachable by a break, so id is the failed ID, whose resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
