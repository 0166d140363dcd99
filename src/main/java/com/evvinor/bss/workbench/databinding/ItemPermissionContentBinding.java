/*
 * Binds a permission row made of a title and description text view, a separator view and a
 * ThemeButton. Inflation goes through bind, which finds the four children in declaration order
 * and, if one is missing, throws with its resource name instead of returning a partly filled
 * binding.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.workbench.R;

public final class ItemPermissionContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areaAuthDesc;

  @NonNull
  public final View areaAuthLine;

  @NonNull
  public final TextView areaAuthTitle;

  /**
   * A ThemeButton from the shared resource package; bind casts the view found under tbRemove to
   * this type.
   */
  @NonNull
  public final ThemeButton tbRemove;

  private ItemPermissionContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView areaAuthDesc, @NonNull View areaAuthLine, @NonNull TextView areaAuthTitle,
      @NonNull ThemeButton tbRemove) {
    this.rootView = rootView;
    this.areaAuthDesc = areaAuthDesc;
    this.areaAuthLine = areaAuthLine;
    this.areaAuthTitle = areaAuthTitle;
    this.tbRemove = tbRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_permission_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block jumps past the return to the exception; for example, if only
    // areaAuthTitle is absent, areaAuthDesc and areaAuthLine were found and the message names
    // areaAuthTitle.
    missingId: {
      id = R.id.areaAuthDesc;
      TextView areaAuthDesc = (TextView) rootView.findViewById(id);
      if (areaAuthDesc == null) {
        break missingId;
      }

      id = R.id.areaAuthLine;
      // The separator is kept as a plain View, so any widget class with this id passes.
      View areaAuthLine = rootView.findViewById(id);
      if (areaAuthLine == null) {
        break missingId;
      }

      id = R.id.areaAuthTitle;
      TextView areaAuthTitle = (TextView) rootView.findViewById(id);
      if (areaAuthTitle == null) {
        break missingId;
      }

      id = R.id.tbRemove;
      ThemeButton tbRemove = (ThemeButton) rootView.findViewById(id);
      if (tbRemove == null) {
        break missingId;
      }

      return new ItemPermissionContentBinding((ConstraintLayout) rootView, areaAuthDesc,
          areaAuthLine, areaAuthTitle, tbRemove);
    }
    // Converts the failing id to its full resource name so the message identifies the layout
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
