/*
 * Binds layout_desc_bottom: a close icon, a ThemeButton confirm control, and description and title
 * texts. These sit under a FrameLayout root that also serves as customPanel. inflate passes the
 * new root to bind, which first casts the root, then looks up the four children in order and
 * throws an exception naming the first one that is absent.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;
import com.evvinor.bss.resource.btn.ThemeButton;

public final class LayoutDescBottomBinding implements ViewBinding {

  private final FrameLayout rootView;

  /**
   * This is the same object as the root returned by getRoot; it is never looked up by ID.
   */
  public final FrameLayout customPanel;

  public final ImageView ivClose;

  public final ThemeButton tbConfirm;

  public final TextView tvDesc;

  public final TextView tvTitle;

  private LayoutDescBottomBinding(FrameLayout rootView, FrameLayout customPanel, ImageView ivClose,
                                 ThemeButton tbConfirm, TextView tvDesc, TextView tvTitle) {
    this.rootView = rootView;
    this.customPanel = customPanel;
    this.ivClose = ivClose;
    this.tbConfirm = tbConfirm;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutDescBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Initialize binding instance.
   */
  public static LayoutDescBottomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so that the FrameLayout root comes back rather than the
    // parent. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_desc_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Find and attach view to binding.
   */
  public static LayoutDescBottomBinding bind(View rootView) {


    int id;

    // The FrameLayout cast comes first, so a root of another type throws ClassCastException before
    // any ID is checked.
    missingId: {
      // The root view itself is the custom panel.
      FrameLayout customPanel = (FrameLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tbConfirm;
      ThemeButton tbConfirm = rootView.findViewById(id);
      if (tbConfirm == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // customPanel supplies both the root and the customPanel field.
      return new LayoutDescBottomBinding(customPanel, customPanel, ivClose, tbConfirm, tvDesc,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
