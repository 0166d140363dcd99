/*
 * Wraps the public alert dialog layout, whose root is a LinearLayout, and exposes its title,
 * message, left and right buttons and the line between them. Both inflate overloads build the tree
 * and delegate to bind. bind casts the root first, then checks each child id in order and throws a
 * NullPointerException naming the first absent one. alertDialog and the view returned by getRoot
 * are the same object.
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

public final class PublicAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed as a public field so callers can reach the container
   * without calling getRoot.
   */
  @NonNull
  public final LinearLayout alertDialog;

  @NonNull
  public final TextView dialogButtonLeft;

  @NonNull
  public final TextView dialogButtonRight;

  @NonNull
  public final View dialogCenterLine;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  private PublicAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alertDialog, @NonNull TextView dialogButtonLeft,
      @NonNull TextView dialogButtonRight, @NonNull View dialogCenterLine,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.alertDialog = alertDialog;
    this.dialogButtonLeft = dialogButtonLeft;
    this.dialogButtonRight = dialogButtonRight;
    this.dialogCenterLine = dialogCenterLine;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root takes layout params from parent but is added
    // only when attachToParent is true; a true flag with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.public_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicAlertDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The dialog container is the root itself, not a child found by id. This cast therefore runs
      // before any lookup, and a root of another type fails with ClassCastException before any
      // missing id is checked.
      LinearLayout alertDialog = (LinearLayout) rootView;

      // Checked in the order left button, right button, center line, message, title; the error
      // names only the first miss.
      id = R.id.dialog_button_left;
      TextView dialogButtonLeft = rootView.findViewById(id);
      if (dialogButtonLeft == null) {
        break missingId;
      }

      id = R.id.dialog_button_right;
      TextView dialogButtonRight = rootView.findViewById(id);
      if (dialogButtonRight == null) {
        break missingId;
      }

      id = R.id.dialog_center_line;
      View dialogCenterLine = rootView.findViewById(id);
      if (dialogCenterLine == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new PublicAlertDialogBinding((LinearLayout) rootView, alertDialog, dialogButtonLeft,
          dialogButtonRight, dialogCenterLine, dialogMessage, dialogTitle);
    }
    // Converts the numeric id to its resource name, so the message shows the dialog_title entry,
    // for example, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
