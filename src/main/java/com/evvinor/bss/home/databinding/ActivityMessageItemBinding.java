/*
 * Binds the activity_message_item layout: a ConstraintLayout root with an icon, a title, a
 * description, a date and a LinearLayout named msgTitleLayout. The inflate overloads create the
 * tree from the layout resource, attach it only when asked, and pass it to bind. bind finds the
 * five children by ID in a fixed order and builds the instance only when every lookup succeeds.
 * Otherwise it throws a NullPointerException that names the first ID it could not find.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;

public final class ActivityMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView msgDate;

  @NonNull
  public final TextView msgDesc;

  @NonNull
  public final ImageView msgIcon;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final LinearLayout msgTitleLayout;

  private ActivityMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView msgDate, @NonNull TextView msgDesc, @NonNull ImageView msgIcon,
      @NonNull TextView msgTitle, @NonNull LinearLayout msgTitleLayout) {
    this.rootView = rootView;
    this.msgDate = msgDate;
    this.msgDesc = msgDesc;
    this.msgIcon = msgIcon;
    this.msgTitle = msgTitle;
    this.msgTitleLayout = msgTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that uses no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the root is returned unattached so that callers
    // passing false can add it later themselves.
    View root = inflater.inflate(R.layout.activity_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      // The lookups run in the order the fields are declared: msgDate, msgDesc, msgIcon, msgTitle,
      // then msgTitleLayout.
      id = R.id.msgDate;
      TextView msgDate = rootView.findViewById(id);
      if (msgDate == null) {
        break missingId;
      }

      id = R.id.msgDesc;
      TextView msgDesc = rootView.findViewById(id);
      if (msgDesc == null) {
        break missingId;
      }

      id = R.id.msgIcon;
      ImageView msgIcon = rootView.findViewById(id);
      if (msgIcon == null) {
        break missingId;
      }

      id = R.id.msgTitle;
      TextView msgTitle = rootView.findViewById(id);
      if (msgTitle == null) {
        break missingId;
      }

      id = R.id.msgTitleLayout;
      LinearLayout msgTitleLayout = rootView.findViewById(id);
      if (msgTitleLayout == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMessageItemBinding((ConstraintLayout) rootView, msgDate, msgDesc, msgIcon,
          msgTitle, msgTitleLayout);
    }
    // Example: if the first four lookups succeed and msgTitleLayout is missing, id holds
    // R.id.msgTitleLayout and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
