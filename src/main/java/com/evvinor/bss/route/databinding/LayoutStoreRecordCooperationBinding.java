/*
 * Keeps typed references to a form layout with a LinearLayout root and eight views below it:
 * input, select and group-button components from the resource module, plus one TextView. An
 * inflate overload builds the tree and hands its root to bind, or a caller gives bind an existing
 * root. bind finds each view by id in a fixed order and builds the object only when every one is
 * found. The first absent id ends the search with a NullPointerException that names it.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.layout.CommonGroupButtonView;
import com.evvinor.bss.resource.layout.CommonInputComponentLayout;
import com.evvinor.bss.resource.layout.CommonSelectComponentLayout;
import com.evvinor.bss.route.R;

public final class LayoutStoreRecordCooperationBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to LinearLayout, and is not looked up
   * by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed to the exact component class. The generic findViewById in bind casts to this type on
   * assignment, so a layout entry of another class fails with ClassCastException rather than a
   * null check.
   */
  @NonNull
  public final CommonInputComponentLayout recordCooperationDealer;

  @NonNull
  public final CommonInputComponentLayout recordCooperationDealerCode;

  @NonNull
  public final CommonSelectComponentLayout recordCooperationDelivery;

  @NonNull
  public final CommonInputComponentLayout recordCooperationDeliveryCode;

  @NonNull
  public final CommonGroupButtonView recordCooperationGrep;

  @NonNull
  public final CommonInputComponentLayout recordCooperationPerson;

  @NonNull
  public final CommonInputComponentLayout recordCooperationPhoneNumber;

  @NonNull
  public final TextView recordCooperationTitle;

  /**
   * Only bind calls this, after all eight lookups have succeeded, so none of the fields is null.
   * Several parameters share a type, so argument order must match this list exactly.
   */
  private LayoutStoreRecordCooperationBinding(@NonNull LinearLayout rootView,
      @NonNull CommonInputComponentLayout recordCooperationDealer,
      @NonNull CommonInputComponentLayout recordCooperationDealerCode,
      @NonNull CommonSelectComponentLayout recordCooperationDelivery,
      @NonNull CommonInputComponentLayout recordCooperationDeliveryCode,
      @NonNull CommonGroupButtonView recordCooperationGrep,
      @NonNull CommonInputComponentLayout recordCooperationPerson,
      @NonNull CommonInputComponentLayout recordCooperationPhoneNumber,
      @NonNull TextView recordCooperationTitle) {
    this.rootView = rootView;
    this.recordCooperationDealer = recordCooperationDealer;
    this.recordCooperationDealerCode = recordCooperationDealerCode;
    this.recordCooperationDelivery = recordCooperationDelivery;
    this.recordCooperationDeliveryCode = recordCooperationDeliveryCode;
    this.recordCooperationGrep = recordCooperationGrep;
    this.recordCooperationPerson = recordCooperationPerson;
    this.recordCooperationPhoneNumber = recordCooperationPhoneNumber;
    this.recordCooperationTitle = recordCooperationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root then gets no LayoutParams from a container, and its layout_*
   * attributes are ignored until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutStoreRecordCooperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreRecordCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. false keeps the inflater from attaching
    // it, so the call returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.layout_store_record_cooperation, parent, false);
    // Attaching is done by hand, so attachToParent set to true requires a non-null parent. Either
    // way, the detached or attached root goes to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreRecordCooperationBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is overwritten before each lookup, so only the first missing view in this order is
      // reported. With recordCooperationDelivery and recordCooperationTitle both absent, the
      // message names recordCooperationDelivery.
      id = R.id.recordCooperationDealer;
      CommonInputComponentLayout recordCooperationDealer = rootView.findViewById(id);
      if (recordCooperationDealer == null) {
        break missingId;
      }

      id = R.id.recordCooperationDealerCode;
      CommonInputComponentLayout recordCooperationDealerCode = rootView.findViewById(id);
      if (recordCooperationDealerCode == null) {
        break missingId;
      }

      id = R.id.recordCooperationDelivery;
      CommonSelectComponentLayout recordCooperationDelivery = rootView.findViewById(id);
      if (recordCooperationDelivery == null) {
        break missingId;
      }

      id = R.id.recordCooperationDeliveryCode;
      CommonInputComponentLayout recordCooperationDeliveryCode = rootView.findViewById(id);
      if (recordCooperationDeliveryCode == null) {
        break missingId;
      }

      id = R.id.recordCooperationGrep;
      CommonGroupButtonView recordCooperationGrep = rootView.findViewById(id);
      if (recordCooperationGrep == null) {
        break missingId;
      }

      id = R.id.recordCooperationPerson;
      CommonInputComponentLayout recordCooperationPerson = rootView.findViewById(id);
      if (recordCooperationPerson == null) {
        break missingId;
      }

      id = R.id.recordCooperationPhoneNumber;
      CommonInputComponentLayout recordCooperationPhoneNumber = rootView.findViewById(id);
      if (recordCooperationPhoneNumber == null) {
        break missingId;
      }

      id = R.id.recordCooperationTitle;
      TextView recordCooperationTitle = rootView.findViewById(id);
      if (recordCooperationTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups have returned views, which is the only path that
      // creates a binding.
      return new LayoutStoreRecordCooperationBinding((LinearLayout) rootView, recordCooperationDealer,
          recordCooperationDealerCode, recordCooperationDelivery, recordCooperationDeliveryCode,
          recordCooperationGrep, recordCooperationPerson, recordCooperationPhoneNumber,
          recordCooperationTitle);
    }
    // id holds the id of the lookup that failed. Its resource name in package:type/entry form
    // makes the exception message point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
