/*
 * Wraps the badge-with-title layout, a ConstraintLayout root holding an icon, a text and a badge
 * text. The inflate overloads delegate to bind, which casts the root and looks up badgeMsg,
 * publicIcon and publicText in that order. bind throws a NullPointerException naming the first id
 * not found. badgeLayout is the root itself, so it and getRoot refer to one view.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class PublicBadgeMessageTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed so callers can style the container without calling
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout badgeLayout;

  @NonNull
  public final TextView badgeMsg;

  @NonNull
  public final ImageView publicIcon;

  @NonNull
  public final TextView publicText;

  private PublicBadgeMessageTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout badgeLayout, @NonNull TextView badgeMsg,
      @NonNull ImageView publicIcon, @NonNull TextView publicText) {
    this.rootView = rootView;
    this.badgeLayout = badgeLayout;
    this.badgeMsg = badgeMsg;
    this.publicIcon = publicIcon;
    this.publicText = publicText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicBadgeMessageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicBadgeMessageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so layout params come from parent without adding; adding happens only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.public_badge_message_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicBadgeMessageTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child is present.
      ConstraintLayout badgeLayout = (ConstraintLayout) rootView;

      // R.id.badgeMsg is the same id that PublicBadgeMessageBinding looks up, so both layouts name
      // their badge text alike. Lookup order is badgeMsg, publicIcon, publicText, and only the
      // first miss is reported.
      id = R.id.badgeMsg;
      TextView badgeMsg = rootView.findViewById(id);
      if (badgeMsg == null) {
        break missingId;
      }

      id = R.id.publicIcon;
      ImageView publicIcon = rootView.findViewById(id);
      if (publicIcon == null) {
        break missingId;
      }

      id = R.id.publicText;
      TextView publicText = rootView.findViewById(id);
      if (publicText == null) {
        break missingId;
      }

      return new PublicBadgeMessageTitleBinding((ConstraintLayout) rootView, badgeLayout, badgeMsg,
          publicIcon, publicText);
    }
    // Converts the numeric id to its resource name so the message identifies which child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
