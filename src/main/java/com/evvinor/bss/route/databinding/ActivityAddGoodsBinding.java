/*
 * Holds typed references to the children of the activity_add_goods layout, whose root is a
 * RelativeLayout holding a cart mask, cart bar, count view, goods list, add button, title bar and
 * text view. Both inflate overloads create the layout and pass its root to bind. bind looks up
 * each required child by ID in a fixed order and either builds the binding or throws with the
 * first ID it could not find. Callers inflate, then use getRoot() as the view to display.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.resource.title.CommonCartCountView;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.route.R;

public final class ActivityAddGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View cartBottomMask;

  @NonNull
  public final LinearLayout inCartBottomLayout;

  @NonNull
  public final CommonCartCountView msgView;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final ThemeButton tbAdd;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvAll;

  private ActivityAddGoodsBinding(@NonNull RelativeLayout rootView, @NonNull View cartBottomMask,
      @NonNull LinearLayout inCartBottomLayout, @NonNull CommonCartCountView msgView,
      @NonNull RecyclerView rvGoods, @NonNull ThemeButton tbAdd, @NonNull CommonTitleBar title,
      @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.cartBottomMask = cartBottomMask;
    this.inCartBottomLayout = inCartBottomLayout;
    this.msgView = msgView;
    this.rvGoods = rvGoods;
    this.tbAdd = tbAdd;
    this.title = title;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the view is returned unattached and its root layout params
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root itself rather
    // than the parent, and bind needs that root. Attaching is done by addView just after, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGoodsBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the ID of the view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below. Control reaches the
    // return only if all seven views were found.
    missingId: {
      id = R.id.cartBottomMask;
      View cartBottomMask = rootView.findViewById(id);
      if (cartBottomMask == null) {
        break missingId;
      }

      id = R.id.inCartBottomLayout;
      LinearLayout inCartBottomLayout = rootView.findViewById(id);
      if (inCartBottomLayout == null) {
        break missingId;
      }

      id = R.id.msgView;
      CommonCartCountView msgView = rootView.findViewById(id);
      if (msgView == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tbAdd;
      ThemeButton tbAdd = rootView.findViewById(id);
      if (tbAdd == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      // The cast assumes rootView is the RelativeLayout top of activity_add_goods; a root of any
      // other class throws ClassCastException.
      return new ActivityAddGoodsBinding((RelativeLayout) rootView, cartBottomMask,
          inCartBottomLayout, msgView, rvGoods, tbAdd, title, tvAll);
    }
    // Example: if tvAll is absent, id equals R.id.tvAll, and the message ends with its full
    // resource name in package:id/tvAll form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
