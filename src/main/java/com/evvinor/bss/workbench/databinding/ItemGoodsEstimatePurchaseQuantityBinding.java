/*
 * Binds a goods row with a quantity control, an image filter view and three text views, exposing
 * each as a final field. Callers use either inflate overload, which inflates the layout and
 * delegates to bind, or call bind directly on a root from elsewhere. bind checks children in
 * order, and the first missing id aborts construction with a NullPointerException naming that id.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.layout.CommonQuantityView;
import com.evvinor.bss.workbench.R;

public final class ItemGoodsEstimatePurchaseQuantityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CommonQuantityView comes from the shared resource package; it is looked up and cast like any
   * platform widget.
   */
  @NonNull
  public final CommonQuantityView cartChildItemQuantity;

  @NonNull
  public final TextView workbenchCount;

  @NonNull
  public final ImageFilterView workbenchImg;

  @NonNull
  public final TextView workbenchName;

  @NonNull
  public final TextView workbenchPrice;

  private ItemGoodsEstimatePurchaseQuantityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonQuantityView cartChildItemQuantity, @NonNull TextView workbenchCount,
      @NonNull ImageFilterView workbenchImg, @NonNull TextView workbenchName,
      @NonNull TextView workbenchPrice) {
    this.rootView = rootView;
    this.cartChildItemQuantity = cartChildItemQuantity;
    this.workbenchCount = workbenchCount;
    this.workbenchImg = workbenchImg;
    this.workbenchName = workbenchName;
    this.workbenchPrice = workbenchPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsEstimatePurchaseQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsEstimatePurchaseQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_goods_estimate_purchase_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsEstimatePurchaseQuantityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // id is reassigned before each lookup, so when a break occurs it names the lookup that
    // returned null.
    missingId: {
      id = R.id.cartChildItemQuantity;
      // The cast fails with ClassCastException, not the missing-view exception, if the view with
      // this id is of another class.
      CommonQuantityView cartChildItemQuantity = (CommonQuantityView) rootView.findViewById(id);
      if (cartChildItemQuantity == null) {
        break missingId;
      }

      id = R.id.workbenchCount;
      TextView workbenchCount = (TextView) rootView.findViewById(id);
      if (workbenchCount == null) {
        break missingId;
      }

      id = R.id.workbenchImg;
      ImageFilterView workbenchImg = (ImageFilterView) rootView.findViewById(id);
      if (workbenchImg == null) {
        break missingId;
      }

      id = R.id.workbenchName;
      TextView workbenchName = (TextView) rootView.findViewById(id);
      if (workbenchName == null) {
        break missingId;
      }

      id = R.id.workbenchPrice;
      TextView workbenchPrice = (TextView) rootView.findViewById(id);
      if (workbenchPrice == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ItemGoodsEstimatePurchaseQuantityBinding((ConstraintLayout) rootView,
          cartChildItemQuantity, workbenchCount, workbenchImg, workbenchName, workbenchPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
