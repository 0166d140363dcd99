/*
 * Binds the public_input_component layout to typed references for its four required children, an
 * EditText, a plain View and two TextViews, under a LinearLayout root. Both inflate overloads end
 * in bind, which looks each child up by ID and builds the holder only when all are found, so no
 * child field of a returned instance is null. Beyond these final references and the root from
 * getRoot, nothing is kept.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class PublicInputComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText publicInputEditText;

  @NonNull
  public final View publicInputLine;

  @NonNull
  public final TextView publicInputTipsText;

  @NonNull
  public final TextView publicInputTitleText;

  private PublicInputComponentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText publicInputEditText, @NonNull View publicInputLine,
      @NonNull TextView publicInputTipsText, @NonNull TextView publicInputTitleText) {
    this.rootView = rootView;
    this.publicInputEditText = publicInputEditText;
    this.publicInputLine = publicInputLine;
    this.publicInputTipsText = publicInputTipsText;
    this.publicInputTitleText = publicInputTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicInputComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicInputComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflated root comes back rather than the parent; a
    // non-null parent still lets the inflater make matching layout params for the root.
    View root = inflater.inflate(R.layout.public_input_component, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicInputComponentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.publicInputEditText;
      EditText publicInputEditText = rootView.findViewById(id);
      if (publicInputEditText == null) {
        break missingId;
      }

      id = R.id.publicInputLine;
      View publicInputLine = rootView.findViewById(id);
      if (publicInputLine == null) {
        break missingId;
      }

      id = R.id.publicInputTipsText;
      TextView publicInputTipsText = rootView.findViewById(id);
      if (publicInputTipsText == null) {
        break missingId;
      }

      id = R.id.publicInputTitleText;
      TextView publicInputTitleText = rootView.findViewById(id);
      if (publicInputTitleText == null) {
        break missingId;
      }

      return new PublicInputComponentBinding((LinearLayout) rootView, publicInputEditText,
          publicInputLine, publicInputTipsText, publicInputTitleText);
    }
    // Example: if the EditText is found but publicInputLine is not, id still holds
    // R.id.publicInputLine at the break, and getResourceName turns it into the readable name
    // placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
