/*
 * Binds the public_input_verificate_edittext layout, rooted in a ConstraintLayout, to four typed
 * children: a CaptchaButton2, an EditText and two TextViews. Callers either inflate, which builds
 * the tree and then calls bind, or call bind on an existing tree; both reach the private
 * constructor only after every child is found. The view under public_verifCountDown must be a
 * CaptchaButton2 or a subclass, or the assignment in bind throws ClassCastException.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;
import com.evvinor.bss.resource.btn.captcha.CaptchaButton2;

public final class PublicInputVerificateEdittextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CaptchaButton2 publicVerifCountDown;

  @NonNull
  public final EditText publicVerifEditText;

  @NonNull
  public final TextView publicVerifLine;

  @NonNull
  public final TextView publicVerifTipsView;

  private PublicInputVerificateEdittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull CaptchaButton2 publicVerifCountDown, @NonNull EditText publicVerifEditText,
      @NonNull TextView publicVerifLine, @NonNull TextView publicVerifTipsView) {
    this.rootView = rootView;
    this.publicVerifCountDown = publicVerifCountDown;
    this.publicVerifEditText = publicVerifEditText;
    this.publicVerifLine = publicVerifLine;
    this.publicVerifTipsView = publicVerifTipsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicInputVerificateEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicInputVerificateEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never attaching lets the inflater build the root's layout params
    // against the parent and still return the root itself.
    View root = inflater.inflate(R.layout.public_input_verificate_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicInputVerificateEdittextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.public_verifCountDown;
      // This lookup comes first, so when several children are missing the message names
      // public_verifCountDown whenever it is among them.
      CaptchaButton2 publicVerifCountDown = rootView.findViewById(id);
      if (publicVerifCountDown == null) {
        break missingId;
      }

      id = R.id.public_verifEditText;
      EditText publicVerifEditText = rootView.findViewById(id);
      if (publicVerifEditText == null) {
        break missingId;
      }

      id = R.id.public_verifLine;
      TextView publicVerifLine = rootView.findViewById(id);
      if (publicVerifLine == null) {
        break missingId;
      }

      id = R.id.public_verifTipsView;
      TextView publicVerifTipsView = rootView.findViewById(id);
      if (publicVerifTipsView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after all lookups succeed.
      return new PublicInputVerificateEdittextBinding((ConstraintLayout) rootView,
          publicVerifCountDown, publicVerifEditText, publicVerifLine, publicVerifTipsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
