/*
 * Binds a group layout whose root is a LinearLayout holding a RadioGroup and a title TextView.
 * inflate creates the tree, and bind checks that both children exist before building the holder.
 * getRoot returns a LinearLayout here, so bind casts the root to that type rather than to
 * ConstraintLayout.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class PublicViewItemGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup groupLayout;

  @NonNull
  public final TextView groupTitleName;

  private PublicViewItemGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup groupLayout, @NonNull TextView groupTitleName) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.groupTitleName = groupTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicViewItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicViewItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_view_item_group, parent, false);
    // Passing attachToParent as true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicViewItemGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run groupLayout first and then groupTitleName. When both are absent the
    // exception names groupLayout, because the block exits at the first null.
    missingId: {
      id = R.id.groupLayout;
      RadioGroup groupLayout = rootView.findViewById(id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.groupTitleName;
      TextView groupTitleName = rootView.findViewById(id);
      if (groupTitleName == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new PublicViewItemGroupBinding((LinearLayout) rootView, groupLayout, groupTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
