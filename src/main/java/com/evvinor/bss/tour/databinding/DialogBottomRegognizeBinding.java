/*
 * Binds the dialog_bottom_regognize layout, rooted at a LinearLayout, to typed references for a
 * close ImageView, two EditTexts with their TextViews, a ThemeButton and a title TextView. The
 * inflate overloads build the tree and pass it to bind. bind resolves each id beneath the root and
 * hands all views to the private constructor. A missing id ends in a NullPointerException carrying
 * that id's resource name, so a returned binding has every field non-null.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.tour.R;

public final class DialogBottomRegognizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * skuEdit and typesettingEdit are both plain EditTexts; the binding only hands them out, and
   * reading or checking their text is left to callers.
   */
  @NonNull
  public final EditText skuEdit;

  @NonNull
  public final TextView skuTips;

  /**
   * If the view under this id is not a ThemeButton or a subclass, the typed lookup in bind throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ThemeButton tbConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText typesettingEdit;

  @NonNull
  public final TextView typesettingTips;

  private DialogBottomRegognizeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull EditText skuEdit, @NonNull TextView skuTips, @NonNull ThemeButton tbConfirm,
      @NonNull TextView tvTitle, @NonNull EditText typesettingEdit,
      @NonNull TextView typesettingTips) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.skuEdit = skuEdit;
    this.skuTips = skuTips;
    this.tbConfirm = tbConfirm;
    this.tvTitle = tvTitle;
    this.typesettingEdit = typesettingEdit;
    this.typesettingTips = typesettingTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomRegognizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false during inflation, so parent contributes only layout parameters;
   * it must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static DialogBottomRegognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_regognize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven ids are checked, from ivClose to typesettingTips. For example, a layout lacking only
   * tbConfirm passes the first three checks and leaves the block with id equal to R.id.tbConfirm.
   */
  @NonNull
  public static DialogBottomRegognizeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.skuEdit;
      EditText skuEdit = rootView.findViewById(id);
      if (skuEdit == null) {
        break missingId;
      }

      id = R.id.skuTips;
      TextView skuTips = rootView.findViewById(id);
      if (skuTips == null) {
        break missingId;
      }

      id = R.id.tbConfirm;
      ThemeButton tbConfirm = rootView.findViewById(id);
      if (tbConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.typesettingEdit;
      EditText typesettingEdit = rootView.findViewById(id);
      if (typesettingEdit == null) {
        break missingId;
      }

      id = R.id.typesettingTips;
      TextView typesettingTips = rootView.findViewById(id);
      if (typesettingTips == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must be a LinearLayout or this cast
      // throws.
      return new DialogBottomRegognizeBinding((LinearLayout) rootView, ivClose, skuEdit, skuTips,
          tbConfirm, tvTitle, typesettingEdit, typesettingTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
