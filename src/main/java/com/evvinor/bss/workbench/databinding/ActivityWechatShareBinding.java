/*
 * Binds the two text views of the activity_wechat_share layout, whose root is a LinearLayout.
 * inflate builds the tree and passes its root to bind. bind looks up both ids in order and either
 * returns an instance holding them or throws an exception naming the first absent id.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class ActivityWechatShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wechatText2;

  @NonNull
  public final TextView wechatText3;

  private ActivityWechatShareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView wechatText2, @NonNull TextView wechatText3) {
    this.rootView = rootView;
    this.wechatText2 = wechatText2;
    this.wechatText3 = wechatText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params; attachment happens below so that the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_wechat_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatShareBinding bind(@NonNull View rootView) {
    int id;
    // If wechatText2 is missing, wechatText3 is never looked up, and the message names
    // wechatText2.
    missingId: {
      id = R.id.wechatText2;
      TextView wechatText2 = rootView.findViewById(id);
      if (wechatText2 == null) {
        break missingId;
      }

      id = R.id.wechatText3;
      TextView wechatText3 = rootView.findViewById(id);
      if (wechatText3 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityWechatShareBinding((LinearLayout) rootView, wechatText2, wechatText3);
    }
    // Converts the failed id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
