/*
 * Wraps a count stepper: a LinearLayout root with an editable count between add and subtract
 * icons. The inflate overloads delegate to bind, which finds addCount, inputCount and subCount in
 * that order. bind throws a NullPointerException naming the first missing id, and casts the root
 * only once all three are found. No listeners or counting logic live here; callers attach them to
 * the exposed views.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class PublicDialogCountStepperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addCount;

  /**
   * Typed as EditText rather than TextView, so callers can read and change the typed count.
   */
  @NonNull
  public final EditText inputCount;

  @NonNull
  public final ImageView subCount;

  private PublicDialogCountStepperBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addCount, @NonNull EditText inputCount, @NonNull ImageView subCount) {
    this.rootView = rootView;
    this.addCount = addCount;
    this.inputCount = inputCount;
    this.subCount = subCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDialogCountStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDialogCountStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root takes layout params from parent without being added; it is
    // added below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.public_dialog_count_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicDialogCountStepperBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // If addCount is present but inputCount and subCount are not, the error names inputCount,
      // because checks stop at the first miss.
      id = R.id.addCount;
      ImageView addCount = rootView.findViewById(id);
      if (addCount == null) {
        break missingId;
      }

      id = R.id.inputCount;
      EditText inputCount = rootView.findViewById(id);
      if (inputCount == null) {
        break missingId;
      }

      id = R.id.subCount;
      ImageView subCount = rootView.findViewById(id);
      if (subCount == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only when every child exists.
      return new PublicDialogCountStepperBinding((LinearLayout) rootView, addCount, inputCount,
          subCount);
    }
    // Converts the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
