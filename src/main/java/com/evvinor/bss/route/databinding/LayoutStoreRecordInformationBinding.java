package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.layout.CommonInputComponentLayout;
import com.evvinor.bss.route.R;

/**
 * The constructor is private, so bind is the only path to an instance, and every field is non-null
 * after its checks.
 */
public final class LayoutStoreRecordInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonInputComponentLayout recordBossName;

  @NonNull
  public final CommonInputComponentLayout recordBossPhoneNumber;

  @NonNull
  public final CommonInputComponentLayout recordInformationRemark;

  @NonNull
  public final CommonInputComponentLayout recordStoreName;

  private LayoutStoreRecordInformationBinding(@NonNull LinearLayout rootView,
      @NonNull CommonInputComponentLayout recordBossName,
      @NonNull CommonInputComponentLayout recordBossPhoneNumber,
      @NonNull CommonInputComponentLayout recordInformationRemark,
      @NonNull CommonInputComponentLayout recordStoreName) {
    this.rootView = rootView;
    this.recordBossName = recordBossName;
    this.recordBossPhoneNumber = recordBossPhoneNumber;
    this.recordInformationRemark = recordInformationRemark;
    this.recordStoreName = recordStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreRecordInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreRecordInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives correct layout params while still
    // returning the layout's own root. The optional addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_store_record_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreRecordInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // findViewById is generic, so each assignment also casts. A view with this id that is not a
      // CommonInputComponentLayout throws ClassCastException instead of reaching the null check.
      id = R.id.recordBossName;
      CommonInputComponentLayout recordBossName = rootView.findViewById(id);
      if (recordBossName == null) {
        break missingId;
      }

      id = R.id.recordBossPhoneNumber;
      CommonInputComponentLayout recordBossPhoneNumber = rootView.findViewById(id);
      if (recordBossPhoneNumber == null) {
        break missingId;
      }

      id = R.id.recordInformationRemark;
      CommonInputComponentLayout recordInformationRemark = rootView.findViewById(id);
      if (recordInformationRemark == null) {
        break missingId;
      }

      id = R.id.recordStoreName;
      CommonInputComponentLayout recordStoreName = rootView.findViewById(id);
      if (recordStoreName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails after all four children were found.
      return new LayoutStoreRecordInformationBinding((LinearLayout) rootView, recordBossName,
          recordBossPhoneNumber, recordInformationRemark, recordStoreName);
    }
    // Runs only after a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
