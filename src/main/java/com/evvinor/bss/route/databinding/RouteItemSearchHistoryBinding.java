/*
 * Holds typed references to the views of a search-history row. inflate builds the
 * route_item_search_history tree and passes its root to bind, which checks for three text views by
 * id and stores them with the root in final fields. getRoot returns that ConstraintLayout. A
 * missing view ends in a NullPointerException naming it, so the layout and this class must keep
 * the same ids.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.route.R;

public final class RouteItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout clStoreHistory;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  private RouteItemSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStoreHistory, @NonNull TextView tvAddress, @NonNull TextView tvId,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clStoreHistory = clStoreHistory;
    this.tvAddress = tvAddress;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the row root for bind; addView attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.route_item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteItemSearchHistoryBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // No lookup happens here, so this cast throws ClassCastException if the root is not a
      // ConstraintLayout, before any id is checked.
      ConstraintLayout clStoreHistory = (ConstraintLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new RouteItemSearchHistoryBinding((ConstraintLayout) rootView, clStoreHistory,
          tvAddress, tvId, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
