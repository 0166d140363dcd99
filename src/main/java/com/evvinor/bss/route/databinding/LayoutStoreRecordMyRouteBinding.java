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
 * Only bind creates instances, so all three public views are non-null for any caller.
 */
public final class LayoutStoreRecordMyRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recordMyRouteAddPerson;

  /**
   * Unlike the root, this is a child located by its own id.
   */
  @NonNull
  public final LinearLayout recordMyRouteLayout;

  @NonNull
  public final TextView recordMyRouteTitle;

  private LayoutStoreRecordMyRouteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recordMyRouteAddPerson, @NonNull LinearLayout recordMyRouteLayout,
      @NonNull TextView recordMyRouteTitle) {
    this.rootView = rootView;
    this.recordMyRouteAddPerson = recordMyRouteAddPerson;
    this.recordMyRouteLayout = recordMyRouteLayout;
    this.recordMyRouteTitle = recordMyRouteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreRecordMyRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreRecordMyRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done manually below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_store_record_my_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreRecordMyRouteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Checked first, so its absence is reported even if later views are missing too.
      id = R.id.recordMyRouteAddPerson;
      TextView recordMyRouteAddPerson = rootView.findViewById(id);
      if (recordMyRouteAddPerson == null) {
        break missingId;
      }

      id = R.id.recordMyRouteLayout;
      LinearLayout recordMyRouteLayout = rootView.findViewById(id);
      if (recordMyRouteLayout == null) {
        break missingId;
      }

      id = R.id.recordMyRouteTitle;
      TextView recordMyRouteTitle = rootView.findViewById(id);
      if (recordMyRouteTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new LayoutStoreRecordMyRouteBinding((LinearLayout) rootView, recordMyRouteAddPerson,
          recordMyRouteLayout, recordMyRouteTitle);
    }
    // Converts the id left by the break into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
