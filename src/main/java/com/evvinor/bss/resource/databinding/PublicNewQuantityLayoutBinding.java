/*
 * Binds the public_new_quantity_layout layout: two icons, an EditText named quantityNumber and two
 * plain Views, all under a ConstraintLayout root. inflate inflates the layout, attaches it to the
 * parent only when requested and hands the root to bind. bind resolves increaseIcon, public_view3,
 * public_view4, quantityNumber and reduceIcon in that order and builds the binding only when all
 * five are found.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class PublicNewQuantityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView increaseIcon;

  /**
   * publicView3 and publicView4 are the camel-case forms of the layout IDs public_view3 and
   * public_view4. bind looks them up by the underscored IDs.
   */
  @NonNull
  public final View publicView3;

  @NonNull
  public final View publicView4;

  @NonNull
  public final EditText quantityNumber;

  @NonNull
  public final ImageView reduceIcon;

  private PublicNewQuantityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView increaseIcon, @NonNull View publicView3, @NonNull View publicView4,
      @NonNull EditText quantityNumber, @NonNull ImageView reduceIcon) {
    this.rootView = rootView;
    this.increaseIcon = increaseIcon;
    this.publicView3 = publicView3;
    this.publicView4 = publicView4;
    this.quantityNumber = quantityNumber;
    this.reduceIcon = reduceIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicNewQuantityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicNewQuantityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. The addView below does, so bind gets the new root,
    // and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.public_new_quantity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicNewQuantityLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, which reports its ID.
    int id;
    missingId: {
      id = R.id.increaseIcon;
      ImageView increaseIcon = rootView.findViewById(id);
      if (increaseIcon == null) {
        break missingId;
      }

      // Lookups stop at the first null. If public_view3 is missing, id stays R.id.public_view3,
      // the lookups from public_view4 on are skipped, and the message names public_view3.
      id = R.id.public_view3;
      View publicView3 = rootView.findViewById(id);
      if (publicView3 == null) {
        break missingId;
      }

      id = R.id.public_view4;
      View publicView4 = rootView.findViewById(id);
      if (publicView4 == null) {
        break missingId;
      }

      id = R.id.quantityNumber;
      EditText quantityNumber = rootView.findViewById(id);
      if (quantityNumber == null) {
        break missingId;
      }

      id = R.id.reduceIcon;
      ImageView reduceIcon = rootView.findViewById(id);
      if (reduceIcon == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other type fails with ClassCastException,
      // even after all five lookups succeed.
      return new PublicNewQuantityLayoutBinding((ConstraintLayout) rootView, increaseIcon,
          publicView3, publicView4, quantityNumber, reduceIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
