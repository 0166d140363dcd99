/*
 * Binds the home_today_refresh_empty_bg_translate layout: an image, a retry text and an
 * empty-state text under a ConstraintLayout root. inflate builds the tree and calls bind, which
 * finds the three views by ID and fails on the first missing one. Otherwise bind returns a holder
 * whose fields never change after construction.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;

public final class HomeTodayRefreshEmptyBgTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final TextView retry;

  @NonNull
  public final TextView txtEmpty;

  private HomeTodayRefreshEmptyBgTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgEmpty, @NonNull TextView retry, @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.retry = retry;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTodayRefreshEmptyBgTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTodayRefreshEmptyBgTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterward keeps one path, bind(root), for both
    // attached and detached use; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_today_refresh_empty_bg_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTodayRefreshEmptyBgTranslateBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imgEmpty;
      ImageView imgEmpty = (ImageView) rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.retry;
      TextView retry = (TextView) rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      TextView txtEmpty = (TextView) rootView.findViewById(id);
      if (txtEmpty == null) {
        break missingId;
      }

      return new HomeTodayRefreshEmptyBgTranslateBinding((ConstraintLayout) rootView, imgEmpty,
          retry, txtEmpty);
    }
    // id still holds the last lookup tried, so when txtEmpty is missing but imgEmpty and retry are
    // present, the message carries the txtEmpty resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
