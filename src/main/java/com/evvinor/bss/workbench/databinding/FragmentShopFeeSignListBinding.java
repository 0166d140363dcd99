/*
 * Binds the fragment_shop_fee_sign_list layout: a ConstraintLayout root with a
 * BaseRefreshRecyclerView and two TextViews, signShowAll and tobeSignShow. Both inflate overloads
 * end in bind, which checks the three children by id in that order. It returns an instance only
 * when all are found. Callers that already hold an inflated tree can call bind directly.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;
import com.evvinor.bss.workbench.R;

public final class FragmentShopFeeSignListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseRefreshRecyclerView recyclerView;

  @NonNull
  public final TextView signShowAll;

  @NonNull
  public final TextView tobeSignShow;

  /**
   * Private, so every instance comes from bind with all three children present.
   */
  private FragmentShopFeeSignListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRefreshRecyclerView recyclerView, @NonNull TextView signShowAll,
      @NonNull TextView tobeSignShow) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.signShowAll = signShowAll;
    this.tobeSignShow = tobeSignShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopFeeSignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopFeeSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. addView below attaches
    // it on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_shop_fee_sign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopFeeSignListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set. If signShowAll and tobeSignShow are both
    // absent, only signShowAll is reported, because the search stops at the first miss.
    missingId: {
      id = R.id.recyclerView;
      BaseRefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.signShowAll;
      TextView signShowAll = rootView.findViewById(id);
      if (signShowAll == null) {
        break missingId;
      }

      id = R.id.tobeSignShow;
      TextView tobeSignShow = rootView.findViewById(id);
      if (tobeSignShow == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed in is not a ConstraintLayout.
      return new FragmentShopFeeSignListBinding((ConstraintLayout) rootView, recyclerView,
          signShowAll, tobeSignShow);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
