/*
 * Wraps the activity_infringing_goods_company_consignor layout in an object that holds its root
 * LinearLayout and typed references to an AppCompatEditText and a TextView. Both inflate overloads
 * end in bind. bind finds each child by id once, passes the views to the private constructor and
 * returns the finished object. When a required child is absent, bind throws rather than returning
 * a partly filled object.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.tour.R;

@SuppressWarnings("CanBeFinal")
public final class ActivityInfringingGoodsCompanyConsignorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText infringingGoodsCompanyConsignorEditText;

  @NonNull
  public final TextView tourTextview11;

  private ActivityInfringingGoodsCompanyConsignorBinding(
      @NonNull LinearLayout rootView,
      @NonNull AppCompatEditText infringingGoodsCompanyConsignorEditText,
      @NonNull TextView tourTextview11) {
    this.rootView = rootView;
    this.infringingGoodsCompanyConsignorEditText = infringingGoodsCompanyConsignorEditText;
    this.tourTextview11 = tourTextview11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfringingGoodsCompanyConsignorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfringingGoodsCompanyConsignorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build the root's layout params from it. attachToRoot
    // stays false because with true the inflater would return the parent instead of the new
    // layout, and bind needs the layout itself.
    View root = inflater.inflate(R.layout.activity_infringing_goods_company_consignor, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfringingGoodsCompanyConsignorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.infringingGoodsCompanyConsignorEditText;
      AppCompatEditText infringingGoodsCompanyConsignorEditText = rootView.findViewById(id);
      // A null here skips the second lookup, so the error names only the first missing id.
      if (infringingGoodsCompanyConsignorEditText == null) {
        break missingId;
      }

      id = R.id.tour_textview11;
      TextView tourTextview11 = rootView.findViewById(id);
      if (tourTextview11 == null) {
        break missingId;
      }

      return new ActivityInfringingGoodsCompanyConsignorBinding((LinearLayout) rootView,
          infringingGoodsCompanyConsignorEditText, tourTextview11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
