/*
 * Holds typed references to the children of the item_select_display_form_item_layout layout, built
 * either by inflating it or by binding an existing view. bind looks up six child ids in a fixed
 * order and throws at the first that is absent. The root is cast rather than looked up, and it
 * fills both the private rootView and the public layout_2 field.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class ItemSelectDisplayFormItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView displayFormFacing;

  @NonNull
  public final TextView displayFormLayout;

  @NonNull
  public final TextView displayFormReplenishment;

  @NonNull
  public final TextView displayFormSKU;

  @NonNull
  public final ImageView displayFormSelectIcon;

  @NonNull
  public final View emptyContainer;

  /**
   * Refers to the same object as rootView, so any change made through layout_2 acts on the root
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  /**
   * Reached only from bind, once all six child lookups have succeeded.
   */
  private ItemSelectDisplayFormItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView displayFormFacing, @NonNull TextView displayFormLayout,
      @NonNull TextView displayFormReplenishment, @NonNull TextView displayFormSKU,
      @NonNull ImageView displayFormSelectIcon, @NonNull View emptyContainer,
      @NonNull ConstraintLayout layout_2) {
    this.rootView = rootView;
    this.displayFormFacing = displayFormFacing;
    this.displayFormLayout = displayFormLayout;
    this.displayFormReplenishment = displayFormReplenishment;
    this.displayFormSKU = displayFormSKU;
    this.displayFormSelectIcon = displayFormSelectIcon;
    this.emptyContainer = emptyContainer;
    this.layout_2 = layout_2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDisplayFormItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout_* attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDisplayFormItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's layout params. The
    // attach, when requested, is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_display_form_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate methods end in bind, so a missing id surfaces as soon as the layout is
    // inflated.
    return bind(root);
  }

  @NonNull
  public static ItemSelectDisplayFormItemLayoutBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out to the error below.
    int id;
    // id tracks the lookup in progress. For example, if displayFormSKU is the first absent view,
    // id still holds its id when the block is left, and that is the name reported below.
    missingId: {
      id = R.id.displayFormFacing;
      TextView displayFormFacing = rootView.findViewById(id);
      if (displayFormFacing == null) {
        break missingId;
      }

      id = R.id.displayFormLayout;
      TextView displayFormLayout = rootView.findViewById(id);
      if (displayFormLayout == null) {
        break missingId;
      }

      id = R.id.displayFormReplenishment;
      TextView displayFormReplenishment = rootView.findViewById(id);
      if (displayFormReplenishment == null) {
        break missingId;
      }

      id = R.id.displayFormSKU;
      TextView displayFormSKU = rootView.findViewById(id);
      if (displayFormSKU == null) {
        break missingId;
      }

      id = R.id.displayFormSelectIcon;
      ImageView displayFormSelectIcon = rootView.findViewById(id);
      if (displayFormSelectIcon == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      View emptyContainer = rootView.findViewById(id);
      if (emptyContainer == null) {
        break missingId;
      }

      // The root is this layout's own top view, so it is taken by cast instead of findViewById and
      // no missing-id check applies to it. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout layout_2 = (ConstraintLayout) rootView;

      return new ItemSelectDisplayFormItemLayoutBinding((ConstraintLayout) rootView,
          displayFormFacing, displayFormLayout, displayFormReplenishment, displayFormSKU,
          displayFormSelectIcon, emptyContainer, layout_2);
    }
    // Reached only through a break; getResourceName converts the failing id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
