/*
 * Holds typed references to the nine views of the activity_store_pay_success layout, which has a
 * ConstraintLayout root. Both inflate overloads build the tree from that layout and pass it to
 * bind. bind checks each required id in turn and either returns a fully populated binding or
 * throws, naming the first id it could not find. The fields are final and set once, so an instance
 * stays tied to the single tree it was bound to.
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

/**
 * 支付成功
 */
public final class ActivityStorePaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView successBg;

  @NonNull
  public final ImageView successClose;

  /**
   * 复制订单
   */
  @NonNull
  public final TextView successCopyOrder;

  /**
   * 时间
   */
  @NonNull
  public final TextView successDate;

  /**
   * 分割线
   */
  @NonNull
  public final View successLine;

  @NonNull
  public final TextView successSubmit;

  @NonNull
  public final TextView successTips;

  @NonNull
  public final LinearLayout successTipsLayout;

  @NonNull
  public final TextView successTitle;

  /**
   * Called only from bind, and only after every argument has been confirmed non-null.
   */
  private ActivityStorePaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView successBg, @NonNull ImageView successClose,
      @NonNull TextView successCopyOrder, @NonNull TextView successDate, @NonNull View successLine,
      @NonNull TextView successSubmit, @NonNull TextView successTips,
      @NonNull LinearLayout successTipsLayout, @NonNull TextView successTitle) {
    this.rootView = rootView;
    this.successBg = successBg;
    this.successClose = successClose;
    this.successCopyOrder = successCopyOrder;
    this.successDate = successDate;
    this.successLine = successLine;
    this.successSubmit = successSubmit;
    this.successTips = successTips;
    this.successTipsLayout = successTipsLayout;
    this.successTitle = successTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorePaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorePaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root. The
    // parent only supplies layout params here, and a true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.activity_store_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorePaySuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.successBg;
      ImageView successBg = rootView.findViewById(id);
      if (successBg == null) {
        break missingId;
      }

      id = R.id.successClose;
      ImageView successClose = rootView.findViewById(id);
      if (successClose == null) {
        break missingId;
      }

      id = R.id.successCopyOrder;
      TextView successCopyOrder = rootView.findViewById(id);
      if (successCopyOrder == null) {
        break missingId;
      }

      id = R.id.successDate;
      TextView successDate = rootView.findViewById(id);
      if (successDate == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class with this id satisfies the lookup.
      id = R.id.successLine;
      View successLine = rootView.findViewById(id);
      if (successLine == null) {
        break missingId;
      }

      id = R.id.successSubmit;
      TextView successSubmit = rootView.findViewById(id);
      if (successSubmit == null) {
        break missingId;
      }

      id = R.id.successTips;
      TextView successTips = rootView.findViewById(id);
      if (successTips == null) {
        break missingId;
      }

      id = R.id.successTipsLayout;
      LinearLayout successTipsLayout = rootView.findViewById(id);
      if (successTipsLayout == null) {
        break missingId;
      }

      id = R.id.successTitle;
      TextView successTitle = rootView.findViewById(id);
      if (successTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Any other root class throws a
      // ClassCastException here, even when all nine views were found.
      return new ActivityStorePaySuccessBinding((ConstraintLayout) rootView, successBg,
          successClose, successCopyOrder, successDate, successLine, successSubmit, successTips,
          successTipsLayout, successTitle);
    }
    // For example, if successBg through successSubmit are found but successTips is missing, id
    // still holds R.id.successTips and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
