/*
 * Binds the activity_store_match_list_item layout, a ConstraintLayout root with six TextViews, a
 * ShapeableImageView and a plain View, to typed final fields. The inflate overloads create the
 * views, and bind validates them. bind looks the children up in a fixed order and returns a
 * binding only if all eight exist; otherwise it throws a NullPointerException naming the first
 * missing one. Nothing is cached between calls, so each inflate or bind call yields a new,
 * independent binding.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.route.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * All fields are final and assigned once in the private constructor; the private root is reached
 * only through getRoot.
 */
public final class ActivityStoreMatchListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView matchItemAddress;

  @NonNull
  public final TextView matchItemBossName;

  @NonNull
  public final TextView matchItemBossPhone;

  @NonNull
  public final TextView matchItemBtn;

  @NonNull
  public final ShapeableImageView matchItemImageView;

  /**
   * Plain View type, so the lookup accepts any view class under this id; only View methods are
   * usable without a cast.
   */
  @NonNull
  public final View matchItemLine;

  @NonNull
  public final TextView matchItemTitle;

  @NonNull
  public final TextView matchItemType;

  /**
   * Private; bind is its sole caller and passes eight references it has already null-checked, in
   * field order.
   */
  private ActivityStoreMatchListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView matchItemAddress, @NonNull TextView matchItemBossName,
      @NonNull TextView matchItemBossPhone, @NonNull TextView matchItemBtn,
      @NonNull ShapeableImageView matchItemImageView, @NonNull View matchItemLine,
      @NonNull TextView matchItemTitle, @NonNull TextView matchItemType) {
    this.rootView = rootView;
    this.matchItemAddress = matchItemAddress;
    this.matchItemBossName = matchItemBossName;
    this.matchItemBossPhone = matchItemBossPhone;
    this.matchItemBtn = matchItemBtn;
    this.matchItemImageView = matchItemImageView;
    this.matchItemLine = matchItemLine;
    this.matchItemTitle = matchItemTitle;
    this.matchItemType = matchItemType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreMatchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root gets no parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreMatchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for it while attachToRoot stays false.
    // A caller can therefore pass a parent with attachToParent false to get a correctly sized but
    // unattached root. With attachToParent true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_store_match_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreMatchListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Example: if matchItemBtn is missing, matchItemAddress, matchItemBossName and
    // matchItemBossPhone are found first. The break leaves id at R.id.matchItemBtn, and the four
    // later lookups never run.
    missingId: {
      id = R.id.matchItemAddress;
      TextView matchItemAddress = rootView.findViewById(id);
      if (matchItemAddress == null) {
        break missingId;
      }

      id = R.id.matchItemBossName;
      TextView matchItemBossName = rootView.findViewById(id);
      if (matchItemBossName == null) {
        break missingId;
      }

      id = R.id.matchItemBossPhone;
      TextView matchItemBossPhone = rootView.findViewById(id);
      if (matchItemBossPhone == null) {
        break missingId;
      }

      id = R.id.matchItemBtn;
      TextView matchItemBtn = rootView.findViewById(id);
      if (matchItemBtn == null) {
        break missingId;
      }

      id = R.id.matchItemImageView;
      // If the view under this id is not a ShapeableImageView, the assignment from the generic
      // findViewById throws ClassCastException instead of breaking.
      ShapeableImageView matchItemImageView = rootView.findViewById(id);
      if (matchItemImageView == null) {
        break missingId;
      }

      id = R.id.matchItemLine;
      View matchItemLine = rootView.findViewById(id);
      if (matchItemLine == null) {
        break missingId;
      }

      id = R.id.matchItemTitle;
      TextView matchItemTitle = rootView.findViewById(id);
      if (matchItemTitle == null) {
        break missingId;
      }

      id = R.id.matchItemType;
      TextView matchItemType = rootView.findViewById(id);
      if (matchItemType == null) {
        break missingId;
      }

      // The cast needs the bound view to be a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new ActivityStoreMatchListItemBinding((ConstraintLayout) rootView, matchItemAddress,
          matchItemBossName, matchItemBossPhone, matchItemBtn, matchItemImageView, matchItemLine,
          matchItemTitle, matchItemType);
    }
    // Reached only via a break, so the reported name is that of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
