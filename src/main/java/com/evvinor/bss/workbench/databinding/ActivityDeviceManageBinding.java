/*
 * Collects the ten views of the activity_device_manage layout into final fields once, so screen
 * code reads them directly. inflate builds the tree from the layout and passes its root to bind,
 * which looks each id up in turn and builds the object only when all of them exist. Otherwise it
 * throws a NullPointerException naming the first absent id. None of these views is wrapped in a
 * nested binding.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;
import com.evvinor.bss.workbench.R;

public final class ActivityDeviceManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindingCount;

  @NonNull
  public final TextView bindingTips;

  @NonNull
  public final TextView intelligenceCount;

  @NonNull
  public final TextView intelligenceTips;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final BaseRefreshRecyclerView rvDevices;

  @NonNull
  public final SearchEditText setDeviceManage;

  /**
   * Found by id like any other view, so a layout without the smartDeviceGroup element makes bind
   * throw.
   */
  @NonNull
  public final Group smartDeviceGroup;

  @NonNull
  public final ThemeButton tbBindDevice;

  @NonNull
  public final TextView tvBindDeviceCount;

  private ActivityDeviceManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindingCount, @NonNull TextView bindingTips,
      @NonNull TextView intelligenceCount, @NonNull TextView intelligenceTips,
      @NonNull LinearLayout llEmpty, @NonNull BaseRefreshRecyclerView rvDevices,
      @NonNull SearchEditText setDeviceManage, @NonNull Group smartDeviceGroup,
      @NonNull ThemeButton tbBindDevice, @NonNull TextView tvBindDeviceCount) {
    this.rootView = rootView;
    this.bindingCount = bindingCount;
    this.bindingTips = bindingTips;
    this.intelligenceCount = intelligenceCount;
    this.intelligenceTips = intelligenceTips;
    this.llEmpty = llEmpty;
    this.rvDevices = rvDevices;
    this.setDeviceManage = setDeviceManage;
    this.smartDeviceGroup = smartDeviceGroup;
    this.tbBindDevice = tbBindDevice;
    this.tvBindDeviceCount = tvBindDeviceCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root's layout_
    // attributes are not applied as layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the caller asked, so the return value is the layout's own
    // root; parent, when given, only supplies layout parameters until addView below.
    View root = inflater.inflate(R.layout.activity_device_manage, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, since addView is called on it directly.
      parent.addView(root);
    }
    // Binding runs after any addView, so a failure here leaves root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order fixes which id is reported: with both llEmpty and tbBindDevice absent, the
    // block is left at llEmpty and only that one is reported.
    missingId: {
      id = R.id.bindingCount;
      TextView bindingCount = rootView.findViewById(id);
      if (bindingCount == null) {
        break missingId;
      }

      id = R.id.bindingTips;
      TextView bindingTips = rootView.findViewById(id);
      if (bindingTips == null) {
        break missingId;
      }

      id = R.id.intelligenceCount;
      TextView intelligenceCount = rootView.findViewById(id);
      if (intelligenceCount == null) {
        break missingId;
      }

      id = R.id.intelligenceTips;
      TextView intelligenceTips = rootView.findViewById(id);
      if (intelligenceTips == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rvDevices;
      BaseRefreshRecyclerView rvDevices = rootView.findViewById(id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.setDeviceManage;
      SearchEditText setDeviceManage = rootView.findViewById(id);
      if (setDeviceManage == null) {
        break missingId;
      }

      id = R.id.smartDeviceGroup;
      Group smartDeviceGroup = rootView.findViewById(id);
      if (smartDeviceGroup == null) {
        break missingId;
      }

      id = R.id.tbBindDevice;
      ThemeButton tbBindDevice = rootView.findViewById(id);
      if (tbBindDevice == null) {
        break missingId;
      }

      id = R.id.tvBindDeviceCount;
      TextView tvBindDeviceCount = rootView.findViewById(id);
      if (tvBindDeviceCount == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the bound root to be a LinearLayout, or a
      // ClassCastException is thrown.
      return new ActivityDeviceManageBinding((LinearLayout) rootView, bindingCount, bindingTips,
          intelligenceCount, intelligenceTips, llEmpty, rvDevices, setDeviceManage, smartDeviceGroup,
          tbBindDevice, tvBindDeviceCount);
    }
    // id names the lookup that just failed; getResourceName resolves it to a package:id/entry
    // string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
