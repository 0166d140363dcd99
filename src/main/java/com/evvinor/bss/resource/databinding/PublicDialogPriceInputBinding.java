/*
 * Wraps a price input row: an EditText for the amount next to a unit label inside a LinearLayout
 * root. The inflate overloads build the tree and delegate to bind. bind finds storeCardItemInput
 * and then storeCardItemUnit, throwing a NullPointerException naming the first missing id. No
 * parsing or validation happens here; callers read and check the text themselves.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class PublicDialogPriceInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText so callers can read and set the entered amount; the unit label beside it is
   * a plain TextView.
   */
  @NonNull
  public final EditText storeCardItemInput;

  @NonNull
  public final TextView storeCardItemUnit;

  private PublicDialogPriceInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText storeCardItemInput, @NonNull TextView storeCardItemUnit) {
    this.rootView = rootView;
    this.storeCardItemInput = storeCardItemInput;
    this.storeCardItemUnit = storeCardItemUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDialogPriceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDialogPriceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so layout params come from parent without adding; adding happens only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.public_dialog_price_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicDialogPriceInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The input is checked before the unit, so when both are missing the error names
      // storeCardItemInput.
      id = R.id.storeCardItemInput;
      EditText storeCardItemInput = rootView.findViewById(id);
      if (storeCardItemInput == null) {
        break missingId;
      }

      id = R.id.storeCardItemUnit;
      TextView storeCardItemUnit = rootView.findViewById(id);
      if (storeCardItemUnit == null) {
        break missingId;
      }

      // Cast only after both lookups succeed; a root that is not a LinearLayout then fails with
      // ClassCastException.
      return new PublicDialogPriceInputBinding((LinearLayout) rootView, storeCardItemInput,
          storeCardItemUnit);
    }
    // Converts the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
