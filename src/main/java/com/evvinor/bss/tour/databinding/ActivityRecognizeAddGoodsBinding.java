/*
 * Holds typed references to the views of activity_recognize_add_goods: a title bar, a
 * SearchEditText, a RecyclerView and a bottom LinearLayout, under a RelativeLayout root. Both
 * inflate overloads end in bind. bind finds each required child by id in a fixed order and throws
 * on the first one that is absent. An instance exists only when all four were found, so its public
 * fields can be used without null checks.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.tour.R;

public final class ActivityRecognizeAddGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout recognizeBottomView;

  @NonNull
  public final RecyclerView recognizeRecyclerView;

  @NonNull
  public final SearchEditText search;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Private, so bind is the only path to an instance and the all-found rule always holds.
   */
  private ActivityRecognizeAddGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout recognizeBottomView, @NonNull RecyclerView recognizeRecyclerView,
      @NonNull SearchEditText search, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.recognizeBottomView = recognizeBottomView;
    this.recognizeRecyclerView = recognizeRecyclerView;
    this.search = search;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecognizeAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecognizeAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; the view is added to it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recognize_add_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecognizeAddGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, so a layout lacking both search and
    // titleBar reports only search.
    missingId: {
      id = R.id.recognizeBottomView;
      LinearLayout recognizeBottomView = rootView.findViewById(id);
      if (recognizeBottomView == null) {
        break missingId;
      }

      id = R.id.recognizeRecyclerView;
      RecyclerView recognizeRecyclerView = rootView.findViewById(id);
      if (recognizeRecyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      SearchEditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityRecognizeAddGoodsBinding((RelativeLayout) rootView, recognizeBottomView,
          recognizeRecyclerView, search, titleBar);
    }
    // getResourceName turns the int left in id into its full package:id/entry name, which makes
    // the NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
