package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.route.R;

/**
 * Only bind creates instances, so ivCloseHint is always non-null.
 */
public final class LayoutUploadExplainFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseHint;

  private LayoutUploadExplainFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseHint) {
    this.rootView = rootView;
    this.ivCloseHint = ivCloseHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadExplainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadExplainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens after inflation, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_upload_explain_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadExplainFragmentBinding bind(@NonNull View rootView) {
    // A single required view, so a plain if check replaces the labeled block.
    int id = R.id.ivCloseHint;
    ImageView ivCloseHint = rootView.findViewById(id);
    if (ivCloseHint == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a RelativeLayout, otherwise this cast throws ClassCastException.
    return new LayoutUploadExplainFragmentBinding((RelativeLayout) rootView, ivCloseHint);
  }
}
