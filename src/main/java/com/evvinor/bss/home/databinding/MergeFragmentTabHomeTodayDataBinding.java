/*
 * Binds the merge_fragment_tab_home_today_data layout, which holds seven TextViews under a
 * LinearLayout root. inflate creates the tree and passes it to bind, and bind can also take a tree
 * already inflated elsewhere. Lookups run in a fixed order and the binding is built only once all
 * seven IDs resolve. Otherwise a NullPointerException names the first missing ID, so no partly
 * filled binding is ever returned.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;

public final class MergeFragmentTabHomeTodayDataBinding implements ViewBinding {
  /**
   * Root cast to LinearLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView todayNewStoreCount;

  @NonNull
  public final TextView todayNewStoreUploadPercent;

  @NonNull
  public final TextView todayRouteTouringCount;

  @NonNull
  public final TextView todayStoreCount;

  @NonNull
  public final TextView todayStoreCountUploadPercent;

  @NonNull
  public final TextView todayTouring;

  @NonNull
  public final TextView todayTouringUploadPercent;

  /**
   * Private, so bind is the only caller and every TextView passed in has already been checked
   * against null; the argument order must match the call in bind.
   */
  private MergeFragmentTabHomeTodayDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView todayNewStoreCount, @NonNull TextView todayNewStoreUploadPercent,
      @NonNull TextView todayRouteTouringCount, @NonNull TextView todayStoreCount,
      @NonNull TextView todayStoreCountUploadPercent, @NonNull TextView todayTouring,
      @NonNull TextView todayTouringUploadPercent) {
    this.rootView = rootView;
    this.todayNewStoreCount = todayNewStoreCount;
    this.todayNewStoreUploadPercent = todayNewStoreUploadPercent;
    this.todayRouteTouringCount = todayRouteTouringCount;
    this.todayStoreCount = todayStoreCount;
    this.todayStoreCountUploadPercent = todayStoreCountUploadPercent;
    this.todayTouring = todayTouring;
    this.todayTouringUploadPercent = todayTouringUploadPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeFragmentTabHomeTodayDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeFragmentTabHomeTodayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced off lets parent supply layout params without adding the root;
    // addView attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.merge_fragment_tab_home_today_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeFragmentTabHomeTodayDataBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup exits with id still holding the ID just tried. For example,
    // if todayNewStoreCount through todayStoreCount resolve but todayStoreCountUploadPercent does
    // not, id holds that ID at the throw and the last two lookups are skipped.
    missingId: {
      id = R.id.todayNewStoreCount;
      TextView todayNewStoreCount = rootView.findViewById(id);
      if (todayNewStoreCount == null) {
        break missingId;
      }

      id = R.id.todayNewStoreUploadPercent;
      TextView todayNewStoreUploadPercent = rootView.findViewById(id);
      if (todayNewStoreUploadPercent == null) {
        break missingId;
      }

      id = R.id.todayRouteTouringCount;
      TextView todayRouteTouringCount = rootView.findViewById(id);
      if (todayRouteTouringCount == null) {
        break missingId;
      }

      id = R.id.todayStoreCount;
      TextView todayStoreCount = rootView.findViewById(id);
      if (todayStoreCount == null) {
        break missingId;
      }

      id = R.id.todayStoreCountUploadPercent;
      TextView todayStoreCountUploadPercent = rootView.findViewById(id);
      if (todayStoreCountUploadPercent == null) {
        break missingId;
      }

      id = R.id.todayTouring;
      TextView todayTouring = rootView.findViewById(id);
      if (todayTouring == null) {
        break missingId;
      }

      id = R.id.todayTouringUploadPercent;
      TextView todayTouringUploadPercent = rootView.findViewById(id);
      if (todayTouringUploadPercent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // when all seven children were found.
      return new MergeFragmentTabHomeTodayDataBinding((LinearLayout) rootView, todayNewStoreCount,
          todayNewStoreUploadPercent, todayRouteTouringCount, todayStoreCount,
          todayStoreCountUploadPercent, todayTouring, todayTouringUploadPercent);
    }
    // getResourceName gives the package:type/entry form, so a missing todayTouring produces a
    // message ending in id/todayTouring.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
