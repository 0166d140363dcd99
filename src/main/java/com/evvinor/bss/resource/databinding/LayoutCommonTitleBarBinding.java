/*
 * Binds the title bar in layout_common_title_bar under a RelativeLayout root. Its views are left,
 * right and second-right icons; centre, left, right and subtitle texts; a left LinearLayout; and a
 * divider. inflate routes to bind, which resolves the children in declaration order and stops at
 * the first one that is missing. The root is handed out twice, through getRoot and as rlContainer,
 * so both refer to one view and changes made through either affect the same layout.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class LayoutCommonTitleBarBinding implements ViewBinding {

  private final RelativeLayout rootView;

  /**
   * titleBar左边显示的图标
   */
  public final ImageView ivLeft;

  /**
   * titleBar右边显示的图标
   */
  public final ImageView ivRight;

  /**
   * titleBar右边第二个显示的图标
   */
  public final ImageView ivRightSecond;

  /**
   * This is the same object as rootView. It is set from the root cast in bind and is not looked up
   * by ID.
   */
  public final RelativeLayout rlContainer;

  /**
   * titleBar中间显示的标题
   */
  public final TextView tvCenter;

  /**
   * titleBar左侧显示的文字
   */
  public final TextView tvLeft;

  /**
   * titleBar右侧显示的文字
   */
  public final TextView tvRight;

  /**
   * 副标题
   */
  public final TextView tvSubTitle;

  public final LinearLayout viewLeftLayout;

  /**
   * titleBar分割线
   */
  public final View viewLine;

  private LayoutCommonTitleBarBinding(RelativeLayout rootView, ImageView ivLeft, ImageView ivRight,
                                     ImageView ivRightSecond, RelativeLayout rlContainer,
                                     TextView tvCenter, TextView tvLeft, TextView tvRight,
                                     TextView tvSubTitle, LinearLayout viewLeftLayout,
                                     View viewLine) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivRightSecond = ivRightSecond;
    this.rlContainer = rlContainer;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSubTitle = tvSubTitle;
    this.viewLeftLayout = viewLeftLayout;
    this.viewLine = viewLine;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutCommonTitleBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Initialize binding instance.
   */
  public static LayoutCommonTitleBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the bar itself rather than the parent. addView then
    // attaches the bar when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Find and attach view to binding.
   */
  public static LayoutCommonTitleBarBinding bind(View rootView) {


    // id holds the ID of the lookup in progress, so the exception after the block names the view
    // that was not found. For example, if tvLeft is absent, the message names tvLeft even though
    // the icons and tvCenter were found.
    int id;

    missingId: {
      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // After this lookup, the root is cast to RelativeLayout without any ID check. A root of
      // another type therefore fails with ClassCastException before tvCenter and the later IDs are
      // checked.
      id = R.id.ivRightSecond;
      ImageView ivRightSecond = rootView.findViewById(id);
      if (ivRightSecond == null) {
        break missingId;
      }

      // The root view itself is the container.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvCenter;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.viewLeftLayout;
      LinearLayout viewLeftLayout = rootView.findViewById(id);
      if (viewLeftLayout == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rlContainer is passed twice, once as the root and once as the container field.
      return new LayoutCommonTitleBarBinding(rlContainer, ivLeft, ivRight,
          ivRightSecond, rlContainer, tvCenter, tvLeft, tvRight, tvSubTitle, viewLeftLayout,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
