/*
 * Binds the views of layout_bottom_copy_share_dialog under a ConstraintLayout root: a button text,
 * a close image, a message text inside a NestedFocusScrollView, and another text. Both inflate
 * overloads end in bind, which looks up the five children in a fixed order. It returns a holder
 * only when every lookup succeeds; otherwise it throws an exception naming the first missing ID.
 * The fields are final, so a holder keeps referring to the views of the one root it was built
 * from.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;
import com.evvinor.bss.sdk.wrapper.NestedFocusScrollView;

public final class LayoutBottomCopyShareDialogBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final TextView dialogButton;

  public final ImageView dialogClose;

  public final TextView dialogMessage;

  public final NestedFocusScrollView dialogMessageLayout;

  public final TextView dialogText;

  private LayoutBottomCopyShareDialogBinding(ConstraintLayout rootView, TextView dialogButton,
                                             ImageView dialogClose, TextView dialogMessage,
                                             NestedFocusScrollView dialogMessageLayout,
                                             TextView dialogText) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogClose = dialogClose;
    this.dialogMessage = dialogMessage;
    this.dialogMessageLayout = dialogMessageLayout;
    this.dialogText = dialogText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutBottomCopyShareDialogBinding inflate(LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout parameters from a container, and
    // the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Initialize binding instance.
   */
  public static LayoutBottomCopyShareDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent rather than the new root, so false
    // is passed here and addView attaches the root afterwards when asked. In that case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.layout_bottom_copy_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Find and attach view to binding.
   */
  public static LayoutBottomCopyShareDialogBinding bind(View rootView) {


    int id;

    missingId: {
      id = R.id.dialogButton;
      TextView dialogButton = rootView.findViewById(id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogMessageLayout;
      // findViewById searches the whole subtree, so dialogMessage is found even when it sits
      // inside dialogMessageLayout. The lookup order only decides which missing ID is reported
      // first.
      NestedFocusScrollView dialogMessageLayout = rootView.findViewById(id);
      if (dialogMessageLayout == null) {
        break missingId;
      }

      id = R.id.dialogText;
      TextView dialogText = rootView.findViewById(id);
      if (dialogText == null) {
        break missingId;
      }

      return new LayoutBottomCopyShareDialogBinding((ConstraintLayout) rootView, dialogButton,
          dialogClose, dialogMessage, dialogMessageLayout, dialogText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
