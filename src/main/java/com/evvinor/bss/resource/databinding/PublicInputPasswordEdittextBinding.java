/*
 * Binds the public_input_password_edittext layout, a ConstraintLayout root, to four typed
 * children: a TextView held as publicInputPassLine, the EditText publicInputPassword, a TextView
 * for tips and the ImageView publicShowPass. Inflation and binding are split so a view tree made
 * elsewhere can be wrapped through bind alone, while inflate always passes its result through
 * bind. Lookups run in field order and stop at the first ID not found.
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

public final class PublicInputPasswordEdittextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView publicInputPassLine;

  @NonNull
  public final EditText publicInputPassword;

  @NonNull
  public final TextView publicInputTipsView;

  @NonNull
  public final ImageView publicShowPass;

  private PublicInputPasswordEdittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView publicInputPassLine, @NonNull EditText publicInputPassword,
      @NonNull TextView publicInputTipsView, @NonNull ImageView publicShowPass) {
    this.rootView = rootView;
    this.publicInputPassLine = publicInputPassLine;
    this.publicInputPassword = publicInputPassword;
    this.publicInputTipsView = publicInputTipsView;
    this.publicShowPass = publicShowPass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicInputPasswordEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicInputPasswordEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params at this point, because attaching
    // is done below under the caller's flag.
    View root = inflater.inflate(R.layout.public_input_password_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicInputPasswordEdittextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.public_inputPassLine;
      TextView publicInputPassLine = rootView.findViewById(id);
      if (publicInputPassLine == null) {
        break missingId;
      }

      id = R.id.public_inputPassword;
      // findViewById is generic, so the assignment casts to EditText; a view with this ID of
      // another class throws ClassCastException rather than being reported missing.
      EditText publicInputPassword = rootView.findViewById(id);
      if (publicInputPassword == null) {
        break missingId;
      }

      id = R.id.public_inputTipsView;
      TextView publicInputTipsView = rootView.findViewById(id);
      if (publicInputTipsView == null) {
        break missingId;
      }

      id = R.id.public_showPass;
      ImageView publicShowPass = rootView.findViewById(id);
      if (publicShowPass == null) {
        break missingId;
      }

      return new PublicInputPasswordEdittextBinding((ConstraintLayout) rootView,
          publicInputPassLine, publicInputPassword, publicInputTipsView, publicShowPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if public_inputPassLine and public_inputPassword are present but
    // public_inputTipsView is not, the message ends with that third ID's resource name and
    // public_showPass is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
