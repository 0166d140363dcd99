/*
 * Gives typed access to the seven text views of the layout_photo_review_state layout. inflate
 * builds the view tree from that resource and hands its root to bind. bind resolves each id in
 * name order and constructs the object only when all seven are present; otherwise it throws
 * NullPointerException naming the first absent id. The resulting instance holds only final
 * references and has no other state.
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

import com.evvinor.bss.workbench.R;

public final class LayoutPhotoReviewStateBinding implements ViewBinding {
  /**
   * The root passed to bind, held as ConstraintLayout because of the cast there; getRoot returns
   * this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyDisplayType;

  @NonNull
  public final TextView applyNoodles;

  @NonNull
  public final TextView applySku;

  @NonNull
  public final TextView applyState;

  @NonNull
  public final TextView rejectReasonShow;

  @NonNull
  public final TextView workbenchTextview58;

  @NonNull
  public final TextView workbenchTextview61;

  /**
   * Takes the views in the same order that bind finds them; only bind calls it, so no argument
   * here can be null.
   */
  private LayoutPhotoReviewStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyDisplayType, @NonNull TextView applyNoodles,
      @NonNull TextView applySku, @NonNull TextView applyState,
      @NonNull TextView rejectReasonShow, @NonNull TextView workbenchTextview58,
      @NonNull TextView workbenchTextview61) {
    this.rootView = rootView;
    this.applyDisplayType = applyDisplayType;
    this.applyNoodles = applyNoodles;
    this.applySku = applySku;
    this.applyState = applyState;
    this.rejectReasonShow = rejectReasonShow;
    this.workbenchTextview58 = workbenchTextview58;
    this.workbenchTextview61 = workbenchTextview61;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoReviewStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoReviewStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters and attachment happens on the next lines, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_photo_review_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoReviewStateBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.applyDisplayType;
      // Each lookup searches rootView and its descendants, so the views may sit at any depth; the
      // first match for the id is the one used.
      TextView applyDisplayType = rootView.findViewById(id);
      if (applyDisplayType == null) {
        break missingId;
      }

      id = R.id.applyNoodles;
      TextView applyNoodles = rootView.findViewById(id);
      if (applyNoodles == null) {
        break missingId;
      }

      id = R.id.applySku;
      TextView applySku = rootView.findViewById(id);
      if (applySku == null) {
        break missingId;
      }

      id = R.id.applyState;
      TextView applyState = rootView.findViewById(id);
      if (applyState == null) {
        break missingId;
      }

      id = R.id.rejectReasonShow;
      TextView rejectReasonShow = rootView.findViewById(id);
      if (rejectReasonShow == null) {
        break missingId;
      }

      id = R.id.workbench_textview58;
      TextView workbenchTextview58 = rootView.findViewById(id);
      if (workbenchTextview58 == null) {
        break missingId;
      }

      id = R.id.workbench_textview61;
      TextView workbenchTextview61 = rootView.findViewById(id);
      if (workbenchTextview61 == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type passes every lookup
      // and then fails here with ClassCastException.
      return new LayoutPhotoReviewStateBinding((ConstraintLayout) rootView, applyDisplayType,
          applyNoodles, applySku, applyState, rejectReasonShow, workbenchTextview58,
          workbenchTextview61);
    }
    // getResourceName turns the int id into its package:id/name string; for example, a missing
    // rejectReasonShow gives a message ending in id/rejectReasonShow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
