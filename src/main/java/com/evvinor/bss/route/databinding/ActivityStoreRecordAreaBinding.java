/*
 * Binds the activity_store_record_area layout, a LinearLayout root holding a CommonTitleActionBar
 * and a FragmentContainerView, to typed final fields. The inflate overloads inflate and then bind.
 * bind requires both children and reports the first missing one by resource name.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleActionBar;
import com.evvinor.bss.route.R;

public final class ActivityStoreRecordAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleActionBar commonTitleBar;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Private; instances come only from bind, after both lookups succeed.
   */
  private ActivityStoreRecordAreaBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleActionBar commonTitleBar,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreRecordAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreRecordAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching happens through addView and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_store_record_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreRecordAreaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Example: if fragmentContainer is absent, commonTitleBar is found, and the break leaves id at
    // R.id.fragmentContainer for the message.
    missingId: {
      id = R.id.commonTitleBar;
      CommonTitleActionBar commonTitleBar = rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The bound view must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityStoreRecordAreaBinding((LinearLayout) rootView, commonTitleBar,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
