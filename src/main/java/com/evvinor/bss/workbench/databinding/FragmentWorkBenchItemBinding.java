/*
 * Binds the fragment_work_bench_item layout, a ConstraintLayout root with a RecyclerView
 * benchItemRecy and a TextView benchItemTitle. inflate creates the tree and calls bind. bind finds
 * both views by id, the list first, and returns an instance only when both exist. Otherwise it
 * throws, naming the missing view.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class FragmentWorkBenchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView benchItemRecy;

  @NonNull
  public final TextView benchItemTitle;

  /**
   * Private; only bind constructs, after both lookups have succeeded.
   */
  private FragmentWorkBenchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView benchItemRecy, @NonNull TextView benchItemTitle) {
    this.rootView = rootView;
    this.benchItemRecy = benchItemRecy;
    this.benchItemTitle = benchItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkBenchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBenchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at inflation. When attachToParent is true the root is
    // added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_work_bench_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBenchItemBinding bind(@NonNull View rootView) {
    int id;
    // Break target for every failed lookup; at that point id identifies the view that was not
    // found.
    missingId: {
      id = R.id.benchItemRecy;
      RecyclerView benchItemRecy = rootView.findViewById(id);
      if (benchItemRecy == null) {
        break missingId;
      }

      id = R.id.benchItemTitle;
      TextView benchItemTitle = rootView.findViewById(id);
      if (benchItemTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new FragmentWorkBenchItemBinding((ConstraintLayout) rootView, benchItemRecy,
          benchItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
