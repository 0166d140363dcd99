/*
 * Holds the views of the progress-with-text layout: a root ConstraintLayout, a ProgressBar, a
 * message TextView and a LinearLayout. Both inflate overloads end in bind. That method looks up
 * the three children in a fixed order and either returns the holder or throws, naming the first
 * child it could not find.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class PublicProgressTextLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout publicLinearlayout;

  private PublicProgressTextLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loading, @NonNull TextView message,
      @NonNull LinearLayout publicLinearlayout) {
    this.rootView = rootView;
    this.loading = loading;
    this.message = message;
    this.publicLinearlayout = publicLinearlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicProgressTextLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached and with no parent, so the root gets no layout
    // parameters from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicProgressTextLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_progress_text_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicProgressTextLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that failed. If
    // loading is found but message is not, the exception reads "Missing required view with ID: "
    // followed by the resource name of message, in the package:id/message form that
    // getResourceName returns.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.public_linearlayout;
      LinearLayout publicLinearlayout = rootView.findViewById(id);
      if (publicLinearlayout == null) {
        break missingId;
      }

      return new PublicProgressTextLoadingBinding((ConstraintLayout) rootView, loading, message,
          publicLinearlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
