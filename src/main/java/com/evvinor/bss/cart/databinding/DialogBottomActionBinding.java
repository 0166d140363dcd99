/*
 * Holds typed references to the views of the dialog_bottom_action layout, which has a
 * ConstraintLayout root, including a RecyclerView, a submit button and an included empty-state
 * layout. The inflate overloads build the tree and hand it to bind. bind looks up the six required
 * ids in order, wraps emptyLayout in its own LayoutEmptyViewBinding, and throws naming the first
 * missing id if any lookup fails.
 */
package com.evvinor.bss.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.cart.R;
import com.evvinor.bss.sdk.databinding.LayoutEmptyViewBinding;

/**
 * 底部弹窗
 */
public final class DialogBottomActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 关闭按钮
   */
  @NonNull
  public final ImageView actionBarClose;

  /**
   * 分割线
   */
  @NonNull
  public final View actionBarLine;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final RecyclerView actionDialogRecy;

  /**
   * 确定
   */
  @NonNull
  public final AppCompatButton actionDialogSubmit;

  /**
   * 无数据
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  private DialogBottomActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarClose, @NonNull View actionBarLine,
      @NonNull TextView actionBarTitle, @NonNull RecyclerView actionDialogRecy,
      @NonNull AppCompatButton actionDialogSubmit, @NonNull LayoutEmptyViewBinding emptyLayout) {
    this.rootView = rootView;
    this.actionBarClose = actionBarClose;
    this.actionBarLine = actionBarLine;
    this.actionBarTitle = actionBarTitle;
    this.actionDialogRecy = actionDialogRecy;
    this.actionDialogSubmit = actionDialogSubmit;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind gets the layout root and not the parent.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_bottom_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomActionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.actionBarClose;
      ImageView actionBarClose = rootView.findViewById(id);
      if (actionBarClose == null) {
        break missingId;
      }

      id = R.id.actionBarLine;
      View actionBarLine = rootView.findViewById(id);
      if (actionBarLine == null) {
        break missingId;
      }

      id = R.id.actionBarTitle;
      TextView actionBarTitle = rootView.findViewById(id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.actionDialogRecy;
      // bind returns the RecyclerView exactly as found and sets no adapter or layout manager on
      // it. The caller must supply both before it can show items.
      RecyclerView actionDialogRecy = rootView.findViewById(id);
      if (actionDialogRecy == null) {
        break missingId;
      }

      id = R.id.actionDialogSubmit;
      AppCompatButton actionDialogSubmit = rootView.findViewById(id);
      if (actionDialogSubmit == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // Looked up as a plain View, then wrapped in LayoutEmptyViewBinding only after the null
      // check, so the nested bind never receives null.
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      LayoutEmptyViewBinding binding_emptyLayout = LayoutEmptyViewBinding.bind(emptyLayout);

      // Reached only when all six lookups succeeded. The cast fails with a ClassCastException
      // unless the root is a ConstraintLayout.
      return new DialogBottomActionBinding((ConstraintLayout) rootView, actionBarClose,
          actionBarLine, actionBarTitle, actionDialogRecy, actionDialogSubmit, binding_emptyLayout);
    }
    // id still holds the failed lookup's resource id. For example, a missing actionDialogSubmit
    // produces a message ending in id/actionDialogSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
