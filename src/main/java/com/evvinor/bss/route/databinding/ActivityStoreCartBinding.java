/*
 * Binds the views of the activity_store_cart layout to typed final fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes a root it already inflated straight to bind. bind
 * looks up the eight required ids in a fixed order and throws a NullPointerException naming the
 * first one that is absent. The private constructor runs only after all eight lookups succeed, so
 * every field of an instance is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonCartCountView;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.route.R;
import com.evvinor.bss.sdk.databinding.LayoutEmptyViewBinding;
import com.kunminx.linkage.LinkageRecyclerView;

public final class ActivityStoreCartBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the root it is given to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBar actionBar;

  @NonNull
  public final LinearLayout cartBottomLayout;

  @NonNull
  public final View cartBottomMask;

  @NonNull
  public final RelativeLayout cartCountLayout;

  @NonNull
  public final CommonCartCountView cartCountView;

  @NonNull
  public final TextView cartNextBtn;

  /**
   * Held as a nested binding over the included view rather than as a plain view, so that view's
   * own children are reached through this object.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  @NonNull
  public final LinkageRecyclerView linkageRecyclerView;

  private ActivityStoreCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBar actionBar, @NonNull LinearLayout cartBottomLayout,
      @NonNull View cartBottomMask, @NonNull RelativeLayout cartCountLayout,
      @NonNull CommonCartCountView cartCountView, @NonNull TextView cartNextBtn,
      @NonNull LayoutEmptyViewBinding emptyLayout,
      @NonNull LinkageRecyclerView linkageRecyclerView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.cartBottomLayout = cartBottomLayout;
    this.cartBottomMask = cartBottomMask;
    this.cartCountLayout = cartCountLayout;
    this.cartCountView = cartCountView;
    this.cartNextBtn = cartNextBtn;
    this.emptyLayout = emptyLayout;
    this.linkageRecyclerView = linkageRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout parameters from a parent, and
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so it is added at most once, by
    // the step below. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_store_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that after a break it still holds the id that came back
    // null. Only the first absent view in this order is reported, and the later views are not
    // checked.
    missingId: {
      id = R.id.actionBar;
      CommonTitleBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.cartBottomLayout;
      LinearLayout cartBottomLayout = rootView.findViewById(id);
      if (cartBottomLayout == null) {
        break missingId;
      }

      id = R.id.cartBottomMask;
      View cartBottomMask = rootView.findViewById(id);
      if (cartBottomMask == null) {
        break missingId;
      }

      id = R.id.cartCountLayout;
      RelativeLayout cartCountLayout = rootView.findViewById(id);
      if (cartCountLayout == null) {
        break missingId;
      }

      id = R.id.cartCountView;
      CommonCartCountView cartCountView = rootView.findViewById(id);
      if (cartCountView == null) {
        break missingId;
      }

      id = R.id.cartNextBtn;
      TextView cartNextBtn = rootView.findViewById(id);
      if (cartNextBtn == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding straight away, so any failure inside that
      // call surfaces before linkageRecyclerView is looked up.
      LayoutEmptyViewBinding binding_emptyLayout = LayoutEmptyViewBinding.bind(emptyLayout);

      id = R.id.linkageRecyclerView;
      LinkageRecyclerView linkageRecyclerView = rootView.findViewById(id);
      if (linkageRecyclerView == null) {
        break missingId;
      }

      return new ActivityStoreCartBinding((ConstraintLayout) rootView, actionBar, cartBottomLayout,
          cartBottomMask, cartCountLayout, cartCountView, cartNextBtn, binding_emptyLayout,
          linkageRecyclerView);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry. For
    // example, if cartNextBtn is absent the message ends in id/cartNextBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
