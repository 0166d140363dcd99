/*
 * Binds the public_input_component_select layout, a LinearLayout root holding two TextViews and a
 * plain View, to typed fields. The one-argument inflate delegates with no parent, the
 * three-argument inflate creates the view tree, and bind resolves each child by ID, so every
 * instance comes from bind with all three child fields set.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class PublicInputComponentSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView publicInputDescText;

  @NonNull
  public final View publicInputLine;

  @NonNull
  public final TextView publicInputTitleText;

  private PublicInputComponentSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView publicInputDescText, @NonNull View publicInputLine,
      @NonNull TextView publicInputTitleText) {
    this.rootView = rootView;
    this.publicInputDescText = publicInputDescText;
    this.publicInputLine = publicInputLine;
    this.publicInputTitleText = publicInputTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicInputComponentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container layout params are applied and nothing is attached; the
    // caller places getRoot() where it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicInputComponentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_input_component_select, parent, false);
    if (attachToParent) {
      // Adding the child here, after inflating with attach false, keeps the return value the
      // inflated root; a null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicInputComponentSelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.publicInputDescText;
      TextView publicInputDescText = rootView.findViewById(id);
      if (publicInputDescText == null) {
        break missingId;
      }

      id = R.id.publicInputLine;
      View publicInputLine = rootView.findViewById(id);
      if (publicInputLine == null) {
        break missingId;
      }

      id = R.id.publicInputTitleText;
      TextView publicInputTitleText = rootView.findViewById(id);
      if (publicInputTitleText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout,
      // even when all three children were found.
      return new PublicInputComponentSelectBinding((LinearLayout) rootView, publicInputDescText,
          publicInputLine, publicInputTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
