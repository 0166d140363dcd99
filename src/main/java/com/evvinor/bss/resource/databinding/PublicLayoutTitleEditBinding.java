/*
 * Binds the public_layout_title_edit layout under a ConstraintLayout root, exposing an EditText
 * named hiltText, a plain View named line and two text views, tips and title. inflate inflates the
 * layout, attaches it by hand when asked and passes the root to bind. bind finds the four children
 * by ID in field order and refuses to build the binding if any is absent.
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

public final class PublicLayoutTitleEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText hiltText;

  /**
   * Held as plain View, so a view of any class with this ID satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  private PublicLayoutTitleEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText hiltText, @NonNull View line, @NonNull TextView tips,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.hiltText = hiltText;
    this.line = line;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicLayoutTitleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicLayoutTitleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_layout_title_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicLayoutTitleEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, which reports its ID.
    int id;
    // If hiltText is absent, id is R.id.hiltText when the block breaks. The other three lookups
    // never run, and the message names hiltText.
    missingId: {
      id = R.id.hiltText;
      EditText hiltText = rootView.findViewById(id);
      if (hiltText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new PublicLayoutTitleEditBinding((ConstraintLayout) rootView, hiltText, line, tips,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
