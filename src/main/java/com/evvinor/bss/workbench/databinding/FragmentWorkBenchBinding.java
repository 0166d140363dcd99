/*
 * Binds the fragment_work_bench layout, a ConstraintLayout root containing two nested
 * ConstraintLayouts, a plain View and a RecyclerView. inflate builds the tree and hands its root
 * to bind. bind finds the four children by id in a fixed order and stops at the first missing one.
 * Every field of a returned instance therefore points to a view in the same tree as getRoot.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class FragmentWorkBenchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so the lookup in bind throws ClassCastException if the view with
   * this id is some other type.
   */
  @NonNull
  public final ConstraintLayout totalBarLayout;

  @NonNull
  public final ConstraintLayout viewContainer;

  /**
   * Held only as a View, so any view type with this id is accepted.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final RecyclerView workBenchRecy;

  private FragmentWorkBenchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout totalBarLayout, @NonNull ConstraintLayout viewContainer,
      @NonNull View viewStatusBar, @NonNull RecyclerView workBenchRecy) {
    this.rootView = rootView;
    this.totalBarLayout = totalBarLayout;
    this.viewContainer = viewContainer;
    this.viewStatusBar = viewStatusBar;
    this.workBenchRecy = workBenchRecy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkBenchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, which leaves the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below so that bind receives the root, not the parent.
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_work_bench, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBenchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the error names the first absent view in the order
    // totalBarLayout, viewContainer, viewStatusBar, workBenchRecy.
    missingId: {
      id = R.id.totalBarLayout;
      ConstraintLayout totalBarLayout = rootView.findViewById(id);
      if (totalBarLayout == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      ConstraintLayout viewContainer = rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.workBenchRecy;
      RecyclerView workBenchRecy = rootView.findViewById(id);
      if (workBenchRecy == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the tree's root is not a ConstraintLayout.
      return new FragmentWorkBenchBinding((ConstraintLayout) rootView, totalBarLayout,
          viewContainer, viewStatusBar, workBenchRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
