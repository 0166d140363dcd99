/*
 * Binds the layout_fee_apply_explain_dialog layout to four typed view fields: a close ImageView
 * and three TextViews. inflate creates the tree from the layout resource, optionally adds it to a
 * parent, and then passes the root to bind. bind looks the four views up by id and returns the
 * holder, or throws naming the first id not found.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class LayoutFeeApplyExplainDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView feeApplyClose;

  @NonNull
  public final TextView feeApplyInfo;

  @NonNull
  public final TextView feeApplyMessage;

  @NonNull
  public final TextView feeApplyTitle;

  private LayoutFeeApplyExplainDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView feeApplyClose, @NonNull TextView feeApplyInfo,
      @NonNull TextView feeApplyMessage, @NonNull TextView feeApplyTitle) {
    this.rootView = rootView;
    this.feeApplyClose = feeApplyClose;
    this.feeApplyInfo = feeApplyInfo;
    this.feeApplyMessage = feeApplyMessage;
    this.feeApplyTitle = feeApplyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeeApplyExplainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeeApplyExplainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; attaching is done below so that the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_fee_apply_explain_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeeApplyExplainDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before every lookup, so after a break it names the view that failed. With
    // feeApplyMessage absent, the first two lookups succeed and feeApplyTitle is never searched.
    missingId: {
      id = R.id.feeApplyClose;
      ImageView feeApplyClose = rootView.findViewById(id);
      if (feeApplyClose == null) {
        break missingId;
      }

      id = R.id.feeApplyInfo;
      TextView feeApplyInfo = rootView.findViewById(id);
      if (feeApplyInfo == null) {
        break missingId;
      }

      id = R.id.feeApplyMessage;
      TextView feeApplyMessage = rootView.findViewById(id);
      if (feeApplyMessage == null) {
        break missingId;
      }

      id = R.id.feeApplyTitle;
      TextView feeApplyTitle = rootView.findViewById(id);
      if (feeApplyTitle == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new LayoutFeeApplyExplainDialogBinding((ConstraintLayout) rootView, feeApplyClose,
          feeApplyInfo, feeApplyMessage, feeApplyTitle);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
