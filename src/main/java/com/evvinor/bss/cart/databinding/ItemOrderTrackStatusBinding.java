/*
 * Gives typed access to the eight views of the item_order_track_status layout, so callers can fill
 * a tracking row without repeated lookups. The inflate overloads create the layout and pass its
 * root to bind. bind resolves each required ID in order and builds the instance only when all are
 * found. A missing view stops binding with a NullPointerException that names it.
 */
package com.evvinor.bss.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.cart.R;

public final class ItemOrderTrackStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cartView;

  /**
   * upperLine and lowerLine are typed as plain View, so only View methods apply to them without a
   * cast.
   */
  @NonNull
  public final View lowerLine;

  @NonNull
  public final TextView orderDescribe;

  @NonNull
  public final TextView orderHourMinute;

  @NonNull
  public final TextView orderMonthDay;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final View upperLine;

  /**
   * viewContainer is a LinearLayout, so children added to it are placed in a single row or column
   * by that layout's rules.
   */
  @NonNull
  public final LinearLayout viewContainer;

  private ItemOrderTrackStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cartView, @NonNull View lowerLine, @NonNull TextView orderDescribe,
      @NonNull TextView orderHourMinute, @NonNull TextView orderMonthDay,
      @NonNull TextView orderStatus, @NonNull View upperLine,
      @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.cartView = cartView;
    this.lowerLine = lowerLine;
    this.orderDescribe = orderDescribe;
    this.orderHourMinute = orderHourMinute;
    this.orderMonthDay = orderMonthDay;
    this.orderStatus = orderStatus;
    this.upperLine = upperLine;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTrackStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTrackStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params. The manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_track_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTrackStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The resource ID is R.id.cart_view, spelled differently from the field cartView. Binding
      // follows the resource name, not the field name.
      id = R.id.cart_view;
      ImageView cartView = rootView.findViewById(id);
      if (cartView == null) {
        break missingId;
      }

      id = R.id.lowerLine;
      View lowerLine = rootView.findViewById(id);
      if (lowerLine == null) {
        break missingId;
      }

      id = R.id.orderDescribe;
      TextView orderDescribe = rootView.findViewById(id);
      if (orderDescribe == null) {
        break missingId;
      }

      id = R.id.orderHourMinute;
      TextView orderHourMinute = rootView.findViewById(id);
      if (orderHourMinute == null) {
        break missingId;
      }

      id = R.id.orderMonthDay;
      TextView orderMonthDay = rootView.findViewById(id);
      if (orderMonthDay == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.upperLine;
      View upperLine = rootView.findViewById(id);
      if (upperLine == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      LinearLayout viewContainer = rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown here.
      return new ItemOrderTrackStatusBinding((ConstraintLayout) rootView, cartView, lowerLine,
          orderDescribe, orderHourMinute, orderMonthDay, orderStatus, upperLine, viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
