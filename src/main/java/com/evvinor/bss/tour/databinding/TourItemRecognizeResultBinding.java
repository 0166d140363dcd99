/*
 * Wraps the tour_item_recognize_result layout and exposes its two text views as final fields.
 * inflate builds the tree and hands its root to bind. bind resolves both views and throws if
 * either is missing, so a returned binding holds no null view.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.tour.R;

public final class TourItemRecognizeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRecognizeCount;

  @NonNull
  public final TextView tvRecognizeName;

  private TourItemRecognizeResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRecognizeCount, @NonNull TextView tvRecognizeName) {
    this.rootView = rootView;
    this.tvRecognizeCount = tvRecognizeCount;
    this.tvRecognizeName = tvRecognizeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourItemRecognizeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached anywhere and the caller must add getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourItemRecognizeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tour_item_recognize_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourItemRecognizeResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvRecognizeCount;
      // tvRecognizeCount is checked first, so if both views are absent the exception names
      // tvRecognizeCount.
      TextView tvRecognizeCount = rootView.findViewById(id);
      if (tvRecognizeCount == null) {
        break missingId;
      }

      id = R.id.tvRecognizeName;
      TextView tvRecognizeName = rootView.findViewById(id);
      if (tvRecognizeName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new TourItemRecognizeResultBinding((LinearLayout) rootView, tvRecognizeCount,
          tvRecognizeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
