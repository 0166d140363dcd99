/*
 * Keeps typed references to a form layout: its LinearLayout root and twenty-two views below it.
 * Most of these are the shared select, input and group-button components imported from the
 * resource module, plus two TextViews and two LinearLayouts. An inflate overload builds the tree
 * and passes the root to bind, or a caller passes bind a root inflated elsewhere. bind finds each
 * view by id in a fixed order and builds the object only after all twenty-two are found. Otherwise
 * it stops at the first absent id with a NullPointerException that names it.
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

public final class LayoutStoreRecordChannelBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other fields, it is never found by id; it is the view handed
   * to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout middlemanLayout;

  /**
   * Each field is typed to the exact component class. In bind, findViewById takes its return type
   * from the local variable it is assigned to, so a layout entry of a different class fails that
   * assignment with ClassCastException rather than returning null.
   */
  @NonNull
  public final CommonSelectComponentLayout recordChannelAcreage;

  @NonNull
  public final TextView recordChannelBasic;

  @NonNull
  public final CommonInputComponentLayout recordChannelBasicFridge;

  @NonNull
  public final CommonInputComponentLayout recordChannelBasicPOS;

  @NonNull
  public final CommonInputComponentLayout recordChannelBeverage;

  @NonNull
  public final CommonSelectComponentLayout recordChannelBussinessType;

  @NonNull
  public final CommonGroupButtonView recordChannelChainStatus;

  @NonNull
  public final CommonGroupButtonView recordChannelDate;

  @NonNull
  public final CommonInputComponentLayout recordChannelDrink;

  @NonNull
  public final CommonSelectComponentLayout recordChannelEnvironmentalAttr;

  @NonNull
  public final CommonGroupButtonView recordChannelFreezingType;

  @NonNull
  public final CommonGroupButtonView recordChannelGrep;

  @NonNull
  public final CommonGroupButtonView recordChannelLowTemperatureType;

  @NonNull
  public final CommonSelectComponentLayout recordChannelMiddleman;

  @NonNull
  public final CommonSelectComponentLayout recordChannelName;

  @NonNull
  public final CommonSelectComponentLayout recordChannelReseller;

  @NonNull
  public final CommonInputComponentLayout recordChannelResellerNumber;

  @NonNull
  public final CommonSelectComponentLayout recordChannelSchool;

  @NonNull
  public final TextView recordChannelTitle;

  @NonNull
  public final CommonInputComponentLayout recordStoreName;

  /**
   * Found by id like every other child here, so it is a separate view from the root unless the
   * root itself carries this id, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final LinearLayout shopLayout;

  /**
   * Only bind calls this, after all twenty-two lookups have returned non-null views, so no public
   * field is null. The references are stored as passed.
   */
  private LayoutStoreRecordChannelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout middlemanLayout,
      @NonNull CommonSelectComponentLayout recordChannelAcreage,
      @NonNull TextView recordChannelBasic,
      @NonNull CommonInputComponentLayout recordChannelBasicFridge,
      @NonNull CommonInputComponentLayout recordChannelBasicPOS,
      @NonNull CommonInputComponentLayout recordChannelBeverage,
      @NonNull CommonSelectComponentLayout recordChannelBussinessType,
      @NonNull CommonGroupButtonView recordChannelChainStatus,
      @NonNull CommonGroupButtonView recordChannelDate,
      @NonNull CommonInputComponentLayout recordChannelDrink,
      @NonNull CommonSelectComponentLayout recordChannelEnvironmentalAttr,
      @NonNull CommonGroupButtonView recordChannelFreezingType,
      @NonNull CommonGroupButtonView recordChannelGrep,
      @NonNull CommonGroupButtonView recordChannelLowTemperatureType,
      @NonNull CommonSelectComponentLayout recordChannelMiddleman,
      @NonNull CommonSelectComponentLayout recordChannelName,
      @NonNull CommonSelectComponentLayout recordChannelReseller,
      @NonNull CommonInputComponentLayout recordChannelResellerNumber,
      @NonNull CommonSelectComponentLayout recordChannelSchool, @NonNull TextView recordChannelTitle,
      @NonNull CommonInputComponentLayout recordStoreName, @NonNull LinearLayout shopLayout) {
    this.rootView = rootView;
    this.middlemanLayout = middlemanLayout;
    this.recordChannelAcreage = recordChannelAcreage;
    this.recordChannelBasic = recordChannelBasic;
    this.recordChannelBasicFridge = recordChannelBasicFridge;
    this.recordChannelBasicPOS = recordChannelBasicPOS;
    this.recordChannelBeverage = recordChannelBeverage;
    this.recordChannelBussinessType = recordChannelBussinessType;
    this.recordChannelChainStatus = recordChannelChainStatus;
    this.recordChannelDate = recordChannelDate;
    this.recordChannelDrink = recordChannelDrink;
    this.recordChannelEnvironmentalAttr = recordChannelEnvironmentalAttr;
    this.recordChannelFreezingType = recordChannelFreezingType;
    this.recordChannelGrep = recordChannelGrep;
    this.recordChannelLowTemperatureType = recordChannelLowTemperatureType;
    this.recordChannelMiddleman = recordChannelMiddleman;
    this.recordChannelName = recordChannelName;
    this.recordChannelReseller = recordChannelReseller;
    this.recordChannelResellerNumber = recordChannelResellerNumber;
    this.recordChannelSchool = recordChannelSchool;
    this.recordChannelTitle = recordChannelTitle;
    this.recordStoreName = recordStoreName;
    this.shopLayout = shopLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build LayoutParams for the root, so the root's own
   * layout_* attributes are dropped until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutStoreRecordChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreRecordChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutParams match the container. Passing false keeps the
    // inflater from attaching the tree and returning the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.layout_store_record_channel, parent, false);
    // Attaching happens here by hand, so attachToParent set to true needs a non-null parent. In
    // both cases bind receives the form's root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreRecordChannelBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, and middlemanLayout is checked first and shopLayout
      // last. If recordChannelDate and recordStoreName are both missing, the block breaks at
      // recordChannelDate, and the message names that id alone.
      id = R.id.middlemanLayout;
      LinearLayout middlemanLayout = rootView.findViewById(id);
      if (middlemanLayout == null) {
        break missingId;
      }

      id = R.id.recordChannelAcreage;
      // A null result means no view with this id exists under the root. A view of the wrong class
      // throws at this assignment instead of reaching the null check.
      CommonSelectComponentLayout recordChannelAcreage = rootView.findViewById(id);
      if (recordChannelAcreage == null) {
        break missingId;
      }

      id = R.id.recordChannelBasic;
      TextView recordChannelBasic = rootView.findViewById(id);
      if (recordChannelBasic == null) {
        break missingId;
      }

      id = R.id.recordChannelBasicFridge;
      CommonInputComponentLayout recordChannelBasicFridge = rootView.findViewById(id);
      if (recordChannelBasicFridge == null) {
        break missingId;
      }

      id = R.id.recordChannelBasicPOS;
      CommonInputComponentLayout recordChannelBasicPOS = rootView.findViewById(id);
      if (recordChannelBasicPOS == null) {
        break missingId;
      }

      id = R.id.recordChannelBeverage;
      CommonInputComponentLayout recordChannelBeverage = rootView.findViewById(id);
      if (recordChannelBeverage == null) {
        break missingId;
      }

      id = R.id.recordChannelBussinessType;
      CommonSelectComponentLayout recordChannelBussinessType = rootView.findViewById(id);
      if (recordChannelBussinessType == null) {
        break missingId;
      }

      id = R.id.recordChannelChainStatus;
      CommonGroupButtonView recordChannelChainStatus = rootView.findViewById(id);
      if (recordChannelChainStatus == null) {
        break missingId;
      }

      id = R.id.recordChannelDate;
      CommonGroupButtonView recordChannelDate = rootView.findViewById(id);
      if (recordChannelDate == null) {
        break missingId;
      }

      id = R.id.recordChannelDrink;
      CommonInputComponentLayout recordChannelDrink = rootView.findViewById(id);
      if (recordChannelDrink == null) {
        break missingId;
      }

      id = R.id.recordChannelEnvironmentalAttr;
      CommonSelectComponentLayout recordChannelEnvironmentalAttr = rootView.findViewById(id);
      if (recordChannelEnvironmentalAttr == null) {
        break missingId;
      }

      id = R.id.recordChannelFreezingType;
      CommonGroupButtonView recordChannelFreezingType = rootView.findViewById(id);
      if (recordChannelFreezingType == null) {
        break missingId;
      }

      id = R.id.recordChannelGrep;
      CommonGroupButtonView recordChannelGrep = rootView.findViewById(id);
      if (recordChannelGrep == null) {
        break missingId;
      }

      id = R.id.recordChannelLowTemperatureType;
      CommonGroupButtonView recordChannelLowTemperatureType = rootView.findViewById(id);
      if (recordChannelLowTemperatureType == null) {
        break missingId;
      }

      id = R.id.recordChannelMiddleman;
      CommonSelectComponentLayout recordChannelMiddleman = rootView.findViewById(id);
      if (recordChannelMiddleman == null) {
        break missingId;
      }

      id = R.id.recordChannelName;
      CommonSelectComponentLayout recordChannelName = rootView.findViewById(id);
      if (recordChannelName == null) {
        break missingId;
      }

      id = R.id.recordChannelReseller;
      CommonSelectComponentLayout recordChannelReseller = rootView.findViewById(id);
      if (recordChannelReseller == null) {
        break missingId;
      }

      id = R.id.recordChannelResellerNumber;
      CommonInputComponentLayout recordChannelResellerNumber = rootView.findViewById(id);
      if (recordChannelResellerNumber == null) {
        break missingId;
      }

      id = R.id.recordChannelSchool;
      CommonSelectComponentLayout recordChannelSchool = rootView.findViewById(id);
      if (recordChannelSchool == null) {
        break missingId;
      }

      id = R.id.recordChannelTitle;
      TextView recordChannelTitle = rootView.findViewById(id);
      if (recordChannelTitle == null) {
        break missingId;
      }

      id = R.id.recordStoreName;
      CommonInputComponentLayout recordStoreName = rootView.findViewById(id);
      if (recordStoreName == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all twenty-two locals are non-null when the
      // constructor runs.
      id = R.id.shopLayout;
      LinearLayout shopLayout = rootView.findViewById(id);
      if (shopLayout == null) {
        break missingId;
      }

      // The only place the root is cast. The casted root and the twenty-two found views are passed
      // in constructor order, which must match the parameter list position by position, since
      // several parameters share a type.
      return new LayoutStoreRecordChannelBinding((LinearLayout) rootView, middlemanLayout,
          recordChannelAcreage, recordChannelBasic, recordChannelBasicFridge, recordChannelBasicPOS,
          recordChannelBeverage, recordChannelBussinessType, recordChannelChainStatus,
          recordChannelDate, recordChannelDrink, recordChannelEnvironmentalAttr,
          recordChannelFreezingType, recordChannelGrep, recordChannelLowTemperatureType,
          recordChannelMiddleman, recordChannelName, recordChannelReseller,
          recordChannelResellerNumber, recordChannelSchool, recordChannelTitle, recordStoreName,
          shopLayout);
    }
    // id still holds the failed lookup's id. getResourceName turns it into the package:type/entry
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
