/*
 * Gives typed, non-null access to the views of the activity_photo_review_detail layout. A binding
 * comes from inflate, which builds the view tree and passes it on, or from bind on a tree that
 * already exists. bind resolves every required id in one pass, and the private constructor only
 * stores what it found. The goods, salesmanInfo and state fields are bindings of included
 * sub-layouts, each built from the view found under its include id.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.workbench.R;

public final class ActivityPhotoReviewDetailBinding implements ViewBinding {
  /**
   * Stays private and is reached through getRoot, the one accessor the ViewBinding interface
   * declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adopt;

  /**
   * Holds a binding of the included goods sub-layout rather than a plain view, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final LayoutPhotoReviewGoodsListBinding goods;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout operationBottom;

  @NonNull
  public final TextView reject;

  @NonNull
  public final LayoutPhotoReviewSalesmanInfoBinding salesmanInfo;

  @NonNull
  public final LayoutPhotoReviewStateBinding state;

  @NonNull
  public final CommonTitleBar workbenchCommontitlebar10;

  /**
   * bind is the only caller and runs it after every lookup has succeeded, so no argument is null.
   */
  private ActivityPhotoReviewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adopt, @NonNull LayoutPhotoReviewGoodsListBinding goods,
      @NonNull ImageView img, @NonNull LinearLayout operationBottom, @NonNull TextView reject,
      @NonNull LayoutPhotoReviewSalesmanInfoBinding salesmanInfo,
      @NonNull LayoutPhotoReviewStateBinding state,
      @NonNull CommonTitleBar workbenchCommontitlebar10) {
    this.rootView = rootView;
    this.adopt = adopt;
    this.goods = goods;
    this.img = img;
    this.operationBottom = operationBottom;
    this.reject = reject;
    this.salesmanInfo = salesmanInfo;
    this.state = state;
    this.workbenchCommontitlebar10 = workbenchCommontitlebar10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false so that the inflater returns the layout root
    // rather than the parent, which is what bind searches and casts. When attachToParent is true,
    // the root is then added with addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_photo_review_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and builds the binding only if all
   * of them are found. For example, if adopt is found but goods is not, the block is left with id
   * holding R.id.goods, and the exception names that id.
   */
  @NonNull
  public static ActivityPhotoReviewDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.adopt;
      TextView adopt = rootView.findViewById(id);
      if (adopt == null) {
        break missingId;
      }

      id = R.id.goods;
      View goods = rootView.findViewById(id);
      if (goods == null) {
        break missingId;
      }
      // The nested bind runs as soon as its include root is found and before any later id is
      // checked, so any failure it raises comes before theirs.
      LayoutPhotoReviewGoodsListBinding binding_goods = LayoutPhotoReviewGoodsListBinding.bind(goods);

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.operationBottom;
      LinearLayout operationBottom = rootView.findViewById(id);
      if (operationBottom == null) {
        break missingId;
      }

      id = R.id.reject;
      TextView reject = rootView.findViewById(id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.salesmanInfo;
      View salesmanInfo = rootView.findViewById(id);
      if (salesmanInfo == null) {
        break missingId;
      }
      LayoutPhotoReviewSalesmanInfoBinding binding_salesmanInfo = LayoutPhotoReviewSalesmanInfoBinding.bind(salesmanInfo);

      id = R.id.state;
      View state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }
      LayoutPhotoReviewStateBinding binding_state = LayoutPhotoReviewStateBinding.bind(state);

      id = R.id.workbench_commontitlebar10;
      CommonTitleBar workbenchCommontitlebar10 = rootView.findViewById(id);
      if (workbenchCommontitlebar10 == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups pass, and a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityPhotoReviewDetailBinding((LinearLayout) rootView, adopt, binding_goods, img,
          operationBottom, reject, binding_salesmanInfo, binding_state, workbenchCommontitlebar10);
    }
    // Turns the numeric id held at the break into its resource name, so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
