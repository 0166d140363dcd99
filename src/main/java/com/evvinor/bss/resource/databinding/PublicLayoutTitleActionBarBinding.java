/*
 * Binds the public_layout_title_action_bar layout, a RelativeLayout holding a ThemeButton and
 * three text views, so callers can set them through typed fields. inflate creates the layout
 * without attaching it, adds it to the parent only when attachToParent is true, and calls bind.
 * bind looks up tbRight, tvCenter, tvCenterBottom and tvLeft in that order and builds the instance
 * only when all four exist.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;
import com.evvinor.bss.resource.btn.ThemeButton;

public final class PublicLayoutTitleActionBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ThemeButton. The assignment from findViewById in bind casts to that class, so a view
   * of another class with this ID throws ClassCastException.
   */
  @NonNull
  public final ThemeButton tbRight;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCenterBottom;

  @NonNull
  public final TextView tvLeft;

  private PublicLayoutTitleActionBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ThemeButton tbRight, @NonNull TextView tvCenter, @NonNull TextView tvCenterBottom,
      @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.tbRight = tbRight;
    this.tvCenter = tvCenter;
    this.tvCenterBottom = tvCenterBottom;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicLayoutTitleActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicLayoutTitleActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The manual addView below keeps the view passed
    // to bind as the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.public_layout_title_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicLayoutTitleActionBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, which reports its ID.
    int id;
    missingId: {
      id = R.id.tbRight;
      ThemeButton tbRight = rootView.findViewById(id);
      if (tbRight == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tvCenterBottom;
      TextView tvCenterBottom = rootView.findViewById(id);
      if (tvCenterBottom == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      return new PublicLayoutTitleActionBarBinding((RelativeLayout) rootView, tbRight, tvCenter,
          tvCenterBottom, tvLeft);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
