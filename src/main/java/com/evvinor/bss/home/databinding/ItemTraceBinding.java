/*
 * Wraps the item_trace layout so callers reach its seventeen child views through typed final
 * fields instead of repeated lookups. Either inflate overload creates the view tree and hands it
 * to bind, and bind can also be called directly on a tree inflated elsewhere. bind looks up each
 * required ID in a fixed order and calls the private constructor only after every lookup
 * succeeded, so an instance always holds non-null views. If any ID is absent, bind throws
 * NullPointerException naming that ID rather than returning a partial binding.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;

public final class ItemTraceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, typed as the
   * ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView endName;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView homeImageview2;

  @NonNull
  public final ImageView homeImageview4;

  @NonNull
  public final ImageView homeImageview6;

  @NonNull
  public final TextView homeTextview12;

  @NonNull
  public final TextView homeTextview15;

  /**
   * Typed as plain View, so only base View operations are reachable without a cast.
   */
  @NonNull
  public final View homeView;

  @NonNull
  public final TextView intervalTime;

  @NonNull
  public final TextView shopCode;

  @NonNull
  public final ImageView shopImg;

  /**
   * A ConstraintLayout Layer helper rather than a content view; bind still treats it as required,
   * so the layout must declare it with the shopLayer ID.
   */
  @NonNull
  public final Layer shopLayer;

  @NonNull
  public final TextView shopTitle;

  @NonNull
  public final TextView startName;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView stopTime;

  /**
   * Private, so bind is the only way to build an instance and every argument has passed its null
   * check; the parameter order must match the call in bind.
   */
  private ItemTraceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull TextView endName, @NonNull TextView endTime, @NonNull ImageView homeImageview2,
      @NonNull ImageView homeImageview4, @NonNull ImageView homeImageview6,
      @NonNull TextView homeTextview12, @NonNull TextView homeTextview15, @NonNull View homeView,
      @NonNull TextView intervalTime, @NonNull TextView shopCode, @NonNull ImageView shopImg,
      @NonNull Layer shopLayer, @NonNull TextView shopTitle, @NonNull TextView startName,
      @NonNull TextView startTime, @NonNull TextView stopTime) {
    this.rootView = rootView;
    this.address = address;
    this.endName = endName;
    this.endTime = endTime;
    this.homeImageview2 = homeImageview2;
    this.homeImageview4 = homeImageview4;
    this.homeImageview6 = homeImageview6;
    this.homeTextview12 = homeTextview12;
    this.homeTextview15 = homeTextview15;
    this.homeView = homeView;
    this.intervalTime = intervalTime;
    this.shopCode = shopCode;
    this.shopImg = shopImg;
    this.shopLayer = shopLayer;
    this.shopTitle = shopTitle;
    this.startName = startName;
    this.startTime = startTime;
    this.stopTime = stopTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent, so the root receives no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params from parent without adding it; attachment happens explicitly below. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_trace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTraceBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that was not
    // found, skipping the return so control falls through to the throw. For example, if address is
    // found but endName is not, id equals R.id.endName when the block exits and the later fifteen
    // lookups never run.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.endName;
      TextView endName = rootView.findViewById(id);
      if (endName == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.home_imageview2;
      ImageView homeImageview2 = rootView.findViewById(id);
      if (homeImageview2 == null) {
        break missingId;
      }

      id = R.id.home_imageview4;
      ImageView homeImageview4 = rootView.findViewById(id);
      if (homeImageview4 == null) {
        break missingId;
      }

      id = R.id.home_imageview6;
      ImageView homeImageview6 = rootView.findViewById(id);
      if (homeImageview6 == null) {
        break missingId;
      }

      id = R.id.home_textview12;
      TextView homeTextview12 = rootView.findViewById(id);
      if (homeTextview12 == null) {
        break missingId;
      }

      id = R.id.home_textview15;
      TextView homeTextview15 = rootView.findViewById(id);
      if (homeTextview15 == null) {
        break missingId;
      }

      id = R.id.home_view;
      View homeView = rootView.findViewById(id);
      if (homeView == null) {
        break missingId;
      }

      id = R.id.intervalTime;
      TextView intervalTime = rootView.findViewById(id);
      if (intervalTime == null) {
        break missingId;
      }

      id = R.id.shopCode;
      TextView shopCode = rootView.findViewById(id);
      if (shopCode == null) {
        break missingId;
      }

      id = R.id.shopImg;
      ImageView shopImg = rootView.findViewById(id);
      if (shopImg == null) {
        break missingId;
      }

      id = R.id.shopLayer;
      Layer shopLayer = rootView.findViewById(id);
      if (shopLayer == null) {
        break missingId;
      }

      id = R.id.shopTitle;
      TextView shopTitle = rootView.findViewById(id);
      if (shopTitle == null) {
        break missingId;
      }

      id = R.id.startName;
      TextView startName = rootView.findViewById(id);
      if (startName == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.stopTime;
      TextView stopTime = rootView.findViewById(id);
      if (stopTime == null) {
        break missingId;
      }

      // The cast requires the root of the passed tree to be a ConstraintLayout; any other root
      // type fails here with ClassCastException even when every child was found.
      return new ItemTraceBinding((ConstraintLayout) rootView, address, endName, endTime,
          homeImageview2, homeImageview4, homeImageview6, homeTextview12, homeTextview15, homeView,
          intervalTime, shopCode, shopImg, shopLayer, shopTitle, startName, startTime, stopTime);
    }
    // getResourceName yields the package:type/entry form, so a missing endName produces a message
    // ending in id/endName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
