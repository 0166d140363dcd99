/*
 * Inflates or wraps fragment_chart_layout, whose ConstraintLayout root holds a NestedWebView and
 * an included empty-state layout. bind checks that both exist, turns the included view into its
 * own LayoutEmptyViewBinding, and exposes that nested binding rather than the raw view. Any
 * missing id ends in a NullPointerException naming it.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.route.R;
import com.evvinor.bss.route.view.fragment.NestedWebView;
import com.evvinor.bss.sdk.databinding.LayoutEmptyViewBinding;

public final class FragmentChartLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included layout, so its children are reached through this object and
   * not by further lookups.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  @NonNull
  public final NestedWebView webView;

  private FragmentChartLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyViewBinding emptyLayout, @NonNull NestedWebView webView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, bind always gets the layout root; attaching, if requested, happens
    // right after.
    View root = inflater.inflate(R.layout.fragment_chart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the view that is missing.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      // Looked up as a plain View because only its presence is checked here; the nested bind below
      // handles its children.
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Runs before webView is looked up, so any exception it throws surfaces ahead of a missing
      // webView.
      LayoutEmptyViewBinding binding_emptyLayout = LayoutEmptyViewBinding.bind(emptyLayout);

      id = R.id.webView;
      NestedWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentChartLayoutBinding((ConstraintLayout) rootView, binding_emptyLayout,
          webView);
    }
    // The id reported is either emptyLayout or webView, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
