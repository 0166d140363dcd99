/*
 * Gathers the views of the activity_device_repair layout: a title bar, text views, an EditText
 * with a count TextView, a ThemeButton, a plain View and four included rows. The four rows,
 * address, detailAddress, phone and type, all use ItemSelectDeviceRepairBinding, so each gets its
 * own instance built from a different sub-tree. inflate produces the tree and bind resolves every
 * id, returning the object only when all are present. Otherwise bind throws a NullPointerException
 * carrying the first missing id's name.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.workbench.R;

public final class ActivityDeviceRepairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of four fields of the same binding type; each instance is built from the sub-tree under
   * its own id, address here, which keeps the four rows apart.
   */
  @NonNull
  public final ItemSelectDeviceRepairBinding address;

  @NonNull
  public final ItemSelectDeviceRepairBinding detailAddress;

  @NonNull
  public final CommonTitleBar fanCommontitlebar;

  @NonNull
  public final TextView fanTextview4;

  @NonNull
  public final TextView fanTextview5;

  @NonNull
  public final EditText faultDescription;

  @NonNull
  public final TextView faultDescriptionCount;

  @NonNull
  public final ItemSelectDeviceRepairBinding phone;

  /**
   * Typed only as View, so bind needs nothing more than an element with the selectView id.
   */
  @NonNull
  public final View selectView;

  @NonNull
  public final ThemeButton submitRepair;

  @NonNull
  public final ItemSelectDeviceRepairBinding type;

  private ActivityDeviceRepairBinding(@NonNull LinearLayout rootView,
      @NonNull ItemSelectDeviceRepairBinding address,
      @NonNull ItemSelectDeviceRepairBinding detailAddress,
      @NonNull CommonTitleBar fanCommontitlebar, @NonNull TextView fanTextview4,
      @NonNull TextView fanTextview5, @NonNull EditText faultDescription,
      @NonNull TextView faultDescriptionCount, @NonNull ItemSelectDeviceRepairBinding phone,
      @NonNull View selectView, @NonNull ThemeButton submitRepair,
      @NonNull ItemSelectDeviceRepairBinding type) {
    this.rootView = rootView;
    this.address = address;
    this.detailAddress = detailAddress;
    this.fanCommontitlebar = fanCommontitlebar;
    this.fanTextview4 = fanTextview4;
    this.fanTextview5 = fanTextview5;
    this.faultDescription = faultDescription;
    this.faultDescriptionCount = faultDescriptionCount;
    this.phone = phone;
    this.selectView = selectView;
    this.submitRepair = submitRepair;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is returned unattached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's root; attaching, if
    // asked, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceRepairBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order matters for the report: if address and type were both missing, the block is left at
    // address and type is never looked up.
    missingId: {
      id = R.id.address;
      View address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }
      // The row binding is built as soon as its root is found, so an exception from it surfaces
      // before fan_commontitlebar or any later id is checked.
      ItemSelectDeviceRepairBinding binding_address = ItemSelectDeviceRepairBinding.bind(address);

      id = R.id.detailAddress;
      View detailAddress = rootView.findViewById(id);
      if (detailAddress == null) {
        break missingId;
      }
      ItemSelectDeviceRepairBinding binding_detailAddress = ItemSelectDeviceRepairBinding.bind(detailAddress);

      id = R.id.fan_commontitlebar;
      CommonTitleBar fanCommontitlebar = rootView.findViewById(id);
      if (fanCommontitlebar == null) {
        break missingId;
      }

      id = R.id.fan_textview4;
      TextView fanTextview4 = rootView.findViewById(id);
      if (fanTextview4 == null) {
        break missingId;
      }

      id = R.id.fan_textview5;
      TextView fanTextview5 = rootView.findViewById(id);
      if (fanTextview5 == null) {
        break missingId;
      }

      id = R.id.faultDescription;
      EditText faultDescription = rootView.findViewById(id);
      if (faultDescription == null) {
        break missingId;
      }

      id = R.id.faultDescriptionCount;
      TextView faultDescriptionCount = rootView.findViewById(id);
      if (faultDescriptionCount == null) {
        break missingId;
      }

      id = R.id.phone;
      View phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }
      ItemSelectDeviceRepairBinding binding_phone = ItemSelectDeviceRepairBinding.bind(phone);

      id = R.id.selectView;
      View selectView = rootView.findViewById(id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.submitRepair;
      ThemeButton submitRepair = rootView.findViewById(id);
      if (submitRepair == null) {
        break missingId;
      }

      id = R.id.type;
      View type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }
      ItemSelectDeviceRepairBinding binding_type = ItemSelectDeviceRepairBinding.bind(type);

      // Reached only with every view present; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityDeviceRepairBinding((LinearLayout) rootView, binding_address,
          binding_detailAddress, fanCommontitlebar, fanTextview4, fanTextview5, faultDescription,
          faultDescriptionCount, binding_phone, selectView, submitRepair, binding_type);
    }
    // Resolved only on failure, so the normal path skips the name lookup; the message ends in the
    // entry name, such as fan_textview5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
