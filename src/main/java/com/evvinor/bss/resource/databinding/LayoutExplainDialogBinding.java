/*
 * Binds layout_explain_dialog: a close-hint image and message and title texts under a
 * RelativeLayout root. inflate delegates to bind, which requires all three IDs to resolve. If one
 * does not, it throws a NullPointerException naming the first missing one.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class LayoutExplainDialogBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final ImageView ivCloseHint;

  public final TextView message;

  public final TextView title;

  private LayoutExplainDialogBinding(RelativeLayout rootView, ImageView ivCloseHint,
                                    TextView message, TextView title) {
    this.rootView = rootView;
    this.ivCloseHint = ivCloseHint;
    this.message = message;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutExplainDialogBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Initialize binding instance.
   */
  public static LayoutExplainDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_explain_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Find and attach view to binding.
   */
  public static LayoutExplainDialogBinding bind(View rootView) {


    int id;

    missingId: {
      id = R.id.ivCloseHint;
      ImageView ivCloseHint = rootView.findViewById(id);
      if (ivCloseHint == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new LayoutExplainDialogBinding((RelativeLayout) rootView, ivCloseHint, message,
          title);
    }
    // This is reached only through a break, so id here is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
