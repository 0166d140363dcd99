/*
 * Binds the public_input_phone_edittext layout, with a ConstraintLayout root, to five typed
 * children: an ImageView, an EditText and three TextViews. inflate creates the tree and hands it
 * to bind; bind checks the five IDs in a fixed order, collects the views into locals and passes
 * them all to the private constructor at once, so a holder exists only when the whole set was
 * found. The fields are final and public, and getRoot returns the same root the children were
 * found under.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class PublicInputPhoneEdittextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView publicInputClean;

  @NonNull
  public final EditText publicInputEditText;

  @NonNull
  public final TextView publicInputError;

  @NonNull
  public final TextView publicInputLine;

  @NonNull
  public final TextView publicInputTipsView;

  private PublicInputPhoneEdittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView publicInputClean, @NonNull EditText publicInputEditText,
      @NonNull TextView publicInputError, @NonNull TextView publicInputLine,
      @NonNull TextView publicInputTipsView) {
    this.rootView = rootView;
    this.publicInputClean = publicInputClean;
    this.publicInputEditText = publicInputEditText;
    this.publicInputError = publicInputError;
    this.publicInputLine = publicInputLine;
    this.publicInputTipsView = publicInputTipsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicInputPhoneEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicInputPhoneEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_input_phone_edittext, parent, false);
    // Attaching is decided here rather than inside the inflater call so the method can always
    // return the inflated root; attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicInputPhoneEdittextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.public_inputClean;
      // findViewById searches the root and its descendants, so a matching ID anywhere in the tree
      // satisfies this check.
      ImageView publicInputClean = rootView.findViewById(id);
      if (publicInputClean == null) {
        break missingId;
      }

      id = R.id.public_inputEditText;
      EditText publicInputEditText = rootView.findViewById(id);
      if (publicInputEditText == null) {
        break missingId;
      }

      id = R.id.public_inputError;
      TextView publicInputError = rootView.findViewById(id);
      if (publicInputError == null) {
        break missingId;
      }

      id = R.id.public_inputLine;
      TextView publicInputLine = rootView.findViewById(id);
      if (publicInputLine == null) {
        break missingId;
      }

      id = R.id.public_inputTipsView;
      TextView publicInputTipsView = rootView.findViewById(id);
      if (publicInputTipsView == null) {
        break missingId;
      }

      return new PublicInputPhoneEdittextBinding((ConstraintLayout) rootView, publicInputClean,
          publicInputEditText, publicInputError, publicInputLine, publicInputTipsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
