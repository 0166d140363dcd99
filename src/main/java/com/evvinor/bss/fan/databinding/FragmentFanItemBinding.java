/*
 * Looks up the ten child views of the fragment_fan_item layout once and keeps them in final
 * fields, so callers reach them without repeated findViewById calls. Both inflate overloads end in
 * bind, which resolves each id in a fixed order under a root that must be a ConstraintLayout. The
 * first id that finds nothing stops the search and becomes a NullPointerException naming that id.
 * An instance therefore exists only when every view was found.
 */
package com.evvinor.bss.fan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.fan.R;

public final class FragmentFanItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; kept private so it is reached only through
   * that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fanAutoTakePhoto;

  @NonNull
  public final ImageView fanImageview3;

  @NonNull
  public final ImageView fanImageview4;

  @NonNull
  public final TextView fanIsFinished;

  @NonNull
  public final TextView fanLocation;

  @NonNull
  public final TextView fanSalesmanName;

  /**
   * Typed as ImageFilterView, so in bind a view with this id of another class fails the assignment
   * with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageFilterView fanShopImg;

  @NonNull
  public final TextView fanShopName;

  @NonNull
  public final ImageView fanShowMore;

  @NonNull
  public final TextView fanTime;

  private FragmentFanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fanAutoTakePhoto, @NonNull ImageView fanImageview3,
      @NonNull ImageView fanImageview4, @NonNull TextView fanIsFinished,
      @NonNull TextView fanLocation, @NonNull TextView fanSalesmanName,
      @NonNull ImageFilterView fanShopImg, @NonNull TextView fanShopName,
      @NonNull ImageView fanShowMore, @NonNull TextView fanTime) {
    this.rootView = rootView;
    this.fanAutoTakePhoto = fanAutoTakePhoto;
    this.fanImageview3 = fanImageview3;
    this.fanImageview4 = fanImageview4;
    this.fanIsFinished = fanIsFinished;
    this.fanLocation = fanLocation;
    this.fanSalesmanName = fanSalesmanName;
    this.fanShopImg = fanShopImg;
    this.fanShopName = fanShopName;
    this.fanShowMore = fanShowMore;
    this.fanTime = fanTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root.
    // Attaching is always false here and done by hand below, so the returned view is the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_fan_item, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFanItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Ids are checked in this order, so when several views are missing the exception names the
      // first of them, starting with fanAutoTakePhoto.
      id = R.id.fanAutoTakePhoto;
      ImageView fanAutoTakePhoto = rootView.findViewById(id);
      if (fanAutoTakePhoto == null) {
        break missingId;
      }

      id = R.id.fan_imageview3;
      ImageView fanImageview3 = rootView.findViewById(id);
      if (fanImageview3 == null) {
        break missingId;
      }

      id = R.id.fan_imageview4;
      ImageView fanImageview4 = rootView.findViewById(id);
      if (fanImageview4 == null) {
        break missingId;
      }

      id = R.id.fanIsFinished;
      TextView fanIsFinished = rootView.findViewById(id);
      if (fanIsFinished == null) {
        break missingId;
      }

      id = R.id.fanLocation;
      TextView fanLocation = rootView.findViewById(id);
      if (fanLocation == null) {
        break missingId;
      }

      id = R.id.fanSalesmanName;
      TextView fanSalesmanName = rootView.findViewById(id);
      if (fanSalesmanName == null) {
        break missingId;
      }

      id = R.id.fanShopImg;
      ImageFilterView fanShopImg = rootView.findViewById(id);
      if (fanShopImg == null) {
        break missingId;
      }

      id = R.id.fanShopName;
      TextView fanShopName = rootView.findViewById(id);
      if (fanShopName == null) {
        break missingId;
      }

      id = R.id.fanShowMore;
      ImageView fanShowMore = rootView.findViewById(id);
      if (fanShowMore == null) {
        break missingId;
      }

      id = R.id.fanTime;
      TextView fanTime = rootView.findViewById(id);
      if (fanTime == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires the layout root itself to be
      // a ConstraintLayout, otherwise a ClassCastException is thrown instead.
      return new FragmentFanItemBinding((ConstraintLayout) rootView, fanAutoTakePhoto,
          fanImageview3, fanImageview4, fanIsFinished, fanLocation, fanSalesmanName, fanShopImg,
          fanShopName, fanShowMore, fanTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
