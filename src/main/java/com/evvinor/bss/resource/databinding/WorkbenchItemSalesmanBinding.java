/*
 * Binds a salesman list item made of a ConstraintLayout root and three TextViews for avatar, name
 * and phone. inflate produces the tree, and bind resolves the TextViews, either returning a holder
 * or throwing with the name of the first missing id. The container field is the root itself, so
 * getRoot and itemSalesmanContainer give the same view.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class WorkbenchItemSalesmanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView. bind assigns it from the root without any lookup.
   */
  @NonNull
  public final ConstraintLayout itemSalesmanContainer;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private WorkbenchItemSalesmanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemSalesmanContainer, @NonNull TextView tvAvatar,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.itemSalesmanContainer = itemSalesmanContainer;
    this.tvAvatar = tvAvatar;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchItemSalesmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchItemSalesmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workbench_item_salesman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchItemSalesmanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The container is taken by casting the root rather than found by id, so a root that is not
      // a ConstraintLayout throws ClassCastException before any lookup. id is still unassigned
      // here, which is fine because every break follows an assignment, the first one being
      // R.id.tvAvatar.
      ConstraintLayout itemSalesmanContainer = (ConstraintLayout) rootView;

      id = R.id.tvAvatar;
      TextView tvAvatar = rootView.findViewById(id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new WorkbenchItemSalesmanBinding((ConstraintLayout) rootView, itemSalesmanContainer,
          tvAvatar, tvName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
