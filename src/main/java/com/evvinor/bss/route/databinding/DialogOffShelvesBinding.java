/*
 * Inflates or wraps dialog_off_shelves and keeps its eight children: an EditText, an error-message
 * TextView, tips, title, two line TextViews, cancel and submit. Both inflate overloads hand the
 * root to bind, which finds each child by id in a fixed order and either builds the holder or
 * throws on the first id that is missing. The root must be a ConstraintLayout, since bind casts
 * it. Each reference is final, so a binding keeps the views it found when bind ran.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.route.R;

public final class DialogOffShelvesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final EditText offShelvesEditText;

  @NonNull
  public final TextView offShelvesErrorMessage;

  @NonNull
  public final TextView offShelvesTips;

  @NonNull
  public final TextView offShelvesTitle;

  @NonNull
  public final TextView submit;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private DialogOffShelvesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView line1, @NonNull TextView line2, @NonNull EditText offShelvesEditText,
      @NonNull TextView offShelvesErrorMessage, @NonNull TextView offShelvesTips,
      @NonNull TextView offShelvesTitle, @NonNull TextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.line1 = line1;
    this.line2 = line2;
    this.offShelvesEditText = offShelvesEditText;
    this.offShelvesErrorMessage = offShelvesErrorMessage;
    this.offShelvesTips = offShelvesTips;
    this.offShelvesTitle = offShelvesTitle;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOffShelvesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOffShelvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout params; attachToRoot is false so
    // that bind receives the layout root rather than the parent, and attaching happens next.
    View root = inflater.inflate(R.layout.dialog_off_shelves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOffShelvesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the view that is missing.
    int id;
    // The eight lookups run in field order: cancel, line1, line2, offShelvesEditText,
    // offShelvesErrorMessage, offShelvesTips, offShelvesTitle, submit. Only the first absent view
    // is reported; if line2 and submit were both missing, the message would name line2.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.offShelvesEditText;
      // Typed as EditText, so a view with this id that is not an EditText fails at the assignment
      // with ClassCastException, not with the missing-view error.
      EditText offShelvesEditText = rootView.findViewById(id);
      if (offShelvesEditText == null) {
        break missingId;
      }

      id = R.id.offShelvesErrorMessage;
      TextView offShelvesErrorMessage = rootView.findViewById(id);
      if (offShelvesErrorMessage == null) {
        break missingId;
      }

      id = R.id.offShelvesTips;
      TextView offShelvesTips = rootView.findViewById(id);
      if (offShelvesTips == null) {
        break missingId;
      }

      id = R.id.offShelvesTitle;
      TextView offShelvesTitle = rootView.findViewById(id);
      if (offShelvesTitle == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogOffShelvesBinding((ConstraintLayout) rootView, cancel, line1, line2,
          offShelvesEditText, offShelvesErrorMessage, offShelvesTips, offShelvesTitle, submit);
    }
    // The numeric id left by the failing lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
