/*
 * Inflates or wraps the school-selection layout and exposes its title bar, dealer list, search
 * field and clear-dealer text. Each inflate call inflates the layout and hands the result to bind.
 * Bind finds the four children by id in field order and stops at the first absent one. The private
 * constructor runs only after every lookup succeeds, so a returned instance never holds a null
 * field. A failed lookup throws a NullPointerException naming that child.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.resource.title.CommonTitleActionBar;
import com.evvinor.bss.route.R;

public final class ActivityStoreRecordSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleActionBar actionTitleBar;

  @NonNull
  public final RecyclerView rvDealer;

  @NonNull
  public final SearchEditText searchEditText;

  @NonNull
  public final TextView tvClearDealer;

  private ActivityStoreRecordSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleActionBar actionTitleBar, @NonNull RecyclerView rvDealer,
      @NonNull SearchEditText searchEditText, @NonNull TextView tvClearDealer) {
    this.rootView = rootView;
    this.actionTitleBar = actionTitleBar;
    this.rvDealer = rvDealer;
    this.searchEditText = searchEditText;
    this.tvClearDealer = tvClearDealer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreRecordSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreRecordSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters. The root passed to
    // bind stays the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_store_record_school, parent, false);
    // attachToParent true requires a non-null parent; with null, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreRecordSchoolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only the first failure is reported. For example, if rvDealer and tvClearDealer are both
    // absent, the exception names rvDealer because it is checked second and tvClearDealer fourth.
    missingId: {
      id = R.id.actionTitleBar;
      CommonTitleActionBar actionTitleBar = rootView.findViewById(id);
      if (actionTitleBar == null) {
        break missingId;
      }

      id = R.id.rvDealer;
      RecyclerView rvDealer = rootView.findViewById(id);
      if (rvDealer == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      SearchEditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.tvClearDealer;
      TextView tvClearDealer = rootView.findViewById(id);
      if (tvClearDealer == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown here, after
      // all lookups have passed.
      return new ActivityStoreRecordSchoolBinding((LinearLayout) rootView, actionTitleBar, rvDealer,
          searchEditText, tvClearDealer);
    }
    // getResourceName maps the id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
