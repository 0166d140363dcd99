/*
 * Binds the download button and the state text of R.layout.activity_update inside a
 * ConstraintLayout root. bind fetches both in order and throws a NullPointerException naming the
 * first one absent.
 */
package com.evvinor.bss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.R;
import com.evvinor.bss.resource.btn.ThemeButton;

public final class ActivityUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById is generic, so a view of another type under this ID fails with a
   * ClassCastException at the assignment in bind rather than returning null.
   */
  @NonNull
  public final ThemeButton btnDownload;

  @NonNull
  public final TextView tvState;

  private ActivityUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeButton btnDownload, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the inflated layout itself and
    // never the parent.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDownload;
      ThemeButton btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      return new ActivityUpdateBinding((ConstraintLayout) rootView, btnDownload, tvState);
    }
    // The ID left by the failed lookup becomes a readable resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
