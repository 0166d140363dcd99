package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.route.R;

/**
 * Constructed only by bind, so recordChannelTitle is always set.
 */
public final class LayoutStoreRecordSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recordChannelTitle;

  private LayoutStoreRecordSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recordChannelTitle) {
    this.rootView = rootView;
    this.recordChannelTitle = recordChannelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreRecordSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreRecordSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params but is not attached here, so the returned root is the
    // layout's own; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_store_record_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreRecordSubmitBinding bind(@NonNull View rootView) {
    // A single lookup, so no labeled block is needed to carry the failing id.
    int id = R.id.recordChannelTitle;
    TextView recordChannelTitle = rootView.findViewById(id);
    if (recordChannelTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the layout root is not a LinearLayout.
    return new LayoutStoreRecordSubmitBinding((LinearLayout) rootView, recordChannelTitle);
  }
}
