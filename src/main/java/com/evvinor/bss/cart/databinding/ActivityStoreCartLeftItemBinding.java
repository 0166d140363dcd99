/*
 * Holds typed references to three text views of one inflated layout. The inflate overloads load
 * the layout and pass its root to bind. bind looks up badgeMsg, leftFlag and leftTitle in that
 * order, returning the holder if all exist or throwing with the first missing id's name.
 */
package com.evvinor.bss.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.cart.R;

public final class ActivityStoreCartLeftItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the passed view to ConstraintLayout before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeMsg;

  @NonNull
  public final TextView leftFlag;

  @NonNull
  public final TextView leftTitle;

  private ActivityStoreCartLeftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeMsg, @NonNull TextView leftFlag, @NonNull TextView leftTitle) {
    this.rootView = rootView;
    this.badgeMsg = badgeMsg;
    this.leftFlag = leftFlag;
    this.leftTitle = leftTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreCartLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent, for example for a caller that attaches it elsewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreCartLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root itself for bind. A non-null parent supplies only
    // layout parameters unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.activity_store_cart_left_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreCartLeftItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is set before each lookup, so after a break it names the view that failed. If
      // badgeMsg and leftTitle were both missing, badgeMsg is reported.
      id = R.id.badgeMsg;
      TextView badgeMsg = rootView.findViewById(id);
      if (badgeMsg == null) {
        break missingId;
      }

      id = R.id.leftFlag;
      TextView leftFlag = rootView.findViewById(id);
      if (leftFlag == null) {
        break missingId;
      }

      id = R.id.leftTitle;
      TextView leftTitle = rootView.findViewById(id);
      if (leftTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityStoreCartLeftItemBinding((ConstraintLayout) rootView, badgeMsg, leftFlag,
          leftTitle);
    }
    // Builds the message from the resource name, so a missing leftFlag is reported with a name
    // ending in id/leftFlag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
