/*
 * Holds the root ConstraintLayout and the single badge text of the public badge message layout.
 * The inflate overloads create the tree, and bind checks for the badgeMsg child. bind throws a
 * NullPointerException naming that id when it is absent; otherwise it returns an instance with
 * fixed fields.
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

public final class PublicBadgeMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeMsg;

  private PublicBadgeMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeMsg) {
    this.rootView = rootView;
    this.badgeMsg = badgeMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicBadgeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicBadgeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so layout params come from parent without attaching; the view
    // is added only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.public_badge_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicBadgeMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.badgeMsg;
      TextView badgeMsg = rootView.findViewById(id);
      if (badgeMsg == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a missing badgeMsg is reported before a wrong
      // root type would be.
      return new PublicBadgeMessageBinding((ConstraintLayout) rootView, badgeMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
