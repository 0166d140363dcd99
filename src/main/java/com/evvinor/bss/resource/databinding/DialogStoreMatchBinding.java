/*
 * Gives typed access to the dialog_store_match layout: six TextViews, namely cancel, two lines, an
 * icon, a title and submit, under a ConstraintLayout root. Callers inflate through either
 * overload, both of which end in bind, or call bind on a root they already have. bind searches
 * each ID in declaration order and returns only when all six exist, and otherwise throws naming
 * the first one missing.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class DialogStoreMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  /**
   * storeMatchIcon is declared and looked up as a TextView, so a view with this ID of another
   * class throws ClassCastException in bind.
   */
  @NonNull
  public final TextView storeMatchIcon;

  @NonNull
  public final TextView storeMatchTitle;

  @NonNull
  public final TextView submit;

  private DialogStoreMatchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView line1, @NonNull TextView line2, @NonNull TextView storeMatchIcon,
      @NonNull TextView storeMatchTitle, @NonNull TextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.line1 = line1;
    this.line2 = line2;
    this.storeMatchIcon = storeMatchIcon;
    this.storeMatchTitle = storeMatchTitle;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's declared layout parameters are not applied until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. The manual add below keeps attaching under the
    // caller's control but requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_store_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreMatchBinding bind(@NonNull View rootView) {
    int id;
    // If cancel, line1 and line2 resolve but storeMatchIcon does not, id is left at storeMatchIcon
    // when the block exits, and storeMatchTitle and submit are never searched.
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

      id = R.id.storeMatchIcon;
      TextView storeMatchIcon = rootView.findViewById(id);
      if (storeMatchIcon == null) {
        break missingId;
      }

      id = R.id.storeMatchTitle;
      TextView storeMatchTitle = rootView.findViewById(id);
      if (storeMatchTitle == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups have succeeded.
      return new DialogStoreMatchBinding((ConstraintLayout) rootView, cancel, line1, line2,
          storeMatchIcon, storeMatchTitle, submit);
    }
    // The missing ID is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
