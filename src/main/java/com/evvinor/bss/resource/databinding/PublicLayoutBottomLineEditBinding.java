/*
 * Binds the public_layout_bottom_line_edit layout, a ConstraintLayout root, to an EditText, a
 * plain View and a TextView under the IDs editText, line and title. inflate always routes through
 * bind, which checks those IDs in that order and constructs the holder only once all three are
 * present.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class PublicLayoutBottomLineEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  private PublicLayoutBottomLineEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull View line, @NonNull TextView title) {
    this.rootView = rootView;
    this.editText = editText;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicLayoutBottomLineEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container to build layout params from and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicLayoutBottomLineEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_layout_bottom_line_edit, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true; inflation above never attaches, so the view is added
      // exactly once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicLayoutBottomLineEditBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as a plain View, so any widget with the ID line satisfies the lookup; only its
      // absence fails.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the top view of the layout is not a
      // ConstraintLayout.
      return new PublicLayoutBottomLineEditBinding((ConstraintLayout) rootView, editText, line,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
