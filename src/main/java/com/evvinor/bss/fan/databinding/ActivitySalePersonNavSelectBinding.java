/*
 * Binds the sale-person navigation section: a choose label, a clear action, an image, a second
 * text view and a divider line. ActivitySalePersonBinding obtains it by calling bind on the
 * included view. It can also be inflated on its own, which passes the detached root to the same
 * bind. The first missing child aborts binding with a NullPointerException naming that id.
 */
package com.evvinor.bss.fan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.fan.R;

public final class ActivitySalePersonNavSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseSalePersonText;

  @NonNull
  public final TextView clearSelected;

  @NonNull
  public final ImageView fanImageview;

  @NonNull
  public final TextView fanTextview2;

  @NonNull
  public final View viewLine2;

  private ActivitySalePersonNavSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseSalePersonText, @NonNull TextView clearSelected,
      @NonNull ImageView fanImageview, @NonNull TextView fanTextview2, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.chooseSalePersonText = chooseSalePersonText;
    this.clearSelected = clearSelected;
    this.fanImageview = fanImageview;
    this.fanTextview2 = fanTextview2;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalePersonNavSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root still has to be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalePersonNavSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when requested, which requires that parent is not
    // null.
    View root = inflater.inflate(R.layout.activity_sale_person_nav_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalePersonNavSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id always holds the last one tried. For example, a missing
    // clearSelected leaves id equal to R.id.clearSelected.
    missingId: {
      id = R.id.chooseSalePersonText;
      TextView chooseSalePersonText = rootView.findViewById(id);
      if (chooseSalePersonText == null) {
        break missingId;
      }

      id = R.id.clearSelected;
      TextView clearSelected = rootView.findViewById(id);
      if (clearSelected == null) {
        break missingId;
      }

      // Ids written in snake_case, such as fan_imageview, become the camelCase fields fanImageview
      // and, below, fanTextview2 and viewLine2.
      id = R.id.fan_imageview;
      ImageView fanImageview = rootView.findViewById(id);
      if (fanImageview == null) {
        break missingId;
      }

      id = R.id.fan_textview2;
      TextView fanTextview2 = rootView.findViewById(id);
      if (fanTextview2 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout; for the include case, that is
      // the root of the included layout.
      return new ActivitySalePersonNavSelectBinding((ConstraintLayout) rootView,
          chooseSalePersonText, clearSelected, fanImageview, fanTextview2, viewLine2);
    }
    // Turns the numeric id into its resource name so the failure says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
