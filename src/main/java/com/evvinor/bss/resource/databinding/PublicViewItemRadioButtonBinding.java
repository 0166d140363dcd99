/*
 * Wraps a layout whose root is itself a RadioButton, so the binding has no child fields and
 * getRoot is its only accessor.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class PublicViewItemRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private PublicViewItemRadioButtonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicViewItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicViewItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_view_item_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicViewItemRadioButtonBinding bind(@NonNull View rootView) {
    // With no children to look up, bind only checks that a view was passed. A null argument fails
    // with an exception carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RadioButton; any other view type throws ClassCastException here.
    return new PublicViewItemRadioButtonBinding((RadioButton) rootView);
  }
}
