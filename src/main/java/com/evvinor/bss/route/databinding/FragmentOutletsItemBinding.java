/*
 * Binds the fragment_outlets_item layout, which holds one nested layout reached through its own
 * binding class. bind finds the view with ID outletsLayout, passes it to
 * LayoutShopItemBinding.bind, and wraps the result together with the ConstraintLayout root.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.databinding.LayoutShopItemBinding;
import com.evvinor.bss.route.R;

public final class FragmentOutletsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding object, not a view. The views of the included layout are reached
   * through its fields.
   */
  @NonNull
  public final LayoutShopItemBinding outletsLayout;

  private FragmentOutletsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutShopItemBinding outletsLayout) {
    this.rootView = rootView;
    this.outletsLayout = outletsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutletsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutletsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_outlets_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutletsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.outletsLayout;
      // Looked up as a plain View with no cast, then handed as it is to
      // LayoutShopItemBinding.bind.
      View outletsLayout = rootView.findViewById(id);
      if (outletsLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of here unchanged. The throw below only
      // reports a missing outletsLayout.
      LayoutShopItemBinding binding_outletsLayout = LayoutShopItemBinding.bind(outletsLayout);

      return new FragmentOutletsItemBinding((ConstraintLayout) rootView, binding_outletsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
