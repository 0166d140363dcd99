/*
 * Holds the views of the dialog_photo_review_reject layout: a close image, a confirm text view,
 * quick1 and quick2, an editable text field, a count text view and two further text views. inflate
 * builds the tree and hands its root to bind. bind looks up all eight ids in a fixed order and
 * returns a populated instance, or it throws an exception naming the first missing id. The class
 * keeps no listeners or state beyond these references.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

/**
 * Instances exist only through bind, since the constructor is private.
 */
public final class DialogPhotoReviewRejectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirmReject;

  @NonNull
  public final TextView quick1;

  @NonNull
  public final TextView quick2;

  /**
   * rejectReason is the only editable view here; all the others are TextView or ImageView.
   */
  @NonNull
  public final EditText rejectReason;

  /**
   * A separate text view; nothing in this class keeps it in step with rejectReason's content.
   */
  @NonNull
  public final TextView rejectReasonCount;

  @NonNull
  public final TextView workbenchTextview63;

  @NonNull
  public final TextView workbenchTextview67;

  private DialogPhotoReviewRejectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView confirmReject, @NonNull TextView quick1,
      @NonNull TextView quick2, @NonNull EditText rejectReason, @NonNull TextView rejectReasonCount,
      @NonNull TextView workbenchTextview63, @NonNull TextView workbenchTextview67) {
    this.rootView = rootView;
    this.close = close;
    this.confirmReject = confirmReject;
    this.quick1 = quick1;
    this.quick2 = quick2;
    this.rejectReason = rejectReason;
    this.rejectReasonCount = rejectReasonCount;
    this.workbenchTextview63 = workbenchTextview63;
    this.workbenchTextview67 = workbenchTextview67;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoReviewRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoReviewRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with false yields the dialog's own root while letting the parent, if any,
    // supply layout params.
    View root = inflater.inflate(R.layout.dialog_photo_review_reject, parent, false);
    // Manual attachment needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoReviewRejectBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in field order, and the first null stops the scan; for example, if
    // quick2 and rejectReason are both missing, only quick2 is reported.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirmReject;
      TextView confirmReject = rootView.findViewById(id);
      if (confirmReject == null) {
        break missingId;
      }

      id = R.id.quick1;
      TextView quick1 = rootView.findViewById(id);
      if (quick1 == null) {
        break missingId;
      }

      id = R.id.quick2;
      TextView quick2 = rootView.findViewById(id);
      if (quick2 == null) {
        break missingId;
      }

      id = R.id.rejectReason;
      EditText rejectReason = rootView.findViewById(id);
      if (rejectReason == null) {
        break missingId;
      }

      id = R.id.rejectReasonCount;
      TextView rejectReasonCount = rootView.findViewById(id);
      if (rejectReasonCount == null) {
        break missingId;
      }

      id = R.id.workbench_textview63;
      TextView workbenchTextview63 = rootView.findViewById(id);
      if (workbenchTextview63 == null) {
        break missingId;
      }

      id = R.id.workbench_textview67;
      TextView workbenchTextview67 = rootView.findViewById(id);
      if (workbenchTextview67 == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout; otherwise ClassCastException
      // is thrown.
      return new DialogPhotoReviewRejectBinding((ConstraintLayout) rootView, close, confirmReject,
          quick1, quick2, rejectReason, rejectReasonCount, workbenchTextview63,
          workbenchTextview67);
    }
    // Converts the failed id to its resource name so the error identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
