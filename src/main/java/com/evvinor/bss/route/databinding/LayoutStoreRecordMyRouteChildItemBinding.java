package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.route.R;

/**
 * bind is the only creator, so recordMyRouteChildTitle is non-null in every instance.
 */
public final class LayoutStoreRecordMyRouteChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recordMyRouteChildTitle;

  private LayoutStoreRecordMyRouteChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recordMyRouteChildTitle) {
    this.rootView = rootView;
    this.recordMyRouteChildTitle = recordMyRouteChildTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreRecordMyRouteChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreRecordMyRouteChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; a true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_store_record_my_route_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreRecordMyRouteChildItemBinding bind(@NonNull View rootView) {
    // With a single required view, a plain if replaces the labeled block; the exception message
    // still names the id.
    int id = R.id.recordMyRouteChildTitle;
    TextView recordMyRouteChildTitle = rootView.findViewById(id);
    if (recordMyRouteChildTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new LayoutStoreRecordMyRouteChildItemBinding((LinearLayout) rootView,
        recordMyRouteChildTitle);
  }
}
