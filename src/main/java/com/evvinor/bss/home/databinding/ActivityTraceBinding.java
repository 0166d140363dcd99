/*
 * Binds the activity_trace layout, a LinearLayout root holding a RecyclerView and an included
 * sub-layout. The sub-layout is exposed as its own LayoutEmptyViewBinding rather than as a bare
 * view. Both inflate overloads delegate to bind. bind finds the included view, hands it to the
 * nested binding's bind, then finds the RecyclerView, and throws, naming the first id it cannot
 * locate.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;
import com.evvinor.bss.sdk.databinding.LayoutEmptyViewBinding;

public final class ActivityTraceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding object for the included layout, not a View.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  @NonNull
  public final RecyclerView rvTrace;

  private ActivityTraceBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyViewBinding emptyLayout, @NonNull RecyclerView rvTrace) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.rvTrace = rvTrace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root; a parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.activity_trace, parent, false);
    // A manual attach, which requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      // Looked up as a plain View because it is only passed on to the nested binding's bind.
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested bind runs before rvTrace is searched, so it has already run on the included
      // view even when rvTrace turns out to be missing.
      LayoutEmptyViewBinding binding_emptyLayout = LayoutEmptyViewBinding.bind(emptyLayout);

      id = R.id.rvTrace;
      RecyclerView rvTrace = (RecyclerView) rootView.findViewById(id);
      if (rvTrace == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new ActivityTraceBinding((LinearLayout) rootView, binding_emptyLayout, rvTrace);
    }
    // Reached only through a break; the message names whichever of the two ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
