/*
 * Inflates or wraps the store-record middleman layout and exposes its title bar and recycler view
 * as typed fields. Inflation always goes through bind. Bind finds both children by id, checking
 * actionTitleBar first. Only when both exist does it call the private constructor, so every
 * instance holds non-null references. If a child is absent, bind names the first missing id and
 * throws a NullPointerException instead of returning.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleActionBar;
import com.evvinor.bss.route.R;

public final class ActivityStoreRecordMiddllemanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleActionBar actionTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityStoreRecordMiddllemanBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleActionBar actionTitleBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionTitleBar = actionTitleBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreRecordMiddllemanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreRecordMiddllemanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching: the parent only supplies layout parameters, and the root
    // handed to bind is the layout root itself.
    View root = inflater.inflate(R.layout.activity_store_record_middlleman, parent, false);
    // If attachToParent is true, a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreRecordMiddllemanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id variable always holds the id being tried. Breaking out therefore leaves it pointing
    // at the first child that was not found.
    missingId: {
      id = R.id.actionTitleBar;
      CommonTitleActionBar actionTitleBar = rootView.findViewById(id);
      if (actionTitleBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type fails this cast with
      // ClassCastException.
      return new ActivityStoreRecordMiddllemanBinding((LinearLayout) rootView, actionTitleBar,
          recyclerView);
    }
    // The id is resolved to its package:id/entry name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
