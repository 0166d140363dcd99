/*
 * Wraps the tour_item_recognize_result_info layout and holds its RelativeLayout, two text views
 * and CommonQuantityView as final fields. Creation runs inflate and then bind on the inflated
 * root, or bind alone on an existing tree. bind resolves all four children and throws on the first
 * one missing, so a built binding has no null fields.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.layout.CommonQuantityView;
import com.evvinor.bss.tour.R;

public final class TourItemRecognizeResultInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout recognizeQuantityLayout;

  @NonNull
  public final TextView tvRecognizeCount;

  @NonNull
  public final TextView tvRecognizeName;

  @NonNull
  public final CommonQuantityView tvRecognizeQuantityView;

  /**
   * Reachable only from bind, which passes views it has already null-checked.
   */
  private TourItemRecognizeResultInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout recognizeQuantityLayout, @NonNull TextView tvRecognizeCount,
      @NonNull TextView tvRecognizeName, @NonNull CommonQuantityView tvRecognizeQuantityView) {
    this.rootView = rootView;
    this.recognizeQuantityLayout = recognizeQuantityLayout;
    this.tvRecognizeCount = tvRecognizeCount;
    this.tvRecognizeName = tvRecognizeName;
    this.tvRecognizeQuantityView = tvRecognizeQuantityView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourItemRecognizeResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourItemRecognizeResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so root is the layout's own top view and that
    // is what bind receives. Attaching, when asked for, is a separate addView call that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tour_item_recognize_result_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourItemRecognizeResultInfoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.recognizeQuantityLayout;
      RelativeLayout recognizeQuantityLayout = rootView.findViewById(id);
      if (recognizeQuantityLayout == null) {
        break missingId;
      }

      id = R.id.tvRecognizeCount;
      TextView tvRecognizeCount = rootView.findViewById(id);
      if (tvRecognizeCount == null) {
        break missingId;
      }

      id = R.id.tvRecognizeName;
      TextView tvRecognizeName = rootView.findViewById(id);
      if (tvRecognizeName == null) {
        break missingId;
      }

      id = R.id.tvRecognizeQuantityView;
      CommonQuantityView tvRecognizeQuantityView = rootView.findViewById(id);
      if (tvRecognizeQuantityView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so any other root type throws ClassCastException here.
      return new TourItemRecognizeResultInfoBinding((LinearLayout) rootView,
          recognizeQuantityLayout, tvRecognizeCount, tvRecognizeName, tvRecognizeQuantityView);
    }
    // Example: with recognizeQuantityLayout present and tvRecognizeCount missing, the message is
    // the fixed prefix followed by tvRecognizeCount's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
