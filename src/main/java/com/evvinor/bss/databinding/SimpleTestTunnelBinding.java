/*
 * Wraps the simple_test_tunnel layout so callers reach its ConstraintLayout root, a LinearLayout
 * container and a CommonTitleBar through typed fields instead of repeated lookups. Both inflate
 * overloads build the view tree and hand it to bind, which finds each required child, and the
 * binding is immutable once built.
 */
package com.evvinor.bss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.R;
import com.evvinor.bss.resource.title.CommonTitleBar;

public final class SimpleTestTunnelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final CommonTitleBar titleWeb;

  private SimpleTestTunnelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerView, @NonNull CommonTitleBar titleWeb) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.titleWeb = titleWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTestTunnelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleTestTunnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the parent supply layout params
    // while the view stays detached; adding it afterwards keeps one path for both cases. A true
    // flag needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.simple_test_tunnel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SimpleTestTunnelBinding.bind(root);
  }

  @NonNull
  public static SimpleTestTunnelBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so breaking out of this block reports exactly the first
    // child that was not found.
    missingId: {
      id = R.id.containerView;
      LinearLayout containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.titleWeb;
      CommonTitleBar titleWeb = rootView.findViewById(id);
      if (titleWeb == null) {
        break missingId;
      }

      return new SimpleTestTunnelBinding((ConstraintLayout) rootView, containerView, titleWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
