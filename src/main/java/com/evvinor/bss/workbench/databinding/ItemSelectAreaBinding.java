/*
 * Binds the item_select_area layout. inflate builds its ConstraintLayout tree, and bind finds
 * areaCode, areaDealer, areaName and areaPerson by id and stores them with the root. Callers write
 * to those four text views through the fields. A missing id makes bind throw, naming the first
 * absent view in the order code, dealer, name, person.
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

import com.evvinor.bss.workbench.R;

public final class ItemSelectAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areaCode;

  @NonNull
  public final TextView areaDealer;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final TextView areaPerson;

  /**
   * Private; every argument arrives from bind after its null check.
   */
  private ItemSelectAreaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView areaCode,
      @NonNull TextView areaDealer, @NonNull TextView areaName, @NonNull TextView areaPerson) {
    this.rootView = rootView;
    this.areaCode = areaCode;
    this.areaDealer = areaDealer;
    this.areaName = areaName;
    this.areaPerson = areaPerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the return value is the layout's root and never the parent. When
    // attachToParent is set, the root is added afterwards.
    View root = inflater.inflate(R.layout.item_select_area, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAreaBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.areaCode;
      TextView areaCode = rootView.findViewById(id);
      if (areaCode == null) {
        break missingId;
      }

      id = R.id.areaDealer;
      TextView areaDealer = rootView.findViewById(id);
      if (areaDealer == null) {
        break missingId;
      }

      id = R.id.areaName;
      TextView areaName = rootView.findViewById(id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.areaPerson;
      TextView areaPerson = rootView.findViewById(id);
      if (areaPerson == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout for the
      // cast to hold.
      return new ItemSelectAreaBinding((ConstraintLayout) rootView, areaCode, areaDealer, areaName,
          areaPerson);
    }
    // Resolves the failed id to its resource name so the exception names the view, e.g. one ending
    // in id/areaPerson when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
