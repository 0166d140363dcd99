/*
 * Binds the item_select_device_repair layout, whose ConstraintLayout root holds an editable field
 * among its views. inflate builds the tree, and bind looks up seven views by id, from isMandatory
 * to workbenchLinearlayout2, passing them with the root to the private constructor. The final
 * fields then give callers typed access: an EditText for input, an ImageView, a LinearLayout
 * container and several text and plain views. A missing id makes bind throw, so a returned
 * instance always has all seven references set.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class ItemSelectDeviceRepairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView isMandatory;

  /**
   * Typed only as View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View lastLine;

  /**
   * Typed as EditText, so a caller can read the user's input through getText or listen for changes
   * without casting.
   */
  @NonNull
  public final EditText repairContent;

  @NonNull
  public final TextView repairText;

  @NonNull
  public final TextView repairTitle;

  @NonNull
  public final ImageView toward;

  /**
   * A LinearLayout, so a caller can add or remove child views in it at runtime.
   */
  @NonNull
  public final LinearLayout workbenchLinearlayout2;

  /**
   * Private, so instances come only from bind after all seven lookups have succeeded.
   */
  private ItemSelectDeviceRepairBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView isMandatory, @NonNull View lastLine, @NonNull EditText repairContent,
      @NonNull TextView repairText, @NonNull TextView repairTitle, @NonNull ImageView toward,
      @NonNull LinearLayout workbenchLinearlayout2) {
    this.rootView = rootView;
    this.isMandatory = isMandatory;
    this.lastLine = lastLine;
    this.repairContent = repairContent;
    this.repairText = repairText;
    this.repairTitle = repairTitle;
    this.toward = toward;
    this.workbenchLinearlayout2 = workbenchLinearlayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDeviceRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDeviceRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value the layout's root, which bind casts; with true it
    // would be the parent.
    View root = inflater.inflate(R.layout.item_select_device_repair, parent, false);
    if (attachToParent) {
      // Adding happens only after inflation, and requires a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDeviceRepairBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The lookup order fixes which view is reported: if isMandatory and toward are both missing,
      // the message names isMandatory, and toward is never looked up.
      id = R.id.isMandatory;
      TextView isMandatory = rootView.findViewById(id);
      if (isMandatory == null) {
        break missingId;
      }

      id = R.id.lastLine;
      View lastLine = rootView.findViewById(id);
      if (lastLine == null) {
        break missingId;
      }

      id = R.id.repairContent;
      EditText repairContent = rootView.findViewById(id);
      if (repairContent == null) {
        break missingId;
      }

      id = R.id.repairText;
      TextView repairText = rootView.findViewById(id);
      if (repairText == null) {
        break missingId;
      }

      id = R.id.repairTitle;
      TextView repairTitle = rootView.findViewById(id);
      if (repairTitle == null) {
        break missingId;
      }

      id = R.id.toward;
      ImageView toward = rootView.findViewById(id);
      if (toward == null) {
        break missingId;
      }

      id = R.id.workbench_linearlayout2;
      LinearLayout workbenchLinearlayout2 = rootView.findViewById(id);
      if (workbenchLinearlayout2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of another class throws ClassCastException
      // here.
      return new ItemSelectDeviceRepairBinding((ConstraintLayout) rootView, isMandatory, lastLine,
          repairContent, repairText, repairTitle, toward, workbenchLinearlayout2);
    }
    // id still holds the failed lookup's identifier; getResourceName throws
    // Resources.NotFoundException if it cannot resolve that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
