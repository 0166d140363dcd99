/*
 * Gives typed access to a quantity layout under a ConstraintLayout root: two ImageView icons, an
 * EditText for the number and a plain View line. Inflation produces the view tree. bind then
 * resolves the four children in declaration order and stops at the first one that is absent,
 * throwing with its resource name. The holder only stores references and adds no behaviour to the
 * views.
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

public final class PublicQuantityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView increaseIcon;

  @NonNull
  public final View quantityLine;

  @NonNull
  public final EditText quantityNumber;

  @NonNull
  public final ImageView reduceIcon;

  private PublicQuantityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView increaseIcon, @NonNull View quantityLine,
      @NonNull EditText quantityNumber, @NonNull ImageView reduceIcon) {
    this.rootView = rootView;
    this.increaseIcon = increaseIcon;
    this.quantityLine = quantityLine;
    this.quantityNumber = quantityNumber;
    this.reduceIcon = reduceIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicQuantityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicQuantityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout parameters during inflation. Attachment
    // is done separately below, so the returned binding wraps the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.public_quantity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicQuantityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.increaseIcon;
      ImageView increaseIcon = rootView.findViewById(id);
      if (increaseIcon == null) {
        break missingId;
      }

      id = R.id.quantityLine;
      // quantityLine is looked up as a plain View, so a view of any type carrying that id passes
      // the check.
      View quantityLine = rootView.findViewById(id);
      if (quantityLine == null) {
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

      return new PublicQuantityLayoutBinding((ConstraintLayout) rootView, increaseIcon, quantityLine,
          quantityNumber, reduceIcon);
    }
    // This is reached only through a break. findViewById searches rootView and its descendants, so
    // a null result means no view in the tree carries that id. getResourceName turns the numeric
    // id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
