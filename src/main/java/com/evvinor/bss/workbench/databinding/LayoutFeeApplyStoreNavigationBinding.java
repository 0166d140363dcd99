/*
 * Binds the layout_fee_apply_store_navigation layout to four typed children: two TextViews, a
 * divider View and a ConstraintLayout Layer. inflate builds the tree, may add it to a parent, and
 * hands the root to bind. bind finds the children by id in order and either builds the holder or
 * throws, naming the first id not found.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class LayoutFeeApplyStoreNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseStore;

  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView storeFormTitle;

  @NonNull
  public final Layer workbenchLayer;

  private LayoutFeeApplyStoreNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseStore, @NonNull View divideLine, @NonNull TextView storeFormTitle,
      @NonNull Layer workbenchLayer) {
    this.rootView = rootView;
    this.chooseStore = chooseStore;
    this.divideLine = divideLine;
    this.storeFormTitle = storeFormTitle;
    this.workbenchLayer = workbenchLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeeApplyStoreNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeeApplyStoreNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root; adding it to the parent is
    // done afterwards when requested.
    View root = inflater.inflate(R.layout.layout_fee_apply_store_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeeApplyStoreNavigationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so a break leaves it on the failing id. If storeFormTitle is
    // absent, chooseStore and divideLine were found and workbench_layer is never searched.
    missingId: {
      id = R.id.chooseStore;
      TextView chooseStore = rootView.findViewById(id);
      if (chooseStore == null) {
        break missingId;
      }

      id = R.id.divideLine;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.storeFormTitle;
      TextView storeFormTitle = rootView.findViewById(id);
      if (storeFormTitle == null) {
        break missingId;
      }

      // The resource id is workbench_layer while the field is workbenchLayer; an error message
      // uses the resource name.
      id = R.id.workbench_layer;
      Layer workbenchLayer = rootView.findViewById(id);
      if (workbenchLayer == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutFeeApplyStoreNavigationBinding((ConstraintLayout) rootView, chooseStore,
          divideLine, storeFormTitle, workbenchLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
