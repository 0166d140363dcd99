package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.layout.CommonInputComponentLayout;
import com.evvinor.bss.route.R;

/**
 * Every field is assigned once by the private constructor, which only bind calls after its null
 * checks.
 */
public final class LayoutStoreRecordLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaAddressText;

  @NonNull
  public final TextView areaTitleText;

  @NonNull
  public final TextView locationAddressBtn;

  @NonNull
  public final CommonInputComponentLayout locationAddressString;

  @NonNull
  public final TextView locationAddressText;

  @NonNull
  public final TextView locationTitleText;

  private LayoutStoreRecordLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView areaAddressText, @NonNull TextView areaTitleText,
      @NonNull TextView locationAddressBtn,
      @NonNull CommonInputComponentLayout locationAddressString,
      @NonNull TextView locationAddressText, @NonNull TextView locationTitleText) {
    this.rootView = rootView;
    this.areaAddressText = areaAddressText;
    this.areaTitleText = areaTitleText;
    this.locationAddressBtn = locationAddressBtn;
    this.locationAddressString = locationAddressString;
    this.locationAddressText = locationAddressText;
    this.locationTitleText = locationTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreRecordLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreRecordLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added to the parent
    // afterwards. As a result the returned binding always wraps the layout root, and a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_store_record_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreRecordLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If areaAddressText and
      // locationTitleText are both missing, the message names areaAddressText.
      id = R.id.areaAddressText;
      TextView areaAddressText = rootView.findViewById(id);
      if (areaAddressText == null) {
        break missingId;
      }

      id = R.id.areaTitleText;
      TextView areaTitleText = rootView.findViewById(id);
      if (areaTitleText == null) {
        break missingId;
      }

      id = R.id.locationAddressBtn;
      TextView locationAddressBtn = rootView.findViewById(id);
      if (locationAddressBtn == null) {
        break missingId;
      }

      // The only lookup typed as CommonInputComponentLayout. A view with this id of another class
      // fails the implicit cast with ClassCastException rather than reaching the null check.
      id = R.id.locationAddressString;
      CommonInputComponentLayout locationAddressString = rootView.findViewById(id);
      if (locationAddressString == null) {
        break missingId;
      }

      id = R.id.locationAddressText;
      TextView locationAddressText = rootView.findViewById(id);
      if (locationAddressText == null) {
        break missingId;
      }

      id = R.id.locationTitleText;
      TextView locationTitleText = rootView.findViewById(id);
      if (locationTitleText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and fails with ClassCastException otherwise.
      return new LayoutStoreRecordLocationBinding((LinearLayout) rootView, areaAddressText,
          areaTitleText, locationAddressBtn, locationAddressString, locationAddressText,
          locationTitleText);
    }
    // id still holds the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
